/*
 * Shows a three-tab order screen on a ViewPager2 and sends search-box keywords to whichever tab is
 * showing, as EventBus events. An optional order id arrives as an intent extra and is copied into
 * the arguments of all three tab fragments. The base class calls the overridden hooks.
 * initControls can forward the id only if init has already read it into orderId.
 */
package com.solvivia.server.function.person

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import com.solvivia.server.databinding.ActivityMyorderBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.rxbus.Event.SearchStore2Event
import com.solvivia.server.rxbus.Event.SearchStore3Event
import com.solvivia.server.rxbus.Event.SearchStoreEvent
import com.solvivia.server.utils.AppManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import org.greenrobot.eventbus.EventBus

/**
 * Description: 我的申请
 */
class MyOrderActivity : BaseActivity() {
    private lateinit var binding: ActivityMyorderBinding
    /**
     * -1 means no order id. It is the fallback when the extra is missing and the value
     * initControls checks before building arguments.
     */
    private var orderId: Int = -1
    override fun setContent() {
        super.setContent()
        binding = ActivityMyorderBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
    }

    override fun init() {
        super.init()
        orderId = intent.getIntExtra("orderId", -1)
        AppManager.getInstance().addActivity(this)
    }

    override fun setActionBarTitle() {
        super.setActionBarTitle()
        title!!.text = "备件申请"
    }

    override fun setHeader() {
        super.setHeader()
        binding!!.topBg.title2.visibility = View.GONE
    }

    override fun setListener() {
        super.setListener()
    }

    override fun findControls() {
        super.findControls()
        initLoading()
    }

    override fun initControls() {
        super.initControls()
        // The tab title lambda gives positions 0 and 1 their own titles, and any other position
        // gets the third title.
        val adapter: TabAdapter? = TabAdapter(this)
        binding!!.vpMain.setAdapter(adapter)
        TabLayoutMediator(binding!!.tbVp, binding!!.vpMain) { tab: TabLayout.Tab, position: Int ->
            when (position) {
                0 -> tab.text = "全部"
                1 -> tab.text = "审核中"
                else -> tab.text = "未通过"
            }
        }.attach()
        // One Bundle instance is shared as the arguments of fragments 0, 1 and 2. For example,
        // jumpWithId(activity, 42) gives each fragment orderId 42.
        if (orderId != -1) {
            val bundle = Bundle()
            bundle.putInt("orderId", orderId)
            adapter!!.mFragmentLists[0].arguments = bundle
            adapter.mFragmentLists[1].arguments = bundle
            adapter.mFragmentLists[2].arguments = bundle
        }

        // Swiping between pages is disabled, so pages change only through taps on the TabLayout.
        binding!!.vpMain.isUserInputEnabled = false
        binding!!.search.etSearch.hint = "搜索门店名称"
        // The listener returns true for every editor action, so the action is consumed even when
        // no search event is posted.
        binding!!.search.etSearch.setOnEditorActionListener { v: TextView?, keyCode: Int, event: KeyEvent? ->
            val keyword = binding!!.search.etSearch.text.toString().trim()
            if (keyCode == EditorInfo.IME_ACTION_NONE || keyCode == EditorInfo.IME_ACTION_SEARCH) {
                val index = binding!!.vpMain.currentItem
                // Position 0 posts SearchStoreEvent, 1 posts SearchStore2Event and 2 posts
                // SearchStore3Event. An empty trimmed keyword is still posted.
                when (index) {
                    0 -> EventBus.getDefault().post(SearchStoreEvent(keyword))
                    1 -> EventBus.getDefault().post(SearchStore2Event(keyword))
                    2 -> EventBus.getDefault().post(SearchStore3Event(keyword))
                }
            }
            true
        }

    }

    override fun onLoad() {
        super.onLoad()
    }

    companion object {
        private const val TAG = "MyOrderActivity"
        /**
         * No extra is added here, so orderId stays -1 and the fragments get no orderId arguments.
         */
        fun jump(mContext: Context) {
            mContext.startActivity(
                Intent(mContext, MyOrderActivity::class.java)
            )
        }

        /**
         * Passing -1 as the id behaves the same as jump.
         */
        fun jumpWithId(mContext: Activity, id: Int) {
            val intent = Intent(mContext, MyOrderActivity::class.java)
            intent.putExtra("orderId", id)
            mContext.startActivity(intent)
        }
    }
}
