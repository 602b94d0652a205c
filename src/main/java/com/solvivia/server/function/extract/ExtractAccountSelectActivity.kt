/*
 * Shows the user's bank cards in a bottom-sheet style list for choosing a withdrawal account. The
 * cards are fetched from the bankcards endpoint and displayed in a vertical RecyclerView through
 * ExtractAccountSelectAdapter. The list is requested when onLoad runs, and again whenever a screen
 * launched from here returns RESULT_OK, such as after adding an account. Callers open the screen
 * through jump, which starts it for a result with the pop-bottom animations; finish plays the same
 * pair on close.
 */
package com.solvivia.server.function.extract

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityExtractAccountSelectBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.wallet.AddReceiveAccountActivity
import com.solvivia.server.http.bean.BankCardData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.ExtractAccountSelectAdapter

class ExtractAccountSelectActivity : BaseActivity() {

    private lateinit var binding: ActivityExtractAccountSelectBinding

    private lateinit var mAdapter: ExtractAccountSelectAdapter



    override fun init() {
        super.init()
        mAdapter = ExtractAccountSelectAdapter(this)
    }

    override fun setContent() {
        super.setContent()
        binding = ActivityExtractAccountSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    /**
     * The pop-bottom pair is applied after super.finish so that the closing transition matches the
     * one jump used on entry.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.pop_bottom_in_normal, R.anim.pop_bottom_out_normal)
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun setListener() {
        super.setListener()
        // Tapping the area outside the sheet closes it. This relies on binding having been
        // inflated in setContent, since it is lateinit.
        binding.outSide.setOnClickListener { finish() }
        binding.itemAddAcount.setOnClickListener {
            AddReceiveAccountActivity.jump(this)
        }
    }

    /**
     * Only resultCode is checked, so any child screen that returns RESULT_OK reloads the card
     * list, not just the add-account flow.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            requestBankCardList()

        }
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter
    }

    override fun onLoad() {
        super.onLoad()
        requestBankCardList()

    }

    private fun requestBankCardList() {
        // The uid from LoginManager is the only argument passed to bankcards.
        var uid = LoginManager.getInstance().getUserFormatInt(this);

        // The indicator shown here is hidden again only in stopLoadingInEnd below.
        showLoading()
        requestApi.getService().bankcards(uid)
            .enqueue(object : BaseRequestCallBack<CommonResponse<List<BankCardData>>>(TAG) {
                override fun dealWithError(message: String) {
                    toast(message)
                }

                override fun tokenWithError(message: String) {
                    // A token error sends the user to the login screen by its ARouter path instead
                    // of showing a toast.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun dealWithSuccess(result: Any?) {
                    if (result is CommonResponse<*>) {

                        // The payload is cast unchecked to a card list and handed to the adapter
                        // whole. notifyDataSetChanged then redraws every row.
                        var data = (result.data) as List<BankCardData>
                        mAdapter.setData(data)
                        mAdapter.notifyDataSetChanged()
                    }
                }

                override fun stopLoadingInEnd() {
                    stopLoading()
                }
            })

    }

    companion object {
        private const val TAG = "ExtractAccountSelectActivity"
        /**
         * jump passes this request code to startActivityForResult, and the calling activity's
         * onActivityResult receives it back.
         */
        val REQUEST_ADD_Bank = 99
        fun jump(mContext: Activity) {
            mContext.startActivityForResult(
                Intent(mContext, ExtractAccountSelectActivity::class.java),
                REQUEST_ADD_Bank
            )
            mContext.overridePendingTransition(
                R.anim.pop_bottom_in_normal,
                R.anim.pop_bottom_out_normal
            )
        }
    }
}
