/*
 * Shows an order list split into four ViewPager2 pages, which TabAdapter fills and which are
 * linked to a tab bar, with a filter popup opened from the title bar. The screen talks to its
 * pages only through EventBus. Selecting a page posts one of four ChooseRepairMan events, and
 * applying the filter posts a ScreenShareBillListEvent. An incoming RefrushOrderCountEvent
 * rewrites the tab titles with counts. The binding is assigned in init and read by initControls
 * and setListener, so init must run first; EventBus registration in initControls is undone in
 * onDestroy.
 */
package com.solvivia.server.function.ordermanager

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityOrderManagerBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent00
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent01
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent02
import com.solvivia.server.rxbus.Event.ChooseRepairManEvent03
import com.solvivia.server.rxbus.Event.RefrushOrderCountEvent
import com.solvivia.server.rxbus.Event.ScreenShareBillListEvent
import com.solvivia.server.ui.dialog.OrderManagerDialog
import com.google.android.material.tabs.TabLayoutMediator
import com.jakewharton.rxbinding2.view.RxView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class OrderManagerActivity: BaseActivity() {
    private lateinit var binding: ActivityOrderManagerBinding
    private lateinit var billListScreenDialog: BasePopupView
    companion object{
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, OrderManagerActivity::class.java))
        }
    }
    override fun onLoad() {
    }

    override fun init() {
        // With this mode the window resizes instead of being covered when the soft keyboard opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding = ActivityOrderManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun initControls() {
        // This registration lets onMessageEvent receive count updates, and it must be paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this)
        binding.topTitle.title.text = "工单管理"
        val tabAdapter = TabAdapter(this)
        binding.vpMain.adapter = tabAdapter
        //tab和viewpager2关联,viewpager2滑动tab跟随改变，tab切换viewpager2跟随切换
        TabLayoutMediator(binding.tbVp,binding.vpMain){
                tab, position ->
            when (position) {
                0 -> {
                    tab.text = "全部"
                }
                1 -> {
                    tab.text = "已接单"
                }
                2 -> {
                    tab.text = "已到店"
                }
                3 -> {
                    tab.text = "审核中"
                }
            }
        }.attach()
        binding.vpMain.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each position maps to its own event class, so a page only reacts to the event
                // meant for it; positions above 3 post nothing.
                when (position) {
                    0 ->
                        EventBus.getDefault().post(ChooseRepairManEvent00())
                    1 ->
                        EventBus.getDefault().post(ChooseRepairManEvent01())
                    2 ->
                        EventBus.getDefault().post(ChooseRepairManEvent02())
                    3 ->
                        EventBus.getDefault().post(ChooseRepairManEvent03())
                }
            }

        })

    }

    override fun setListener() {
        RxView.clicks(binding.topTitle.backArrow)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                finish()
            }
        binding.topTitle.rule.setImageResource(R.drawable.icon_due_screen)
        binding.topTitle.rule.visibility = View.VISIBLE
        // Because the popup is not destroyed on dismiss, the same OrderManagerDialog instance is
        // shown each time and keeps its state between openings.
        billListScreenDialog = XPopup.Builder(this).atView(binding.topTitle.rightIcon).isDestroyOnDismiss(false).asCustom(
            OrderManagerDialog(
                this@OrderManagerActivity,object : OrderManagerDialog.ClickListenerInterface{
                    override fun clickQueryTab(
                        storeName: String?,
                        billType: String?,
                        maintainSalesUserIdArr: ArrayList<Int>
                    ) {
                        // The icon only returns to the plain one when all three filters are blank;
                        // for example, a null storeName, an empty billType and an empty list give
                        // the grey icon.
                        if (TextUtils.isEmpty(storeName) && TextUtils.isEmpty(billType) && maintainSalesUserIdArr.isEmpty()){
                            binding.topTitle.rule.setImageResource(R.drawable.icon_due_screen)
                        }else{
                            binding.topTitle.rule.setImageResource(R.drawable.icon_screen_blue)
                        }

                        // This event is posted even when every filter is blank, so clearing the
                        // filters still tells the pages to reload with empty criteria.
                        EventBus.getDefault().post(
                            ScreenShareBillListEvent(
                               storeName,billType,maintainSalesUserIdArr
                            )
                        )
                    }

                    override fun resetClick() {

                    }

            }
            )
        )
        RxView.clicks(binding.topTitle.rule)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // The isShow check together with the one-second throttle keeps repeated taps from
                // showing the popup again while it is already open.
                if (!billListScreenDialog.isShow)
                    billListScreenDialog.show()

            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: RefrushOrderCountEvent) {
        // getTabAt returns null for a missing tab, and the safe call then skips that title; each
        // title adds its count in full-width parentheses, so a count of 5 gives "全部（5）".
        binding.tbVp.getTabAt(0)?.text = "全部（${event.all}）"
        binding.tbVp.getTabAt(1)?.text = "已接单（${event.pending}）"
        binding.tbVp.getTabAt(2)?.text = "已到店（${event.submitted}）"
        binding.tbVp.getTabAt(3)?.text = "审核中（${event.reviewing}）"
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * These hold the touch-down point of the current gesture and are reset to 0 on up or cancel.
     */
    private var startX: Float = 0f
    private var startY: Float = 0f

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = ev.x
                startY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = ev.x
                val endY = ev.y
                // When vertical travel exceeds horizontal travel, page swiping is switched off so
                // the gesture stays with the vertical content. For a down at (100, 100) and a move
                // to (110, 160), 10 < 60, so paging stays off until ACTION_UP or ACTION_CANCEL
                // turns it back on.
                if (Math.abs(endX - startX) < Math.abs(endY - startY)) {
                    binding.vpMain.isUserInputEnabled = false
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                binding.vpMain.isUserInputEnabled = true
                startX = 0f
                startY = 0f
            }
        }
        // The event is always passed on unchanged, so this override never consumes touches and
        // only switches paging on or off.
        return super.dispatchTouchEvent(ev)

    }
}
