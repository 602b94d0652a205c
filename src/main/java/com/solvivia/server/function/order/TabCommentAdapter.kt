/*
 * Feeds ViewPager2 two pages, the comment area at position 0 and order details at 1, creating
 * fresh fragments that take their arguments from the entries in mFragmentLists.
 */
package com.solvivia.server.function.order

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabCommentAdapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    var mFragmentLists = arrayOf<Fragment>(CommentAreaFragment(), OrderDetailFragment())
    override fun getItemCount(): Int {
        return mFragmentLists.size
    }

    override fun createFragment(position: Int): Fragment {
        // A new instance each time, carrying the arguments the activity set on the listed one.
        val fragment: Fragment = if (position == 0) CommentAreaFragment() else OrderDetailFragment()
        fragment.arguments = mFragmentLists[position].arguments
        // Storing the new fragment keeps its arguments for the next time this page is recreated.
        mFragmentLists[position] = fragment
        return fragment
    }
}
