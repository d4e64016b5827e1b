/*
 * Binds one receipt product row: a ConstraintLayout root holding five custom text views for item
 * name, note, price, quantity and sides. Both inflate overloads end in bind. Bind looks up every
 * child by id and throws with the missing id's resource name rather than return a partial binding.
 * The instance only holds these references.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ItemReceiptProductDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView itemNameTextView;

  @NonNull
  public final TakeawayTextView itemNoteTextView;

  @NonNull
  public final TakeawayTextView itemPriceTextView;

  @NonNull
  public final TakeawayTextView itemQuantityTextView;

  @NonNull
  public final TakeawayTextView itemSidesTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private ItemReceiptProductDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView itemNameTextView, @NonNull TakeawayTextView itemNoteTextView,
      @NonNull TakeawayTextView itemPriceTextView, @NonNull TakeawayTextView itemQuantityTextView,
      @NonNull TakeawayTextView itemSidesTextView) {
    this.rootView = rootView;
    this.itemNameTextView = itemNameTextView;
    this.itemNoteTextView = itemNoteTextView;
    this.itemPriceTextView = itemPriceTextView;
    this.itemQuantityTextView = itemQuantityTextView;
    this.itemSidesTextView = itemSidesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout_* attributes are ignored and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself rather than the parent, while a
    // non-null parent still supplies layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_receipt_product_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptProductDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.itemNameTextView;
      TakeawayTextView itemNameTextView = (TakeawayTextView) rootView.findViewById(id);
      if (itemNameTextView == null) {
        break missingId;
      }

      id = R.id.itemNoteTextView;
      TakeawayTextView itemNoteTextView = (TakeawayTextView) rootView.findViewById(id);
      if (itemNoteTextView == null) {
        break missingId;
      }

      id = R.id.itemPriceTextView;
      TakeawayTextView itemPriceTextView = (TakeawayTextView) rootView.findViewById(id);
      if (itemPriceTextView == null) {
        break missingId;
      }

      id = R.id.itemQuantityTextView;
      TakeawayTextView itemQuantityTextView = (TakeawayTextView) rootView.findViewById(id);
      if (itemQuantityTextView == null) {
        break missingId;
      }

      id = R.id.itemSidesTextView;
      TakeawayTextView itemSidesTextView = (TakeawayTextView) rootView.findViewById(id);
      if (itemSidesTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; binding any other root throws
      // ClassCastException instead of the missing-view error.
      return new ItemReceiptProductDetailBinding((ConstraintLayout) rootView, itemNameTextView,
          itemNoteTextView, itemPriceTextView, itemQuantityTextView, itemSidesTextView);
    }
    // Reached only through a break, with id holding the failed lookup. getResourceName gives the
    // package:type/entry form, so a missing note view is reported as "...:id/itemNoteTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
