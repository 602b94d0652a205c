/*
 * Concrete binding for activity_sec_setwithdrawal. Its constructor lets mapBindings collect the
 * layout's views into an 11-slot array, passes slots 1 to 10 to the superclass and keeps slot 0,
 * the root ConstraintLayout. The layout has no variables or observed fields, so a single dirty bit
 * drives the rebind cycle: invalidateAll sets it and requests a rebind, and executeBindings only
 * clears it.
 */
package com.solvivia.server.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solvivia.server.R;

public class ActivitySecSetwithdrawalBindingImpl extends ActivitySecSetwithdrawalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the array slot that the private constructor reads back, e.g.
        // R.id.password goes to slot 8 and is cast to PasswordCode; changing one side without the
        // other yields the wrong view or a ClassCastException.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topColorBg, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.backArrow, 3);
        sViewsWithIds.put(R.id.tv_line, 4);
        sViewsWithIds.put(R.id.tv_set_tep, 5);
        sViewsWithIds.put(R.id.tv_welcome2, 6);
        sViewsWithIds.put(R.id.tv_set_tip, 7);
        sViewsWithIds.put(R.id.password, 8);
        sViewsWithIds.put(R.id.btnManageAccount, 9);
        sViewsWithIds.put(R.id.tv_forgetPassword, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySecSetwithdrawalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot 0 plus the ten id slots registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivitySecSetwithdrawalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[9]
            , (com.solvivia.server.ui.widgets.PasswordCode) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout view; setRootTag then marks root as belonging to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer of mDirtyFlags, so the all-ones start value is replaced
        // by the single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock is taken by hasPendingBindings and executeBindings, so writes and reads of
        // mDirtyFlags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so running the bindings amounts to clearing the pending flag.
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run right after super(...) returns and before the rest of the constructor
     * body, so this starting value holds only until invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
