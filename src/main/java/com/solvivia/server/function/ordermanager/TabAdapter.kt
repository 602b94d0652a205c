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
     * OrderManagerActivity depend on it. createFragment returns a new instance for a position,
     * carrying the arguments set on the listed one, and puts it in the listed one's place.
     */
    var mFragmentLists = arrayOf<Fragment>(
        ShareBillListTab0Fragment(), ShareBillListTab1Fragment(),
        ShareBillListTab2Fragment(),ShareBillListTab3Fragment()
    )



    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> ShareBillListTab0Fragment()
            1 -> ShareBillListTab1Fragment()
            2 -> ShareBillListTab2Fragment()
            else -> ShareBillListTab3Fragment()
        }
        fragment.arguments = mFragmentLists[position].arguments
        mFragmentLists[position] = fragment
        return fragment
    }

}
