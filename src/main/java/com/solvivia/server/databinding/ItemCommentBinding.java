/*
 * Gives typed access to the eight views of the item_comment layout under a ConstraintLayout root:
 * one ImageView, two RecyclerViews and five TextViews. Callers get an instance from inflate, which
 * creates the views and hands the root to bind, or from bind directly on a view inflated
 * elsewhere. bind finds each view by ID in field order and throws a NullPointerException naming
 * the first absent one, so every public field of a returned instance is non-null.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemCommentBinding implements ViewBinding {
    /**
     * Same object as the view passed to bind; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    /**
     * 头像
     */
    public final ImageView ivPersion;

    /**
     * 图片
     */
    public final RecyclerView rvMaps;

    /**
     * Resolved from R.id.rv_persion; like every field, bind guarantees it is non-null.
     */
    public final RecyclerView rvPersion;

    /**
     * 内容
     */
    public final TextView tvContent;

    /**
     * 查看
     */
    public final TextView tvDetail;

    /**
     * Resolved from R.id.tv_line and typed as TextView, so the layout must declare a TextView or a
     * subclass under that ID, or the assignment in bind throws ClassCastException.
     */
    public final TextView tvLine;

    /**
     * 姓名
     */
    public final TextView tvName;

    /**
     * 时间
     */
    public final TextView tvTime;

    private ItemCommentBinding(ConstraintLayout rootView, ImageView ivPersion, RecyclerView rvMaps,
            RecyclerView rvPersion, TextView tvContent, TextView tvDetail, TextView tvLine,
            TextView tvName, TextView tvTime) {
        this.rootView = rootView;
        this.ivPersion = ivPersion;
        this.rvMaps = rvMaps;
        this.rvPersion = rvPersion;
        this.tvContent = tvContent;
        this.tvDetail = tvDetail;
        this.tvLine = tvLine;
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent; the caller must add getRoot to a container itself.
     */
    public static ItemCommentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCommentBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches, so root is the inflated item rather than the parent;
        // attachToParent true requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCommentBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is assigned just before each lookup, so the lookup that breaks leaves its own ID
        // behind. For example, if tv_content and tv_time were both missing, tv_content is reported
        // because it is searched first.
        missingId: {
            id = R.id.iv_persion;
            ImageView ivPersion = rootView.findViewById(id);
            if (ivPersion == null) {
                break missingId;
            }

            id = R.id.rv_maps;
            RecyclerView rvMaps = rootView.findViewById(id);
            if (rvMaps == null) {
                break missingId;
            }

            id = R.id.rv_persion;
            RecyclerView rvPersion = rootView.findViewById(id);
            if (rvPersion == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView tvDetail = rootView.findViewById(id);
            if (tvDetail == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only when all eight lookups returned non-null views.
            return new ItemCommentBinding((ConstraintLayout) rootView, ivPersion, rvMaps, rvPersion,
                    tvContent, tvDetail, tvLine, tvName, tvTime);
        }
        // Turns the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
