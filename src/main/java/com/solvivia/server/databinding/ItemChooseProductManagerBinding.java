/*
 * Holds typed references to the five views of the item_choose_product_manager layout, whose root
 * is a ConstraintLayout. Callers either inflate the layout with one of the inflate overloads or
 * pass an already inflated root to bind. Both routes end in bind, which looks up every view by ID
 * and stops with an exception if any is absent. The resulting object never changes: its fields are
 * set once by the private constructor, and bind is the only place that calls it.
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

public final class ItemChooseProductManagerBinding implements ViewBinding {

    /**
     * Root of the layout, returned by getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    private final ConstraintLayout rootView;

    public final ImageView ivCheck;

    public final ImageView ivNum;

    public final RecyclerView rvLayble;

    public final TextView tvCode;

    public final TextView tvLine;

    private ItemChooseProductManagerBinding(ConstraintLayout rootView, ImageView ivCheck, ImageView ivNum,
            RecyclerView rvLayble, TextView tvCode, TextView tvLine) {
        this.rootView = rootView;
        this.ivCheck = ivCheck;
        this.ivNum = ivNum;
        this.rvLayble = rvLayble;
        this.tvCode = tvCode;
        this.tvLine = tvLine;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the inflater cannot turn the root's layout attributes into layout
     * parameters, so use the three-argument form when the container is known.
     */
    public static ItemChooseProductManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemChooseProductManagerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the item root that bind expects
        // rather than the parent. Attaching happens only through the addView below, and parent
        // must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_choose_product_manager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemChooseProductManagerBinding bind(View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Each lookup stores its ID in id before searching, so a break leaves id naming the first
        // view not found. The views are checked in the order iv_check, iv_num, rv_layble, tv_code,
        // tv_line.
        missingId: {
            id = R.id.iv_check;
            ImageView ivCheck = rootView.findViewById(id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_num;
            ImageView ivNum = rootView.findViewById(id);
            if (ivNum == null) {
                break missingId;
            }

            id = R.id.rv_layble;
            RecyclerView rvLayble = rootView.findViewById(id);
            if (rvLayble == null) {
                break missingId;
            }

            id = R.id.tv_code;
            TextView tvCode = rootView.findViewById(id);
            if (tvCode == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = rootView.findViewById(id);
            if (tvLine == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the layout root is not a ConstraintLayout.
            return new ItemChooseProductManagerBinding((ConstraintLayout) rootView, ivCheck, ivNum,
                    rvLayble, tvCode, tvLine);
        }
        // Converts the numeric ID into its resource name, so the message names the missing view
        // instead of giving a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
