package com.solvivia.server.function.ordermanager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solvivia.glayacrm.function.sharebill.fragment.ShareBillListTab0Fragment
import com.solvivia.glayacrm.function.sharebill.fragment.ShareBillListTab1Fragment
import com.solvivia.glayacrm.function.sharebill.fragment.ShareBillListTab2Fragment
import com.solvivia.glayacrm.function.sharebill.fragment.ShareBillListTab3Fragment

class TabAdapter constructor(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {


    /**
     * Positions 0 to 3 follow this array's order, and the tab titles and page events in
     * OrderManagerActivity depend on it. createFragment returns these same instances.
     */
    var mFragmentLists = arrayOf<Fragment>(
        ShareBillListTab0Fragment(), ShareBillListTab1Fragment(),
        ShareBillListTab2Fragment(),ShareBillListTab3Fragment()
    )



    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        return mFragmentLists[position]
    }

}
