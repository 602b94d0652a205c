/*
 * Shows the user's receiving addresses fetched from Api.listReceiveAddress and lets them delete,
 * edit or add addresses. When opened without a true "selectAddress" extra, it also lets them pick
 * one, which is posted as a ChooseAddresstEvent before the screen closes. The flag read in init is
 * passed to the adapter in initControls and decides in setListener whether item taps select.
 * onLoad, a successful delete and any UpdateAddressListEvent all call refreshData, so the list
 * always comes back from the server. EventBus registration in init is paired with unregistration
 * in doRecyle.
 */
package com.solvivia.server.function.receiving

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityChooseAddressBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.ListAddressBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.ChooseAddresstEvent
import com.solvivia.server.rxbus.Event.UpdateAddressListEvent
import com.solvivia.server.ui.adapter.ReceiveAddressAdapter
import com.solvivia.server.utils.ToastUtils
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @Description 管理收货地址 & “选择一个地址”
 */
class ChooseAddressListActivity : BaseActivity() {

    private var orderId: Int = -1
    /**
     * False selects an address and returns it; true only manages the list. The value comes from
     * the "selectAddress" extra.
     */
    private var isAddAddress = false
    private lateinit var binding: ActivityChooseAddressBinding
    private lateinit var mAdapter: ReceiveAddressAdapter
    /**
     * Set to true when a fetch returns no addresses, then passed to AddressActivity.jump when the
     * add button is tapped.
     */
    private var openDefort: Boolean = false

    override fun setContent() {
        super.setContent()
        binding = ActivityChooseAddressBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // Registering lets onMessageEvent receive UpdateAddressListEvent; doRecyle undoes this.
        EventBus.getDefault().register(this)
        // A missing extra gives false, so jump(), which sets no extra, opens in selection mode.
        isAddAddress = intent.getBooleanExtra("selectAddress", false)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "收货地址"
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        mAdapter = ReceiveAddressAdapter(this@ChooseAddressListActivity, isAddAddress)
        binding.recy.layoutManager = LinearLayoutManager(this@ChooseAddressListActivity)
        binding.recy.adapter = mAdapter
    }

    override fun onLoad() {
        super.onLoad()
        refreshData()
    }

    /**
     * Delivered on the main thread, so refreshData starts from there; each event reloads the whole
     * list rather than patching rows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateAddressListEvent: UpdateAddressListEvent) {
        refreshData()
    }

    override fun setListener() {
        super.setListener()
        // Item taps are wired only in selection mode; with isAddAddress true a tap on a row does
        // nothing here.
        if (!isAddAddress)
            mAdapter.setOnItemClickListener { adapter, view, position ->
                val ListAddressBean = mAdapter.data[position] as ListAddressBean
                // The tapped bean is flagged and the list redrawn, but the screen finishes right
                // after.
                ListAddressBean.isSelece = true
                mAdapter.notifyDataSetChanged()
                // The chosen address reaches the caller only through this EventBus post, not
                // through an Activity result, so the caller must be subscribed to
                // ChooseAddresstEvent.
                EventBus.getDefault().post(
                    ChooseAddresstEvent(
                        ListAddressBean.receiverState,
                        ListAddressBean.receiverCity,
                        ListAddressBean.receiverDistrict,
                        ListAddressBean.receiverAddress,
                        ListAddressBean.receiverName,
                        ListAddressBean.receiverMobile,
                        ListAddressBean.isDefault,
                        ListAddressBean.label
                    )
                )
                finish()
            }
        mAdapter.setOnDeleteCilckListener(object :
            ReceiveAddressAdapter.DeleteClicker {
            override fun onDeleteCilck(id: Int, position: Int) {
                // Deletion runs only from the confirm button; the cancel listener is empty, so
                // cancelling just closes the dialog.
                BaseNoticeDialog.Builder(this@ChooseAddressListActivity).setContent("是否确认删除该地址")
                    .setTitle_2("提示").setVer_2("删除").setOnConfirmListener(object :
                        BaseNoticeDialog.OnConfirmListener {
                        override fun onClick(dialog: Dialog) {
                            delete(id)
                        }
                    }).setOnCancelListener(object : BaseNoticeDialog.OnCancelListener {
                        override fun onClick(dialog: Dialog) {

                        }
                    }).create().show()
            }

            override fun onEditClick(id: Int, position: Int, item: ListAddressBean) {
                edit(id, item)
            }

        })
        // throttleFirst keeps the first tap and drops further taps for one second, so a double tap
        // opens only one AddressActivity.
        RxView.clicks(binding.btnAddAddress).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            AddressActivity.jump(this@ChooseAddressListActivity,openDefort)
        }
    }

    private fun refreshData() {
        // The request runs on the io scheduler and its callbacks run on the main thread, where
        // adapter and view calls are allowed. onStart shows the loading view and hideLoading also
        // stops it.
        KRetrofitFactory.createService(Api::class.java).listReceiveAddress().subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<List<ListAddressBean>>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    // An expired login sends the user to the login screen through this ARouter
                    // path.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<List<ListAddressBean>>?) {
                    mAdapter.setNewData(t?.data)
                    // isNullOrEmpty covers both a null response and an empty list. For example, t
                    // == null passes null to setNewData and shows the empty view. On that path
                    // openDefort becomes true.
                    if (t?.data.isNullOrEmpty()) {
                        openDefort = true
                        showEmpty(R.drawable.emptyview, "暂无地址信息")
                    } else {
                        hideEmpty()
                    }
                }

                override fun onCodeError(t: BaseAppEntity<List<ListAddressBean>>?) {
                    ToastUtils.showToast(applicationContext, t?.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }

    /**
     * 删除地址
     * @param id
     */
    internal fun delete(id: Int) {
        // Same threading and loading handling as refreshData, keyed only by the address id passed
        // in from the dialog.
        KRetrofitFactory.createService(Api::class.java).delete(id).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onSuccess(t: BaseAppEntity<Any>?) {
                    toast("地址删除成功")
                    // After a successful delete, the list is reloaded from the server instead of
                    // removing the row locally, so the rows match the server's list.
                    refreshData()
                }

                override fun onCodeError(t: BaseAppEntity<Any>?) {
                    ToastUtils.showToast(applicationContext, t?.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * 编辑地址
     * @param id
     * @param item
     */
    private fun edit(id: Int, item: ListAddressBean) {
        // Hands the row's id and every field to AddressActivity's edit mode, so the edit form
        // starts from the values shown in the list.
        AddressActivity.jumpWithEdit(
            this@ChooseAddressListActivity,
            id,
            item.receiverName,
            item.receiverMobile,
            item.receiverState,
            item.receiverCity,
            item.receiverDistrict,
            item.receiverAddress,
            item.isDefault,
            item.label
        )
    }

    override fun doRecyle() {
        super.doRecyle()
        // Matches the register call in init; without it EventBus would keep a reference to this
        // finished Activity and keep calling onMessageEvent.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        /**
         * Sets no "selectAddress" extra, so the screen opens in selection mode.
         */
        fun jump(mContext: Activity) {
            mContext.startActivity(Intent(mContext, ChooseAddressListActivity::class.java))
        }

        /**
         * Passing true opens a management-only list where taps on a row do not select it; passing
         * false behaves like jump.
         */
        fun fromAddressjump(mContext: Activity, isAddAddress: Boolean) {
            val intent = Intent(mContext, ChooseAddressListActivity::class.java)
            intent.putExtra("selectAddress", isAddAddress)
            mContext.startActivity(intent)
        }
    }


}
