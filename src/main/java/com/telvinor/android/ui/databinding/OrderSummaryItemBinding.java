/*
 * Binds the views of the order summary item layout to typed fields, so callers reach its five text
 * views without repeated lookups. Callers either inflate the layout through one of the inflate
 * methods, which then delegate to bind, or pass an already inflated root to bind directly. bind
 * resolves every child by id and stops with an error at the first missing id. It builds an
 * instance only after all five are found, so every public field of a returned binding is non-null.
 * The root must be a ConstraintLayout, or the cast at construction throws.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrderSummaryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView productAdditions;

  @NonNull
  public final TakeawayTextView productComment;

  @NonNull
  public final TakeawayTextView productName;

  @NonNull
  public final TakeawayTextView productPrice;

  @NonNull
  public final TakeawayTextView productQuantity;

  private OrderSummaryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView productAdditions, @NonNull TakeawayTextView productComment,
      @NonNull TakeawayTextView productName, @NonNull TakeawayTextView productPrice,
      @NonNull TakeawayTextView productQuantity) {
    this.rootView = rootView;
    this.productAdditions = productAdditions;
    this.productComment = productComment;
    this.productName = productName;
    this.productPrice = productPrice;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout
    // attributes are not applied until the caller adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params that match the
    // parent, while this method keeps control of attaching. attachToParent true with a null parent
    // throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.order_summary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.productAdditions;
      TakeawayTextView productAdditions = rootView.findViewById(id);
      if (productAdditions == null) {
        break missingId;
      }

      id = R.id.productComment;
      TakeawayTextView productComment = rootView.findViewById(id);
      if (productComment == null) {
        break missingId;
      }

      id = R.id.productName;
      TakeawayTextView productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      TakeawayTextView productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.productQuantity;
      TakeawayTextView productQuantity = rootView.findViewById(id);
      if (productQuantity == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed, so a root of the wrong type shows up as
      // a ClassCastException, not as a missing-view error.
      return new OrderSummaryItemBinding((ConstraintLayout) rootView, productAdditions,
          productComment, productName, productPrice, productQuantity);
    }
    // getResourceName returns the full package:type/entry form, so a missing product name view
    // ends the message with ":id/productName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
