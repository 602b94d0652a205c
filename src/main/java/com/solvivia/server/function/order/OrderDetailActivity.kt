/*
 * Shows one repair order to a technician and drives its next steps. The order id comes in as an
 * intent extra; requestRepairDetail fetches the detail, and fillData renders it, starts the
 * remaining-time or overdue timer, and rebinds tap targets and bottom buttons to the newly stored
 * orderDetailData. Which buttons appear, and where btnRight leads, depends on readOnly, status,
 * reportFaultStatus, dispatchType, isBindEqu and isOffline. Requests that change the order on the
 * server (accepting it, binding scanned devices, saving problems, changing the visit time) finish
 * by calling onLoad, so the page is rebuilt from a new fetch. The activity registers with EventBus
 * in init and unregisters in onDestroy.
 */
package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.recyclerview.widget.LinearLayoutManager
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.solvivia.server.R
import com.solvivia.server.contract.BaseItemClickListener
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
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.solvivia.server.function.comment.CommentActivity
import com.solvivia.server.function.report.DispatchType
import com.solvivia.server.function.report.NewCommitReport01Activity
import com.solvivia.server.function.report.NewCommitReport02Activity
import com.solvivia.server.function.report.NewCommitReport03Activity
import com.solvivia.server.function.report.NewCommitReport04Activity
import com.solvivia.server.function.report.NewCommitReport05Activity
import com.solvivia.server.function.report.NewCommitReport06Activity
import com.solvivia.server.function.report.NewCommitReport07Activity
import com.solvivia.server.function.report.NewCommitReport08Activity
import com.solvivia.server.function.report.PreviewCommitReport01Activity
import com.solvivia.server.function.report.PreviewCommitReportActivity
import com.solvivia.server.function.report.PreviewCommitReportActivity02
import com.solvivia.server.function.report.PreviewCommitReportActivity03
import com.solvivia.server.function.report.PreviewCommitReportActivity04
import com.solvivia.server.function.report.PreviewCommitReportActivity05
import com.solvivia.server.function.report.PreviewCommitReportActivity06
import com.solvivia.server.function.report.PreviewCommitReportActivity07
import com.solvivia.server.function.report.PreviewCommitReportActivity08
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.solvivia.server.function.replacement.ApplyReplacementActivity
import com.solvivia.server.function.replacement.ScheduleActivity
import com.solvivia.server.function.share.ShareEquipmentActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.SigningBean
import com.solvivia.server.http.bean.requestparams.FaultBean
import com.solvivia.server.ui.dialog.InputInstallDateDialog
import com.solvivia.server.ui.dialog.ScanBindEquipmentDialog
import com.solvivia.server.ui.dialog.SendOrderTypeDialog
import com.solvivia.server.ui.widgets.FaultItemDecoration
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ScreenUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlin.math.abs
import cc.shinichi.library.ImagePreview
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solvivia.server.function.express.ExpressDetailActivity
import com.solvivia.server.function.play.PlayActivity
import android.Manifest
import android.app.Dialog
import android.content.res.Configuration
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseNoticeDialog
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.EquipmentProblem
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.BaseRequestCallBack
import com.solvivia.server.http.response.BaseResponse
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.ui.dialog.ChooseProblemDialog
import com.solvivia.server.utils.CommonUtils
import com.solvivia.server.utils.StatusBarUtils
import com.solvivia.server.utils.ToastUtils
import com.shuyu.gsyvideoplayer.GSYVideoManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import com.solvivia.server.http.bean.CheckSelfBean
import com.solvivia.server.http.bean.EmqxClientBean
import com.solvivia.server.http.bean.requestparams.OrderCountsBean
import com.solvivia.server.ui.dialog.CheckSelfDialog
import com.solvivia.server.ui.dialog.RepairCountsBottomDialog
import com.solvivia.server.utils.PhoneUtils

/**
 * orderDetailData is lateinit and is assigned only by a normal detail fetch, not by the
 * schedule-only fetch. Many handlers read it when tapped rather than when bound, so they need a
 * successful first load, and they always see the most recent fetch.
 */
class OrderDetailActivity : BaseActivity() {
    companion object {
        private const val TAG = "OrderDetailActivity"

        /**
         * The id is stored under the "orderId" extra, which init reads back. A missing extra
         * becomes -1, and the fetch paths treat -1 as "no order".
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        /**
         * Also sets the "onlyShow" extra to true, which init copies into onlyShow. Without this
         * extra the flag is false.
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

    /**
     * Stays null until the first full fillData. Each fill then replaces it with a dialog built
     * from that fill's action list, so btnLeft always opens the current choices.
     */
    private var orderTypeDialog: BasePopupView? = null
    /**
     * Reassigned on every full fillData with the current unBindAssets. Because it is built with
     * isDestroyOnDismiss(false), it can be shown again after closing, both from btnRight and from
     * onActivityResult. Showing it before the first fill throws, because the property is lateinit.
     */
    lateinit var scanCodeDialog: BasePopupView
    private lateinit var mLabelAdapter: OrderDetailTipsAdapter
    lateinit var binding: ActivityOrderDetailBinding
    private lateinit var faultImgAdapter: FalutImgAdapter
    private lateinit var mAdapter: DetailTipsAdapter
    private var onlyShow = false

    /**
     * At most one timer is live. fillData cancels the previous timer before it creates a new one,
     * and onDestroy cancels the last one. The ::countDown.isInitialized checks cover the case
     * where no timer was ever created.
     */
    private lateinit var countDown: CountDownTimer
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
    /**
     * Updated by every detail response, including the schedule-only fetch. That fetch passes the
     * list to RepairScheduleActivity without touching the rest of the page.
     */
    private lateinit var processList: List<ProcessList>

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
     * binding is lateinit, so every view access elsewhere depends on this inflation having run
     * first.
     */
    override fun setContent() {
        super.setContent()
        binding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        EventBus.getDefault().register(this)
        AppManager.getInstance().addActivity(this)
        // A missing extra gives -1. onLoad, the UpdateOrderDetailEvent handler and the
        // scheduleClick tap all skip the network call in that case.
        orderId = intent.getIntExtra("orderId", -1)
        onlyShow = intent.getBooleanExtra("onlyShow", false)
        userInfo = LoginManager.getInstance().getUserInfo(this)
        //标签
        mLabelAdapter = OrderDetailTipsAdapter()
        // The dialog's click routes to callLinkMan. That asks the server for the contact number
        // through requestLinkMan, dials it, and then reloads the page.
        phoneDialog = PhoneDialog(this)
        phoneDialog.veritlClickListener = BaseItemClickListener {
            callLinkMan()
        }
        AppManager.getInstance().addActivity(this)
    }

    /**
     * Runs on the main thread. reprocess posts this event after the server accepts the order, so
     * reprocessing ends with this page fetching its detail again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderDetailEvent: UpdateOrderDetailEvent) {
        if (orderId != -1) {
            requestRepairDetail(false)
        }
    }

    /**
     * Always refetches, without the -1 check the other handler uses. When the event type is
     * "show", it also offers SendDialog, whose tab leads to dismantle shipping.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(updateOrderDetailEvent: SignInStoreSuccessEvent) {
        requestRepairDetail(false)
        if ("show" == updateOrderDetailEvent.type) {
            XPopup.Builder(this)
                .asCustom(SendDialog(this, object : SendDialog.ClickListenerInterface {
                    override fun clickTab() {
                        // Reads orderDetailData, so it needs a loaded order. A null or empty
                        // managementViews list stops here with a toast and opens nothing.
                        if (orderDetailData.managementViews == null || orderDetailData.managementViews!!.isEmpty()) {
                            toast("没有可拆机发货的资产")
                            return
                        } else {
                            // The asset list is passed to DeliveryWearhouseActivity as a Gson JSON
                            // string. The "拆机发货" entry of the order action dialog builds it the
                            // same way.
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

    /**
     * Sets up the parts that do not depend on order data: the label list with a flow layout,
     * pull-to-refresh with load-more turned off (pulling calls onLoad), the asset list, and the
     * two comment tabs.
     */
    override fun initControls() {
        super.initControls()
        binding!!.lableRecy.layoutManager = FlowLayoutManager()
        binding!!.lableRecy.adapter = this.mLabelAdapter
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
        // Position 0 gets the comment tab title and position 1 gets "其他". Any other position gets
        // no text.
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
        // The first tab fragment gets the order id here. The second fragment gets its "searchWord"
        // argument later in fillData, once the order's pointKey list is known.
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
                setUpPhonePermissionFloat(view)
            }
            .setMatchParent(true)
            .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
            .setAnimator(DefaultAnimator())
            .setSidePattern(SidePattern.TOP)
            .setDragEnable(true)
            .registerCallback { }
            .show()
    }

    /**
     * Resets the btnRight caption and sends its taps, at most one per second, to
     * onReportEntryClick. RxView.clicks sets the view's single click listener, so the last
     * subscription made on btnRight takes the taps. fillData calls this before its status-specific
     * rebinds, so those rebinds take precedence.
     */
    fun setClick() {
        binding!!.btnRight.text = "提交报告"
        RxView.clicks(binding!!.btnRight).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onSubmitReportClick(this, it)
        }
    }

    // Setup of the float hint view: its text comes from float_top_permission_phone_dialog, so
    // nothing is bound here.
    private fun setUpPhonePermissionFloat(view: View) {
    }

    // Click handler of btnRight set up in setClick.
    private fun onSubmitReportClick(activity: OrderDetailActivity, clicked: Any?) {
        activity.onReportEntryClick()
    }

    /**
     * Binds the listeners that are not rebuilt on each refresh. The handlers that read
     * orderDetailData only work after a detail fetch has succeeded.
     */
    override fun setListener() {
        super.setListener()
        // Fetching with true makes fillData open the processing schedule screen instead of
        // re-rendering this page.
        RxView.clicks(binding.scheduleClick).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            if (orderId != -1) {
                requestRepairDetail(true)
            }
        }
        setClick()
        RxView.clicks(binding.btnReceiveOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestReceivingRepair()
        }

        // Copies the text shown in address. That is the repair_address_adapter formatted string,
        // not the raw addressName field.
        RxView.clicks(binding.address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", binding.address.text))
            toast("地址复制成功!")
        }

        // Posts an order-list refresh, then chooses the preview screen by dispatchType. Each
        // report type supplies its own status and id. D10 reuses the installation report preview,
        // and types not listed here open nothing.
        RxView.clicks(binding.btnCheckReport).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            EventBus.getDefault().post(UpdateAllOrderListEvent())
            if (orderDetailData.dispatchType == DispatchType.D01.content) {
                // A reportFaultType of "0" opens PreviewCommitReportActivity. Any other value,
                // including null, opens PreviewCommitReport01Activity.
                if ("0" == orderDetailData.reportFaultType) {
                    PreviewCommitReportActivity.jump(
                        this,
                        orderId,
                        orderDetailData.reportFault.status!!,
                        orderDetailData.reportFault.id!!
                    )
                } else {
                    PreviewCommitReport01Activity.jump(
                        this,
                        orderId,
                        orderDetailData.reportFault.status!!,
                        orderDetailData.reportFault.id!!
                    )
                }

            } else if (orderDetailData.dispatchType == DispatchType.D02.content) {
                //巡检
                PreviewCommitReportActivity02.jump(
                    this,
                    orderId,
                    orderDetailData.reportInspection.status!!,
                    orderDetailData.reportInspection.id!!
                )

            } else if (orderDetailData.dispatchType == DispatchType.D03.content) {
                //勘探
                PreviewCommitReportActivity03.jump(
                    this,
                    orderId,
                    orderDetailData.reportProspecting.status!!,
                    orderDetailData.reportProspecting.id!!
                )
            } else if (orderDetailData.dispatchType == DispatchType.D04.content) {
                //培训
                PreviewCommitReportActivity04.jump(
                    this,
                    orderId,
                    orderDetailData.reportTrain.status,
                    orderDetailData.reportTrain.id
                )
            } else if (orderDetailData.dispatchType == DispatchType.D05.content) {
                //送达通电
                PreviewCommitReportActivity05.jump(
                    this,
                    orderId,
                    orderDetailData.reportPower.status,
                    orderDetailData.reportPower.id
                )
            } else if (orderDetailData.dispatchType == DispatchType.D06.content) {
                //安装
                PreviewCommitReportActivity06.jump(
                    this,
                    orderId,
                    orderDetailData.reportInstall!!.status,
                    orderDetailData.reportInstall!!.id
                )
            } else if (orderDetailData.dispatchType == DispatchType.D07.content) {
                //拆机
                PreviewCommitReportActivity07.jump(
                    this,
                    orderId,
                    orderDetailData.reportDismantle!!.status,
                    orderDetailData.reportDismantle!!.id
                )
            } else if (orderDetailData.dispatchType == DispatchType.D08.content) {
                //送药
                PreviewCommitReportActivity08.jump(
                    this,
                    orderId,
                    orderDetailData.reportMedicine.status,
                    orderDetailData.reportMedicine.id
                )
            } else if (orderDetailData.dispatchType == DispatchType.D10.content) {
                PreviewCommitReportActivity06.jump(
                    this,
                    orderId,
                    orderDetailData.reportInstall!!.status,
                    orderDetailData.reportInstall!!.id
                )
            }
        }


        // setViewEnable hides tvComment, so this entry is only reachable in states that call
        // setViewable.
        RxView.clicks(binding.tvComment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommentActivity.jump(this, orderId, 2, -1, "")
        }
    }

    /**
     * Opens the new-report screen for the order's dispatch type. D01 also passes applyParts, D06
     * passes state, and D07 passes the dismantle express company and number. D10 and any unlisted
     * type open nothing here; in status 3, D10 rebinds btnRight anyway.
     */
    private fun onReportEntryClick() {
        EventBus.getDefault().post(UpdateAllOrderListEvent())
        if (orderDetailData.dispatchType == DispatchType.D01.content) {
            //故障
            NewCommitReport01Activity.jump(
                this,
                orderId,
                orderDetailData.dispatchType,
                orderDetailData.applyParts
            )

        } else if (orderDetailData.dispatchType == DispatchType.D02.content) {
            //巡检
            NewCommitReport02Activity.jump(this, orderId, orderDetailData.dispatchType)
        } else if (orderDetailData.dispatchType == DispatchType.D03.content) {
            //勘探
            NewCommitReport03Activity.jump(this, orderId, orderDetailData.dispatchType)
        } else if (orderDetailData.dispatchType == DispatchType.D04.content) {
            //培训
            NewCommitReport04Activity.jump(this, orderId, orderDetailData.dispatchType)
        } else if (orderDetailData.dispatchType == DispatchType.D05.content) {
            //送达通电
            NewCommitReport05Activity.jump(this, orderId, orderDetailData.dispatchType)
        } else if (orderDetailData.dispatchType == DispatchType.D06.content) {
            //安装
            NewCommitReport06Activity.jump(this, orderId, orderDetailData.dispatchType,orderDetailData.state)
        } else if (orderDetailData.dispatchType == DispatchType.D07.content) {
            //拆机
            NewCommitReport07Activity.jump(
                this,
                orderId,
                orderDetailData.dispatchType,
                orderDetailData.dismantleExpressComName,
                orderDetailData.dismantleExpressComCode,
                orderDetailData.dismantleExpressNo
            )
        } else if (orderDetailData.dispatchType == DispatchType.D08.content) {
            //送药
            NewCommitReport08Activity.jump(this, orderId, orderDetailData.dispatchType)
        }
    }

    /**
     * Entry point for pull-to-refresh and for every successful order change in this class. All of
     * them re-render through requestRepairDetail(false).
     */
    override fun onLoad() {
        super.onLoad()
        if (orderId != -1) {
            requestRepairDetail(false)
        }
    }

    /**
     * Every successful detail fetch ends here. With showDalig true, only processList is updated
     * and the schedule screen opens. Otherwise the method stores the data, binds the bottom
     * buttons, restarts the timer, fills each section in turn, and finally chooses the bottom
     * actions from readOnly and status.
     */
    private fun fillData(data: RepairDetailData, showDalig: Boolean) {

        processList = data.processList

        // Returning before orderDetailData is assigned leaves the page and the stored order
        // exactly as they were, and loadingBg is not hidden.
        if (showDalig) {
            RepairScheduleActivity.jump(this, processList)
            return
        }
        // Must be assigned before the overload below and before scanCodeDialog reads unBindAssets.
        // Tap handlers read this field when tapped, so they pick up the newest order.
        orderDetailData = data
        fillData(data) // the bottom buttons' handlers
        var countNum: Long = 1000
        // 超过一小时时加大计时间隔
        if (abs(data.leftTime) > 3600){
            // 60 * 60 * 100 = 360,000 ms, so when more than an hour is left or overdue, the label
            // updates every six minutes instead of every second.
            countNum =  60 * 60 * 100L
        }

        // Without this cancel, a refresh would leave the old timer still writing into
        // residuContent alongside the new one.
        if (::countDown.isInitialized) countDown.cancel()
        // Zero seconds shows a fixed "0分0秒" and starts no timer. residuTip keeps whatever text it
        // had before.
        if (data.leftTime.toInt() == 0){
            binding.residuTip.visibility = View.VISIBLE
            binding.residuContent.text = "0分0秒"
            binding.residuContent.visibility = View.VISIBLE
        }else if (data.leftTime > 0){

            // The label is written once right away, then by each tick. For example, leftTime 5400
            // shows "1 小时 30 分钟" and runs a 5,400,000 ms timer. Because 5400 exceeds 3600, it
            // ticks every 360,000 ms. onFinish does nothing, so the last tick's text stays.
            binding.residuTip.text = "处理剩余："
            showResiduContent(abs(data.leftTime))

            countDown = object : CountDownTimer(abs(data.leftTime) * 1000, countNum) {
                override fun onTick(millisUntilFinished: Long) {
                    showResiduContent(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                }
            }
            countDown.start()
        }else if (data.leftTime < 0){

            binding.residuTip.text = "已超时："
            showResiduContent(abs(data.leftTime))
            // A negative leftTime is overdue time. The timer counts up from its magnitude, so the
            // shown overdue time grows.
            val overdueStart = abs(data.leftTime) * 1000
            countDown = object : CountDownTimer(Long.MAX_VALUE / 2, countNum) {
                override fun onTick(millisUntilFinished: Long) {
                    // Example: leftTime -90 gives overdueStart 90,000. After 60,000 ms of running,
                    // millisUntilFinished is MAX/2 - 60,000, so the label shows (90,000 + 60,000)
                    // / 1000 = 150 s, which is "0 小时 2 分钟". Halving Long.MAX_VALUE leaves room for
                    // this addition.
                    showResiduContent((overdueStart + Long.MAX_VALUE / 2 - millisUntilFinished) / 1000)
                }

                override fun onFinish() {
                }
            }
            countDown.start()

        }


        // The count is shown in every case. The row and its query hint are turned on only for more
        // than one order in 30 days. Otherwise only the hint is hidden.
        binding.tv30daysNum.text = "${data.sameStoreOrderCountWithin30Days}单"
        if (data.sameStoreOrderCountWithin30Days > 1) {
            binding.cc30daysOrder.visibility = View.VISIBLE
            binding.tvQuerry30days.visibility = View.VISIBLE
            // throttleFirst passes the first tap and drops further taps inside the window, so a
            // quick double tap sends one request.
            RxView.clicks(binding.cc30daysOrder).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                querySameStoreOrdersWithin30Days(this, data, it)
            }
        } else {
            binding.tvQuerry30days.visibility = View.GONE
        }

        // A named store shows its name, and a tap opens StoreDetailActivity with storeCode.
        // Without a name, the label joins provinceName and cityName with no separator, and the tap
        // passes provinceCode instead.
        if (!TextUtils.isEmpty(data.storeName)) {
            binding.storeName.text = data.storeName
            RxView.clicks(binding.storeName).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                StoreDetailActivity.jump(this, data.storeCode)
            }

        } else {
            binding.storeName.text = (data.provinceName) + data.cityName
            RxView.clicks(binding.storeName).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                StoreDetailActivity.jump(this, data.provinceCode)
            }
        }

        // The device status block needs both equipmentStatusShow and a non-null emqxClientVo. If
        // either is missing, the whole ccAbnoral block is hidden.
        if (data.equipmentStatusShow && data.emqxClientVo != null) {
            if (data.emqxClientVo.connected) {
                binding.state.text = "在线"
                binding.state.setTextColor(Color.parseColor("#FF06C484"))
                binding.state.setBackgroundResource(R.drawable.bg_corner2dp_e5f9f2_btn)
                binding.tvTime.text = "连接时间" + data.emqxClientVo.connectedAt

            } else {
                binding.state.text = "离线"
                binding.state.setTextColor(Color.parseColor("#FFDA3532"))
                binding.state.setBackgroundResource(R.drawable.bg_corner2dp_1ada3532_btn)
                // When offline, the disconnect time is shown only if the server sent one. An empty
                // value hides tvTime.
                if (!TextUtils.isEmpty(data.emqxClientVo.disconnectedAt)) {
                    binding.tvTime.text = "离线时间" + data.emqxClientVo.disconnectedAt
                    binding.tvTime.visibility = View.VISIBLE
                } else {
                    binding.tvTime.visibility = View.GONE
                }

            }
            // Refreshing calls emqxClient, which changes only the online/offline label, its color
            // and its background. tvTime keeps the time from the last fill.
            RxView.clicks(binding.tvRefrush).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    emqxClient(data.equipmentNo)
                }
            RxView.clicks(binding.tvCheck).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    runEquipmentSelfCheck(this, data, it)
                }

            RxView.clicks(binding.tvData).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                openWashData(this, data, it)
            }
            binding.ccAbnoral.visibility = View.VISIBLE
        } else {
            binding.ccAbnoral.visibility = View.GONE
        }
        binding.status.text = data.dispatchTypeStr

        // The address is put into the repair_address_adapter string resource rather than shown
        // raw. Tapping address copies this formatted text.
        binding.address.text = getString(R.string.repair_address_adapter, (data.addressName))
        binding.tvOrderNum.text = data.repairCode
        binding.linkMan.text = (data.linkMan + " - " + data.linkPhone)
        binding.saleName.text = (data.saleUserName + " - " + data.saleUserAccount)
        binding.receiptName.text = (data.receiptName + " - " + data.receiptAccount)

        // Despite its name, ivCopyAddress opens the map screen with longitudeLatitude.
        RxView.clicks(binding.ivCopyAddress).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                GoogleMapActivity.jump(this, data.longitudeLatitude)
            }
        // ccLink is the only call entry that passes no number. The sale and receipt rows pass
        // their account fields.
        RxView.clicks(binding.ccLink).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            PhoneUtils.callByPermissionCheckWithoutDialog(this)
        }

        RxView.clicks(binding.ccSaleUserName).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                PhoneUtils.callByPermissionCheckWithoutDialog(this, data.saleUserAccount)
            }

        RxView.clicks(binding.ccReceiptName).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                PhoneUtils.callByPermissionCheckWithoutDialog(this, data.receiptAccount)
            }

        // A null repairCode copies an empty string, not the text "null".
        RxView.clicks(binding.ccOrderNum).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            ClipContentCopyUtil.copyContent(
                this,
                "复制成功！",
                data.repairCode ?: ""
            )
        }

        RxView.clicks(binding.tvCopyPhone).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
            ClipContentCopyUtil.copyContent(this, "复制成功！", data.linkPhone ?: "")
        }

        // Rows for rvTips, in this order: equipment number, publish time, dispatch time. Each is
        // added only when it is non-empty. For example, an order with only reportTime gives one
        // row.
        var list = mutableListOf<SigningBean>()

        // The install shipment row appears only with an express number. Tapping it opens
        // ExpressDetailActivity with that shipment's number, company code, sender phone and
        // company name.
        if (!TextUtils.isEmpty(data.installExpressNo)) {
            binding.ccInstallExpress.visibility = View.VISIBLE
            binding.tvInstallExpressNum.text =
                (data.installExpressComName) + " - " + data.installExpressNo
            RxView.clicks(binding.ccInstallExpress).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    openInstallExpress(this, data, it)
                }
        } else {
            binding.ccInstallExpress.visibility = View.GONE
        }

        if (TextUtils.isEmpty(data.equipmentNo)) {
            binding.ccOrginalNum.visibility = View.GONE
        } else {
            binding.tvOrginalNum.text = data.equipmentNo
            binding.ccOrginalNum.visibility = View.VISIBLE
            // For this one fixed equipment number, the query hint is hidden. An empty tap
            // subscription replaces any listener left from an earlier refresh, so tapping the row
            // does nothing.
            if ("00000000000000" == data.equipmentNo) {
                binding.tvQuerryOrginalNum.visibility = View.GONE
                RxView.clicks(binding.ccOrginalNum).throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe {
                    }
            } else {
                binding.tvQuerryOrginalNum.visibility = View.VISIBLE
                RxView.clicks(binding.ccOrginalNum).throttleFirst(100, TimeUnit.MILLISECONDS)
                    .subscribe {
                        AllInfoActivity.jump(
                            this,
                            data.equipmentNo,
                            data.equipmentCode,
                            data.storeCode,
                            data.storeName,
                            data.equipmentIp,
                            data.storeLinkMan,
                            data.storeLinkTel
                        )
                    }
            }
            list.add(SigningBean("设备编号：", data.equipmentNo))
        }

        // The replacement device row works like the original one. For the same fixed number, no
        // tap subscription is made here.
        if (!TextUtils.isEmpty(data.newEquipmentNo)) {
            binding.tvNewNum.text = data.newEquipmentNo
            binding.ccNewNum.visibility = View.VISIBLE
            if ("00000000000000" != data.newEquipmentNo) {
                RxView.clicks(binding.ccNewNum).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                    AllInfoActivity.jump(
                        this,
                        data.newEquipmentNo,
                        data.newEquipmentCode,
                        data.storeCode,
                        data.storeName,
                        data.equipmentIp,
                        data.storeLinkMan,
                        data.storeLinkTel
                    )
                }
            }
        } else {
            binding.ccNewNum.visibility = View.GONE
        }
        // Model and standard are joined with no separator.
        if (!TextUtils.isEmpty(data.newEquipmentModel)) {
            binding.tvNewEquipmentModel.text =
                data.newEquipmentModel + "" + data.newEquipmentStandard
            binding.ccNewEquipmentModel.visibility = View.VISIBLE
        } else {
            binding.ccNewEquipmentModel.visibility = View.GONE
        }

        // The dismantle shipment row mirrors the install row, using the dismantle number, company
        // code, receiver phone and company name.
        if (!TextUtils.isEmpty(data.dismantleExpressNo)) {
            binding.tvDismantleNum.text =
                (data.dismantleExpressComName) + " - " + data.dismantleExpressNo
            binding.ccDismantle.visibility = View.VISIBLE
            RxView.clicks(binding.ccDismantle).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    openDismantleExpress(this, data, it)
                }
        } else {
            binding.ccDismantle.visibility = View.GONE
        }

        // This row appears whenever a dismantle report exists, whatever the dispatch type. Its
        // preview opens with status 2 rather than the report's own status.
        if (data.reportDismantle != null) {
            binding.tvReportType.text = "拆机报告"
            binding.ccReport.visibility = View.VISIBLE
            RxView.clicks(binding.ccReport).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                PreviewCommitReportActivity07.jump(this, orderId, 2, data.reportDismantle.id)
            }
        } else {
            binding.ccReport.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.reportTime)) {
            list.add(SigningBean("发布时间：", data.reportTime))
        }
        if (!TextUtils.isEmpty(data.receiptTime)) {
            list.add(SigningBean("派单时间：", data.receiptTime))
        }

        // A new adapter is built on each fill, so the rows and callbacks are replaced, not merged.
        mAdapter = DetailTipsAdapter()
        binding.rvTips.layoutManager = LinearLayoutManager(this)
        binding.rvTips.adapter = mAdapter
        mAdapter.setNewData(list)
        // Only copyClick uses its value argument. The other callbacks ignore it and use the
        // express, device and report fields of the data captured at this fill.
        mAdapter.setItemBtnClick(object : DetailTipsAdapter.ItemClick {
            override fun expressClick() {
                ScheduleActivity.jump(
                    this@OrderDetailActivity,
                    data.installExpressNo,
                    data.installExpressComCode,
                    data.installExpressSenderPhone
                )
            }

            override fun watchNewClick(value: String) {
                ShareEquipmentActivity.jump(
                    this@OrderDetailActivity,
                    "https://www.vendor.example/download/index.html?deviceNo=${data.newEquipmentNo}",
                    data.storeName,
                    data.newEquipmentNo
                )
            }

            override fun reportDetail(value: String) {
                PreviewCommitReportActivity07.jump(
                    this@OrderDetailActivity,
                    orderId,
                    data.reportDismantle!!.status,
                    data.reportDismantle.id
                )
            }

            override fun watchClick(value: String) {
                ShareEquipmentActivity.jump(
                    this@OrderDetailActivity,
                    "https://www.vendor.example/download/index.html?deviceNo=${data.equipmentNo}",
                    data.storeName,
                    data.equipmentNo
                )
            }

            override fun copyClick(value: String) {
                val cmb = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                //参数一为label标签名，参数二为具体数据
                cmb.setPrimaryClip(ClipData.newPlainText("Label", value))
                toast("复制成功!")
            }

            override fun qurryClick(value: String) {
                ScheduleActivity.jump(
                    this@OrderDetailActivity,
                    data.dismantleExpressNo,
                    data.dismantleExpressComCode,
                    data.dismantleExpressReceiverPhone
                )
            }

        })

        // A null or empty label list hides the label row. Otherwise the adapter gets the new
        // labels.
        if (null == data.appLabels || data.appLabels.isEmpty()) {
            binding.lableRecy.visibility = View.GONE
        } else {
            mLabelAdapter.setNewData(data.appLabels)
            binding.lableRecy.visibility = View.VISIBLE
        }


        // With neither images nor video, the media grid is hidden, and the problem card appears
        // only if there is a fault description.
        if (TextUtils.isEmpty(data.faultImg) && TextUtils.isEmpty(data.faultVideo)) {
            binding.rvFaulimg.visibility = View.GONE
            if (TextUtils.isEmpty(data.faultDesc)) {
                binding.ccProblem.visibility = View.GONE
            } else {
                binding.addContent.text = data.faultDesc
                binding.addContent.visibility = View.VISIBLE
                binding.ccProblem.visibility = View.VISIBLE
            }
        } else {
            if (TextUtils.isEmpty(data.faultDesc)) {
                binding.addContent.visibility = View.GONE
            } else {
                binding.addContent.text = data.faultDesc
                binding.addContent.visibility = View.VISIBLE
                binding.ccProblem.visibility = View.VISIBLE
            }

            // An empty or null faultImg with a video gives no image items. "a;b;c" gives three
            // items.
            val faultImgArray = if (TextUtils.isEmpty(data.faultImg)) emptyList<String>() else data.faultImg.split(";")
            val video = data.faultVideo
            var newList = mutableListOf<FaultBean>()
            if (!TextUtils.isEmpty(video)) {
                // The video, when present, is always the first item, which is why the click
                // handler below treats position 0 specially. Images carry the total image count as
                // their second field. For example, "a;b" plus a video gives video "1", img "2" a,
                // img "2" b.
                newList.add(FaultBean("video", "1", video))
                containVideo = true
            } else {
                containVideo = false
            }
            for (item in faultImgArray) {
                newList.add(FaultBean("img", faultImgArray.size.toString(), item))
            }
            faultImgAdapter = FalutImgAdapter(newList)
            // The layout manager and the 12 dp item decoration are added only on the first fill. A
            // decoration added on every refresh would stack its spacing.
            if (binding.rvFaulimg.layoutManager == null) {
                binding.rvFaulimg.layoutManager = GridLayoutManager(this, 4)
                binding.rvFaulimg.addItemDecoration(FaultItemDecoration(ScreenUtils.dp2px(this, 12f)))
            }
            binding.rvFaulimg.adapter = faultImgAdapter
            faultImgAdapter.setNewData(newList)
            // 含视频时第一项为视频
            if (containVideo) {
                // Position 0 (the video) opens a chooser. true plays the video in
                // CompressVideoActivity, and false opens AllMediaActivity. Any other position
                // opens AllMediaActivity with the full image list, not the tapped image.
                faultImgAdapter.setOnItemClickListener { adapter, view, position ->
                    if (position == 0) {
                        FaultVideoAndImgDialog(
                            this@OrderDetailActivity,
                            data,
                            faultImgArray,
                            list = null,
                            FaultVideoAndImgDialog.ClickListenerInterface { chatMessage ->
                                if (chatMessage) {
                                    // jump to video
                                    CompressVideoActivity.jump(this@OrderDetailActivity, listOf(video))
                                } else {
                                    // jump to img
                                    AllMediaActivity.jumpMedias(
                                        this@OrderDetailActivity,
                                        data,
                                        faultImgArray,
                                        null
                                    )
                                }
                            }).builder().show()

                    } else {
                        AllMediaActivity.jumpMedias(this@OrderDetailActivity, data, faultImgArray, null)
                    }
                }

            } else {
                // Without a video, every tap opens the full image list in AllMediaActivity.
                faultImgAdapter.setOnItemClickListener { adapter, view, position ->
                    AllMediaActivity.jumpMedias(this@OrderDetailActivity, data, faultImgArray, null)
                }
            }

            binding.rvFaulimg.visibility = View.VISIBLE
        }

        // The asset list is hidden when managementViews is null or empty. Otherwise the adapter
        // gets the new list.
        if (null == data.managementViews || data.managementViews.isEmpty()) {
            binding.ccManager.visibility = View.GONE
        } else {
            productManagerAdapter.setNewData(data.managementViews)
            binding.ccManager.visibility = View.VISIBLE
        }

        // Rebuilt on each fill so it holds the current unBindAssets. The scanned codes go to
        // bindEquStore, which dismisses this dialog and reloads on success.
        scanCodeDialog = XPopup.Builder(this)
            .enableDrag(false)
            .isDestroyOnDismiss(false)
            .asCustom(ScanBindEquipmentDialog(
                this,
                orderDetailData.unBindAssets,
                orderId,
                ScanBindEquipmentDialog.ClickListenerInterface {
                    bindEquStore(it)
                }))

        // Each pointKey entry is followed by a newline. For example, ["A", "B"] gives "A\nB\n",
        // and an empty list gives "".
        handleContentText = data.pointKey.joinToString(
            separator = "",
            transform = { it + "\n" }
        )
        // This replaces the second tab fragment's arguments on every fill with the current key
        // points.
        var bundle = Bundle()
        bundle.putString("searchWord", handleContentText)
        vpAdapter.mFragmentLists[1].arguments = bundle

        // Five entries are always present. "设备问题" is added when equipmentProblem is non-empty, and
        // "拆机发货" when sendStatus is "show", giving 5 to 7 entries. The names must match the when
        // branches below exactly.
        val typeList = mutableListOf<ChooseBean>()

        typeList.add(ChooseBean("联系客户", false))
        typeList.add(ChooseBean("线上处理", false))
        typeList.add(ChooseBean("线下到店", false))
        typeList.add(ChooseBean("上门日期", false))
        typeList.add(ChooseBean("备件申请", false))
        if (null != data.equipmentProblem && data.equipmentProblem.isNotEmpty()) {
            typeList.add(ChooseBean("设备问题", false))
        }
        if ("show" == data.sendStatus) {
            typeList.add(ChooseBean("拆机发货", false))
        }
        // Dispatches on the chosen item's name. A name with no branch does nothing, and "上门日期"
        // opens the time picker.
        orderTypeDialog = (XPopup.Builder(this).asCustom(SendOrderTypeDialog(
            this,
            typeList,
            SendOrderTypeDialog.ClickListenerInterface {
                when (it.name) {
                    "联系客户" -> {
                        // Calling needs CALL_PHONE. Granting it leads to callLinkMan, and denying
                        // it shows a toast and opens the app's permission settings.
                        XXPermissions.with(this)
                            .permission(Permission.CALL_PHONE)
                            .request(object : OnPermissionCallback {
                                override fun onGranted(permissions: List<String>, all: Boolean) {
                                    callLinkMan()
                                }

                                override fun onDenied(permissions: List<String>, never: Boolean) {
                                    toast("请打开拨打电话权限")
                                    XXPermissions.startPermissionActivity(
                                        this@OrderDetailActivity, permissions
                                    )
                                }
                            })
                    }
                    "线上处理" -> {
                        RepairOnlineActivity.jump(this, orderId)
                        EventBus.getDefault().post(UpdateAllOrderListEvent())
                    }
                    "线下到店" -> {
                        // The store sign-in path first needs location permission, which
                        // getCommentPermission requests.
                        getCommentPermission()
                    }
                    "备件申请" -> {
                        // Empty or null equipment number and name are passed as "", so the
                        // spare-part screen never receives null for them.
                        ApplyReplacementActivity.jumpWithIdAndEquipNoAndName(
                            this,
                            orderId,
                            if (!TextUtils.isEmpty(orderDetailData.equipmentNo)) {
                                orderDetailData.equipmentNo
                            } else {
                                ""
                            },
                            if (!TextUtils.isEmpty(orderDetailData.equipmentName)) {
                                orderDetailData.equipmentName
                            } else {
                                ""
                            },
                            orderDetailData.getTotalAddress(),
                            orderDetailData.provinceName,
                            orderDetailData.cityName,
                            orderDetailData.districtName,
                            orderDetailData.addressName,
                            orderDetailData.linkMan,
                            orderDetailData.linkPhone,
                            orderDetailData.repairCode,
                            orderDetailData.storeName
                        )
                    }
                    "设备问题" -> {
                        showChooseDialog(data.equipmentProblem!!)
                    }
                    "上门日期" -> {
                        XPopup.Builder(this)
                            .isDestroyOnDismiss(false)
                            .asCustom(
                                InputInstallDateDialog(
                                    this,
                                    {
                                        updateInstallTime(it)
                                    },
                                    DateUtil.getNowDateHHMM()
                                )
                            ).show()
                    }
                    "拆机发货" -> {
                        // return@ClickListenerInterface leaves only this callback. The dialog
                        // stays built for the next choice.
                        if (orderDetailData.managementViews.isNullOrEmpty()) {
                            toast("没有可拆机发货的资产")
                            return@ClickListenerInterface
                        }
                        val managerList = Gson().toJson(orderDetailData.managementViews)
                        DeliveryWearhouseActivity.jump(
                            this,
                            orderId,
                            orderDetailData.receiptName,
                            orderDetailData.receiptAccount,
                            orderDetailData.provinceName,
                            orderDetailData.cityName,
                            orderDetailData.districtName,
                            orderDetailData.addressName,
                            orderDetailData.waybillRemark,
                            managerList
                        )
                    }
                }
            })))

        // Because orderTypeDialog is replaced on every fill, this tap shows the action list for
        // the latest order data.
        RxView.clicks(binding.btnLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            orderTypeDialog?.show()
        }

        // Read-only orders hide the report and action buttons and show only a status text chosen
        // from status. Every branch calls setViewEnable, which also hides the device block and the
        // comment entry.
        if (data.readOnly) {
            binding.title2.visibility = View.GONE
            binding.statusContent.visibility = View.VISIBLE
            binding.statusArrow.visibility = View.GONE
            binding.statusTip.visibility = View.VISIBLE
            binding.residuTip.visibility = View.VISIBLE
            binding.residuContent.visibility = View.VISIBLE
            binding.lineBottom.visibility = View.GONE
            binding.btnRight.visibility = View.GONE

            // Replaces the scheduleClick listener set in setListener, so in read-only mode tapping
            // the schedule does nothing.
            binding.scheduleClick.setOnClickListener {
            }
            binding.llEmpty.visibility = View.GONE
            // Statuses 1 to 8 each have a label. Any other value only calls setViewEnable, and
            // statusContent keeps its previous text.
            when (data.status) {
                1 -> {
                    binding.statusContent.text = "等待接单"
                    setViewEnable()
                }
                2 -> {
                    binding.statusContent.text = "已接单"
                    setViewEnable()
                }
                3 -> {
                    binding.statusContent.text = "已到店"
                    setViewEnable()
                }
                4 -> {
                    binding.statusContent.text = "报告审核中"
                    // Status 4 is refined by reportFaultStatus: "2" failed, "0" pending, "1"
                    // passed. Any other value keeps "报告审核中".
                    if ("2" == data.reportFaultStatus) {
                        binding.statusContent.text = "报告审核失败"
                    } else if ("0" == data.reportFaultStatus) {
                        binding.statusContent.text = "报告待审核"
                    } else if ("1" == data.reportFaultStatus) {
                        binding.statusContent.text = "报告审核通过"
                    }
                    setViewEnable()
                }
                5 -> {
                    if (data.isOffline) {
                        binding.statusContent.text = "远程智能修复"
                    } else {
                        binding.statusContent.text = "工单已完成"
                    }
                    setViewEnable()
                }
                // Statuses 6 to 8 reuse addContent as a centered notice, replacing any fault
                // description shown there.
                6 -> {
                    setViewEnable()
                    binding.addContent.visibility = View.VISIBLE
                    binding.addContent.text = "该订单已被转交"
                    binding.statusContent.text = "已转交"
                    binding.addContent.gravity = Gravity.CENTER
                }
                7 -> {
                    setViewEnable()
                    binding.addContent.visibility = View.VISIBLE
                    binding.addContent.text = "该订单因超时处理已被系统回收"
                    binding.statusContent.text = "系统回收"
                    binding.addContent.gravity = Gravity.CENTER
                }
                8 -> {
                    setViewEnable()
                    binding.addContent.visibility = View.VISIBLE
                    binding.addContent.text = "该订单已被取消"
                    binding.statusContent.text = "已被取消"
                    binding.addContent.gravity = Gravity.CENTER
                }
                else -> {
                    setViewEnable()
                }
            }
        } else {

            // Editable orders start with every bottom action hidden. The status branches below
            // turn on only what applies.
            binding.btnRight2.visibility = View.GONE
            binding.btnReceiveOrder2.visibility = View.GONE
            // The reject-and-reprocess button appears only for status 4 with reportFaultStatus
            // "2".
            binding.btnReportReject.visibility = if (data.status == 4 && "2" == data.reportFaultStatus) View.VISIBLE else View.GONE
            // An installation report under review can still be sent again (until it passes): its re-upload form.
            binding.btnReUploadReport.visibility = if (data.status == 4 && "0" == data.reportFaultStatus
                && data.dispatchType == DispatchType.D06.content && data.reportInstall != null) View.VISIBLE else View.GONE
            binding.llBottom.visibility = View.GONE

            binding.title2.visibility = View.VISIBLE

            binding.btnLeft.visibility = View.GONE
            binding.btnRight.visibility = View.GONE
            binding.btnCheckReport.visibility = View.GONE
            binding.btnReceiveOrder.visibility = View.GONE
            // When reportFaultStatus is "2", btnRight is not reset to the report entry, because
            // status 4 binds it to resubmission below.
            if ("2" != data.reportFaultStatus) {
                setClick()
            }
            when (data.status) {
                // A new order only offers accepting it, through requestReceivingRepair.
                1 -> {
                    binding.btnReceiveOrder.visibility = View.VISIBLE
                    binding.statusContent.text = "等待接单"
                    binding.title2.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                    binding.btnLeft.visibility = View.GONE
                    setViewable()
                }
                // After acceptance, btnLeft opens the order action dialog, and "更多" opens
                // MoreActivity through openMore. btnRight stays hidden.
                2 -> {
                    binding.btnReceiveOrder.visibility = View.GONE
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.tvCount.visibility = View.GONE
                    binding.btnRight.isClickable = false
                    binding.btnRight.visibility = View.GONE
                    binding.statusContent.text = "已接单"
                    binding.btnLeft.setBackgroundResource(R.drawable.bg_corner6dp_orange)
                    binding.btnLeft.setTextColor(resources.getColor(R.color.white))
                    binding.title2.text = "更多"
                    binding.title2.visibility = View.VISIBLE
                    RxView.clicks(binding.title2).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { openMore(data) }
                    setViewable()
                }
                // On site, btnRight starts as the report entry from setClick. The checks below
                // then override it in order: D10 rules, then unbound D06/D08, then isOffline,
                // which hides btnRight altogether. A later check wins because it rebinds or hides
                // the button.
                3 -> {
                    binding.btnReceiveOrder.visibility = View.GONE
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.btnLeft.setBackgroundResource(R.drawable.bg_6dp_orange_and_transparent_solide)
                    binding.btnLeft.setTextColor(resources.getColor(R.color.color_FF5A00))
                    binding.tvCount.visibility = View.VISIBLE
                    binding.btnRight.isClickable = true
                    binding.btnRight.visibility = View.VISIBLE
                    binding.statusContent.text = "已到店"
                    binding.title2.text = "更多"
                    binding.title2.visibility = View.VISIBLE

                    RxView.clicks(binding.title2).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe { openMore(data) }
                    setViewable()
                    // For D10, a missing dismantle report sends btnRight to the dismantle report.
                    // Once that report exists, an unbound device ("0") sends it to scanning, and
                    // otherwise to the D10 install report.
                    if (data.dispatchType == "D10") {
                        if (data.reportDismantle == null) {
                            binding.btnRight.text = "提交拆机报告"
                            RxView.clicks(binding.btnRight).throttleFirst(300, TimeUnit.MILLISECONDS)
                                .subscribe {
                                    DismantleReportStep1Activity.jump(
                                        this,
                                        orderDetailData.repairCode,
                                        orderId
                                    )
                                }
                            binding.btnRight.visibility = View.VISIBLE
                        } else {
                            if ("0" == data.isBindEqu) {
                                binding.btnRight.text = "扫码绑定设备"
                                RxView.clicks(binding.btnRight).throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        scanCodeDialog.show()
                                    }
                                binding.btnRight.visibility = View.VISIBLE
                            } else {
                                binding.btnRight.text = "提交装机报告"
                                RxView.clicks(binding.btnRight).throttleFirst(300, TimeUnit.MILLISECONDS)
                                    .subscribe {
                                        EquipmentReportStep0Activity.jump(
                                            this,
                                            orderDetailData.repairCode,
                                            "D10",
                                            orderId
                                        )
                                    }
                                binding.btnRight.visibility = View.VISIBLE
                            }
                        }
                    }
                    // D06 and D08 with isBindEqu "0" must bind a device first, so btnRight opens
                    // the scan dialog in place of the report entry.
                    if ((data.dispatchType == "D06" || data.dispatchType == "D08") && "0" == data.isBindEqu) {
                        binding.btnRight.text = "扫码绑定设备"
                        RxView.clicks(binding.btnRight).throttleFirst(300, TimeUnit.MILLISECONDS)
                            .subscribe {
                                scanCodeDialog.show()
                            }
                        binding.btnRight.visibility = View.VISIBLE
                    }
                    // Offline orders replace btnRight with btnRight2, which opens
                    // BranchReportActivity01.
                    if (orderDetailData.isOffline) {
                        binding.btnRight.visibility = View.GONE
                        binding.btnRight2.visibility = View.VISIBLE
                        RxView.clicks(binding.btnRight2).throttleFirst(300, TimeUnit.MILLISECONDS)
                            .subscribe {
                                BranchReportActivity01.jump(
                                    this,
                                    orderId.toString(),
                                    orderDetailData.repairCode,
                                    "1",
                                    orderDetailData.dispatchType,
                                    ""
                                )
                            }
                    }
                }
                // In review, btnCheckReport opens the preview chosen in setListener. The rejected
                // case ("2") hides it and offers resubmission on btnRight instead.
                4 -> {
                    binding.btnReceiveOrder.visibility = View.GONE
                    binding.btnCheckReport.visibility = View.VISIBLE
                    binding.tvCount.visibility = View.GONE
                    binding.btnLeft.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                    binding.statusContent.text = "报告审核中"
                    setViewable()
                    if ("2" == data.reportFaultStatus) {
                        binding.btnCheckReport.visibility = View.GONE
                        binding.btnRight.text = "重新提交报告"
                        binding.statusContent.text = "报告审核失败"
                        binding.btnRight.visibility = View.VISIBLE
                        RxView.clicks(binding.btnRight).throttleFirst(300, TimeUnit.MILLISECONDS)
                            .subscribe {
                                // A rejected installation report is sent again as itself, in its re-upload form.
                                if (orderDetailData.dispatchType == DispatchType.D06.content && orderDetailData.reportInstall != null) {
                                    // A rejected installation report that still has its
                                    // reportInstall record is resubmitted in place, by id, and
                                    // never reaches BranchReportActivity01.
                                    NewCommitReport06Activity.jumpWithReUpload(this, orderId, true, orderDetailData.reportInstall!!.id, orderDetailData.state)
                                    return@subscribe
                                }
                                // Every other rejected report goes to BranchReportActivity01 with
                                // the current status as a string.
                                BranchReportActivity01.jump(
                                    this,
                                    orderId.toString(),
                                    orderDetailData.repairCode,
                                    orderDetailData.status.toString(),
                                    orderDetailData.dispatchType
                                )
                            }
                    } else if ("0" == data.reportFaultStatus) {
                        binding.statusContent.text = "报告待审核"
                        binding.btnCheckReport.visibility = View.VISIBLE
                    } else if ("1" == data.reportFaultStatus) {
                        binding.statusContent.text = "报告审核通过"
                        binding.btnCheckReport.visibility = View.VISIBLE
                    }
                    binding.title2.text = "更多"
                    binding.title2.visibility = View.VISIBLE
                    // The MoreActionDialog callback is empty, so whatever the dialog does is
                    // handled inside the dialog itself.
                    RxView.clicks(binding.title2).throttleFirst(1, TimeUnit.SECONDS)
                        .subscribe {
                            MoreActionDialog(
                                this,
                                orderId,
                                false,
                                data.status,
                                data.reportFaultStatus,
                                data.sendStatus,
                                MoreActionDialog.ClickListenerInterface {
                                }).builder().show()
                        }
                    // Offline orders in review show llBottom and btnReceiveOrder2 instead of
                    // btnCheckReport. Tapping llBottom opens OutLinePerformEquipmentActivity with
                    // the fault report.
                    if (orderDetailData.isOffline) {
                        binding.llBottom.visibility = View.VISIBLE
                        binding.btnCheckReport.visibility = View.GONE
                        binding.btnReceiveOrder2.visibility = View.VISIBLE
                        binding.btnCheckReport.text = "已线上处理"
                        RxView.clicks(binding.llBottom).throttleFirst(300, TimeUnit.MILLISECONDS)
                            .subscribe {
                                OutLinePerformEquipmentActivity.jump(
                                    this,
                                    orderDetailData.repairCode,
                                    orderId,
                                    orderDetailData.status,
                                    orderDetailData.reportFaultStatus,
                                    true,
                                    orderDetailData.isOffline,
                                    orderDetailData.reportFault
                                )
                            }
                    } else {
                        binding.btnCheckReport.text = "查看报告"
                    }

                }
                // Finished orders show the report preview and "更多" only, and hide the timer
                // labels.
                5 -> {
                    binding.btnCheckReport.visibility = View.VISIBLE
                    if (orderDetailData.isOffline) {
                        binding.statusContent.text = "远程智能修复"
                    } else {
                        binding.statusContent.text = "工单已完成"
                    }
                    binding.title2.text = "更多"
                    binding.btnReceiveOrder.visibility = View.GONE
                    binding.residuTip.visibility = View.GONE
                    binding.residuContent.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                    binding.btnLeft.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                    binding.title2.visibility = View.VISIBLE
                    RxView.clicks(binding.title2).throttleFirst(1, TimeUnit.SECONDS).subscribe {
                        MoreActionDialog(
                            this,
                            orderId,
                            false,
                            data.status,
                            data.reportFaultStatus,
                            data.sendStatus,
                            MoreActionDialog.ClickListenerInterface {
                            }).builder().show()
                    }

                    setViewable()
                }
                // These statuses match the read-only ones, apart from the labels "订单已转交" and
                // "已被回收". A status outside 1 to 8 leaves all bottom actions hidden.
                6 -> {
                    setViewEnable()
                    binding.addContent.visibility = View.VISIBLE
                    binding.addContent.text = "该订单已被转交"
                    binding.statusContent.text = "订单已转交"
                    binding.addContent.gravity = Gravity.CENTER
                }
                7 -> {
                    setViewEnable()
                    binding.addContent.visibility = View.VISIBLE
                    binding.addContent.text = "该订单因超时处理已被系统回收"
                    binding.statusContent.text = "已被回收"
                    binding.addContent.gravity = Gravity.CENTER
                }
                8 -> {
                    setViewEnable()
                    binding.addContent.visibility = View.VISIBLE
                    binding.addContent.text = "该订单已被取消"
                    binding.statusContent.text = "已被取消"
                    binding.addContent.gravity = Gravity.CENTER
                }
            }
        }

        // Reached only after a full render, so loadingBg stays up until the first successful
        // normal fetch.
        binding.loadingBg.visibility = View.GONE

    }

    // Click and item handlers wired up when the order detail data is filled in.
    private fun querySameStoreOrdersWithin30Days(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.sameStoreOrderWithin30DaysList(orderDetailData.storeId)
    }

    /**
     * Copies storeName to the clipboard and confirms with a toast. The two helpers that follow
     * copy other fields the same way.
     */
    private fun copyStoreName(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.storeName)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    private fun copyProvinceCity(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.provinceName + orderDetailData.cityName)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    /**
     * Asks the server for the device's current connection state, which emqxClient then writes into
     * the status label.
     */
    private fun refreshEquipmentOnlineState(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.emqxClient(orderDetailData.equipmentNo)
    }

    /**
     * selfChecking shows the returned check items in CheckSelfDialog.
     */
    private fun runEquipmentSelfCheck(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.selfChecking(orderDetailData.equipmentNo)
    }

    private fun openWashData(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        WashDataActivity.jump(activity, orderDetailData.equipmentNo)
    }

    private fun copyAddress(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.addressName)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    /**
     * Shows the top permission hint first, then requests CALL_PHONE. The callback object decides
     * what happens next.
     */
    private fun callLinkManWithPermission(activity: OrderDetailActivity, clicked: Any?) {
        activity.showPhonePermission()
        XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE).request(LinkManCallPermissionCallback(activity))
    }

    private fun callSaleUserWithPermission(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.showPhonePermission()
        XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE)
            .request(SaleUserCallPermissionCallback(orderDetailData, activity))
    }

    private fun callReceiptWithPermission(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        activity.showPhonePermission()
        XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE)
            .request(ReceiptCallPermissionCallback(orderDetailData, activity))
    }

    private fun copyRepairCode(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.repairCode)
        cm.setPrimaryClip(mClipData)
        activity.toast("订单编号复制成功!")
    }

    private fun copyLinkPhone(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", orderDetailData.linkPhone)
        cm.setPrimaryClip(mClipData)
        activity.toast("复制成功!")
    }

    /**
     * Opens the install shipment's tracking page, using the same four fields as the install
     * express row.
     */
    private fun openInstallExpress(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ExpressDetailActivity.JumpWithExpressNo(
            activity,
            orderDetailData.installExpressNo,
            orderDetailData.installExpressComCode,
            orderDetailData.installExpressSenderPhone,
            orderDetailData.installExpressComName
        )
    }

    private fun shareEquipment(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ShareEquipmentActivity.Companion.jump(
            activity,
            "https://www.vendor.example/download/index.html?deviceNo=" + orderDetailData.equipmentNo,
            orderDetailData.storeName,
            orderDetailData.equipmentNo
        )
    }

    /**
     * Same share flow as shareEquipment, but for the replacement device, so it uses
     * newEquipmentNo instead of equipmentNo.
     */
    private fun shareNewEquipment(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ShareEquipmentActivity.Companion.jump(
            activity,
            "https://www.vendor.example/download/index.html?deviceNo=" + orderDetailData.newEquipmentNo,
            orderDetailData.storeName,
            orderDetailData.newEquipmentNo
        )
    }

    /**
     * Same as openInstallExpress but for the dismantle shipment, which passes the receiver phone
     * instead of the sender phone.
     */
    private fun openDismantleExpress(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        ExpressDetailActivity.JumpWithExpressNo(
            activity,
            orderDetailData.dismantleExpressNo,
            orderDetailData.dismantleExpressComCode,
            orderDetailData.dismantleExpressReceiverPhone,
            orderDetailData.dismantleExpressComName
        )
    }

    /**
     * Uses the report's own status, unlike the dismantle row tap in fillData, which passes a fixed
     * status.
     */
    private fun previewDismantleReport(activity: OrderDetailActivity, orderDetailData: RepairDetailData, clicked: Any?) {
        PreviewCommitReportActivity07.jump(
            activity,
            activity.orderId,
            orderDetailData.reportDismantle!!.status,
            orderDetailData.reportDismantle!!.id
        )
    }

    /**
     * Assumes the video takes position 0, so image positions are shifted down by one. For example,
     * i = 2 previews falutimgs[1], and i = 0 plays faultVideo through PlayActivity's "play_url"
     * extra.
     */
    private fun openFaultVideoOrImage(
        activity: OrderDetailActivity,
        orderDetailData: RepairDetailData,
        falutimgs: List<String>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        if (i == 0) {
            val intent = Intent(activity, PlayActivity::class.java)
            intent.putExtra("play_url", orderDetailData.faultVideo)
            activity.startActivity(intent)
        } else {
            ImagePreview.getInstance().setContext(activity).setIndex(i - 1).setImageList(falutimgs).start()
        }
    }

    /**
     * Used when there is no video, so the tapped position is the image index as it stands.
     */
    private fun previewFaultImages(
        activity: OrderDetailActivity,
        falutimgs: List<String>,
        baseQuickAdapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        ImagePreview.getInstance().setContext(activity).setIndex(i).setImageList(falutimgs).start()
    }

    private fun bindEquStoreCodes(activity: OrderDetailActivity, list: List<String>) {
        activity.bindEquStore(list)
    }

    /**
     * Offers the same choices as the order action dialog built in fillData, but reached through an
     * activity reference. It reads activity.orderDetailData, so it needs a loaded order. Unknown
     * names fall into the empty else.
     */
    private fun onOrderActionChosen(activity: OrderDetailActivity, data: RepairDetailData, chooseBean: ChooseBean) {
        when (chooseBean.name) {
            "设备问题" -> {
                activity.showChooseDialog(data.equipmentProblem!!)
            }
            "上门日期" -> {
                XPopup.Builder(activity).isDestroyOnDismiss(false).asCustom(
                    InputInstallDateDialog(
                        activity,
                        { startTime -> activity.updateInstallTime(startTime) },
                        DateUtil.getNowDateHHMM()
                    )
                ).show()
            }
            "拆机发货" -> {
                if (activity.orderDetailData.managementViews.isNullOrEmpty()) {
                    activity.toast("没有可拆机发货的资产")
                    return
                }
                val gson = Gson()
                val json = gson.toJson(activity.orderDetailData.managementViews)
                DeliveryWearhouseActivity.jump(
                    activity,
                    activity.orderId,
                    activity.orderDetailData.receiptName,
                    activity.orderDetailData.receiptAccount,
                    activity.orderDetailData.provinceName,
                    activity.orderDetailData.cityName,
                    activity.orderDetailData.districtName,
                    activity.orderDetailData.addressName,
                    activity.orderDetailData.waybillRemark,
                    json
                )
            }
            "备件申请" -> {
                var numberForApply = ""
                var nameForApply = ""
                if (!TextUtils.isEmpty(activity.orderDetailData.equipmentNo)) {
                    numberForApply = activity.orderDetailData.equipmentNo
                }
                if (!TextUtils.isEmpty(activity.orderDetailData.equipmentName)) {
                    nameForApply = activity.orderDetailData.equipmentName
                }
                ApplyReplacementActivity.jumpWithIdAndEquipNoAndName(
                    activity,
                    activity.orderId,
                    numberForApply,
                    nameForApply,
                    activity.orderDetailData.getTotalAddress(),
                    activity.orderDetailData.provinceName,
                    activity.orderDetailData.cityName,
                    activity.orderDetailData.districtName,
                    activity.orderDetailData.addressName,
                    activity.orderDetailData.linkMan,
                    activity.orderDetailData.linkPhone,
                    activity.orderDetailData.repairCode,
                    activity.orderDetailData.storeName
                )
            }
            "线下到店" -> {
                activity.getCommentPermission()
            }
            "线上处理" -> {
                RepairOnlineActivity.jump(activity, activity.orderId)
                EventBus.getDefault().post(UpdateAllOrderListEvent())
            }
            "联系客户" -> {
                XXPermissions.with(activity).permission(android.Manifest.permission.CALL_PHONE)
                    .request(CallLinkManPermissionCallback(activity))
            }
            else -> {}
        }
    }

    /**
     * Opens the action list through an activity reference, so the same list can be shown from
     * outside a method of this activity.
     */
    private fun showOrderTypeDialog(activity: OrderDetailActivity, clicked: Any?) {
        // orderTypeDialog stays null until fillData builds it, so a tap before that does nothing.
        activity.orderTypeDialog?.show()
    }

    /**
     * Binds the bottom buttons whose handlers do not depend on status. It is called on every full
     * fill before the timer and sections, and each subscription is handed to addDisposable. The
     * handlers read orderDetailData when tapped, except data.status, which is fixed at this fill.
     */
    private fun fillData(data: RepairDetailData) {
       
        // The arguments are identical for flUpStore, btnUploadEquipment and btnDoInstall (and
        // openMore): empty or null equipment number and name become "", and userId is sent as a
        // string.
        addDisposable(RxView.clicks(binding.flUpStore).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //上传门店
           MoreActivity.jump(this,orderDetailData.latitude ,orderDetailData.longitude , orderId, orderDetailData.userId.toString(),orderDetailData.linkMan,
               orderDetailData.linkPhone,if(TextUtils.isEmpty(orderDetailData.equipmentNo))"" else orderDetailData.equipmentNo
           ,if(TextUtils.isEmpty(orderDetailData.equipmentName))"" else orderDetailData.equipmentName,orderDetailData.provinceName,
                orderDetailData.cityName,orderDetailData.districtName,orderDetailData.getStatusName(),data.status
                ,orderDetailData.addressName,orderDetailData.dispatchType,orderDetailData.repairCode,orderDetailData.storeName)
        })

        addDisposable(RxView.clicks(binding.btnUploadEquipment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //上传设备
            MoreActivity.jump(this,orderDetailData.latitude ,orderDetailData.longitude , orderId, orderDetailData.userId.toString(),orderDetailData.linkMan,
                orderDetailData.linkPhone,if(TextUtils.isEmpty(orderDetailData.equipmentNo))"" else orderDetailData.equipmentNo
                ,if(TextUtils.isEmpty(orderDetailData.equipmentName))"" else orderDetailData.equipmentName,orderDetailData.provinceName,
                orderDetailData.cityName,orderDetailData.districtName,orderDetailData.getStatusName(),data.status
                ,orderDetailData.addressName,orderDetailData.dispatchType,orderDetailData.repairCode,orderDetailData.storeName)
        })


        addDisposable(RxView.clicks(binding.btnAppNewEquipment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //申请新设备
            NewCommitReport07Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType,
                orderDetailData.dismantleExpressComName, orderDetailData.dismantleExpressComCode, orderDetailData.dismantleExpressNo)
        })

        // The installation report needs the camera. Only a full grant continues, a denial shows a
        // toast, and a partial grant does nothing.
        addDisposable(RxView.clicks(binding.btnSureInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //确认安装

            XXPermissions.with(this).permission(Permission.CAMERA).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    if (all) {
                        NewCommitReport06Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType, orderDetailData.state)
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.scan_permission_no))
                }

            })

        })

        // Opens the same installation report screen as btnSureInstall but skips the camera
        // permission check.
        addDisposable(RxView.clicks(binding.btnNoInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            NewCommitReport06Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType, orderDetailData.state)

        })

        addDisposable(RxView.clicks(binding.btnReport).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //上报工单

            XXPermissions.with(this).permission(Permission.CAMERA).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        NewCommitReport06Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType
                        ,orderDetailData.state)
                    }
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    com.blankj.utilcode.util.ToastUtils.showShort(getString(R.string.scan_permission_no))
                }
            })


        })

        addDisposable(RxView.clicks(binding.btnRepair).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            RepairOnlineActivity.jump(this@OrderDetailActivity, orderId)
            EventBus.getDefault().post(UpdateAllOrderListEvent())

        })

        // Uses reportInstall!!. fillData shows this button only when reportInstall is non-null,
        // along with status 4, reportFaultStatus "0" and dispatch type D06.
        addDisposable(RxView.clicks(binding.btnReUploadReport).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            NewCommitReport06Activity.jumpWithReUpload(this@OrderDetailActivity, orderId,true,orderDetailData.reportInstall!!.id,orderDetailData.state)
        })

        addDisposable(RxView.clicks(binding.btnDoInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //开始安装
            MoreActivity.jump(this,orderDetailData.latitude ,orderDetailData.longitude , orderId, orderDetailData.userId.toString(),orderDetailData.linkMan,orderDetailData.linkPhone,
                if(TextUtils.isEmpty(orderDetailData.equipmentNo))"" else orderDetailData.equipmentNo,
                if(TextUtils.isEmpty(orderDetailData.equipmentName))"" else orderDetailData.equipmentName,orderDetailData.provinceName,
                orderDetailData.cityName,orderDetailData.districtName,orderDetailData.getStatusName(),data.status,orderDetailData.addressName,orderDetailData.dispatchType,orderDetailData.repairCode,orderDetailData.storeName)
        })

        // A rejected report must be reprocessed first. Confirming the dialog calls reprocess,
        // which triggers a refresh through UpdateOrderDetailEvent.
        addDisposable(RxView.clicks(binding.btnReportReject).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //驳回重传
            showReprocessDialog()
        })

    }

    // Click handler body for the more-actions entry set up in fillData.
    private fun openMore(data: RepairDetailData) {
        MoreActivity.jump(this@OrderDetailActivity,
            orderDetailData.latitude,
            orderDetailData.longitude,
            orderId,
            orderDetailData.userId.toString(),
            orderDetailData.linkMan,
            orderDetailData.linkPhone,
            if (!TextUtils.isEmpty(orderDetailData.equipmentNo)) orderDetailData.equipmentNo else "",
            if (!TextUtils.isEmpty(orderDetailData.equipmentName)) orderDetailData.equipmentName else "",
            orderDetailData.provinceName,
            orderDetailData.cityName,
            orderDetailData.districtName,
            orderDetailData.getStatusName(),
            data.status,
            orderDetailData.addressName,
            orderDetailData.dispatchType,
            orderDetailData.repairCode,
            orderDetailData.storeName
        )
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * The immersive status bar mode is applied on both start and resume, so it is restored after
     * the screen returns from another activity.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setImmersionStateMode(this)
    }

    override fun onStart() {
        super.onStart()
        StatusBarUtils.setImmersionStateMode(this)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops a running timer so that it no longer writes into this activity's views after
        // destruction. Unregistering from EventBus ends both event handlers.
        if (::countDown.isInitialized) countDown.cancel()
        EventBus.getDefault().unregister(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onBackPressed() {
        // GSYVideoManager returns true when it has just left full-screen video. In that case the
        // back press only exits full screen and the page stays open.
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }



    /**
     * Needs both fine and coarse location before store sign-in. A partial grant does nothing. A
     * denial opens the permission settings with request code 546, and onActivityResult picks that
     * code up when the user comes back.
     */
    private fun getCommentPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (!all) return
                    SignInStoreActivity.jump(
                        this@OrderDetailActivity, orderDetailData.getTotalAddress(), orderDetailData.longitude,
                        orderDetailData.latitude, orderId, orderDetailData.storeName,orderDetailData.storeId)
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    toast("请打开APP定位相关权限")
                    try {
                        // A failure to open the settings screen is only printed, so the user is
                        // left with the toast.
                        XXPermissions.startPermissionActivity(this@OrderDetailActivity, permissions,546)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * The selected problem type and names go to saveProblem, which reloads the order on success.
     */
    private fun showChooseDialog(t: List<EquipmentProblem>?) {
        XPopup.Builder(this)
            .asCustom(ChooseProblemDialog(this, t) { s, list ->
                saveProblem(s, list)
            })
            .show()

    }

    /**
     * Only the confirm button acts. The cancel listener does nothing, so cancelling just closes
     * the dialog.
     */
    private fun showReprocessDialog(): Unit {
        BaseNoticeDialog.Builder(this)
            .setContent("重新开始维修单之后，您可以继续进行到店签到，备件申请等操作")
            .setTitle_2("确认重新处理")
            .setVer_2("重新处理")
            .setOnConfirmListener(object : BaseNoticeDialog.OnConfirmListener {
                override fun onClick(dialog: Dialog) {
                    reprocess()
                }

            })
            .setOnCancelListener(ReprocessCancelListener())
            .create()
            .show()
    }

    /**
     * Shows whole hours and leftover minutes and drops the seconds. For example, 3725 s shows "1
     * 小时 2 分钟", and 59 s shows "0 小时 0 分钟".
     */
    fun showResiduContent(seconds: Long) {
        val hour = seconds / 60 / 60
        val minute = seconds % (60 * 60) / 60

        binding.residuContent.text = "$hour 小时 $minute 分钟"
    }

    /**
     * A single entry point for the phone dialog and the contact action. It only forwards to
     * requestLinkMan.
     */
    fun callLinkMan() {
        requestLinkMan()
    }

    /**
     * Returning from permission settings continues the step that asked for it, but only if the
     * permission is now granted: code 546 resumes store sign-in and code 32 reopens the scan
     * dialog. Any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (XXPermissions.isGranted(this,Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION) && requestCode == 546) {
            SignInStoreActivity.jump(
                this@OrderDetailActivity, orderDetailData.getTotalAddress(), orderDetailData.longitude,
                orderDetailData.latitude, orderId, orderDetailData.storeName,orderDetailData.storeId)
            return
        }
        if (XXPermissions.isGranted(this,Manifest.permission.CAMERA) && requestCode == 32) {
            scanCodeDialog.show()
            return
        }
    }

    /**
     * For active orders: shows the status, comment area, service block and comment entry.
     */
    fun setViewable() {
        binding.status.visibility = View.VISIBLE
        binding.llComment.visibility = View.VISIBLE
        binding.ccService.visibility = View.VISIBLE
        binding.tvComment.visibility = View.VISIBLE
    }

    /**
     * For closed or read-only orders: like setViewable but hides the comment entry, the bottom
     * divider and the device status block.
     */
    fun setViewEnable() {
        binding.status.visibility = View.VISIBLE
        binding.llComment.visibility = View.VISIBLE
        binding.ccService.visibility = View.VISIBLE
        binding.lineBottom.visibility = View.GONE
        binding.ccAbnoral.visibility = View.GONE
        binding.tvComment.visibility = View.GONE
    }

    /**
     * Accepts the order for the logged-in user, sending the order id and receiptUserId. On success
     * it reloads the page and posts an order-list refresh. stopLoadingInEnd clears the loading
     * state when the call finishes.
     */
    private fun requestReceivingRepair() {
        showLoading()
        val userId = LoginManager.getInstance().getUserId(this)
        val hashMap = HashMap<String,String>()
        hashMap["id"] = orderId.toString()
        hashMap["receiptUserId"] = userId
        requestApi.getService()
            .receivingRepair(hashMap)
            .enqueue(object :BaseRequestCallBack<BaseResponse>("OrderDetailActivity"){
                override fun tokenWithError(message: String) {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }
                override fun dealWithSuccess(result: Any) {
                    toast("已接单")
                    onLoad()
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                }

                override fun stopLoadingInEnd() {
                    super.stopLoadingInEnd()
                    stopLoading()
                }

                // A failed acceptance also posts UpdateAllOrderListEvent, so the order list
                // refreshes even when this page does not change.
                override fun dealWithError(message: String) {
                    toast(message)
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                }
            })
    }

    /**
     * Asks the server for the customer's number for this order and user. On success it dials the
     * number if one is present, then reloads this page and the order list in every case.
     */
    private fun requestLinkMan() {
        val userId = LoginManager.getInstance().getUserId(this)
        val hashMap = HashMap<String,String>()
        hashMap["id"] = orderId.toString()
        hashMap["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java)
            .linkManRx(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext,e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<String>?) {
                    if (!TextUtils.isEmpty(t?.data))
                        CommonUtils.TelWithPhone(SolviviaApplication.instance(),t?.data)

                    onLoad()
                    EventBus.getDefault().post(UpdateAllOrderListEvent())
                }

                override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

            })
    }

    /**
     * Sends the same request as requestLinkMan but only dials the returned number. It neither
     * checks the number for emptiness nor reloads anything.
     */
    fun requestLinkManRecord() {
        val userId = LoginManager.getInstance().getUserId(this)
        val hashMap = HashMap<String,String>()
        hashMap["id"] = orderId.toString()
        hashMap["receiptUserId"] = userId
        KRetrofitFactory.createService(Api::class.java)
            .linkManRx(hashMap)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }

                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext,e.message)
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }

                override fun onExpireLogin() {
                    ARouter.getInstance()
                        .build("/functon/LoginActivity")
                        .navigation()
                }

                override fun onSuccess(t: BaseAppEntity<String>?) {
                    CommonUtils.TelWithPhone(SolviviaApplication.instance(),t?.data)
                }

                override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

            })
    }

    /**
     * The cancel action for the reprocess dialog. It deliberately does nothing, so cancelling just
     * closes the dialog.
     */
    private class ReprocessCancelListener : BaseNoticeDialog.OnCancelListener {
        override fun onClick(dialog: Dialog?) {
        }
    }

    /**
     * The only source of order data for this page. Both success paths pass through fillData, with
     * showDalig deciding between a full render and the schedule screen. hideLoading also ends the
     * pull-to-refresh animation.
     */
    private fun requestRepairDetail(showDalig: Boolean) {
        KRetrofitFactory.createService(Api::class.java).showRepairDetailR2X(orderId)
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<RepairDetailData>>() {
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                    binding.easylayout.setRefreshing(false)
                    binding.easylayout.refreshComplete()
                }

                // A network failure closes the page after the toast, as does a server error code
                // in onCodeError below.
                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                    finish()
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                // A response whose data is null makes this cast throw.
                override fun onSuccess(result: BaseAppEntity<RepairDetailData>?) {
                    fillData(result?.data as RepairDetailData, showDalig)
                }

                override fun onCodeError(t: BaseAppEntity<RepairDetailData>?) {
                    toast(t?.message)
                    finish()
                }

                override fun getExpireLoginCode(): String {
                    return "2"
                }
            })
    }


    /**
     * 修改安装时效
     */
    private fun updateInstallTime(startTime: String) {
        // Sends the new visit time under "mallLinkInstallTime" and reloads the order on success.
        // Server errors and failures only show a toast.
        val map = HashMap<String, String>()
        map["id"] = orderId.toString()
        map["mallLinkInstallTime"] = startTime
        KRetrofitFactory.createService(Api::class.java)
            .updateInstallTime(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<String>>() {
                public override fun onSuccess(t: BaseAppEntity<String>?) {
                    onLoad()
                }

                public override fun onCodeError(t: BaseAppEntity<String>?) {
                    toast(t?.message.toString())
                }

                public override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }


    /**
     *设备绑定仓库
     */
    private fun bindEquStore(codeList: List<String>) {
        // id is sent as a number and codeList as the scanned code list. On success the scan dialog
        // is closed and the order is reloaded, which rebuilds the dialog with the new
        // unBindAssets.
        val map = HashMap<String, Any>()
        map["id"] = orderId
        map["codeList"] = codeList
        KRetrofitFactory.createService(Api::class.java)
            .bindEquStore(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                public override fun onSuccess(t: BaseAppEntity<Any>) {
                    toast("设备绑定成功")
                    scanCodeDialog.dismiss()
                    onLoad()
                }

                public override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    toast("登录状态过期，请重新登录")
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     *稍后处理
     */
    private fun reprocess() {
        // Refreshes indirectly: the posted UpdateOrderDetailEvent reaches this activity's handler,
        // which refetches the detail.
        KRetrofitFactory.createService(Api::class.java)
            .reprocess(orderId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                public override fun onSuccess(t: BaseAppEntity<Any>) {
                    EventBus.getDefault().post(UpdateOrderDetailEvent())
                }

                public override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message.toString())
                }

                public override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(applicationContext, e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     *同店30天内的重复订单
     */
    private fun sameStoreOrderWithin30DaysList(storeId: Int) {
        // Fetches the same store's orders from the last 30 days and lists them in a bottom dialog.
        // Each result builds a new dialog.
        KRetrofitFactory.createService(Api::class.java)
            .sameStoreOrderWithin30DaysList(storeId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<OrderCountsBean>>>() {
                public override fun onSuccess(result: BaseAppEntity<List<OrderCountsBean>>) {
                    val dialog = RepairCountsBottomDialog.Builder(this@OrderDetailActivity)
                        .setUserData(result.data, SameStoreOrderCountsListener(this@OrderDetailActivity))
                        .create()
                    if (!dialog.isShowing) {
                        dialog.show()
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<List<OrderCountsBean>>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }
    /**
     *EMQ客户端在线情况表接口
     */
    private fun emqxClient(equipmentNo: String) {
        // Updates only the connection label, its color and its background. Connection and
        // disconnection times are not touched here.
        KRetrofitFactory.createService(Api::class.java)
            .emqxClient(equipmentNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<EmqxClientBean>>() {
                public override fun onSuccess(result: BaseAppEntity<EmqxClientBean>) {
                    if (result.data.connected){
                        binding.state.text = "在线"
                        binding.state.setTextColor(Color.parseColor("#FF06C484"))
                        binding.state.setBackgroundResource(R.drawable.bg_corner2dp_e5f9f2_btn)
                    }else{
                        binding.state.text = "离线"
                        binding.state.setTextColor(Color.parseColor("#FFDA3532"))
                        binding.state.setBackgroundResource(R.drawable.bg_corner2dp_1ada3532_btn)
                    }
                }

                public override fun onCodeError(t: BaseAppEntity<EmqxClientBean>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }
    /**
     *设备自检
     */
    private fun selfChecking(equipmentNo: String) {
        KRetrofitFactory.createService(Api::class.java)
            .selfChecking(equipmentNo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<List<CheckSelfBean>>>() {
                public override fun onSuccess(result: BaseAppEntity<List<CheckSelfBean>>) {

                    // The check items are handed to CheckSelfDialog as a Gson JSON string, not as
                    // a list.
                    XPopup.Builder(this@OrderDetailActivity)
                        .asCustom(CheckSelfDialog(this@OrderDetailActivity, Gson().toJson(result.data)))
                        .show()


                }

                public override fun onCodeError(t: BaseAppEntity<List<CheckSelfBean>>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }

    /**
     * 保存问题问题列表
     */
    private fun saveProblem(problemType: String, chooseName: java.util.ArrayList<String>) {
        // Sends the order id, the problem type and the list of selected problem names, then
        // reloads the order on success.
        val map = HashMap<String, Any>()
        map["id"] = orderId
        map["problemType"] = problemType
        map["problemNameList"] = chooseName
        KRetrofitFactory.createService(Api::class.java).saveProblem(map)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<Any>>() {
                public override fun onSuccess(result: BaseAppEntity<Any>) {
                    onLoad()
                }

                public override fun onCodeError(t: BaseAppEntity<Any>) {
                    toast(t.message)
                }

                public override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                public override fun getExpireLoginCode(): String {
                    return "2"
                }

                public override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun onStart() {
                    super.onStart()
                    showLoading()
                }

                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
            })
    }
}
