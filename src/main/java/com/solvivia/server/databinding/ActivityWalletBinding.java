/*
 * Gives typed access to the views of the activity_wallet layout, so callers use final fields
 * instead of repeated lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated tree can call bind directly. bind looks up eighteen required children by id in a fixed
 * order and wraps the topBg subtree in its own NormalTitleBarWhiteBinding. The object is built
 * only after every lookup succeeds; the first absent id ends the call with a NullPointerException
 * naming that id.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnManageAccount;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView content3;

  @NonNull
  public final TextView content4;

  @NonNull
  public final TextView content5;

  @NonNull
  public final LinearLayout itemAddAcount;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View logo;

  @NonNull
  public final TextView logoTip;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final View rightArrow;

  @NonNull
  public final TextView tip1;

  @NonNull
  public final TextView tip2;

  @NonNull
  public final TextView tip3;

  @NonNull
  public final TextView tip4;

  @NonNull
  public final TextView tip5;

  /**
   * A nested binding rather than a raw view: bind finds the included title bar by id and hands it
   * to NormalTitleBarWhiteBinding.bind, so the bar's children are reached through this object.
   */
  @NonNull
  public final NormalTitleBarWhiteBinding topBg;

  @NonNull
  public final View walletBg;

  /**
   * Private, so instances come only from bind, which checks each looked-up view for null before
   * calling this.
   */
  private ActivityWalletBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnManageAccount,
      @NonNull TextView content, @NonNull TextView content3, @NonNull TextView content4,
      @NonNull TextView content5, @NonNull LinearLayout itemAddAcount, @NonNull View lineBottom,
      @NonNull View logo, @NonNull TextView logoTip, @NonNull RecyclerView recy,
      @NonNull View rightArrow, @NonNull TextView tip1, @NonNull TextView tip2,
      @NonNull TextView tip3, @NonNull TextView tip4, @NonNull TextView tip5,
      @NonNull NormalTitleBarWhiteBinding topBg, @NonNull View walletBg) {
    this.rootView = rootView;
    this.btnManageAccount = btnManageAccount;
    this.content = content;
    this.content3 = content3;
    this.content4 = content4;
    this.content5 = content5;
    this.itemAddAcount = itemAddAcount;
    this.lineBottom = lineBottom;
    this.logo = logo;
    this.logoTip = logoTip;
    this.recy = recy;
    this.rightArrow = rightArrow;
    this.tip1 = tip1;
    this.tip2 = tip2;
    this.tip3 = tip3;
    this.tip4 = tip4;
    this.tip5 = tip5;
    this.topBg = topBg;
    this.walletBg = walletBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given: the parent still supplies layout
    // params for the root, and attaching is done separately below, so the returned view is the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // When attachToParent is true, parent must be non-null, or this line throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown while the root
    // is already added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, and the success path
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      // id is reassigned before every lookup, so at a break it still holds the id that failed. For
      // example, if tip2 and walletBg are both absent, checking stops at tip2 and only tip2 is
      // named.
      id = R.id.btnManageAccount;
      Button btnManageAccount = rootView.findViewById(id);
      if (btnManageAccount == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content3;
      TextView content3 = rootView.findViewById(id);
      if (content3 == null) {
        break missingId;
      }

      id = R.id.content4;
      TextView content4 = rootView.findViewById(id);
      if (content4 == null) {
        break missingId;
      }

      id = R.id.content5;
      TextView content5 = rootView.findViewById(id);
      if (content5 == null) {
        break missingId;
      }

      id = R.id.itemAddAcount;
      LinearLayout itemAddAcount = rootView.findViewById(id);
      if (itemAddAcount == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.logo;
      View logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logoTip;
      TextView logoTip = rootView.findViewById(id);
      if (logoTip == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = rootView.findViewById(id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.rightArrow;
      View rightArrow = rootView.findViewById(id);
      if (rightArrow == null) {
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

      id = R.id.tip4;
      TextView tip4 = rootView.findViewById(id);
      if (tip4 == null) {
        break missingId;
      }

      id = R.id.tip5;
      TextView tip5 = rootView.findViewById(id);
      if (tip5 == null) {
        break missingId;
      }

      id = R.id.topBg;
      // Fetched as a plain View because it is only the root of the included title bar; the typed
      // access comes from the nested binding built next.
      View topBg2 = rootView.findViewById(id);
      if (topBg2 == null) {
        break missingId;
      }
      // The nested bind runs before walletBg is checked, so anything it throws surfaces ahead of a
      // missing walletBg.
      NormalTitleBarWhiteBinding topBg = NormalTitleBarWhiteBinding.bind(topBg2);

      id = R.id.walletBg;
      View walletBg = rootView.findViewById(id);
      if (walletBg == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here, not the missing-view error.
      return new ActivityWalletBinding((ConstraintLayout) rootView, btnManageAccount, content,
          content3, content4, content5, itemAddAcount, lineBottom, logo, logoTip, recy, rightArrow,
          tip1, tip2, tip3, tip4, tip5, topBg, walletBg);
    }
    // Converts the numeric id left in id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
