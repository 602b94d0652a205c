/*
 * Binds the item_choose_repair layout to four typed view fields under a ConstraintLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind resolves ivIsOnline,
 * tvDistance, tvKpPhone and workOrderProcessingNum by ID and throws if any of them is absent, so
 * every field of a returned instance is non-null. Only bind creates instances, and their fields
 * never change after construction.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemChooseRepairBinding implements ViewBinding {
    /**
     * Layout root exposed through getRoot; it is the view passed to bind, cast to
     * ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    /**
     * 是否在线
     */
    public final ImageView ivIsOnline;

    /**
     * 距离
     */
    public final TextView tvDistance;

    /**
     * 联系电话
     */
    public final TextView tvKpPhone;

    /**
     * 处理中工单数量
     */
    public final TextView workOrderProcessingNum;

    private ItemChooseRepairBinding(ConstraintLayout rootView, ImageView ivIsOnline, TextView tvDistance,
            TextView tvKpPhone, TextView workOrderProcessingNum) {
        this.rootView = rootView;
        this.ivIsOnline = ivIsOnline;
        this.tvDistance = tvDistance;
        this.tvKpPhone = tvKpPhone;
        this.workOrderProcessingNum = workOrderProcessingNum;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the caller must add getRoot to a container
     * itself.
     */
    public static ItemChooseRepairBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseRepairBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done by addView rather than by the inflater, so bind always receives the
        // inflated item root and not the parent. A null parent combined with attachToParent true
        // makes addView throw.
        View root = inflater.inflate(R.layout.item_choose_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChooseRepairBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is reassigned before each lookup, so after a break it holds the ID of the first view
        // found missing, and the later views are not searched.
        missingId: {
            id = R.id.iv_isOnline;
            ImageView ivIsOnline = rootView.findViewById(id);
            if (ivIsOnline == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = rootView.findViewById(id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_kp_phone;
            TextView tvKpPhone = rootView.findViewById(id);
            if (tvKpPhone == null) {
                break missingId;
            }

            id = R.id.workOrderProcessingNum;
            TextView workOrderProcessingNum = rootView.findViewById(id);
            if (workOrderProcessingNum == null) {
                break missingId;
            }

            return new ItemChooseRepairBinding((ConstraintLayout) rootView, ivIsOnline, tvDistance,
                    tvKpPhone, workOrderProcessingNum);
        }
        // Only reached through a break; the resource name of the failing ID goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
