/*
 * A list entry for a multi-type adapter that carries copy and approval flows.
 */
package com.solvivia.server.http.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * The adapter reads itemType through getItemType to pick how to show this entry.
 */
class PreviewBean(private var itemType: Int, var copyFlows: List<CopyFlow>, var approvalFlows: List<ApprovalFlow>) : MultiItemEntity {
    /**
     * The type values to pass as itemType.
     */
    companion object{
        val TYPE1 = 1
        val TYPE2 = 2
        val TYPE3 = 3
    }

    override fun getItemType(): Int {
        return itemType
    }
}
