/*
 * Gives typed access to the views of the activity_commit_report02 layout, so callers reach the
 * commit button, the divider and the included sub-layouts without repeated lookups. inflate builds
 * the view tree from that layout resource and passes its root to bind. bind looks up each required
 * child by ID, wraps each included sub-layout in its own binding class, and hands all results to
 * the private constructor. Every field is final and set once, so an instance stays fixed to the
 * tree that bind was given. A missing view stops bind with a NullPointerException that names the
 * first absent resource ID.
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

public final class ActivityCommitReport02Binding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and final, so callers can
   * read it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Nested binding created from the view found under the commit_image ID, rather than the raw
   * View.
   */
  @NonNull
  public final CommitImageBinding commitImage;

  /**
   * First of seven bindings of the same type, each created from its own numbered ID,
   * commit_image_and_text1 through commit_image_and_text7.
   */
  @NonNull
  public final CommitImageAndTextBinding commitImageAndText1;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText2;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText3;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText4;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText5;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText6;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText7;

  @NonNull
  public final CommitRadioAndTextBinding commitRadioAndText;

  /**
   * Kept as a plain View with no nested binding, so only View methods apply to it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ActivityCommitReport02Binding(@NonNull ConstraintLayout rootView, @NonNull Button btnCommit,
      @NonNull CommitImageBinding commitImage, @NonNull CommitImageAndTextBinding commitImageAndText1,
      @NonNull CommitImageAndTextBinding commitImageAndText2,
      @NonNull CommitImageAndTextBinding commitImageAndText3,
      @NonNull CommitImageAndTextBinding commitImageAndText4,
      @NonNull CommitImageAndTextBinding commitImageAndText5,
      @NonNull CommitImageAndTextBinding commitImageAndText6,
      @NonNull CommitImageAndTextBinding commitImageAndText7,
      @NonNull CommitRadioAndTextBinding commitRadioAndText, @NonNull View lineBottom,
      @NonNull ReportLoadingContentBinding loading, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImage = commitImage;
    this.commitImageAndText1 = commitImageAndText1;
    this.commitImageAndText2 = commitImageAndText2;
    this.commitImageAndText3 = commitImageAndText3;
    this.commitImageAndText4 = commitImageAndText4;
    this.commitImageAndText5 = commitImageAndText5;
    this.commitImageAndText6 = commitImageAndText6;
    this.commitImageAndText7 = commitImageAndText7;
    this.commitRadioAndText = commitRadioAndText;
    this.lineBottom = lineBottom;
    this.loading = loading;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind on every call.
    return rootView;
  }

  @NonNull
  public static ActivityCommitReport02Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the inflated root gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout params are generated from it. Attaching
    // stays false so that the returned view is the layout's own root and not the parent, and the
    // addView below does the attaching instead.
    View root = inflater.inflate(R.layout.activity_commit_report02, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing, the root is already in the parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCommitReport02Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The Button type comes from the generic return of findViewById; a view with this ID that is
      // not a Button fails here with a ClassCastException.
      id = R.id.btnCommit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image;
      // findViewById searches rootView and all its descendants, so a matching ID anywhere in the
      // tree is accepted.
      View commitImage = rootView.findViewById(id);
      if (commitImage == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so its bind never receives null.
      CommitImageBinding binding_commitImage = CommitImageBinding.bind(commitImage);

      id = R.id.commit_image_and_text1;
      View commitImageAndText1 = rootView.findViewById(id);
      if (commitImageAndText1 == null) {
        break missingId;
      }
      // The seven numbered blocks differ only in their ID. If both text3 and text5 were missing,
      // id would still hold commit_image_and_text3 at the break, so the message would name only
      // that one.
      CommitImageAndTextBinding binding_commitImageAndText1 = CommitImageAndTextBinding.bind(commitImageAndText1);

      id = R.id.commit_image_and_text2;
      View commitImageAndText2 = rootView.findViewById(id);
      if (commitImageAndText2 == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText2 = CommitImageAndTextBinding.bind(commitImageAndText2);

      id = R.id.commit_image_and_text3;
      View commitImageAndText3 = rootView.findViewById(id);
      if (commitImageAndText3 == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText3 = CommitImageAndTextBinding.bind(commitImageAndText3);

      id = R.id.commit_image_and_text4;
      View commitImageAndText4 = rootView.findViewById(id);
      if (commitImageAndText4 == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText4 = CommitImageAndTextBinding.bind(commitImageAndText4);

      id = R.id.commit_image_and_text5;
      View commitImageAndText5 = rootView.findViewById(id);
      if (commitImageAndText5 == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText5 = CommitImageAndTextBinding.bind(commitImageAndText5);

      id = R.id.commit_image_and_text6;
      View commitImageAndText6 = rootView.findViewById(id);
      if (commitImageAndText6 == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText6 = CommitImageAndTextBinding.bind(commitImageAndText6);

      id = R.id.commit_image_and_text7;
      View commitImageAndText7 = rootView.findViewById(id);
      if (commitImageAndText7 == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText7 = CommitImageAndTextBinding.bind(commitImageAndText7);

      id = R.id.commit_radio_and_text;
      View commitRadioAndText = rootView.findViewById(id);
      if (commitRadioAndText == null) {
        break missingId;
      }
      CommitRadioAndTextBinding binding_commitRadioAndText = CommitRadioAndTextBinding.bind(commitRadioAndText);

      id = R.id.lineBottom;
      // No nested binding is created here; the view that is found is stored unchanged.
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

      // The cast to ConstraintLayout runs only after all thirteen lookups succeed, so a wrong root
      // type shows up only once every required view is present.
      return new ActivityCommitReport02Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImage, binding_commitImageAndText1, binding_commitImageAndText2,
          binding_commitImageAndText3, binding_commitImageAndText4, binding_commitImageAndText5,
          binding_commitImageAndText6, binding_commitImageAndText7, binding_commitRadioAndText,
          lineBottom, binding_loading, binding_topBg);
    }
    // getResourceName yields the full "package:type/entry" form, e.g. "com.solvivia.server:id/topBg".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers are not forced to catch it; it also passes out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
