/*
 * Binds the report_loading_content layout, whose root is a RelativeLayout, to typed fields for the
 * root, a SpinKitView spinner and a text view. inflate hands the inflated root to bind. bind looks
 * up the spinner and the text by ID and throws on the first one that is missing.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ybq.android.spinkit.SpinKitView;
import com.solvivia.server.R;

public final class ReportLoadingContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root to it instead of looking
   * it up.
   */
  @NonNull
  public final RelativeLayout loadingBgReport;

  @NonNull
  public final SpinKitView loadingViewReport;

  @NonNull
  public final TextView tvLoadtext;

  private ReportLoadingContentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingBgReport, @NonNull SpinKitView loadingViewReport,
      @NonNull TextView tvLoadtext) {
    this.rootView = rootView;
    this.loadingBgReport = loadingBgReport;
    this.loadingViewReport = loadingViewReport;
    this.tvLoadtext = tvLoadtext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportLoadingContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportLoadingContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.report_loading_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportLoadingContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // No lookup is needed here, so this field can never be the missing one; only the spinner and
      // text checks can break out. The root must be a RelativeLayout, or this cast throws
      // ClassCastException.
      RelativeLayout loadingBgReport = (RelativeLayout) rootView;

      // If the spinner is absent, id holds this ID when the break reaches the throw.
      id = R.id.loadingView_Report;
      SpinKitView loadingViewReport = (SpinKitView) rootView.findViewById(id);
      if (loadingViewReport == null) {
        break missingId;
      }

      id = R.id.tv_loadtext;
      TextView tvLoadtext = (TextView) rootView.findViewById(id);
      if (tvLoadtext == null) {
        break missingId;
      }

      return new ReportLoadingContentBinding((RelativeLayout) rootView, loadingBgReport,
          loadingViewReport, tvLoadtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
