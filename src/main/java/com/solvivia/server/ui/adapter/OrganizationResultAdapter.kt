/*
 * Binds one person in a search result: a round avatar, the name, department text, and two nested
 * lists. Post names appear as wrapping chips and departments as a vertical list. Each nested list
 * gets its layout manager and adapter only on the first bind of a recycled row. Later binds reuse
 * that adapter and just replace its data.
 */
package com.solvivia.server.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.http.bean.User
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.widgets.FlowLayoutManager

/**
 * 组织架构 搜索人员的结果适配器
 */
class OrganizationResultAdapter : BaseQuickAdapter<User, BaseViewHolder>(R.layout.view_search_user_item) {

    override fun convert(helper: BaseViewHolder, item: User) {
        val icon = helper.getView<ImageView>(R.id.item_icon)
        MyGlideEngine.createGlideEngine().loadCircleImage(mContext, item.defaultImg, icon)
        helper.setText(R.id.item_name, item.name)
        helper.setText(R.id.postname, item.deptNameStr)

        val rvRoles = helper.getView<RecyclerView>(R.id.rv_roles)
        // A new adapter is built on every bind but installed only when the row is fresh. The cast
        // below relies on the adapter that was installed together with the layout manager.
        val postAdapter = PosAdapter()
        if (rvRoles.layoutManager == null) {
            rvRoles.layoutManager = FlowLayoutManager()
            rvRoles.adapter = postAdapter
        }
        (rvRoles.adapter as PosAdapter).setNewData(item.postNameArr)

        val rvDept = helper.getView<RecyclerView>(R.id.rv_dept)
        val deptAdapter = DeptAdapter()
        // The layout manager doubles as the "already set up" marker for this recycled view.
        if (rvDept.layoutManager == null) {
            rvDept.layoutManager = LinearLayoutManager(mContext)
            rvDept.adapter = deptAdapter
        }
        (rvDept.adapter as DeptAdapter).setNewData(item.depts)
    }
}
