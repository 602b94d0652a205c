/*
 * Shows the comment list for one source id and lets the user act on a single comment. onLoad reads
 * "orderId" from the arguments into sourceId, then refushData loads that source's comments into
 * the list. A CommentRefrushEvent received through EventBus triggers the same reload. Tapping a
 * row opens a CommentDialog with three actions: reply through CommentActivity, copy the text, or
 * delete. A delete that succeeds calls refushData again. EventBus registration happens in
 * findControls and is undone in onDestroy.
 */
package com.solvivia.server.function.order

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.FragmentCommentBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.comment.CommentActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.CommentBean
import com.solvivia.server.http.bean.Record3
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.CommentRefrushEvent
import com.solvivia.server.ui.adapter.CommentAdapter
import com.solvivia.server.ui.dialog.CommentDialog
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CommentAreaFragment:BaseFragment() {
    private var _binding: FragmentCommentBinding? = null
    /**
     * Throws if read before init has inflated the layout.
     */
    private val binding get() = _binding!!

    private lateinit var mAdapter: CommentAdapter
    /**
     * Stays -1 when no arguments bundle is present, and that -1 is then sent as the sourceId query
     * value. A bundle without "orderId" gives 0, because Bundle.getInt defaults to 0.
     */
    var sourceId=-1
    override fun init(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommentBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        EventBus.getDefault().register(this)
        initEmpty(v)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    override fun setListener(v: View?) {
        super.setListener(v)
    }

    /**
     * The id must be set before refushData runs, since the request reads sourceId when it is
     * built.
     */
    override fun onLoad() {
        val bundle = arguments
        if (bundle != null) {
            this.sourceId = bundle.getInt("orderId")
        }
        refushData()
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CommentRefrushEvent) {
        refushData()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = CommentAdapter(mContext)
        binding.rvLine.layoutManager = LinearLayoutManager(mContext)
        binding.rvLine.adapter = mAdapter
        // Every adapter item is cast to Record3, so rows of any other type would throw here.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val record = adapter.data[position] as Record3
            // The last constructor argument compares the logged-in user id with createUserId as
            // strings. For example, user "15" and createUserId 15 give true.
            XPopup.Builder(mContext)
                .asCustom(
                    CommentDialog(mContext,object :CommentDialog.OnConfirmListener{
                        override fun onTab1Click() {
                            // Builds a mention prefix from the record's users. Users named A and B
                            // with content "hi" give "@A @B hi", which is passed as the reply's
                            // starting text.
                            var content ="";
                            for (commentAtUser in record.commentAtUserList){
                                content+="@${commentAtUser.userName} "
                            }
                            // Passes the clicked record's id, together with the same type value 2
                            // that refushData uses in its query.
                            CommentActivity.jump(mContext,this@CommentAreaFragment.sourceId,2, record.id,"$content${record.content}")
                        }

                        override fun onTab2Click() {
                           // Throws if the fragment is no longer attached to an activity.
                           val clipboard = activity!!.getSystemService(Context.CLIPBOARD_SERVICE) as  ClipboardManager
                    // 创建一个新的文本clip对象
                            val clip =  ClipData.newPlainText("Label", record.content)
                    // 把clip对象放在剪贴板中
                            clipboard.setPrimaryClip(clip);
                            toast("复制成功")
                        }

                        override fun onTab3Click() {
                            // Only starts the request. The list is reloaded in commentDelete's
                            // success callback.
                            commentDelete(record.id)
                        }

                    },LoginManager.getInstance().getUserId(mContext).equals(record.createUserId.toString()))
                )
                .show()
        }
    }

    fun refushData() {
        // The query is the map {type: 2, sourceId: sourceId}.
        val other: MutableMap<String, Any?> = java.util.HashMap()
        other["type"] = 2
        other["sourceId"] = sourceId
        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can touch mAdapter and show toasts.
        KRetrofitFactory.createService(Api::class.java).comment(other)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<CommentBean>>() {
                override fun onStart() {
                    super.onStart()
                    // The loading indicator starts when the request starts and is stopped through
                    // the hideLoading override.
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<CommentBean>) {
                    // A null or empty record list clears the rows (the last one may just have
                    // been deleted) and shows the empty-comment layout.
                    if (t.data.records==null||t.data.records.isEmpty())
                    {
                        // Clearing the data first means a list whose last comment was just deleted
                        // does not keep its old row.
                        mAdapter.setNewData(null)
                        mAdapter.setEmptyView(View.inflate(mContext,R.layout.normal_empty_comment,null))
                    }else{
                        mAdapter.setNewData(t.data.records)
                    }
                }

                // Returns "2" as this request's expired-login code; commentDelete returns the same
                // value.
                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<CommentBean>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    // Shows a toast and then routes to the login screen by its path string.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }
            })
    }

    /**
     * Deletes the comment with the given record id. The response body is typed as a list, but only
     * its message is used.
     */
    fun commentDelete(id:Int) {

        KRetrofitFactory.createService(Api::class.java).commentDelete(id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CommentBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onSuccess(t: BaseAppEntity<List<CommentBean>>) {
                    // Shows the server's message, then reloads the list so the deleted row
                    // disappears or the empty view appears.
                    toast(t.message);
                    refushData();
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onCodeError(t: BaseAppEntity<List<CommentBean>>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    toast("登录状态异常，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }
            })
    }
}
