/*
 * Gives typed access to the views of the activity_commit_report06 layout so callers can reach them
 * without looking each one up. Callers either use one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or call bind on a root they inflated themselves. bind
 * looks up each required id in a fixed order and wraps each nested sub-layout in its own binding
 * type. It then hands everything to the private constructor, or throws if any id is absent. Every
 * reference is final, so one instance always describes the same view tree.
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

public final class ActivityCommitReport06Binding implements ViewBinding {
  /**
   * Root of the inflated tree: bind casts the view it was given to ConstraintLayout and stores
   * that same object here, and getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A plain Button with no nested binding; it is the first id bind checks, so its absence is
   * reported before any other.
   */
  @NonNull
  public final Button btnCommit;

  /**
   * The image slots each wrap a separate view in a CommitImageBinding; bind checks the ids
   * commit_image1, 2, 4, 5, 6, 7, 8, 10 and 11, and only those have fields.
   */
  @NonNull
  public final CommitImageBinding commitImage1;

  @NonNull
  public final CommitImageBinding commitImage10;

  @NonNull
  public final CommitImageBinding commitImage11;

  @NonNull
  public final CommitImageBinding commitImage2;

  @NonNull
  public final CommitImageBinding commitImage4;

  @NonNull
  public final CommitImageBinding commitImage5;

  @NonNull
  public final CommitImageBinding commitImage6;

  @NonNull
  public final CommitImageBinding commitImage7;

  @NonNull
  public final CommitImageBinding commitImage8;

  @NonNull
  public final CommitImageAndTextBinding commitImageAndText;

  /**
   * Found under the id commit_image_and_text0 but wrapped with CommitImageAndScanBinding.bind, so
   * callers reach its children through that type's members, not those of
   * CommitImageAndTextBinding.
   */
  @NonNull
  public final CommitImageAndScanBinding commitImageAndText0;

  @NonNull
  public final CommitTextBinding commitText;

  /**
   * Kept as the bare View returned by the lookup, with no binding wrapper, unlike the sub-layouts
   * around it.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final ReportLoadingContentBinding loading;

  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityCommitReport06Binding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCommit, @NonNull CommitImageBinding commitImage1,
      @NonNull CommitImageBinding commitImage10, @NonNull CommitImageBinding commitImage11,
      @NonNull CommitImageBinding commitImage2, @NonNull CommitImageBinding commitImage4,
      @NonNull CommitImageBinding commitImage5, @NonNull CommitImageBinding commitImage6,
      @NonNull CommitImageBinding commitImage7, @NonNull CommitImageBinding commitImage8,
      @NonNull CommitImageAndTextBinding commitImageAndText,
      @NonNull CommitImageAndScanBinding commitImageAndText0,
      @NonNull CommitTextBinding commitText, @NonNull View lineBottom,
      @NonNull ReportLoadingContentBinding loading, @NonNull NormalTitleBarWhiteBinding topBg) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.commitImage1 = commitImage1;
    this.commitImage10 = commitImage10;
    this.commitImage11 = commitImage11;
    this.commitImage2 = commitImage2;
    this.commitImage4 = commitImage4;
    this.commitImage5 = commitImage5;
    this.commitImage6 = commitImage6;
    this.commitImage7 = commitImage7;
    this.commitImage8 = commitImage8;
    this.commitImageAndText = commitImageAndText;
    this.commitImageAndText0 = commitImageAndText0;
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
   * Inflates with no parent, so the layout parameters declared on the XML root are not applied and
   * nothing is attached; the caller must place getRoot() in a hierarchy itself.
   */
  @NonNull
  public static ActivityCommitReport06Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitReport06Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so LayoutInflater uses parent only to build layout parameters; attaching
    // happens separately below, so the layout's own root always reaches bind and never the parent.
    View root = inflater.inflate(R.layout.activity_commit_report06, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds every required child of rootView, binds the nested layouts and builds the instance;
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityCommitReport06Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btnCommit;
      // The lookup result is cast to Button on assignment, so a view with this id that is not a
      // Button throws ClassCastException instead of taking the missing-view path.
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.commit_image1;
      View commitImage1 = rootView.findViewById(id);
      if (commitImage1 == null) {
        break missingId;
      }
      // Each nested binding is made as soon as its view is found, so if a later lookup fails, the
      // bindings already made are dropped along with the exception.
      CommitImageBinding binding_commitImage1 = CommitImageBinding.bind(commitImage1);

      id = R.id.commit_image10;
      View commitImage10 = rootView.findViewById(id);
      if (commitImage10 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage10 = CommitImageBinding.bind(commitImage10);

      id = R.id.commit_image11;
      View commitImage11 = rootView.findViewById(id);
      if (commitImage11 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage11 = CommitImageBinding.bind(commitImage11);

      id = R.id.commit_image2;
      View commitImage2 = rootView.findViewById(id);
      if (commitImage2 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage2 = CommitImageBinding.bind(commitImage2);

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

      id = R.id.commit_image7;
      View commitImage7 = rootView.findViewById(id);
      if (commitImage7 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage7 = CommitImageBinding.bind(commitImage7);

      id = R.id.commit_image8;
      View commitImage8 = rootView.findViewById(id);
      if (commitImage8 == null) {
        break missingId;
      }
      CommitImageBinding binding_commitImage8 = CommitImageBinding.bind(commitImage8);

      id = R.id.commit_image_and_text;
      View commitImageAndText = rootView.findViewById(id);
      if (commitImageAndText == null) {
        break missingId;
      }
      CommitImageAndTextBinding binding_commitImageAndText = CommitImageAndTextBinding.bind(commitImageAndText);

      id = R.id.commit_image_and_text0;
      View commitImageAndText0 = rootView.findViewById(id);
      if (commitImageAndText0 == null) {
        break missingId;
      }
      CommitImageAndScanBinding binding_commitImageAndText0 = CommitImageAndScanBinding.bind(commitImageAndText0);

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

      // Reached only when all 16 lookups succeed. The arguments must follow the constructor's
      // parameter order, because nine of them share the CommitImageBinding type and a swap would
      // still compile.
      return new ActivityCommitReport06Binding((ConstraintLayout) rootView, btnCommit,
          binding_commitImage1, binding_commitImage10, binding_commitImage11, binding_commitImage2,
          binding_commitImage4, binding_commitImage5, binding_commitImage6, binding_commitImage7,
          binding_commitImage8, binding_commitImageAndText, binding_commitImageAndText0,
          binding_commitText, lineBottom, binding_loading, binding_topBg);
    }
    // Converts the failing id into its full resource name in package:type/entry form, ending in
    // id/commit_image4 when that view is the absent one.
    String missingId = rootView.getResources().getResourceName(id);
    // Because the lookups run in a fixed order, only the first absent id is named, even when
    // several views are missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
