/*
 * Shows a full-screen dialog listing chosen users. Builder stores the user list, title and confirm
 * listener. create builds the dialog, fills a ChooseCommentAdapter shown in a vertical
 * LinearLayoutManager, and wires the close icon and the commit button. Deleting a row removes it
 * from the adapter and rewrites the title with the remaining count. Committing dismisses the
 * dialog and hands the adapter's current data to the listener.
 */
package com.solvivia.server.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solvivia.server.R
import com.solvivia.server.http.bean.User
import com.solvivia.server.ui.adapter.ChooseCommentAdapter

class BottomDialog : Dialog {

    private var closeIv: ImageView? = null
    private var rvMore: RecyclerView? = null
    private var veritl: AppCompatButton? = null
    private var cancel: TextView? = null
    var tvTitle: TextView? = null  //标题

    /**
     * Both constructors call initView, so the view fields are found before create uses them.
     */
    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, themeStyle: Int) : super(context, themeStyle) {
        initView()
    }

    fun initView() {
        setContentView(R.layout.dialog_bottom)
        rvMore = findViewById(R.id.rv_more)
        veritl = findViewById(R.id.btn_commit)
        closeIv = findViewById(R.id.iv_close)
        tvTitle = findViewById(R.id.tv_title)
        setCancelable(true)
        // Unlike the agreement dialog, a tap outside also closes this one.
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        setDialogFullScreen()
    }

    override fun dismiss() {
        super.dismiss()
    }

    fun setDialogFullScreen() {
        val dialogWindow = window
        dialogWindow!!.setWindowAnimations(R.style.dialog)
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }


    interface OnConfirmListener {
        fun onClick(data: List<User>)
    }

    class Builder(val context: Context) {

        var data: List<User> = emptyList()
        var title = ""
        var confirmListener: OnConfirmListener? = null


        //添加人员
        fun setUserData(
            data: List<User>,
            title: String,
            confirmListener: OnConfirmListener
        ): Builder {
            // create reads all three values. Without this call the list stays empty, the title
            // stays blank and the commit button gets no handler.
            this.data = data
            this.title = title
            this.confirmListener = confirmListener
            return this
        }

        fun create(): BottomDialog {

            val dialog = BottomDialog(context, R.style.dialog)

            if (dialog.tvTitle != null) {
                dialog.tvTitle!!.text = title
            }

            //更多
            val mContentAdapter = ChooseCommentAdapter(context)
            if (dialog.rvMore != null) {
                dialog.rvMore!!.adapter = mContentAdapter
            }
            if (dialog.rvMore != null) {
                dialog.rvMore!!.layoutManager = LinearLayoutManager(context)
            }

            mContentAdapter.setViewClick(object : ChooseCommentAdapter.ChooseCommentClick {
                // After a deletion the title stops showing the value passed to setUserData and
                // shows the adapter's new size instead, for example 已选择：2人 when two rows remain.
                override fun onDeleteClick(position: Int) {
                    mContentAdapter.remove(position)
                    mContentAdapter.notifyDataSetChanged()
                    if (dialog.tvTitle != null) {
                        dialog.tvTitle!!.text = "已选择：" + mContentAdapter.getData().size + "人"
                    }
                }

            })
            mContentAdapter.setNewData(data)

            //关闭
            if (dialog.closeIv != null) {
                dialog.closeIv!!.setOnClickListener {
                    dialog.dismiss()
                }
            }

            //确定按钮
            if (confirmListener != null && dialog.veritl != null) {
                dialog.veritl!!.setOnClickListener {
                    dialog.dismiss()
                    // The list is read at click time, so it reflects any deletions made while the
                    // dialog was open.
                    confirmListener!!.onClick(
                        mContentAdapter.getData()
                    )
                }
            }

            return dialog
        }


    }
}
