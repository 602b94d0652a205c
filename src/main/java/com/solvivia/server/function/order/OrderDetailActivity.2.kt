package com.solvivia.server.function.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import com.solvivia.server.databinding.ActivityOrderDetailBinding
import com.solvivia.server.function.base.BaseActivity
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
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

/**
 * Order detail screen: loads one order by id and routes the report buttons to the screen that
 * matches the order's dispatch type.
 */
class OrderDetailActivity : BaseActivity() {

    lateinit var binding: ActivityOrderDetailBinding
    /**
     * -1 means no order id is known yet; the detail request is skipped while it holds this value.
     */
    private var orderId = -1
    /**
     * The report click handlers read this without a check, so the detail request must assign it
     * before they run.
     */
    private lateinit var orderDetailData: RepairDetailData

    companion object {
        /**
         * 带id跳转
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            val i = Intent(mContext, OrderDetailActivity::class.java)
            // Without the "onlyShow" extra, this opens the screen the same way as jumpOnlyShow but
            // without marking it view-only.
            i.putExtra("orderId", id)
            mContext.startActivity(i)
        }

        /**
         * 跳转，只查看详情
         */
        fun jumpOnlyShow(mContext: Activity, id: Int) {
            val i = Intent(mContext, OrderDetailActivity::class.java)
            i.putExtra("orderId", id)
            // Only this entry point sets "onlyShow"; the key must match the name used when the
            // screen reads its intent.
            i.putExtra("onlyShow", true)
            mContext.startActivity(i)
        }
    }

    override fun setListener() {
        super.setListener()
        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // sends one request.
        RxView.clicks(binding.scheduleClick).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // This refresh passes true, while the first load in onLoad passes false.
            if (orderId != -1) {
                requestRepairDetail(true)
            }
        }
        setClick()
        RxView.clicks(binding.btnReceiveOrder).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestReceivingRepair()
        }

        RxView.clicks(binding.address).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // Copies the address text exactly as it is shown on screen.
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // 将文本内容放到系统剪贴板里。
            cm.setPrimaryClip(ClipData.newPlainText("Label", binding.address.text))
            toast("地址复制成功!")
        }

        RxView.clicks(binding.btnCheckReport).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The event is posted on every tap, before the dispatch type is checked. A type with
            // no branch below posts the event and opens nothing.
            EventBus.getDefault().post(UpdateAllOrderListEvent())
            if (orderDetailData.dispatchType == DispatchType.D01.content) {
                // Only the exact string "0" opens the first fault preview. Any other value,
                // including null, opens the 01 variant.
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
                // D10 has no preview of its own and opens the install preview built from
                // reportInstall, the same as D06.
                PreviewCommitReportActivity06.jump(
                    this,
                    orderId,
                    orderDetailData.reportInstall!!.status,
                    orderDetailData.reportInstall!!.id
                )
            }
        }


        RxView.clicks(binding.tvComment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            CommentActivity.jump(this, orderId, 2, -1, "")
        }
    }

    /**
     * Opens the report entry screen for the order's dispatch type. D10 and any unlisted type only
     * post the event. D01 also passes applyParts, D06 passes state, and D07 passes the dismantle
     * courier fields.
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

    override fun onLoad() {
        super.onLoad()
        // With no valid id, onLoad sends no request, so orderDetailData stays unassigned.
        if (orderId != -1) {
            requestRepairDetail(false)
        }
    }
}
