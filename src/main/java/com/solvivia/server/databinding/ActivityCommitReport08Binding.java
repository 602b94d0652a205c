/*
 * Gives typed access to the views of the activity_commit_report08 layout. Both inflate variants
 * inflate that layout and delegate to bind, which can also be called on a root inflated elsewhere.
 * bind resolves twelve required ids in a fixed order and wraps nested layouts in their own binding
 * types. It then passes them to the private constructor, or throws naming the first absent id.
 * Every field is final, so an instance always points at the same views.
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

public final class ActivityCommitReport08Binding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns this object unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Button referenced directly, not through a nested binding; it is the first id checked.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * Six image slots, commit_image1 to commit_image6, each a separate view wrapped in a
   * CommitImageBinding.
   */
  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage3;

  @NonNull
  public final CommitImageBinding commitImage4;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageBinding commitImage6;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText;

  @NonNull
  public final CommitTextBinding commitText;

  /**
   * The only child kept as a raw View; bind checks that it exists but wraps it in no binding.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private, so instances come only from bind after every argument has been found and checked
   * against null.
   */
  private ActivityCommitReport08Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitImageBinding commitImage1,
      @NonNull CommitImageBinding commitImage2, @NonNull CommitImageBinding commitImage3,
      @NonNull CommitImageBinding commitImage4, @NonNull CommitImageBinding commitImage5,
      @NonNull CommitImageBinding commitImage6,
      @NonNull CommitImageAndTextBinding commitImageAndText, @NonNull CommitTextBinding commitText,
      @NonNull View lineBottom, @NonNull ReportLoadingContentBinding loading,
      @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImage1 = commitImage1;
    this.commitImage2 = commitImage2;
    this.commitImage3 = commitImage3;
    this.commitImage4 = commitImage4;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImageAndText = commitImageAndText;
    this.commitText = commitText;
    this.lineBottom = lineBottom;
    this.loading = loading;
    this.topBg = topBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with a null parent and no attachment, so the XML root's layout
   * parameters are not applied.
   */
  @NonNull
  public static ActivityCommitReport08Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport08Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is turned off in the inflater so that the returned view is always the layout root;
    // parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_commit_report08, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all required children of rootView and returns the binding; rootView must be a
   * ConstraintLayout, or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityCommitReport08Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // The assignment casts the found view to Button, so a view with this id of another type
      // fails with ClassCastException, not with the missing-view message.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      // Each nested binding is built as soon as its view is found; if a later lookup fails, these
      // are discarded along with the exception.
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image2;
      View commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

      id = R.id.commit_image3;
      View commitImage3 = rootView.findViewById(id);
      if (commitImage3 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage3 = CommitImageBinding.bind(commitImage3);

      id = R.id.commit_image4;
      View commitImage4 = rootView.findViewById(id);
      if (commitImage4 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage4 = CommitImageBinding.bind(commitImage4);

      id = R.id.commit_image5;
      View commitImage5 = rootView.findViewById(id);
      if (commitImage5 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage5 = CommitImageBinding.bind(commitImage5);

      id = R.id.commit_image6;
      View commitImage6 = rootView.findViewById(id);
      if (commitImage6 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage6 = CommitImageBinding.bind(commitImage6);

      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText = CommitImageAndTextBinding.bind(commitImageAndText);

      id = R.id.commit_text;
      View commitText = rootView.findViewById(id);
      if (commitText == null) {
        break missingId;
      }
      CommitTextBinding binding_commitText = CommitTextBinding.bind(commitText);

      id = R.id.lineBottom;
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

      // Reached only after all twelve lookups succeed. Arguments must follow the constructor's
      // order, because the six image bindings share one type and a swapped pair would compile.
      return new ActivityCommitReport08Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImage1, binding_commitImage2, binding_commitImage3, binding_commitImage4,
          binding_commitImage5, binding_commitImage6, binding_commitImageAndText, binding_commitText,
          lineBottom, binding_loading, binding_topBg);
    }
    // id still holds the lookup that broke out of the block; getResourceName gives its
    // package:type/entry name, such as one ending in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    // Since the checks run in a fixed order, the message names only the first absent view, even
    // when several are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
