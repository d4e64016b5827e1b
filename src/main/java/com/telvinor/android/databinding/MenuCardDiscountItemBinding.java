/*
 * Binds the five named views of a discount item row, whose root is a ConstraintLayout, into
 * non-null final fields. Both inflate overloads build the tree from the layout resource and hand
 * it to bind. bind looks up each view by ID in a fixed order and either builds the binding or
 * throws naming the first missing ID. The root is exposed through getRoot.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardDiscountItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout discount;

  @NonNull
  public final TakeawayTextView discountDescription;

  @NonNull
  public final AppCompatImageView discountIcon;

  @NonNull
  public final TakeawayTextView discountInfo;

  @NonNull
  public final TakeawayTextView discountOrderMode;

  private MenuCardDiscountItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout discount, @NonNull TakeawayTextView discountDescription,
      @NonNull AppCompatImageView discountIcon, @NonNull TakeawayTextView discountInfo,
      @NonNull TakeawayTextView discountOrderMode) {
    this.rootView = rootView;
    this.discount = discount;
    this.discountDescription = discountDescription;
    this.discountIcon = discountIcon;
    this.discountInfo = discountInfo;
    this.discountOrderMode = discountOrderMode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardDiscountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies LayoutParams; the addView on the next line then
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.menu_card_discount_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardDiscountItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The views are checked in field order, so if discountIcon and discountOrderMode are both
      // missing, only discountIcon is named in the exception.
      id = R.id.discount;
      LinearLayout discount = rootView.findViewById(id);
      if (discount == null) {
        break missingId;
      }

      // Three of the five IDs come from a different R class than the layout, but they are plain
      // int IDs, so lookup and error reporting work on them exactly as for the others.
      id = ch.lieferservice.android.R.id.discountDescription;
      TakeawayTextView discountDescription = rootView.findViewById(id);
      if (discountDescription == null) {
        break missingId;
      }

      id = R.id.discountIcon;
      AppCompatImageView discountIcon = rootView.findViewById(id);
      if (discountIcon == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.discountInfo;
      TakeawayTextView discountInfo = rootView.findViewById(id);
      if (discountInfo == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.discountOrderMode;
      TakeawayTextView discountOrderMode = rootView.findViewById(id);
      if (discountOrderMode == null) {
        break missingId;
      }

      // The cast requires the row's root to be a ConstraintLayout; another root type throws
      // ClassCastException here even when all five lookups succeeded.
      return new MenuCardDiscountItemBinding((ConstraintLayout) rootView, discount,
          discountDescription, discountIcon, discountInfo, discountOrderMode);
    }
    // The ID left in id by the break is turned into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
