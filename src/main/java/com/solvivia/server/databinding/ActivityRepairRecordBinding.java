/*
 * Binds the activity_repair_record layout: a button, an EasyRefreshLayout, a RecyclerView, a plain
 * view named line and two included layouts held as their own bindings, NormalEmptyLayoutBinding
 * and NormalTitleBarWhiteBinding. inflate creates the tree and calls bind, which resolves all six
 * IDs in order and throws a NullPointerException naming the first missing one, so a returned
 * instance has every field set.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ajguan.library.EasyRefreshLayout;
import com.solvivia.server.R;

public final class ActivityRepairRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btn2Report;

  @NonNull
  public final EasyRefreshLayout easylayout;

  @NonNull
  public final View line;

  /**
   * Bound from the view with ID normalEmptyLayout via NormalEmptyLayoutBinding.bind, so callers
   * reach that section's children here rather than by ID.
   */
  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  private ActivityRepairRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btn2Report, @NonNull EasyRefreshLayout easylayout, @NonNull View line,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btn2Report = btn2Report;
    this.easylayout = easylayout;
    this.line = line;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaching happens before bind, so on a missing view the root is already in parent when the
   * exception propagates; attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityRepairRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_repair_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRepairRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn2Report;
      Button btn2Report = rootView.findViewById(id);
      if (btn2Report == null) {
        break missingId;
      }

      id = R.id.easylayout;
      EasyRefreshLayout easylayout = rootView.findViewById(id);
      if (easylayout == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // Each include is bound right after its lookup; the raw view is kept only long enough to
      // build the nested binding.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The cast succeeds only when the root given to bind is a ConstraintLayout.
      return new ActivityRepairRecordBinding((ConstraintLayout) rootView, btn2Report, easylayout,
          line, binding_normalEmptyLayout, recy, binding_topBg);
    }
    // The reported name is the full resource name of the last ID stored before the break, for
    // example one ending in id/recy if only recy was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
