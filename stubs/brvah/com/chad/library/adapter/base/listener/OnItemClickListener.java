/* Stand-in for BaseRecyclerViewAdapterHelper (not served): the item-click listener under its
 * listener-package name; it is the adapter's own listener type. */
package com.chad.library.adapter.base.listener;

import com.chad.library.adapter.base.BaseQuickAdapter;

public interface OnItemClickListener extends BaseQuickAdapter.OnItemClickListener {
}
