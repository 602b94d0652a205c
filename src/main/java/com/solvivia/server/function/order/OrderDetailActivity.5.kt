package com.solvivia.server.function.order

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ToastUtils
import com.solvivia.server.R
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.report.NewCommitReport06Activity
import com.solvivia.server.function.report.NewCommitReport07Activity
import com.solvivia.server.http.bean.RepairDetailData
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus

    class OrderDetailActivity : BaseActivity() {

    private lateinit var orderDetailData: RepairDetailData
    /**
     * Holds -1 until an order id is assigned.
     */
    private var orderId = -1

    /**
     * Handlers read orderDetailData when clicked, so it must be assigned before any click, or the
     * lateinit access throws. Only status comes from the data passed in.
     */
    private fun fillData(data: RepairDetailData) {
       
        // Each button uses throttleFirst(1, SECONDS), so taps within a second of the first are
        // dropped and a double tap opens only one screen.
        addDisposable(RxView.clicks(mBinding.flUpStore).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //上传门店
           MoreActivity.jump(this,orderDetailData.latitude ,orderDetailData.longitude , orderId, orderDetailData.userId.toString(),orderDetailData.linkMan,
               orderDetailData.linkPhone,if(TextUtils.isEmpty(orderDetailData.equipmentNo))"" else orderDetailData.equipmentNo
           ,if(TextUtils.isEmpty(orderDetailData.equipmentName))"" else orderDetailData.equipmentName,orderDetailData.provinceName,
                orderDetailData.cityName,orderDetailData.districtName,orderDetailData.statusName,data.status
                ,orderDetailData.addressName,orderDetailData.dispatchType,orderDetailData.repairCode,orderDetailData.storeName)
        })

        addDisposable(RxView.clicks(mBinding.btnUploadEquipment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //上传设备
            MoreActivity.jump(this,orderDetailData.latitude ,orderDetailData.longitude , orderId, orderDetailData.userId.toString(),orderDetailData.linkMan,
                orderDetailData.linkPhone,if(TextUtils.isEmpty(orderDetailData.equipmentNo))"" else orderDetailData.equipmentNo
                ,if(TextUtils.isEmpty(orderDetailData.equipmentName))"" else orderDetailData.equipmentName,orderDetailData.provinceName,
                orderDetailData.cityName,orderDetailData.districtName,orderDetailData.statusName,data.status
                ,orderDetailData.addressName,orderDetailData.dispatchType,orderDetailData.repairCode,orderDetailData.storeName)
        })


        addDisposable(RxView.clicks(mBinding.btnAppNewEquipment).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //申请新设备
            NewCommitReport07Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType,
                orderDetailData.dismantleExpressComName, orderDetailData.dismantleExpressComCode, orderDetailData.dismantleExpressNo)
        })

        addDisposable(RxView.clicks(mBinding.btnSureInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //确认安装

            XXPermissions.with(this).permission(Permission.CAMERA).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, all: Boolean) {
                    // A partial grant does nothing here. The report screen opens only when every
                    // requested permission is granted.
                    if (all) {
                        NewCommitReport06Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType, orderDetailData.state)
                    }
                }

                // The same toast is shown whether or not the denial is permanent, because never is
                // not checked.
                override fun onDenied(permissions: MutableList<String>?, never: Boolean) {
                    ToastUtils.showShort(getString(R.string.scan_permission_no))
                }

            })

        })

        // This opens the same report screen as the confirm-install button, but without asking for
        // camera permission.
        addDisposable(RxView.clicks(mBinding.btnNoInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            NewCommitReport06Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType, orderDetailData.state)

        })

        addDisposable(RxView.clicks(mBinding.btnReport).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //上报工单

            XXPermissions.with(this).permission(Permission.CAMERA).request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        NewCommitReport06Activity.jump(this@OrderDetailActivity, orderId,orderDetailData.dispatchType
                        ,orderDetailData.state)
                    }
                }
                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    ToastUtils.showShort(getString(R.string.scan_permission_no))
                }
            })


        })

        addDisposable(RxView.clicks(mBinding.btnRepair).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            RepairOnlineActivity.jump(this@OrderDetailActivity, orderId)
            // The event is posted after the repair screen is started, so order lists can refresh
            // while it opens.
            EventBus.getDefault().post(UpdateAllOrderListEvent())

        })

        addDisposable(RxView.clicks(mBinding.btnReUploadReport).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            // The !! throws if reportInstall is null, so this button needs an attached install
            // report.
            NewCommitReport06Activity.jumpWithReUpload(this@OrderDetailActivity, orderId,true,orderDetailData.reportInstall!!.id,orderDetailData.state)
        })

        addDisposable(RxView.clicks(mBinding.btnDoInstall).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //开始安装
            MoreActivity.jump(this,orderDetailData.latitude ,orderDetailData.longitude , orderId, orderDetailData.userId.toString(),orderDetailData.linkMan,orderDetailData.linkPhone,
                if(TextUtils.isEmpty(orderDetailData.equipmentNo))"" else orderDetailData.equipmentNo,
                if(TextUtils.isEmpty(orderDetailData.equipmentName))"" else orderDetailData.equipmentName,orderDetailData.provinceName,
                orderDetailData.cityName,orderDetailData.districtName,orderDetailData.statusName,data.status,orderDetailData.addressName,orderDetailData.dispatchType,orderDetailData.repairCode,orderDetailData.storeName)
        })

        addDisposable(RxView.clicks(mBinding.btnReportReject).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            //驳回重传
            showReprocessDialog()
        })

    }

    

    companion object {
        /**
         * Both entries put the id under "orderId". jumpOnlyShow also sets "onlyShow" to true.
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }

        fun jumpOnlyShow(mContext: Activity, id: Int) {
            val intent = Intent(mContext, OrderDetailActivity::class.java)
            intent.putExtra("orderId", id)
            intent.putExtra("onlyShow", true)
            mContext.startActivity(intent)
        }
    }

    }
