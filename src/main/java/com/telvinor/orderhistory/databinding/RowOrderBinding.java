/*
 * Binds the row_order layout, a ConstraintLayout root holding an order card and a header text
 * view, to typed fields. Each inflate overload ends in bind, which returns an instance only when
 * both views are found. Otherwise it throws a NullPointerException naming the first missing one.
 */
package com.telvinor.orderhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayHistoryOrderCardView;
import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.orderhistory.R;

public final class RowOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayHistoryOrderCardView historyOrderCard;

  @NonNull
  public final TakeawayTextView historyOrderHeader;

  private RowOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayHistoryOrderCardView historyOrderCard,
      @NonNull TakeawayTextView historyOrderHeader) {
    this.rootView = rootView;
    this.historyOrderCard = historyOrderCard;
    this.historyOrderHeader = historyOrderHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params for the root without
    // attaching it. Attaching happens below, so the returned view is the row root that bind
    // expects; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.row_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The card is checked first, so if both views are missing, the message names
      // historyOrderCard.
      id = R.id.historyOrderCard;
      TakeawayHistoryOrderCardView historyOrderCard = rootView.findViewById(id);
      if (historyOrderCard == null) {
        break missingId;
      }

      id = R.id.historyOrderHeader;
      TakeawayTextView historyOrderHeader = rootView.findViewById(id);
      if (historyOrderHeader == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new RowOrderBinding((ConstraintLayout) rootView, historyOrderCard, historyOrderHeader);
    }
    // Only reached by a break; id holds the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
