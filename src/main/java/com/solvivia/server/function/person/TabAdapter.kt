package com.solvivia.server.function.person

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solvivia.server.function.person.fragment.AllOrderFragment
import com.solvivia.server.function.person.fragment.FinishOrderFragment
import com.solvivia.server.function.person.fragment.ProgressOrderFragment

class TabAdapter (fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    /**
     * Built once per adapter. The array order sets the tab order: all, finished, in progress.
     */
    var mFragmentLists =
        arrayOf<Fragment>(AllOrderFragment(), FinishOrderFragment(), ProgressOrderFragment())

    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    /**
     * The position must be 0–2; a new instance for that tab is returned, carrying the arguments
     * set on the listed one, and takes its place in the list.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: Fragment = when (position) {
            0 -> AllOrderFragment()
            1 -> FinishOrderFragment()
            else -> ProgressOrderFragment()
        }
        fragment.arguments = mFragmentLists[position].arguments
        mFragmentLists[position] = fragment
        return fragment
    }
}
