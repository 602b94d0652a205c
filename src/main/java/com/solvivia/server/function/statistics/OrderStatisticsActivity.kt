/*
 * Shows an order statistics screen. On first load and on each pull-to-refresh it fetches a summary
 * through Retrofit and RxJava on an IO thread, then writes the totals into views on the main
 * thread. A ViewPager2 is bound to two TabLayouts, and a scroll listener on the nested parent
 * shows one tab row or the other depending on how far the content has scrolled. Refresh also posts
 * RefrushBillEvent over EventBus, and a StopRefrushBillEvent ends the spinner, so registration in
 * initControls must stay paired with the unregister in onDestroy.
 */
package com.solvivia.server.function.statistics

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.ajguan.library.EasyRefreshLayout
import com.ajguan.library.LoadModel
import com.alibaba.android.arouter.launcher.ARouter
import com.solvivia.server.databinding.ActivityOrderStatisticsBinding
import com.solvivia.server.exception.KRetrofitException
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.base.ExBaseObserver
import com.solvivia.server.http.bean.StatisticsBean
import com.solvivia.server.http.bean.requestparams.BaseAppEntity
import com.solvivia.server.http.requestapi.Api
import com.solvivia.server.http.retrofit.KRetrofitFactory
import com.solvivia.server.rxbus.Event.RefrushBillEvent
import com.solvivia.server.rxbus.Event.StopRefrushBillEvent
import com.solvivia.server.ui.adapter.OrderStatisticsAdapter
import com.solvivia.server.ui.widgets.NestedParent
import com.solvivia.server.utils.ScreenUtils
import com.solvivia.server.utils.ToastUtils
import com.google.android.material.tabs.TabLayoutMediator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OrderStatisticsActivity : BaseActivity() {

    private lateinit var binding: ActivityOrderStatisticsBinding
    private var positionTab = 0
    private lateinit var mAdapter: OrderStatisticsAdapter
    /**
     * Both tab mediators look up titles by page index, so this array needs an entry for every page
     * index the adapter reports.
     */
    var tabs = arrayOf("已完成", "已取消")
    /**
     * Stays 0 until initControls sets it. After that it serves both as the max height of scall and
     * as the scroll threshold that swaps the tab rows.
     */
    var heightForScroll = 0
    override fun setContent() {
        super.setContent()
        binding =  ActivityOrderStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
        mAdapter= OrderStatisticsAdapter(this)
        binding.viewpager.adapter=mAdapter
        binding.topBg.title.text="订单统计"
    }
    /**
     * Runs on the main thread, so it can touch views directly. It clears the refresh flag,
     * completes the spinner and stops the activity's loading state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopRefrushBillEvent) {
        binding.easylayout.isRefreshing=false
        binding.easylayout.refreshComplete()
        stopLoading()
    }


    //下面是滚动监听的代码
    val myScrollListener = object : NestedParent.OnScrollListener {
        override fun onScroll(scrollY: Int) {
            // For example, if heightForScroll were 660, a scrollY of 660 hides llTab1 and shows
            // llTab2, while 659 does the reverse. The boundary value counts as scrolled past.
            if (scrollY >= heightForScroll) {
                binding.llTab1.visibility=View.GONE
                binding.llTab2.visibility=View.VISIBLE
            } else { //如果刚开始是隐藏的，滑到小坐标了，就隐藏Tab2
                binding.llTab2.visibility=View.GONE
                binding.llTab1.visibility=View.VISIBLE
            }

        }
    }
    override fun initControls() {
        super.initControls()
        // Registered before the refresh listener is added, because a refresh posts events and
        // expects StopRefrushBillEvent to come back to this activity.
        EventBus.getDefault().register(this)
        TabLayoutMediator(binding.tabLayout, binding.viewpager) { tab, i ->
            tab.text = tabs[i]
        }.attach()
        // A second mediator on the same pager keeps both tab rows showing the same selected page,
        // whichever row is visible.
        TabLayoutMediator(binding.tabLayout2, binding.viewpager) { tab, i ->
            tab.text = tabs[i]
        }.attach()

        // Only pull-to-refresh is used; load-more is turned off and its callback is left empty.
        binding.easylayout.setLoadMoreModel(LoadModel.NONE)
        binding.easylayout.addEasyEvent(object : EasyRefreshLayout.EasyEvent {
            override fun onLoadMore() {

            }
            // Refetches this screen's summary and broadcasts RefrushBillEvent so other subscribers
            // can reload their own data.
            override fun onRefreshing() {
                repairInfoStatistics()
                EventBus.getDefault().post(RefrushBillEvent())
            }
        })

        binding.viewpager.offscreenPageLimit=1
        binding.viewpager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                binding.scall.removeRecyclerView()
                mAdapter.also { it ->
                    it.createFragment(position).view?.let {
                        updatePagerHight(it,binding.viewpager)
                    }
                }
            }
        })
        heightForScroll = ScreenUtils.dp2px(this, 220f)
        binding.scall.setMaxHeight(heightForScroll)
        binding.scall.setOnScrollListener(myScrollListener)
    }



    /**
     * 更新Viewpager2的高
     */
    private fun updatePagerHight(view: View?, pager2: ViewPager2) {
        view?.apply {
            // Posted so the view has been laid out and its width is known. The view is measured at
            // that exact width with an unspecified height, which gives its full content height.
            post {
                measure(
                    View.MeasureSpec.makeMeasureSpec(
                        width, View.MeasureSpec.EXACTLY
                    ),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                )
                // The layout params are reassigned only when the height differs, which avoids a
                // relayout on every page change.
                if (pager2.layoutParams.height != measuredHeight) {
                    pager2.layoutParams = pager2.layoutParams.also { lp ->
                        lp.height = measuredHeight
                    }
                }
            }
        }
    }

    /**
     * The initial fetch; after this, only pull-to-refresh triggers another one.
     */
    override fun onLoad() {
        super.onLoad()
        repairInfoStatistics()
    }

    override fun onResume() {
        super.onResume()
    }
    //订单统计
    private fun repairInfoStatistics() {
        KRetrofitFactory.createService(Api::class.java)
            .repairInfoStatistics()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ExBaseObserver<BaseAppEntity<StatisticsBean>>(){
                override fun getExpireLoginCode(): String {
                    return "2"
                }
                override fun onCodeError(t: BaseAppEntity<StatisticsBean>) {
                    toast(t.message.toString())
                }
                override fun onExpireLogin() {
                    // Navigates to the login route through ARouter without closing this activity.
                    ARouter.getInstance().build("/functon/LoginActivity").navigation()
                }
                override fun onSuccess(t: BaseAppEntity<StatisticsBean>) {
                    //统计 总收入
                    binding.tvPrice.text = "¥ ${t.data.totalIncome}"
                    // For example, sumMaintenanceCost 80 and sumTip 5 produce "维修费 ¥80  /  服务费
                    // ¥5". Adjacent spaces from the concatenated pieces are kept as-is.
                    binding.repairPrice.text = "维修费 ¥${t.data.sumMaintenanceCost} " + " / " + " 服务费  ¥${t.data.sumTip}"
                    //设置订单数量
                    binding.tvFinishOrder.text = t.data.completedRepairInfoNum
                    binding.tvCancelOrder.text = t.data.abnormalRepairInfoNum
                    binding.tvDeductionOrder.text = "¥${t.data.sumIllegalDeduction}"
                }
                // Besides the observer's own handling, this also stops the activity-level loading
                // indicator that onStart showed.
                override fun hideLoading() {
                    super.hideLoading()
                    stopLoading()
                }
                // Shows loading as soon as the subscription starts, so both initial load and
                // refresh display it.
                override fun onStart() {
                    super.onStart()
                    showLoading()
                }
                override fun onFailure(e: KRetrofitException) {
                    ToastUtils.showToast(this@OrderStatisticsActivity, e.message)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    companion object{
        /**
         * Starts the screen with an explicit intent that carries no extras; all data is fetched
         * after launch.
         */
        fun jump(mContext: Activity) {
            val intent=Intent(mContext, OrderStatisticsActivity::class.java)
            mContext.startActivity(intent)
        }
    }
}
