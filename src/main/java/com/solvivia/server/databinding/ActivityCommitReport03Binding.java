/*
 * Gives typed access to the views of the activity_commit_report03 layout: a commit button, a
 * number-input section, three radio sections, a divider, a loading area and a title bar. inflate
 * creates the tree and hands its root to bind. bind resolves each child by ID in a fixed order and
 * wraps each included sub-layout in its own binding before calling the private constructor. Fields
 * are final, so the binding stays tied to the single tree it was built from. The first child that
 * cannot be found ends bind with a NullPointerException that carries its resource name.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityCommitReport03Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText;

  /**
   * Nested binding for the number-input sub-layout; its own views are reached through this object.
   */
  @NonNull
  public final CommitNumberInputBinding commitNumberInput;

  /**
   * One of three bindings of the same type, taken from IDs commit_radio_and_image_and_text1, 2 and
   * 3 in that order.
   */
  @NonNull
  public final CommitRadioAndImageAndTextBinding commitRadioAndImageAndText1;

  @NonNull
  public final CommitRadioAndImageAndTextBinding commitRadioAndImageAndText2;

  @NonNull
  public final CommitRadioAndImageAndTextBinding commitRadioAndImageAndText3;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Reachable only through bind, which guarantees that each argument was found.
   */
  private ActivityCommitReport03Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull CommitImageAndTextBinding commitImageAndText,
      @NonNull CommitNumberInputBinding commitNumberInput,
      @NonNull CommitRadioAndImageAndTextBinding commitRadioAndImageAndText1,
      @NonNull CommitRadioAndImageAndTextBinding commitRadioAndImageAndText2,
      @NonNull CommitRadioAndImageAndTextBinding commitRadioAndImageAndText3,
      @NonNull View lineBottom, @NonNull ReportLoadingContentBinding loading,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImageAndText = commitImageAndText;
    this.commitNumberInput = commitNumberInput;
    this.commitRadioAndImageAndText1 = commitRadioAndImageAndText1;
    this.commitRadioAndImageAndText2 = commitRadioAndImageAndText2;
    this.commitRadioAndImageAndText3 = commitRadioAndImageAndText3;
    this.lineBottom = lineBottom;
    this.loading = loading;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitReport03Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout root's own layout params are not applied until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so the returned root is always the layout's top view
    // and never the parent.
    View root = inflater.inflate(R.layout.activity_commit_report03, parent, false);
    // A null parent together with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a failed bind leaves the root already attached
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport03Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // The result is cast to Button on assignment; a different view type under this ID throws a
      // ClassCastException.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image_and_text;
      // The lookup covers rootView and every descendant, not only its direct children.
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText = CommitImageAndTextBinding.bind(commitImageAndText);

      id = R.id.commit_number_input;
      View commitNumberInput = rootView.findViewById(id);
      if (commitNumberInput == null) {
        break missingId;
      }
      CommitNumberInputBinding binding_commitNumberInput = CommitNumberInputBinding.bind(commitNumberInput);

      id = R.id.commit_radio_and_image_and_text1;
      View commitRadioAndImageAndText1 = rootView.findViewById(id);
      if (commitRadioAndImageAndText1 == null) {
        break missingId;
      }
      // The three radio lookups run in numeric order; with numbers 1 and 3 both absent, the break
      // occurs at 1, so the error reports only commit_radio_and_image_and_text1.
      CommitRadioAndImageAndTextBinding binding_commitRadioAndImageAndText1 = CommitRadioAndImageAndTextBinding.bind(commitRadioAndImageAndText1);

      id = R.id.commit_radio_and_image_and_text2;
      View commitRadioAndImageAndText2 = rootView.findViewById(id);
      if (commitRadioAndImageAndText2 == null) {
        break missingId;
      }
      CommitRadioAndImageAndTextBinding binding_commitRadioAndImageAndText2 = CommitRadioAndImageAndTextBinding.bind(commitRadioAndImageAndText2);

      id = R.id.commit_radio_and_image_and_text3;
      View commitRadioAndImageAndText3 = rootView.findViewById(id);
      if (commitRadioAndImageAndText3 == null) {
        break missingId;
      }
      CommitRadioAndImageAndTextBinding binding_commitRadioAndImageAndText3 = CommitRadioAndImageAndTextBinding.bind(commitRadioAndImageAndText3);

      id = R.id.lineBottom;
      // Stored as a bare View; unlike the other children, it gets no nested binding.
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }
      ReportLoadingContentBinding binding_loading = ReportLoadingContentBinding.bind(loading);

      id = R.id.topBg;
      View topBg = rootView.findViewById(id);
      if (topBg == null) {
        break missingId;
      }
      NormalTitleBarWhiteBinding binding_topBg = NormalTitleBarWhiteBinding.bind(topBg);

      // The root is cast to ConstraintLayout only after all nine lookups pass, so a root of
      // another type throws a ClassCastException at this point.
      return new ActivityCommitReport03Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImageAndText, binding_commitNumberInput, binding_commitRadioAndImageAndText1,
          binding_commitRadioAndImageAndText2, binding_commitRadioAndImageAndText3, lineBottom,
          binding_loading, binding_topBg);
    }
    // The message carries the full resource name, e.g. "com.solvivia.server:id/commit_number_input".
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds the ID whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
