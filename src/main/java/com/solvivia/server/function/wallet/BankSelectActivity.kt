/*
 * Shows a bank list fetched from the server as a selectable list and returns the chosen bank to
 * the calling activity. The jump helper starts this screen for a result under REQUEST_ADD_Bank.
 * onLoad shows the loading indicator and requests the list; a successful response replaces data
 * and refreshes the adapter, and the request's end hook hides the indicator. Confirm scans data
 * for a selected item and sends it back under the "chooseBank" extra with RESULT_OK, while cancel
 * and a tap outside the content close the screen without a result.
 */
package com.solvivia.server.function.wallet

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityBankSelectBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.http.bean.BankData
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.ui.adapter.AddBankSelectAdapter
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class BankSelectActivity: BaseActivity() {
    companion object{
        private const val TAG = "BankSelectActivity"
        /**
         * The caller must check for this request code in its onActivityResult to read the
         * "chooseBank" extra.
         */
        val REQUEST_ADD_Bank = 99
        fun jump(mContext: Activity){
            val intent = Intent(mContext,BankSelectActivity::class.java)
            mContext.startActivityForResult(intent, REQUEST_ADD_Bank)
        }
    }

    private lateinit var binding: ActivityBankSelectBinding
    private var position: Int = 0
    /**
     * Stays empty until the bank list request succeeds, so confirm has nothing to return before
     * then.
     */
    private var data: List<BankData> = emptyList()
    private lateinit var mAdapter: AddBankSelectAdapter
    override fun setContent() {
        super.setContent()
        binding = ActivityBankSelectBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        mAdapter = AddBankSelectAdapter(this)

    }

    override fun finish() {
        super.finish()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding.recy.layoutManager = LinearLayoutManager(this)

        binding.recy.adapter = mAdapter
        RxView.clicks(binding.tvCancel)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Cancel and confirm only act while contentBg is visible, and the one-second
                // throttle drops repeated taps.
                if (binding.contentBg.visibility == View.VISIBLE){
                    finish()
                }
            }
        RxView.clicks(binding.tvConfrom)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                if (binding.contentBg.visibility == View.VISIBLE){
                    // If no item reports isSelected(), the loop sets no result and the screen
                    // stays open.
                    for (i in data.indices){
                        if (data[i].isSelected()){
                            val intent = Intent()
                            intent.putExtra("chooseBank", data[i])
                            setResult(RESULT_OK, intent)
                            finish()
                        }
                    }
                }
            }
    }

    override fun onLoad() {
        super.onLoad()
        showLoading()
        requestBankList()
    }


    override fun setListener() {
        super.setListener()
        binding.outSide.setOnClickListener { finish() }
    }


    private fun requestBankList() {
        requestApi.service.banks().enqueue(object : BaseRequestCallBack<CommonResponse<List<BankData>>>(TAG) {
            override fun dealWithError(message: String) {
                toast(message)
            }

            override fun tokenWithError(message: String) {
                // A token error sends the user to the login route instead of showing the message.
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

            override fun dealWithSuccess(result: Any) {
                if (result is CommonResponse<*>){
                    // The response body is cast to a list of BankData without checking its element
                    // types.
                    data = result.data as List<BankData>
                    mAdapter.setData(data)
                    mAdapter.notifyDataSetChanged()
                }
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }

        })
    }
}
