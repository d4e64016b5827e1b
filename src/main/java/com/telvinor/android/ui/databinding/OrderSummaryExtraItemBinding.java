/*
 * Binds one extra line of an order summary from R.layout.order_summary_extra_item: a
 * ConstraintLayout root holding name and price text views. Each inflate call builds the tree and
 * calls bind. bind finds both ids under the root and throws, naming the first missing one, before
 * any holder is created.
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

public final class OrderSummaryExtraItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView extraName;

  @NonNull
  public final TakeawayTextView extraPrice;

  private OrderSummaryExtraItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView extraName, @NonNull TakeawayTextView extraPrice) {
    this.rootView = rootView;
    this.extraName = extraName;
    this.extraPrice = extraPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryExtraItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryExtraItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_summary_extra_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryExtraItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.extraName;
      TakeawayTextView extraName = rootView.findViewById(id);
      if (extraName == null) {
        break missingId;
      }

      id = R.id.extraPrice;
      TakeawayTextView extraPrice = rootView.findViewById(id);
      if (extraPrice == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the layout root is not a ConstraintLayout.
      return new OrderSummaryExtraItemBinding((ConstraintLayout) rootView, extraName, extraPrice);
    }
    // If extraName is present but extraPrice is not, id is R.id.extraPrice and the message gives
    // its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
