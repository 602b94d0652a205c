/*
 * Gives typed, final access to the views of the activity_dismantle_detail layout so callers avoid
 * repeated lookups. Both inflate overloads end in bind. bind walks a fixed list of ids under the
 * root, casts each view it finds to its field's type, and wraps the search and topBg includes in
 * their own bindings. The first id that finds nothing stops the walk and is reported by resource
 * name in a NullPointerException, so a binding exists only when every listed view was found.
 * Nothing changes after the private constructor stores the references.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityDismantleDetailBinding implements ViewBinding {
  /**
   * The same object as ccContant, because bind passes the root view for both parameters.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ccContant;

  @NonNull
  public final ConstraintLayout ccDetail;

  @NonNull
  public final ConstraintLayout ccNote;

  @NonNull
  public final LinearLayoutCompat ccTop;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvDismantle;

  /**
   * Holds the binding built by LayoutSearchBinding.bind from the view at R.id.search, not that raw
   * view.
   */
  @NonNull
  public final LayoutSearchBinding search;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineBottom;

  private ActivityDismantleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ccContant, @NonNull ConstraintLayout ccDetail,
      @NonNull ConstraintLayout ccNote, @NonNull LinearLayoutCompat ccTop,
      @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvDismantle,
      @NonNull LayoutSearchBinding search, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvConfirm, @NonNull TextView tvLine, @NonNull TextView tvLineBottom) {
    this.rootView = rootView;
    this.ccContant = ccContant;
    this.ccDetail = ccDetail;
    this.ccNote = ccNote;
    this.ccTop = ccTop;
    this.rvDetail = rvDetail;
    this.rvDismantle = rvDismantle;
    this.search = search;
    this.topBg = topBg;
    this.tvConfirm = tvConfirm;
    this.tvLine = tvLine;
    this.tvLineBottom = tvLineBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDismantleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root view is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDismantleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it
    // detached; attaching is left to the addView below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_dismantle_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDismantleDetailBinding bind(@NonNull View rootView) {
    // The root view itself is the content container.
    int id;
    // Each step stores the id it is about to search for before calling findViewById, so a break
    // out of this block leaves id naming the first missing view; ids after it are never checked.
    missingId: {
      // No lookup here: this cast throws ClassCastException if the inflated root is not a
      // ConstraintLayout, before any id is checked.
      ConstraintLayout ccContant = (ConstraintLayout) rootView;

      id = R.id.cc_detail;
      // findViewById searches rootView and all its descendants; if the view with this id has
      // another class, the cast throws ClassCastException instead of reaching the null check.
      ConstraintLayout ccDetail = (ConstraintLayout) rootView.findViewById(id);
      if (ccDetail == null) {
        break missingId;
      }

      id = R.id.cc_note;
      ConstraintLayout ccNote = (ConstraintLayout) rootView.findViewById(id);
      if (ccNote == null) {
        break missingId;
      }

      id = R.id.cc_top;
      LinearLayoutCompat ccTop = (LinearLayoutCompat) rootView.findViewById(id);
      if (ccTop == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = (RecyclerView) rootView.findViewById(id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_dismantle;
      RecyclerView rvDismantle = (RecyclerView) rootView.findViewById(id);
      if (rvDismantle == null) {
        break missingId;
      }

      id = R.id.search;
      View search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }
      // Runs only once the include view is known to exist, and the nested binding is what reaches
      // the constructor.
      LayoutSearchBinding binding_search = LayoutSearchBinding.bind(search);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_confirm;
      TextView tvConfirm = (TextView) rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = (TextView) rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_bottom;
      TextView tvLineBottom = (TextView) rootView.findViewById(id);
      if (tvLineBottom == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView is passed both as the root and as
      // ccContant.
      return new ActivityDismantleDetailBinding((ConstraintLayout) rootView, ccContant, ccDetail,
          ccNote, ccTop, rvDetail, rvDismantle, binding_search, binding_topBg, tvConfirm, tvLine,
          tvLineBottom);
    }
    // The name has the form package:type/entry; a missing cc_note gives "Missing required view
    // with ID: com.solvivia.server:id/cc_note".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
