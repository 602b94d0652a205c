/*
 * Holds typed references to the eleven child views of the item_bank_card layout and to its
 * ConstraintLayout root, so callers can use them without repeating lookups. Both inflate overloads
 * end in bind. bind looks up every child by id and throws a NullPointerException naming the first
 * id it cannot find; only after all the lookups succeed does it call the private constructor. As a
 * result, no instance ever holds a null view, whether it came from a fresh inflation or from
 * binding a view tree that already exists.
 */
package com.solvivia.server.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvivia.server.R;

public final class ItemBankCardBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; its type
   * matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBg;

  @NonNull
  public final ConstraintLayout cardConstraiBg;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final FrameLayout chooseBg;

  @NonNull
  public final RadioButton chooseIcon;

  @NonNull
  public final LinearLayout llModify;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final ImageView logoBig;

  @NonNull
  public final TextView tv;

  @NonNull
  public final ImageView tvModify;

  /**
   * Private, so bind is the only way to build an instance, and it calls this only after every view
   * has been found.
   */
  private ItemBankCardBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardBg,
      @NonNull ConstraintLayout cardConstraiBg, @NonNull TextView cardName,
      @NonNull TextView cardNumber, @NonNull FrameLayout chooseBg,
      @NonNull RadioButton chooseIcon, @NonNull LinearLayout llModify, @NonNull ImageView logo,
      @NonNull ImageView logoBig, @NonNull TextView tv, @NonNull ImageView tvModify) {
    this.rootView = rootView;
    this.cardBg = cardBg;
    this.cardConstraiBg = cardConstraiBg;
    this.cardName = cardName;
    this.cardNumber = cardNumber;
    this.chooseBg = chooseBg;
    this.chooseIcon = chooseIcon;
    this.llModify = llModify;
    this.logo = logo;
    this.logoBig = logoBig;
    this.tv = tv;
    this.tvModify = tvModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout parameters against, so
   * they are dropped.
   */
  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to the parent
    // without adding the view. The add happens below, and only when requested, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBankCardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view so that its id can be reported.
    int id;
    missingId: {
      // id is assigned before each search, so after a break it still names the missing view. For
      // example, if cardName is absent, id holds R.id.cardName, and the cardBg and cardConstraiBg
      // lookups have already passed.
      id = R.id.cardBg;
      CardView cardBg = rootView.findViewById(id);
      if (cardBg == null) {
        break missingId;
      }

      id = R.id.cardConstraiBg;
      ConstraintLayout cardConstraiBg = rootView.findViewById(id);
      if (cardConstraiBg == null) {
        break missingId;
      }

      id = R.id.cardName;
      TextView cardName = rootView.findViewById(id);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.cardNumber;
      TextView cardNumber = rootView.findViewById(id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.chooseBg;
      FrameLayout chooseBg = rootView.findViewById(id);
      if (chooseBg == null) {
        break missingId;
      }

      id = R.id.chooseIcon;
      RadioButton chooseIcon = rootView.findViewById(id);
      if (chooseIcon == null) {
        break missingId;
      }

      id = R.id.ll_modify;
      LinearLayout llModify = rootView.findViewById(id);
      if (llModify == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_big;
      ImageView logoBig = rootView.findViewById(id);
      if (logoBig == null) {
        break missingId;
      }

      id = R.id.tv_;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_modify;
      ImageView tvModify = rootView.findViewById(id);
      if (tvModify == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The cast requires the layout's root to
      // be a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemBankCardBinding((ConstraintLayout) rootView, cardBg, cardConstraiBg, cardName,
          cardNumber, chooseBg, chooseIcon, llModify, logo, logoBig, tv, tvModify);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
