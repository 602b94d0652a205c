/*
 * Supplies ViewPager2 with five order-list pages, one per tab. Each of the three constructors
 * fills the same five-slot array, and the array's length fixes the page count. createFragment
 * builds a fresh page on demand and stores it in the slot for its position, replacing the one
 * initData made.
 */
package com.solvivia.server.ui.adapter.pageradapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvivia.server.function.order.fragment.OrderListFragment1;
import com.solvivia.server.function.order.fragment.OrderListFragment2;
import com.solvivia.server.function.order.fragment.OrderListFragment3;
import com.solvivia.server.function.order.fragment.OrderListFragment4;
import com.solvivia.server.function.order.fragment.OrderListFragment5;
import com.solvivia.server.utils.ValidateUtils;

public class OrderListPagerAdapter extends FragmentStateAdapter {

    /**
     * Indexed by tab position. Its length is the page count, and createFragment overwrites a slot
     * each time a page is built.
     */
    Fragment[] mFragments;

    public OrderListPagerAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initData();
    }

    public OrderListPagerAdapter(@NonNull Fragment fragment) {
        super(fragment);
        initData();
    }

    public OrderListPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        initData();

    }

    /**
     * 初始化fragment数据
     */
    private void initData() {
        // The array index is the tab position. Index 3 holds OrderListFragment5 and index 4 holds
        // OrderListFragment4; createFragment follows the same order.
        mFragments = new Fragment[5];
        mFragments[0] = new OrderListFragment1();
        mFragments[1] = new OrderListFragment2();
        mFragments[2] = new OrderListFragment3();
        mFragments[3] = new OrderListFragment5();
        mFragments[4] = new OrderListFragment4();


    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns a new instance of the class that initData places at this position, so a
        // recreated page never gets back a removed Fragment object.
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = new OrderListFragment1();
                break;
            case 1:
                fragment = new OrderListFragment2();
                break;
            case 2:
                fragment = new OrderListFragment3();
                break;
            case 3:
                fragment = new OrderListFragment5();
                break;
            // Position 4 lands here. getItemCount keeps positions within 0 to 4, which also keeps
            // the array write below in range.
            default:
                fragment = new OrderListFragment4();
                break;
        }
        // Keeps the slot pointing at the instance ViewPager2 now shows for this tab.
        mFragments[position] = fragment;
        return fragment;
    }

    @Override
    public int getItemCount() {
        // Every constructor fills the array before this can run, so the count is 5.
        return ValidateUtils.isArrayEmpty(mFragments) ? 0 : mFragments.length;
    }
}
