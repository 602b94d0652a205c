/* Stand-in for BaseRecyclerViewAdapterHelper 2.9 (not served): an item that tells a BaseMultiItemQuickAdapter which layout it uses. */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
