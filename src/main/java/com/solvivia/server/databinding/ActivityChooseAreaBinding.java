/*
 * Gives typed access to the views of the area chooser layout: text views, two lists, a tab bar,
 * two inner constraint containers and several views typed only as View. inflate builds
 * activity_choose_area and passes the root to bind. bind finds all seventeen required ids in a
 * fixed order and throws for the first one absent. Only a full set produces an instance, and its
 * fields never change after that.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityChooseAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressContent;

  /**
   * Typed as plain View, so callers get only View methods such as visibility or click listeners.
   * The same holds for line, logo1, logo2, logo3 and outSide.
   */
  @NonNull
  public final View addressIcon;

  @NonNull
  public final ConstraintLayout contentBg;

  /**
   * Here line is a plain View, unlike the Guideline of the same id name in the bill detail
   * binding, so the layout type under R.id.line differs between the two layouts.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView locationAgain;

  @NonNull
  public final View logo1;

  @NonNull
  public final View logo2;

  @NonNull
  public final View logo3;

  @NonNull
  public final View outSide;

  @NonNull
  public final RecyclerView recyChoose;

  @NonNull
  public final RecyclerView recyHotCity;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topContent;

  /**
   * A Material Components TabLayout found by id like the rest. The layout must hold a TabLayout
   * under typeTab, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout typeTab;

  private ActivityChooseAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressContent, @NonNull View addressIcon,
      @NonNull ConstraintLayout contentBg, @NonNull View line, @NonNull TextView locationAgain,
      @NonNull View logo1, @NonNull View logo2, @NonNull View logo3, @NonNull View outSide,
      @NonNull RecyclerView recyChoose, @NonNull RecyclerView recyHotCity, @NonNull TextView tip1,
      @NonNull TextView tip2, @NonNull TextView tip3, @NonNull TextView title,
      @NonNull ConstraintLayout topContent, @NonNull TabLayout typeTab) {
    this.rootView = rootView;
    this.addressContent = addressContent;
    this.addressIcon = addressIcon;
    this.contentBg = contentBg;
    this.line = line;
    this.locationAgain = locationAgain;
    this.logo1 = logo1;
    this.logo2 = logo2;
    this.logo3 = logo3;
    this.outSide = outSide;
    this.recyChoose = recyChoose;
    this.recyHotCity = recyHotCity;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.title = title;
    this.topContent = topContent;
    this.typeTab = typeTab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the parent, when given, only supplies layout params; adding the root
    // happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_choose_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs seventeen lookups in the order the fields are declared. Each one ends the block on
   * failure, so after one missing id is fixed, the next one may surface on the following run.
   */
  @NonNull
  public static ActivityChooseAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressContent;
      TextView addressContent = rootView.findViewById(id);
      if (addressContent == null) {
        break missingId;
      }

      id = R.id.addressIcon;
      View addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      id = R.id.contentBg;
      ConstraintLayout contentBg = rootView.findViewById(id);
      if (contentBg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.locationAgain;
      TextView locationAgain = rootView.findViewById(id);
      if (locationAgain == null) {
        break missingId;
      }

      id = R.id.logo1;
      View logo1 = rootView.findViewById(id);
      if (logo1 == null) {
        break missingId;
      }

      id = R.id.logo2;
      View logo2 = rootView.findViewById(id);
      if (logo2 == null) {
        break missingId;
      }

      id = R.id.logo3;
      View logo3 = rootView.findViewById(id);
      if (logo3 == null) {
        break missingId;
      }

      // outSide is required like every other id, even though it is kept only as a plain View.
      id = R.id.outSide;
      View outSide = rootView.findViewById(id);
      if (outSide == null) {
        break missingId;
      }

      id = R.id.recyChoose;
      RecyclerView recyChoose = rootView.findViewById(id);
      if (recyChoose == null) {
        break missingId;
      }

      id = R.id.recyHotCity;
      RecyclerView recyHotCity = rootView.findViewById(id);
      if (recyHotCity == null) {
        break missingId;
      }

      id = R.id.tip1;
      TextView tip1 = rootView.findViewById(id);
      if (tip1 == null) {
        break missingId;
      }

      id = R.id.tip2;
      TextView tip2 = rootView.findViewById(id);
      if (tip2 == null) {
        break missingId;
      }

      id = R.id.tip3;
      TextView tip3 = rootView.findViewById(id);
      if (tip3 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.topContent;
      ConstraintLayout topContent = rootView.findViewById(id);
      if (topContent == null) {
        break missingId;
      }

      id = R.id.typeTab;
      TabLayout typeTab = rootView.findViewById(id);
      if (typeTab == null) {
        break missingId;
      }

      // The cast of rootView to ConstraintLayout happens only once every id has been found, so a
      // root of another type fails here rather than in the lookups.
      return new ActivityChooseAreaBinding((ConstraintLayout) rootView, addressContent, addressIcon,
          contentBg, line, locationAgain, logo1, logo2, logo3, outSide, recyChoose, recyHotCity,
          tip1, tip2, tip3, title, topContent, typeTab);
    }
    // If title were absent, id would still equal R.id.title at this point, and the message would
    // end in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
