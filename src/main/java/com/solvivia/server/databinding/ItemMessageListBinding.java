/*
 * Wraps an inflated item_message_list layout, exposing one image view and six text views as final
 * fields alongside its ConstraintLayout root. The inflate overloads create the view tree and pass
 * it to bind. bind finds each child by ID, from iv_read through tv_title, and builds the instance
 * only when all seven are present. Callers can also bind a view that is already inflated, as long
 * as its root is a ConstraintLayout.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemMessageListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRead;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvLineTop;

  @NonNull
  public final TextView tvTitle;

  private ItemMessageListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivRead,
      @NonNull TextView tvComments, @NonNull TextView tvContent, @NonNull TextView tvDetail,
      @NonNull TextView tvLine, @NonNull TextView tvLineTop, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivRead = ivRead;
    this.tvComments = tvComments;
    this.tvContent = tvContent;
    this.tvDetail = tvDetail;
    this.tvLine = tvLine;
    this.tvLineTop = tvLineTop;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to the constructor; every exposed child lies in this view's tree,
    // because bind found it with findViewById on this view.
    return rootView;
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached even when attaching is requested, so the returned root is the
    // row itself and not parent. The parent, if any, is used only to build layout parameters.
    View root = inflater.inflate(R.layout.item_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below, while id keeps the value from the lookup that failed.
    missingId: {
      id = R.id.iv_read;
      ImageView ivRead = rootView.findViewById(id);
      if (ivRead == null) {
        break missingId;
      }

      id = R.id.tv_comments;
      TextView tvComments = rootView.findViewById(id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_line;
      TextView tvLine = rootView.findViewById(id);
      if (tvLine == null) {
        break missingId;
      }

      id = R.id.tv_line_top;
      TextView tvLineTop = rootView.findViewById(id);
      if (tvLineTop == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast is done only after all seven lookups succeed, so a root of another type fails
      // with ClassCastException instead of the missing-view message.
      return new ItemMessageListBinding((ConstraintLayout) rootView, ivRead, tvComments, tvContent,
          tvDetail, tvLine, tvLineTop, tvTitle);
    }
    // For example, if tv_content is absent, the break leaves id equal to R.id.tv_content and the
    // message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
