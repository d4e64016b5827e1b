/*
 * Binds the item_receipt_cost_detail layout, a ConstraintLayout root holding two
 * TakeawayTextViews, amountTextView and labelTextView. Either inflate overload inflates the layout
 * and passes the root to bind, which finds both ids in that order. bind builds the binding only if
 * both are present and otherwise throws a NullPointerException naming the first id it could not
 * find.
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

public final class ItemReceiptCostDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView amountTextView;

  @NonNull
  public final TakeawayTextView labelTextView;

  private ItemReceiptCostDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView amountTextView, @NonNull TakeawayTextView labelTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptCostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptCostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind always gets the layout root. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_receipt_cost_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptCostDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // amountTextView is searched first, so if both ids are absent, the error names
      // amountTextView.
      id = R.id.amountTextView;
      TakeawayTextView amountTextView = rootView.findViewById(id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.labelTextView;
      TakeawayTextView labelTextView = rootView.findViewById(id);
      if (labelTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemReceiptCostDetailBinding((ConstraintLayout) rootView, amountTextView,
          labelTextView);
    }
    // For example, if amountTextView exists but labelTextView does not, id was last set to
    // R.id.labelTextView. The message then ends with "<package>:id/labelTextView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
