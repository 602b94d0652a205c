/*
 * Renders one comment row from a Record3 with its author, time and text, an optional quote of the
 * comment it replies to, a flow of mentioned users, a horizontal strip of images and a
 * round-cornered avatar. Each nested list gets its layout manager once per view but a fresh inner
 * adapter on every bind, so a recycled row shows only the current comment's users and images.
 */
package com.solvivia.server.ui.adapter

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.solvivia.server.R
import com.solvivia.server.function.base.SolviviaApplication
import com.solvivia.server.http.bean.Record3
import com.solvivia.server.pictureselector.MyGlideEngine
import com.solvivia.server.ui.widgets.FlowLayoutManager
import com.solvivia.server.ui.widgets.GridSpacingItemDecorationMy
import com.solvivia.server.utils.ScreenUtils

class CommentAdapter(val Context: Context) :
    BaseQuickAdapter<Record3, BaseViewHolder>(R.layout.item_comment) {


    override fun convert(helper: BaseViewHolder, item: Record3) {
        helper.setText(R.id.tv_name, item.nickName)
        helper.setText(R.id.tv_time, item.createTimeFormat)
        helper.setText(R.id.tv_detail, item.content)
        var tv_content = helper.getView<TextView>(R.id.tv_content)
        // TextUtils.isEmpty treats null as empty, so a missing reply, or a reply with no content,
        // hides the quote. For a nickName N and content ok, the quote reads "@N：ok".
        if (!TextUtils.isEmpty(item.repliedComment?.content)){
            helper.setText(R.id.tv_content, "@" + "${item.repliedComment?.nickName}：" + "${item.repliedComment?.content}")
            tv_content.visibility = View.VISIBLE
        }else{
            tv_content.visibility = View.GONE
        }
        var rv_persion = helper.getView<RecyclerView>(R.id.rv_persion)
        var userCommentListAdapter = UserCommentListAdapter()
        if (rv_persion.layoutManager == null) {
            rv_persion.layoutManager = FlowLayoutManager()

        }
        rv_persion.adapter = userCommentListAdapter
        userCommentListAdapter.setNewData(item.commentAtUserList)

        var rv_maps = helper.getView<RecyclerView>(R.id.rv_maps)
        var visitImageAdapter = VisitImageAdapter()
        // The layout manager and the spacing decoration are added only while the view has no
        // layout manager, so rebinding a recycled row does not stack a second decoration.
        if (rv_maps.layoutManager == null) {
            rv_maps.layoutManager = LinearLayoutManager(mContext,RecyclerView.HORIZONTAL,false)
            rv_maps.addItemDecoration(GridSpacingItemDecorationMy(3, ScreenUtils.dp2px(
                SolviviaApplication.instance(), 12f), true))
        }
        rv_maps.adapter = visitImageAdapter
        // With no images the strip is hidden, and the new adapter attached above stays empty.
        if (item.imageArr.isNullOrEmpty()){
            rv_maps.visibility = View.GONE
        }else{
            visitImageAdapter.setNewData(item.imageArr)
            rv_maps.visibility = View.VISIBLE
        }
        var iv_persion = helper.getView<ImageView>(R.id.iv_persion)
        MyGlideEngine.createGlideEngine().loadRoundCornerImage(mContext,item.avatar, iv_persion)
        var tv_line = helper.getView<TextView>(R.id.tv_line)
        // The last row hides its divider with INVISIBLE rather than GONE, so the divider still
        // takes up its space and that row keeps the same height as the others.
        if(helper.layoutPosition == data.size - 1){
            tv_line.visibility = View.INVISIBLE
        }else{
            tv_line.visibility = View.VISIBLE
        }
    }
}
