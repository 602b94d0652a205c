/*
 * Binds the activity_replacement_record layout: a RecyclerView, a MySwipeRefreshLayout, a plain
 * View and two included layouts, each wrapped in its own binding class. inflate creates the tree
 * and passes the root to bind. bind checks five ids in order and wraps each include right after
 * finding it. Only a fully resolved tree yields an instance; otherwise a NullPointerException
 * names the first absent id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.solvivia.server.ui.widgets.MySwipeRefreshLayout;

public final class ActivityReplacementRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NormalEmptyLayoutBinding normalEmptyLayout;

  @NonNull
  public final RecyclerView recy;

  /**
   * Typed as the app's MySwipeRefreshLayout, so the view under R.id.srl must be that class or a
   * subclass; another type makes bind throw ClassCastException at the assignment.
   */
  @NonNull
  public final MySwipeRefreshLayout srl;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final View vLine;

  private ActivityReplacementRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull NormalEmptyLayoutBinding normalEmptyLayout, @NonNull RecyclerView recy,
      @NonNull MySwipeRefreshLayout srl, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.normalEmptyLayout = normalEmptyLayout;
    this.recy = recy;
    this.srl = srl;
    this.topBg = topBg;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplacementRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplacementRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given. Attachment is a separate addView step,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_replacement_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplacementRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. Example: if
    // recy is present but srl is not, the third step breaks and the message names R.id.srl.
    missingId: {
      id = R.id.normalEmptyLayout;
      View normalEmptyLayout = rootView.findViewById(id);
      if (normalEmptyLayout == null) {
        break missingId;
      }
      // The include root is wrapped immediately, before recy is searched, so the stored field is a
      // NormalEmptyLayoutBinding rather than the raw view.
      NormalEmptyLayoutBinding binding_normalEmptyLayout = NormalEmptyLayoutBinding.bind(normalEmptyLayout);

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.srl;
      MySwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.v_line;
      View vLine = rootView.findViewById(id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all five views are found; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ActivityReplacementRecordBinding((ConstraintLayout) rootView,
          binding_normalEmptyLayout, recy, srl, binding_topBg, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
