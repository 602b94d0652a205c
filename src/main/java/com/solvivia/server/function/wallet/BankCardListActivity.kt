/*
 * Shows the current user's bank cards and switches between two modes. In manager mode the bottom
 * button opens the add-account page. In delete mode cards are picked and then removed after a
 * confirmation dialog. pageType is the one mode switch shared by the button, the title toggle, the
 * back key, item clicks and showData, and setType keeps the adapter in step with it. The list is
 * fetched on onLoad, when a returning activity reports RESULT_OK, and after each successful
 * delete, and every load redraws the header texts through showData.
 */
package com.solvivia.server.function.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager

import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
import com.solvivia.server.databinding.ActivityBankCardListBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.BankCardData
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.response.CommonResponse
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.rxbus.Event.BankCardUpdateEvent
import com.solvivia.server.ui.adapter.BankCardAdapter

import java.util.HashMap

import org.greenrobot.eventbus.EventBus

class BankCardListActivity : BaseActivity() {

    private lateinit var binding: ActivityBankCardListBinding

    private lateinit var mAdapter: BankCardAdapter

    private var noticeDialog: BaseNoticeDialog? =null

    /**
     * Holds the ids of the selected cards; it is cleared and refilled on each delete request, so
     * ids from an earlier delete are not sent again.
     */
    private val dataList:MutableList<Int> = mutableListOf()

    enum class TYPE{
        MANAGER,
        DELETE,
        DEFORT
    }

    /**
     * Current mode, starting as MANAGER; the adapter is built with this value in init, so later
     * changes must also be passed on through mAdapter.setType.
     */
    var pageType:TYPE = TYPE.MANAGER


    override fun setContent() {
        super.setContent()
        binding = ActivityBankCardListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()

        // mAdapter is lateinit, so this must run before initControls and setListener touch it, or
        // reading it throws.
        mAdapter = BankCardAdapter(this, pageType)

        noticeDialog = BaseNoticeDialog(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "管理收款账户"
    }

    override fun findControls() {
        super.findControls()
        initLoading()

    }

    override fun initControls() {
        super.initControls()

        binding.recy.layoutManager = LinearLayoutManager(this)
        binding.recy.adapter = mAdapter


    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun setListener() {
        super.setListener()
        // One button serves both modes: in MANAGER it adds an account, otherwise it asks to delete
        // the chosen cards.
        binding.btn.setOnClickListener {
            if (pageType == TYPE.MANAGER){
                AddReceiveAccountActivity.Companion.jump(this)
            }else{
                confirmDeliverOrder()
            }

        }

        // Toggles the mode: MANAGER becomes DELETE, and any other value becomes MANAGER. showData
        // runs first so the labels match the new mode. The adapter then gets the mode and is
        // redrawn inside a delayed transition, so the change animates.
        binding.topBg.title2.setOnClickListener {
            if (pageType == TYPE.MANAGER){
                pageType = TYPE.DELETE
            }else pageType = TYPE.MANAGER

            showData()
            mAdapter.setType(pageType)

            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            mAdapter.notifyDataSetChanged()
        }
        // Only in delete mode does a tap refresh the tip with the selected count from
        // getChooseNum.
        mAdapter.ItemClickListener = BaseItemClickListener { position ->
            if (pageType == TYPE.DELETE){
                binding.tip.text = getString(R.string.choosen_account_num_adapter,mAdapter.getChooseNum() )
            }
        }


    }

    // In delete mode the back key leaves delete mode instead of closing the page
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Reuses the title toggle's click, so leaving delete mode takes the same path as tapping
        // the title.
        return if(keyCode == KeyEvent.KEYCODE_BACK && pageType == TYPE.DELETE){
            binding.topBg.title2.performClick()
            return true
        }else{
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any child result of RESULT_OK reloads the list, for example after adding an account;
        // other results leave the list as it is.
        if(resultCode == RESULT_OK){
            requestBankCardList()
        }
    }


    override fun onLoad() {
        super.onLoad()

        requestBankCardList()
    }

    /**
     * Sets the header link, tip and button texts for pageType. In manager mode the tip shows the
     * adapter's data size; when mData is null, the safe call plus toString gives the text null.
     */
    private fun showData(){
        if (pageType == TYPE.MANAGER){
            binding.topBg.title2.text = "删除账户"
            binding.tip.text = getString(R.string.added_account_num_adapter,mAdapter.mData?.size.toString())
            binding.btn.text = "添加收款账户"

        }else{
            binding.topBg.title2.text = "取消删除"
            binding.tip.text = "请选择您要删除的账户"
            binding.btn.text = "删除收款账户"
        }
    }

    private fun requestDeleteAccount(){
        showLoading()
        dataList.clear()
        // The filter keeps the selected cards, and map is used only to add each id; for cards 3, 7
        // and 9 with 3 and 9 selected, dataList becomes [3, 9].
        mAdapter.mData?.filter {
            it.isSelected
        }?.map {
            dataList.add(it.id)
        }

        val map: MutableMap<String?, Any?> = HashMap()
        // The selected ids go to the server under the "ids" key of the request body map.
        map["ids"] = dataList
        requestApi.service.deleteBankCard(map).enqueue(object :BaseRequestCallBack<BaseResponse>(TAG){
            override fun dealWithSuccess(result: Any?) {
                val res = result as BaseResponse
                toast(res.message)
                // On success the list is fetched again rather than edited locally, so the adapter
                // shows the server's state.
                requestBankCardList()
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                // A token error opens the login route instead of showing a message.
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

        })

    }


    private fun requestBankCardList(){
        showLoading()
        val userId = LoginManager.getInstance().getUserFormatInt(this)
        requestApi.service.bankcards(userId).enqueue(object :BaseRequestCallBack<CommonResponse<List<BankCardData>>>(TAG){
            override fun dealWithSuccess(result: Any?) {
                if (result is CommonResponse<*>){
                    // Unchecked cast: the response data is taken to be a list of BankCardData.
                    val list = result.data as List<BankCardData>
                    // Empty list: hide the list, bottom line, tip and delete toggle, and show the
                    // empty view. BankCardUpdateEvent is posted so subscribers learn that no cards
                    // remain; this is the only path that posts it.
                    if(list.isEmpty()){
                        binding.ccEmpty.visibility = View.VISIBLE
                        binding.recy.visibility = View.GONE
                        binding.lineBottom.visibility = View.GONE
                        binding.tip.visibility = View.GONE
                        binding.topBg.title2.visibility = View.GONE

                        EventBus.getDefault().post(BankCardUpdateEvent())

                        // The adapter is given the empty list and the page goes back to manager
                        // mode before returning.
                        pageType = TYPE.MANAGER
                        mAdapter.setType(pageType)
                        mAdapter.setData(list)
                        mAdapter.notifyDataSetChanged()
                        showData()
                        return
                    }

                    // Non-empty list: restore the views the empty branch hid, then load the data
                    // and refresh the labels.
                    binding.ccEmpty.visibility = View.GONE
                    binding.recy.visibility = View.VISIBLE
                    binding.lineBottom.visibility = View.VISIBLE
                    binding.tip.visibility = View.VISIBLE
                    binding.topBg.title2.setTextColor(resources.getColor(R.color.color_FF5A00))
                    binding.topBg.title2.visibility = View.VISIBLE
                    mAdapter.setData(list)
                    mAdapter.notifyDataSetChanged()
                    showData()

                }
            }

            override fun stopLoadingInEnd() {
                stopLoading()
            }

            override fun dealWithError(message: String?) {
                toast(message)
            }

            override fun tokenWithError(message: String?) {
                ARouter.getInstance().build("/functon/LoginActivity").navigation()
            }

        })
    }

    private fun confirmDeliverOrder(){
        // getChooseNum returns a string, so "0" is compared as text; with nothing selected a toast
        // is shown and no dialog opens.
        if (mAdapter.getChooseNum() == "0"){
            toast("请选择要删除的银行卡")
            return
        }
        val builder = BaseNoticeDialog.Builder(this)
            builder.
            setContent(getString(R.string.cofirme_delete_tip_adapter,mAdapter.getChooseNum())).
            setTitle_2("删除账户").
            setVer_2("删除").
            setOnConfirmListener(object :BaseNoticeDialog.OnConfirmListener{
                override fun onClick(dialog: Dialog) {
                    // Confirming starts the delete request; the cancel listener does nothing, so
                    // the selection stays as it is.
                    requestDeleteAccount()
                }

            }).
            setOnCancelListener(object :BaseNoticeDialog.OnCancelListener{
                override fun onClick(dialog: Dialog) {

                }

            }).create().show()
    }

    companion object{
        private const val TAG = "BankCardListActivity"

        /**
         * Uses plain startActivity, so this page sends no result back to the caller.
         */
        fun jump(mContext:Activity){
            val intent = Intent(mContext, BankCardListActivity::class.java)
            mContext.startActivity(intent)
        }
    }

}
