/*
 * Hosts two warehouse pages in one container and switches between them from a bottom tab bar.
 * initControls sets the title, discards any pages the fragment manager restored, and builds fresh
 * page instances. onLoad then picks the starting page through onTabChecked, which is also called
 * on every tab click. onTabChecked hides the page in currentItem and adds or shows the chosen one.
 * mFragments must be set before onTabChecked runs, because it is read there with !!.
 */
package com.solvivia.server.function.wearhouse

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.solvivia.glayacrm.function.warehouse.fragment.WareHouseFragment
import com.solvivia.glayacrm.function.warehouse.fragment.WareManagerFragment
import com.solvivia.server.R
import com.solvivia.server.databinding.ActivityWarehouseManagerBinding
import com.solvivia.server.function.base.BaseActivity

class WareHouseManagerActivity: BaseActivity() {

    companion object {
        fun jump(mContext: Context) {
            mContext.startActivity(Intent(mContext, WareHouseManagerActivity::class.java))
        }
    }

    private lateinit var binding:ActivityWarehouseManagerBinding
    var mFragments: Array<Fragment>? = null
    /**
     * Picks the starting page in onLoad; any value other than 0 or 1 shows no page.
     */
    private var tab = 0
    /**
     * Index of the page now visible. On the first call both it and the position are 0, so page 0
     * is hidden and then added and shown in the same transaction.
     */
    private var currentItem = 0

    override fun init() {
        binding=ActivityWarehouseManagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initControls() {
        initLoading()
        binding.titleLayout.title.text = "仓库管理"
        initFragments()
        binding.tabBottom.notifyDataSetChanged()
    }

    private fun initFragments() {
        // Pages restored after recreation are removed, so only the new instances below are shown.
        val restored = supportFragmentManager.fragments.filter { it.id == R.id.fltContainer }
        if (restored.isNotEmpty()) {
            val cleanup = supportFragmentManager.beginTransaction()
            restored.forEach { cleanup.remove(it) }
            cleanup.commitNowAllowingStateLoss()
        }
        // The tab position indexes this array: 0 is WareManagerFragment and 1 is
        // WareHouseFragment.
        mFragments = arrayOf(WareManagerFragment(),  WareHouseFragment())
    }

    override fun setListener() {
        binding.tabBottom.setTabClickListener { position, view -> onTabChecked(position) }
    }

    override fun onLoad() {
        when (tab) {
            0 -> onTabChecked(0)
            1 -> onTabChecked(1)
        }
    }

    fun onTabChecked(position: Int) {
        // Moves the tab bar only when it is on another index, so a call from onLoad still leaves
        // the bar matching the shown page.
        if(position!=binding.tabBottom.mSelectedTabIndex){
            binding.tabBottom.setCurrentItem(position)
        }
        val transaction = supportFragmentManager.beginTransaction()
        transaction.hide(mFragments!![currentItem])
        // Each page is added once and only hidden or shown after that, so it keeps its view and
        // state between switches.
        if (!mFragments!![position].isAdded) {
            transaction.add(R.id.fltContainer, mFragments!![position]).show(mFragments!![position])
        } else {
            transaction.show(mFragments!![position])
        }
        // Lets the switch go through even after state has been saved, though the change may then
        // be lost if the activity is recreated.
        transaction.commitAllowingStateLoss()
        currentItem = position
    }

}
