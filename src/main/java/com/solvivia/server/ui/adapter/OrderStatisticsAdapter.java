/*
 * Supplies two ViewPager2 pages, the finished-bill list at position 0 and the canceled-bill list
 * at position 1. Each constructor calls initData, so both fragment instances are created once,
 * when the adapter is built.
 */
package com.solvivia.server.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.solvivia.server.function.statistics.fragment.CancelBillFragment;
import com.solvivia.server.function.statistics.fragment.FinishBillFragment;
import com.solvivia.server.utils.ValidateUtils;

public class OrderStatisticsAdapter extends FragmentStateAdapter {

    Fragment[] mFragments;

    public OrderStatisticsAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        initData();
    }

    public OrderStatisticsAdapter(@NonNull Fragment fragment) {
        super(fragment);
        initData();
    }

    public OrderStatisticsAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        initData();
    }

    private void initData() {
        mFragments = new Fragment[]{
                new FinishBillFragment(),
                new CancelBillFragment(),
        };
    }

    @Override
    public Fragment createFragment(int position) {
        // The pre-built instance is returned, not a new one; positions outside 0 and 1 throw
        // ArrayIndexOutOfBoundsException.
        return mFragments[position];
    }

    @Override
    public int getItemCount() {
        // After initData this is always 2.
        return ValidateUtils.isArrayEmpty(mFragments) ? 0 : mFragments.length;
    }
}
