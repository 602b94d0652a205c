package com.solvivia.server.function.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityOrderDetailBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.replacement.ApplyReplacementActivity
import com.solvivia.server.function.replacement.ScheduleActivity
import com.solvivia.server.function.report.PreviewCommitReportActivity07
import com.solvivia.server.function.share.ShareEquipmentActivity
import com.solvivia.server.http.bean.ChooseBean
import com.solvivia.server.http.bean.ProcessList
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.http.bean.SigningBean
import com.solvivia.server.http.bean.requestparams.FaultBean
import com.solvivia.server.ui.adapter.DetailTipsAdapter
import com.solvivia.server.ui.adapter.FalutImgAdapter
import com.solvivia.server.ui.adapter.OrderDetailTipsAdapter
import com.solvivia.server.ui.adapter.ProductManagerAdapter
import com.solvivia.server.ui.dialog.InputInstallDateDialog
import com.solvivia.server.ui.dialog.ScanBindEquipmentDialog
import com.solvivia.server.ui.dialog.SendOrderTypeDialog
import com.solvivia.server.ui.widgets.FaultItemDecoration
import com.solvivia.server.utils.DateUtil
import com.solvivia.server.utils.ScreenUtils
import com.google.gson.Gson
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import java.util.concurrent.TimeUnit
import kotlin.math.abs

class OrderDetailActivity : BaseActivity() {

    lateinit var binding: ActivityOrderDetailBinding

    private lateinit var productManagerAdapter: ProductManagerAdapter

    private lateinit var mAdapter: DetailTipsAdapter

    private lateinit var orderDetailData: RepairDetailData

    private var orderId = -1

    private lateinit var countDown: CountDownTimer

    private var containVideo = false

    private var handleContentText = ""

    private lateinit var mLabelAdapter: OrderDetailTipsAdapter

    private lateinit var faultImgAdapter: FalutImgAdapter

    private lateinit var processList: List<ProcessList>

    private var orderTypeDialog: BasePopupView? = null

    lateinit var scanCodeDialog: BasePopupView

    private lateinit var vpAdapter: TabCommentAdapter

    /**
     * Fills the whole screen from one detail response. When showDalig is true it only updates
     * processList and opens the schedule screen. It returns before orderDetailData, the timers,
     * the dialogs and the loading cover are touched.
     */
    private fun fillData(data: RepairDetailData, showDalig: Boolean) {

        processList = data.processList

        if (showDalig) {
            RepairScheduleActivity.jump(this, processList)
            return
        }
        // orderDetailData must be set here, before scanCodeDialog and the order-type dialog are
        // built below, because both read it.
        orderDetailData = data
        var countNum: Long = 1000
        // 超过一小时时加大计时间隔
        if (abs(data.leftTime) > 3600){
            // 60 * 60 * 100 = 360,000 ms, so past one hour the label updates every six minutes
            // instead of every second.
            countNum =  60 * 60 * 100L
        }

        // leftTime is in seconds. Zero shows a fixed "0分0秒" and starts no timer. countDown is
        // assigned only in the two nonzero branches.
        if (data.leftTime.toInt() == 0){
            binding.residuTip.visibility = View.VISIBLE
            binding.residuContent.text = "0分0秒"
            binding.residuContent.visibility = View.VISIBLE
        }else if (data.leftTime > 0){

            binding.residuTip.text = "处理剩余："
            showResiduContent(abs(data.leftTime))

            // CountDownTimer takes milliseconds, hence the * 1000. onTick converts back to whole
            // seconds, e.g. 125,400 ms becomes 125.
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
            // A negative leftTime is overdue time. The timer runs from its magnitude, the same way
            // as in the remaining-time branch.
            countDown = object : CountDownTimer(abs(data.leftTime) * 1000, countNum) {
                override fun onTick(millisUntilFinished: Long) {
                    showResiduContent(millisUntilFinished / 1000)
                }

                override fun onFinish() {
                }
            }
            countDown.start()

        }


        binding.tv30daysNum.text = "${data.sameStoreOrderCountWithin30Days}单"
        // The 30-day block opens only when the count is greater than one.
        if (data.sameStoreOrderCountWithin30Days > 1) {
            binding.cc30daysOrder.visibility = View.VISIBLE
            binding.tvQuerry30days.visibility = View.VISIBLE
            // throttleFirst passes the first tap and drops further taps inside the window, so a
            // quick double tap opens one screen.
            RxView.clicks(binding.cc30daysOrder).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                SameStoreOrder30DaysActivity.jump(this, data.storeCode)
            }
        } else {
            binding.tvQuerry30days.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.storeName)) {
            binding.storeName.text = data.storeName
            RxView.clicks(binding.storeName).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                StoreDetailActivity.jump(this, data.storeCode)
            }

        } else {
            // Without a store name, the label falls back to province plus city, and the click
            // passes provinceCode in place of storeCode.
            binding.storeName.text = (data.provinceName) + data.cityName
            RxView.clicks(binding.storeName).throttleFirst(100, TimeUnit.MILLISECONDS).subscribe {
                StoreDetailActivity.jump(this, data.provinceCode)
            }
        }

        // Online/offline status needs both the show flag and a non-null client record. Otherwise
        // the whole block is hidden.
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
                // An offline device with no disconnect time hides the time line instead of showing
                // a bare label.
                if (!TextUtils.isEmpty(data.emqxClientVo.disconnectedAt)) {
                    binding.tvTime.text = "离线时间" + data.emqxClientVo.disconnectedAt
                    binding.tvTime.visibility = View.VISIBLE
                } else {
                    binding.tvTime.visibility = View.GONE
                }

            }
            RxView.clicks(binding.tvRefrush).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    refreshData()
                }
            RxView.clicks(binding.tvCheck).throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {
                    CheckFlashActivity.jump(this, orderId, data.equipmentNo)
                }

            RxView.clicks(binding.tvData).throttleFirst(300, TimeUnit.MILLISECONDS).subscribe {
                CardActivity.jump(this, orderId)
            }
            binding.ccAbnoral.visibility = View.VISIBLE
        } else {
            binding.ccAbnoral.visibility = View.GONE
        }
        binding.status.text = data.dispatchTypeStr

        binding.address.text = getString(R.string.repair_address_adapter, (data.addressName))
        binding.tvOrderNum.text = data.repairCode
        binding.linkMan.text = (data.linkMan + " - " + data.linkPhone)
        binding.saleName.text = (data.saleUserName + " - " + data.saleUserAccount)
        binding.receiptName.text = (data.receiptName + " - " + data.receiptAccount)

        RxView.clicks(binding.ivCopyAddress).throttleFirst(100, TimeUnit.MILLISECONDS)
            .subscribe {
                GoogleMapActivity.jump(this, data.longitudeLatitude)
            }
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

        // Collects label/value rows for rvTips in display order: equipment number, publish time,
        // dispatch time. Each row is added only when its value is non-empty.
        var list = mutableListOf<SigningBean>()

        if (!TextUtils.isEmpty(data.installExpressNo)) {
            binding.ccInstallExpress.visibility = View.VISIBLE
            binding.tvInstallExpressNum.text =
                (data.installExpressComName) + " - " + data.installExpressNo
            RxView.clicks(binding.ccInstallExpress).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    ScheduleActivity.jump(
                        this,
                        data.installExpressNo,
                        data.installExpressComCode,
                        data.installExpressSenderPhone
                    )
                }
        } else {
            binding.ccInstallExpress.visibility = View.GONE
        }

        if (TextUtils.isEmpty(data.equipmentNo)) {
            binding.ccOrginalNum.visibility = View.GONE
        } else {
            binding.tvOrginalNum.text = data.equipmentNo
            binding.ccOrginalNum.visibility = View.VISIBLE
            // An equipment number of fourteen zeros hides the query hint and gets an empty click
            // handler, so tapping the row opens nothing.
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

        if (!TextUtils.isEmpty(data.newEquipmentNo)) {
            binding.tvNewNum.text = data.newEquipmentNo
            binding.ccNewNum.visibility = View.VISIBLE
            // The same fourteen-zero rule applies to the new equipment number: the row stays
            // visible but gets no click action.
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
        if (!TextUtils.isEmpty(data.newEquipmentModel)) {
            binding.tvNewEquipmentModel.text =
                data.newEquipmentModel + "" + data.newEquipmentStandard
            binding.ccNewEquipmentModel.visibility = View.VISIBLE
        } else {
            binding.ccNewEquipmentModel.visibility = View.GONE
        }

        if (!TextUtils.isEmpty(data.dismantleExpressNo)) {
            binding.tvDismantleNum.text =
                (data.dismantleExpressComName) + " - " + data.dismantleExpressNo
            binding.ccDismantle.visibility = View.VISIBLE
            RxView.clicks(binding.ccDismantle).throttleFirst(100, TimeUnit.MILLISECONDS)
                .subscribe {
                    ScheduleActivity.jump(
                        this,
                        data.dismantleExpressNo,
                        data.dismantleExpressComCode,
                        data.dismantleExpressReceiverPhone
                    )
                }
        } else {
            binding.ccDismantle.visibility = View.GONE
        }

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

        mAdapter = DetailTipsAdapter()
        binding.rvTips.layoutManager = LinearLayoutManager(this)
        binding.rvTips.adapter = mAdapter
        mAdapter.setNewData(list)
        mAdapter.itemBtnClick = object : DetailTipsAdapter.ItemClick {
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

        }

        // Labels are hidden for both a null list and an empty one.
        if (null == data.appLabels || data.appLabels.isEmpty()) {
            binding.lableRecy.visibility = View.GONE
        } else {
            mLabelAdapter.setNewData(data.appLabels)
            binding.lableRecy.visibility = View.VISIBLE
        }


        // With neither images nor video, the media grid is hidden. The problem block then shows
        // only if there is a text description.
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

            // split always returns at least one element. An empty faultImg with a video gives
            // [""], i.e. one image item with an empty path. "a;b;c" gives three items.
            val faultImgArray = data.faultImg.split(";")
            val video = data.faultVideo
            var newList = mutableListOf<FaultBean>()
            if (!TextUtils.isEmpty(video)) {
                // The video is added first, which is what the position == 0 check in the click
                // listener relies on.
                newList.add(FaultBean("video", "1", video))
                containVideo = true
            } else {
                containVideo = false
            }
            for (item in faultImgArray) {
                // Every image item carries the total image count as a string, e.g. "3" on each of
                // three images. The video item carries "1".
                newList.add(FaultBean("img", faultImgArray.size.toString(), item))
            }
            faultImgAdapter = FalutImgAdapter(newList)
            // If fillData runs again, the layout manager and decoration are set only once, so the
            // 12dp spacing is not added repeatedly.
            if (binding.rvFaulimg.layoutManager == null) {
                binding.rvFaulimg.layoutManager = GridLayoutManager(this, 4)
                binding.rvFaulimg.addItemDecoration(FaultItemDecoration(ScreenUtils.dp2px(this, 12f)))
            }
            binding.rvFaulimg.adapter = faultImgAdapter
            faultImgAdapter.setNewData(newList)
            // 含视频时第一项为视频
            if (containVideo) {
                // With a video, position 0 opens the choice dialog between video and images. Every
                // other position opens the image list directly.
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
                                    CompressVideoActivity.jump(this@OrderDetailActivity,faultImgArray)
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
                faultImgAdapter.setOnItemClickListener { adapter, view, position ->
                    AllMediaActivity.jumpMedias(this@OrderDetailActivity, data, faultImgArray, null)
                }
            }

            binding.rvFaulimg.visibility = View.VISIBLE
        }

        // A null list and an empty list both hide the asset block.
        if (null == data.managementViews || data.managementViews.isEmpty()) {
            binding.ccManager.visibility = View.GONE
        } else {
            productManagerAdapter.setNewData(data.managementViews)
            binding.ccManager.visibility = View.VISIBLE
        }

        // isDestroyOnDismiss(false) keeps the dialog instance so the bind button can show it again
        // after dismissal. It is rebuilt on every full fill, so it holds the unBindAssets of the
        // latest response.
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

        // Every key gets a trailing newline, e.g. ["a", "b"] becomes "a\nb\n". An empty list gives
        // "".
        handleContentText = data.pointKey.joinToString(
            separator = "",
            transform = { it + "\n" }
        )
        var bundle = Bundle()
        bundle.putString("searchWord", handleContentText)
        // Index 1 must exist in the pager's fragment list, or this indexing throws.
        vpAdapter.mFragmentLists[1].arguments = bundle

        // The order of the adds is the order shown in the dialog. The names also serve as keys in
        // the when below, so a label change must be made in both places.
        val typeList = mutableListOf<ChooseBean>()

        typeList.add(ChooseBean("联系客户", false))
        typeList.add(ChooseBean("线上处理", false))
        typeList.add(ChooseBean("线下到店", false))
        typeList.add(ChooseBean("上门日期", false))
        typeList.add(ChooseBean("备件申请", false))
        // "设备问题" is offered only for a non-empty equipmentProblem, which is what makes the !! in
        // its branch hold.
        if (null != data.equipmentProblem && data.equipmentProblem.isNotEmpty()) {
            typeList.add(ChooseBean("设备问题", false))
        }
        // The shipment option appears only when sendStatus is exactly "show".
        if ("show" == data.sendStatus) {
            typeList.add(ChooseBean("拆机发货", false))
        }
        orderTypeDialog = (XPopup.Builder(this).asCustom(SendOrderTypeDialog(
            this,
            typeList,
            SendOrderTypeDialog.ClickListenerInterface {
                when (it.name) {
                    "联系客户" -> {
                        // Calling needs CALL_PHONE. On denial the user gets a toast and is sent to
                        // the app's permission settings.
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
                        // Screens listening for UpdateAllOrderListEvent reload their order lists
                        // after this choice.
                        EventBus.getDefault().post(UpdateAllOrderListEvent())
                    }
                    "线下到店" -> {
                        getCommentPermission()
                    }
                    "备件申请" -> {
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
                        // Handles both a null and an empty asset list. It ends only this callback
                        // invocation, with a toast.
                        if (orderDetailData.managementViews.isNullOrEmpty()) {
                            toast("没有可拆机发货的资产")
                            return@ClickListenerInterface
                        }
                        // The asset list travels to the next screen as a JSON string.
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

        // One-second throttle on the button that opens the type dialog, so repeated taps show it
        // once.
        RxView.clicks(binding.btnLeft).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            orderTypeDialog?.show()
        }

        // Read-only mode shows status text and the timer labels and hides the action buttons. It
        // calls setViewEnable for every status code.
        if (data.readOnly) {
            binding.title2.visibility = View.GONE
            binding.statusContent.visibility = View.VISIBLE
            binding.statusArrow.visibility = View.GONE
            binding.statusTip.visibility = View.VISIBLE
            binding.residuTip.visibility = View.VISIBLE
            binding.residuContent.visibility = View.VISIBLE
            binding.lineBottom.visibility = View.GONE
            binding.btnRight.visibility = View.GONE

            // Replaces any earlier click listener on the schedule row with a no-op.
            binding.scheduleClick.setOnClickListener {
            }
            binding.llEmpty.visibility = View.GONE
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
                // The status 4 text is refined by reportFaultStatus: "0" pending, "1" approved,
                // "2" rejected. Any other value keeps the generic under-review text.
                4 -> {
                    binding.statusContent.text = "报告审核中"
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

            // All action buttons start hidden, and each status branch below turns on only the ones
            // it needs. This way a refresh does not leave a button from a previous status visible.
            binding.btnRight2.visibility = View.GONE
            binding.btnReceiveOrder2.visibility = View.GONE
            binding.llBottom.visibility = View.GONE

            binding.title2.visibility = View.VISIBLE

            binding.btnLeft.visibility = View.GONE
            binding.btnRight.visibility = View.GONE
            binding.btnCheckReport.visibility = View.GONE
            binding.btnReceiveOrder.visibility = View.GONE
            // setClick is skipped when the report was rejected ("2").
            if ("2" != data.reportFaultStatus) {
                setClick()
            }
            when (data.status) {
                1 -> {
                    binding.btnReceiveOrder.visibility = View.VISIBLE
                    binding.statusContent.text = "等待接单"
                    binding.title2.visibility = View.GONE
                    binding.tvCount.visibility = View.GONE
                    binding.btnRight.visibility = View.GONE
                    binding.btnLeft.visibility = View.GONE
                    setViewable()
                }
                2 -> {
                    binding.btnReceiveOrder.visibility = View.GONE
                    binding.btnLeft.visibility = View.VISIBLE
                    binding.tvCount.visibility = View.GONE
                    // The same view is reused across fills, so status 2 sets isClickable false and
                    // status 3 sets it back to true.
                    binding.btnRight.isClickable = false
                    binding.btnRight.visibility = View.GONE
                    binding.statusContent.text = "已接单"
                    binding.btnLeft.setBackgroundResource(R.drawable.bg_corner6dp_orange)
                    binding.btnLeft.setTextColor(resources.getColor(R.color.white))
                    binding.title2.text = "更多"
                    binding.title2.visibility = View.VISIBLE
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
                    setViewable()
                }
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
                    setViewable()
                    // btnRight's text and handler depend on the dispatch type. For D10 there are
                    // three cases:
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
                    // This runs after the D10 block. For D06/D08 with isBindEqu "0", it sets
                    // btnRight to scan-to-bind.
                    if ((data.dispatchType == "D06" || data.dispatchType == "D08") && "0" == data.isBindEqu) {
                        binding.btnRight.text = "扫码绑定设备"
                        RxView.clicks(binding.btnRight).throttleFirst(300, TimeUnit.MILLISECONDS)
                            .subscribe {
                                scanCodeDialog.show()
                            }
                        binding.btnRight.visibility = View.VISIBLE
                    }
                    // Checked last, so an offline order always hides btnRight and shows btnRight2,
                    // whatever the branches above set.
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
                    // For offline orders, the whole bottom bar becomes the tap target and opens
                    // the offline handling screen instead of the report viewer.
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
                5 -> {
                    binding.btnCheckReport.visibility = View.VISIBLE
                    if (orderDetailData.isOffline) {
                        binding.statusContent.text = "远程智能修复"
                    } else {
                        binding.statusContent.text = "工单已完成"
                    }
                    binding.title2.text = "更多"
                    binding.btnReceiveOrder.visibility = View.GONE
                    // A finished order hides the countdown labels.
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

        // The loading cover is removed only after a full fill. The showDalig path returns before
        // reaching this line.
        binding.loadingBg.visibility = View.GONE

    }

    companion object {
        /**
         * Opens the detail screen with the id under the "orderId" extra.
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        /**
         * Same as jumpWithId, plus an "onlyShow" extra set to true.
         */
        fun jumpOnlyShow(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("onlyShow", true)
            mContext.startActivity(intent)
        }

    }

}
