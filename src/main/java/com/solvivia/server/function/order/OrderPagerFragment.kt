/*
 * Drives the order tab: a ViewPager2 of order lists tied to a TabLayout whose titles carry
 * per-status counts, header buttons for search, scanning and the service area, and a continuous
 * location feed. onLoad fetches the counts and starts location, and each list-update event fetches
 * the counts again. Every successful fix is saved, shown in the header and posted to the server.
 * Network and location callbacks may arrive after doRecyle has cleared the binding, so they read
 * _binding and skip the UI when it is null. The EventBus registration made in findControls is
 * undone in doRecyle.
 */
package com.solvivia.server.function.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationListener
import com.solvivia.server.databinding.FragmentOrderPagerBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseFragment
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.function.manager.LoginManager
import com.solvivia.server.http.bean.LocalAddressBean
import com.solvivia.server.http.bean.RepairNumberData
import com.solvivia.server.http.bean.ServiceAreaBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.GetLocationEvent
import com.solvivia.server.rxbus.Event.UpdateAllOrderListEvent
import com.solvivia.server.rxbus.Event.UpdateOrderListEvent
import com.solvivia.server.ui.adapter.pageradapter.OrderListPagerAdapter
import com.solvivia.server.ui.dialog.ChooseServiceAreaDialog
import com.solvivia.server.ui.dialog.ScanPermissionDialog
import com.solvivia.server.utils.LocationManager
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * 订单 tab of the home screen: the five order lists with their counts, scanning, the service
 * area and the technician's position.
 */
class OrderPagerFragment : BaseFragment(), AMapLocationListener {
    private var _binding: FragmentOrderPagerBinding? = null
    /**
     * Throws once doRecyle has set _binding to null; code that may run after that uses _binding
     * directly instead.
     */
    private val binding get() = _binding!!
    private val titles = arrayOf("新任务", "待处理", "已提交", "审核中", "已审核")
    /**
     * Counts by tab position. Only positions 1 to 3 are filled from the server, so 新任务 and 已审核
     * keep a count of zero and show their bare title.
     */
    private val counts = IntArray(5)

    override fun init(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOrderPagerBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun findControls(v: View?) {
        // Must stay paired with the unregister in doRecyle; the three @Subscribe methods below
        // receive nothing until this runs.
        EventBus.getDefault().register(this)
    }

    override fun initControls() {
        super.initControls()
        binding.viewpager.adapter = OrderListPagerAdapter(this)
        // The mediator names each tab when it is created; later count changes are written into the
        // existing tabs by requestRepairNumber.
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, position ->
            tab.text = tabTitle(position)
        }.attach()
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // double tap opens one screen or dialog, not two.
        RxView.clicks(binding.ivSearch).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            SearchOrderActivity.jump(mContext)
        }
        RxView.clicks(binding.rightIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            XPopup.Builder(mContext).asCustom(ScanPermissionDialog(mContext, ScanPermissionClickListener(this))).show()
        }
        // The location header and the left icon both fetch the service area afresh and open the
        // area dialog with the result.
        RxView.clicks(binding.ccLocation).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestServiceArea(ServiceAreaConfirmListener(this))
        }
        RxView.clicks(binding.ivLeftIcon).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            requestServiceArea(ServiceAreaConfirmListener(this))
        }
    }

    override fun onLoad() {
        super.onLoad()
        requestRepairNumber()
        // This fragment is the listener, so every continuous fix lands in onLocationChanged.
        LocationManager.getContinueLocation(mContext, this)
    }

    /**
     * E.g. counts[1] = 3 gives "待处理(3)", while a count of 0 or less gives just "待处理".
     */
    private fun tabTitle(position: Int): String =
        if (counts[position] > 0) titles[position] + "(" + counts[position] + ")" else titles[position]

    /**
     * 各状态订单数量
     */
    private fun requestRepairNumber() {
        KRetrofitFactory.createService(Api::class.java)
            .repairNumber()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<RepairNumberData>>() {
                override fun onSuccess(result: BaseAppEntity<RepairNumberData>) {
                    counts[1] = result.data.pendingCount
                    counts[2] = result.data.submittedCount
                    counts[3] = result.data.reviewingCount
                    // The response can arrive after the view is gone; the counts are still kept
                    // but the tabs are left alone.
                    val tabs = _binding?.tabLayout ?: return
                    // Rewrites every tab title from the updated counts, not only positions 1 to 3.
                    for (i in 0 until tabs.tabCount) tabs.getTabAt(i)?.text = tabTitle(i)
                }

                override fun onCodeError(t: BaseAppEntity<RepairNumberData>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * 服务区域: the dialog shows the core city and the daily order limit the server keeps.
     */
    private fun requestServiceArea(listener: ChooseServiceAreaDialog.OnConfirmListener) {
        KRetrofitFactory.createService(Api::class.java)
            .repairerServiceAreaRx()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ExBaseObserver<BaseAppEntity<ServiceAreaBean>>() {
                override fun onSuccess(t: BaseAppEntity<ServiceAreaBean>) {
                    ChooseServiceAreaDialog.Builder(mContext)
                        .setOnConfirmListener(listener, t.data.sysRepairerServiceArea?.coreCityName ?: "未设置",
                            t.data.receivingUpperLimit)
                        .create().show()
                }

                override fun onCodeError(t: BaseAppEntity<ServiceAreaBean>) {
                    toast(t.message)
                }

                override fun onFailure(e: KRetrofitException) {
                    toast(e.message)
                }

                override fun onExpireLogin() {
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }

                override fun getExpireLoginCode(): String = "2"
            })
    }

    /**
     * 定位结果: saved where the order lists and the sign-in read it, shown in the header and
     * reported to the server.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        // errorCode 0 is AMap's success value; a null or failed fix changes nothing, so the last
        // saved position stays in place.
        if (location == null || location.errorCode != 0) {
            return
        }
        // Coordinates are saved, and later sent, as strings.
        LocationManager.saveContinueLocationAddress(mContext, LocalAddressBean(location.province, location.city,
            location.district, location.longitude.toString(), location.latitude.toString(), location.address))
        // Safe call because fixes can still arrive while the view is being torn down.
        _binding?.tvBase?.text = location.city
        val param: MutableMap<String, Any> = HashMap()
        param["userId"] = LoginManager.getInstance().getUserId(mContext)
        param["longitude"] = location.longitude.toString()
        param["latitude"] = location.latitude.toString()
        // The fragment and the fix go to LocationUpdateCallBack, which handles the server's
        // answer.
        requestApi.service.saveRepairerPosition(param).enqueue(LocationUpdateCallBack(this, location))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetLocationEvent) {
        // One-shot fix with this fragment as listener, so it takes the same save, show and report
        // path as the continuous ones.
        LocationManager.getCurrentLocation(mContext, this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateAllOrderListEvent) {
        // Both update events only refresh the tab counts; the lists themselves are not touched
        // here.
        requestRepairNumber()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: UpdateOrderListEvent) {
        requestRepairNumber()
    }

    override fun doRecyle() {
        super.doRecyle()
        // Ends the continuous location started in onLoad.
        LocationManager.stopContinueLocation()
        EventBus.getDefault().unregister(this)
        // After this, binding throws; the async callbacks above check _binding instead.
        _binding = null
    }
}
