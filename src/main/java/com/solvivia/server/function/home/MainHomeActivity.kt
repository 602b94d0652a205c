/*
 * Home screen with a bottom tab bar that switches among three fragments in one container: orders,
 * messages and a personal tab. Each fragment is created on its first selection and added to the
 * container. After that it is only hidden or shown, so it keeps its state across tab switches.
 * While the activity lives, it receives message counts over EventBus for the tab bar badge and
 * keeps an IM event listener registered. doRecyle removes both.
 */
package com.solvivia.server.function.home

import android.view.View

import androidx.fragment.app.Fragment

import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityMainBinding
import com.solvivia.server.function.base.BaseActivity
import com.solvivia.server.function.message.MessageFragment
import com.solvivia.server.function.order.MessageEventListener
import com.solvivia.server.function.order.OrderPagerFragment
import com.solvivia.server.function.person.PersonFragment
import com.solvivia.server.rxbus.Event.SetMessageCountEvent
import com.solvivia.server.ui.widgets.TabIndicator
import com.solvivia.server.utils.AppManager
import com.tencent.qcloud.tim.uikit.TUIKit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 首页: the order, message and "me" tabs over one container; a tab's fragment is added on its
 * first selection and then shown or hidden.
 */
class MainHomeActivity : BaseActivity(), TabIndicator.OnTabClickListener {
    private lateinit var binding: ActivityMainBinding
    /**
     * One slot per tab index, null until that tab is first shown.
     */
    private val fragments = arrayOfNulls<Fragment>(3)
    /**
     * Starts at -1, so the first showTab has nothing to hide.
     */
    private var current = -1
    private val messageListener = MessageEventListener()

    override fun setContent() {
        super.setContent()
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun init() {
        super.init()
        AppManager.getInstance().addActivity(this)
        EventBus.getDefault().register(this)
        // new IM messages are notified while the home screen lives
        TUIKit.addIMEventListener(messageListener)
    }

    override fun initControls() {
        super.initControls()
        binding.tabBottom.notifyDataSetChanged()
        binding.tabBottom.setTabClickListener(this)
        // Because current is still -1, this call always creates and adds the order fragment.
        showTab(0)
    }

    override fun onTabClicked(position: Int, view: View?) {
        showTab(position)
    }

    private fun showTab(position: Int) {
        // Clicking the tab that is already visible does nothing.
        if (position == current) return
        val transaction = supportFragmentManager.beginTransaction()
        if (current >= 0) fragments[current]?.let { transaction.hide(it) }
        val fragment = fragments[position]
        if (fragment == null) {
            // Positions 0 and 1 get their own fragments; every other position falls through to
            // PersonFragment.
            val created = when (position) {
                0 -> OrderPagerFragment()
                1 -> MessageFragment()
                else -> PersonFragment()
            }
            fragments[position] = created
            transaction.add(R.id.fltContainer, created)
        } else {
            transaction.show(fragment)
        }
        // The commit is synchronous, so the fragment manager matches fragments and current before
        // the next click is handled.
        transaction.commitNowAllowingStateLoss()
        current = position
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SetMessageCountEvent) {
        // Delivered on the main thread, so the badge view can be updated directly.
        binding.tabBottom.showCartNum(event.count)
    }

    override fun doRecyle() {
        super.doRecyle()
        // Undoes the EventBus and IM listener registrations made in init.
        EventBus.getDefault().unregister(this)
        TUIKit.removeIMEventListener(messageListener)
    }
}
