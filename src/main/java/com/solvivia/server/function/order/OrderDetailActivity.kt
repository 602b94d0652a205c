package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityOrderDetailBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.delivery.DeliveryWearhouseActivity
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.function.order.dialog.PhoneDialog
import com.solvivia.server.http.bean.LoginData
import com.solvivia.server.http.bean.ProcessList
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.rxbus.Event.SignInStoreSuccessEvent
import com.solvivia.server.rxbus.Event.UpdateOrderDetailEvent
import com.solvivia.server.ui.adapter.DetailTipsAdapter
import com.solvivia.server.ui.adapter.FalutImgAdapter
import com.solvivia.server.ui.adapter.OrderDetailTipsAdapter
import com.solvivia.server.ui.adapter.ProductManagerAdapter
import com.solvivia.server.ui.dialog.SendDialog
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.utils.AppManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.anim.DefaultAnimator
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.enums.SidePattern
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderDetailActivity : BaseActivity() {
    companion object {
        private const val TAG = "OrderDetailActivity"

        /**
         * The order is shown normally, because onlyShow is not passed and stays false.
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        /**
         * Adds onlyShow = true next to the same orderId extra.
         */
        fun jumpOnlyShow(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("onlyShow", true)
            mContext.startActivity(intent)
        }
    }

    //订单详情信息
    private lateinit var orderDetailData: RepairDetailData

    private var orderTypeDialog: BasePopupView? = null
    var scanCodeDialog: BasePopupView? = null
    private lateinit var mLabelAdapter: OrderDetailTipsAdapter
    lateinit var binding: ActivityOrderDetailBinding
    private var faultImgAdapter: FalutImgAdapter? = null
    private var mAdapter: DetailTipsAdapter? = null
    private var onlyShow = false

    private var countDown: CountDownTimer? = null
    private lateinit var productManagerAdapter: ProductManagerAdapter

    /**
     * 订单id
     */
    private var orderId = -1

    /**
     * 检修报告处理内容
     */
    private var handleContentText = ""

    /**
     * 是否有视频
     */
    private var containVideo = false
    private var processList: List<ProcessList>? = null

    /**
     * tablayout碎片适配器
     */
    private lateinit var vpAdapter: TabCommentAdapter

    /**
     * 用户信息
     */
    private var userInfo: LoginData.User? = null

    /**
     * 拨打电话的弹窗
     */
    private lateinit var phoneDialog: PhoneDialog

    /**
     * binding is lateinit, so it must be assigned here before any later step reads it.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        // The activity gets events only after this call, so both onMessageEvent handlers stay
        // silent until init has run.
        EventBus.getDefault().register(this)
        AppManager.getInstance().addActivity(this)
        // -1 is the default when no "orderId" extra was passed and marks an unknown order.
        orderId = intent.getIntExtra("orderId", -1)
        // Only jumpOnlyShow sets this flag, so every other launch leaves it false.
        onlyShow = intent.getBooleanExtra("onlyShow", false)
        userInfo = LoginManager.getInstance().getUserInfo(this)
        //标签
        mLabelAdapter = OrderDetailTipsAdapter()
        phoneDialog = PhoneDialog(this)
        phoneDialog.setVeritlClickListener {
            callLinkMan()
        }
        AppManager.getInstance().addActivity(this)
    }

    /**
     * Events are delivered on the main thread, so the reload and dialog can touch views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderDetailEvent: UpdateOrderDetailEvent) {
        // An orderId of -1 means the "orderId" extra was missing, so there is no order to reload.
        if (orderId != -1) {
            requestRepairDetail(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderDetailEvent: SignInStoreSuccessEvent) {
        requestRepairDetail(false)
        // The detail reloads for every sign-in event, but only the "show" type also opens the send
        // dialog.
        if ("show" == updateOrderDetailEvent.type) {
            XPopup.Builder(this)
                .asCustom(SendDialog(this, object : SendDialog.ClickListenerInterface {
                    override fun clickTab() {
                        // A null or empty asset list stops here with a toast, so the delivery
                        // screen never opens without assets.
                        if (orderDetailData.managementViews == null || orderDetailData.managementViews!!.isEmpty()) {
                            toast("没有可拆机发货的资产")
                            return
                        } else {
                            // The asset list goes to the delivery screen as a single JSON string.
                            val managementList = Gson().toJson(orderDetailData.managementViews)
                            DeliveryWearhouseActivity.jump(
                                this@OrderDetailActivity, orderId,
                                orderDetailData!!.receiptName,
                                orderDetailData!!.receiptAccount, orderDetailData!!.provinceName,
                                orderDetailData!!.cityName,
                                orderDetailData!!.districtName, orderDetailData!!.addressName,
                                orderDetailData!!.waybillRemark,
                                managementList
                            )
                        }
                    }

                    override fun clickCancel() {}
                }))
                .show()
        }
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title.text = "订单详情"
    }

    override fun setHeader() {
        super.setHeader()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        binding!!.lableRecy.layoutManager = FlowLayoutManager()
        binding!!.lableRecy.adapter = this.mLabelAdapter
        // Load-more is disabled, so pull-to-refresh is the only gesture that reloads the page.
        binding!!.easylayout.setLoadMoreModel(LoadModel.NONE)
        productManagerAdapter = ProductManagerAdapter(this)
        binding!!.rvManager.layoutManager = LinearLayoutManager(this)
        binding!!.rvManager.adapter = productManagerAdapter
        binding!!.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {}
            override fun onRefreshing() {
                onLoad()
            }
        })

        vpAdapter = TabCommentAdapter(this)
        // 设置adapter
        binding!!.detailVp.adapter = vpAdapter
        // Titles are set only for positions 0 and 1, so any further page would get an untitled
        // tab.
        TabLayoutMediator(
            binding!!.tbVp, binding!!.detailVp
        ) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> {
                    tab.setText("评论区")
                }
                1 -> {
                    tab.setText("其他")
                }
            }
        }.attach()
        // The first tab's fragment reads the order id from these arguments.
        val bundle = Bundle()
        bundle.putInt("orderId", orderId)
        (vpAdapter.mFragmentLists[0]).setArguments(bundle)
    }

    /**
     * 请求权限
     */
    fun showPhonePermission() {
        // 顶部浮窗，仅在当前页面显示
        EasyFloat.with(this)
            .setLayout(R.layout.float_top_permission_phone_dialog) { view ->
                showPhonePermissionLambda2(view)
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback { }
            .show()
    }

    fun setClick() {
        binding!!.btnRight.text = "提交报告"
        // throttleFirst keeps the first tap and drops any further taps in the next second, so one
        // burst of taps submits once.
        RxView.clicks(binding!!.btnRight).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            setClickLambda3(this, it)
        }
    }
}
