/*
 * Holds typed references to twenty-seven child views of the activity_com_detail layout, one nested
 * title-bar binding, and the root. inflate creates the view tree and passes it to bind. bind
 * fetches every child by ID in field order, wraps the included title bar in a nested binding, and
 * feeds all results to the private constructor. The numbered groups (content, icon, status and
 * their 2 and 3 variants) are separate views, each looked up on its own; nothing here links them.
 * A missing ID aborts with a NullPointerException, so a constructed binding never holds a null
 * field.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityComDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final View bottomLinetop;

  @NonNull
  public final View bottomLinetop2;

  @NonNull
  public final ConstraintLayout ccBg;

  @NonNull
  public final ConstraintLayout ccBottom;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content2;

  @NonNull
  public final TextView content3;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final LinearLayout llShowOrder;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView status2;

  @NonNull
  public final TextView status3;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final TextView tvCom;

  @NonNull
  public final TextView tvDotime;

  @NonNull
  public final TextView tvDotime1;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOnline;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, and it passes twenty-nine arguments by position. Several
   * neighbours share a type, such as the three content TextViews, so a reordering would still
   * compile but wire views to the wrong fields.
   */
  private ActivityComDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
      @NonNull View bottomLine2, @NonNull View bottomLinetop, @NonNull View bottomLinetop2,
      @NonNull ConstraintLayout ccBg, @NonNull ConstraintLayout ccBottom, @NonNull TextView content,
      @NonNull TextView content2, @NonNull TextView content3, @NonNull ImageView icon,
      @NonNull ImageView icon2, @NonNull ImageView icon3, @NonNull ImageView ivCall,
      @NonNull LinearLayout llShowOrder, @NonNull TextView status, @NonNull TextView status2,
      @NonNull TextView status3, @NonNull NormalTitleBarWhiteBinding topBg,
      @NonNull TextView tvCom, @NonNull TextView tvDotime, @NonNull TextView tvDotime1,
      @NonNull TextView tvLine, @NonNull TextView tvName, @NonNull TextView tvOnline,
      @NonNull TextView tvPerson, @NonNull TextView tvTime, @NonNull TextView tvTime1,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.bottomLinetop = bottomLinetop;
    this.bottomLinetop2 = bottomLinetop2;
    this.ccBg = ccBg;
    this.ccBottom = ccBottom;
    this.content = content;
    this.content2 = content2;
    this.content3 = content3;
    this.icon = icon;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.ivCall = ivCall;
    this.llShowOrder = llShowOrder;
    this.status = status;
    this.status2 = status2;
    this.status3 = status3;
    this.topBg = topBg;
    this.tvCom = tvCom;
    this.tvDotime = tvDotime;
    this.tvDotime1 = tvDotime1;
    this.tvLine = tvLine;
    this.tvName = tvName;
    this.tvOnline = tvOnline;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvTime1 = tvTime1;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays unattached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters from the parent without
    // attaching. parent must be non-null when attachToParent is true, since addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_com_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out of this block, skipping the constructor, with id still naming
    // the view that was not found.
    missingId: {
      id = R.id.bottomLine;
      // Each lookup searches the whole tree under the root, not just direct children, so a view
      // may move deeper in the layout without breaking bind.
      View bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      View bottomLine2 = rootView.findViewById(id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottomLinetop;
      View bottomLinetop = rootView.findViewById(id);
      if (bottomLinetop == null) {
        break missingId;
      }

      id = R.id.bottomLinetop2;
      View bottomLinetop2 = rootView.findViewById(id);
      if (bottomLinetop2 == null) {
        break missingId;
      }

      id = R.id.cc_bg;
      ConstraintLayout ccBg = rootView.findViewById(id);
      if (ccBg == null) {
        break missingId;
      }

      id = R.id.cc_bottom;
      ConstraintLayout ccBottom = rootView.findViewById(id);
      if (ccBottom == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content2;
      TextView content2 = rootView.findViewById(id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.icon;
      // A typed lookup assigns without checking the element type. If the layout element with this
      // ID were not an ImageView, the assignment would throw ClassCastException rather than the
      // missing-view error.
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon2;
      ImageView icon2 = rootView.findViewById(id);
      if (icon2 == null) {
        break missingId;
      }

      id = R.id.icon3;
      ImageView icon3 = rootView.findViewById(id);
      if (icon3 == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.ll_show_order;
      LinearLayout llShowOrder = rootView.findViewById(id);
      if (llShowOrder == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.status2;
      TextView status2 = rootView.findViewById(id);
      if (status2 == null) {
        break missingId;
      }

      id = R.id.status3;
      TextView status3 = rootView.findViewById(id);
      if (status3 == null) {
        break missingId;
      }

      id = R.id.topBg;
      // The included title bar is fetched as a plain View, because its root type is handled by the
      // nested binding's bind.
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      // The nested bind runs in the middle of the chain, so any exception it throws appears before
      // the tv_com through tv_title checks run.
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      id = R.id.tv_com;
      TextView tvCom = rootView.findViewById(id);
      if (tvCom == null) {
        break missingId;
      }

      id = R.id.tv_dotime;
      TextView tvDotime = rootView.findViewById(id);
      if (tvDotime == null) {
        break missingId;
      }

      id = R.id.tv_dotime1;
      TextView tvDotime1 = rootView.findViewById(id);
      if (tvDotime1 == null) {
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

      id = R.id.tv_online;
      TextView tvOnline = rootView.findViewById(id);
      if (tvOnline == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = rootView.findViewById(id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time1;
      TextView tvTime1 = rootView.findViewById(id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all twenty-eight lookups succeed. A root of another type
      // fails with ClassCastException at this point.
      return new ActivityComDetailBinding((ConstraintLayout) rootView, bottomLine, bottomLine2,
          bottomLinetop, bottomLinetop2, ccBg, ccBottom, content, content2, content3, icon, icon2,
          icon3, ivCall, llShowOrder, status, status2, status3, binding_topBg, tvCom, tvDotime,
          tvDotime1, tvLine, tvName, tvOnline, tvPerson, tvTime, tvTime1, tvTitle);
    }
    // Only the first missing view in lookup order is named. For example, if both tv_name and
    // tv_title are absent, the message carries the full resource name of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
