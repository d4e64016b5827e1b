/*
 * Gives typed access to a row made of a LinearLayout holding three TakeawayTextView children: new
 * price, old price and product name. The inflate overloads inflate the layout, attach it only on
 * request, and hand the root to bind. bind resolves the three children in field order and returns
 * the binding only when all exist. Otherwise it throws with the resource name of the first missing
 * id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowProductChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView priceChangeNewPrice;

  @NonNull
  public final TakeawayTextView priceChangeOldPrice;

  @NonNull
  public final TakeawayTextView priceChangeProductName;

  private RowProductChangeBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView priceChangeNewPrice,
      @NonNull TakeawayTextView priceChangeOldPrice,
      @NonNull TakeawayTextView priceChangeProductName) {
    this.rootView = rootView;
    this.priceChangeNewPrice = priceChangeNewPrice;
    this.priceChangeOldPrice = priceChangeOldPrice;
    this.priceChangeProductName = priceChangeProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowProductChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_product_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowProductChangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checking stops at the first null, and id is overwritten before each search. For example, if
    // priceChangeNewPrice is present but priceChangeOldPrice is missing, the break leaves id as
    // the old-price id, and priceChangeProductName is never looked up.
    missingId: {
      id = ch.lieferservice.android.R.id.priceChangeNewPrice;
      TakeawayTextView priceChangeNewPrice = rootView.findViewById(id);
      if (priceChangeNewPrice == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.priceChangeOldPrice;
      TakeawayTextView priceChangeOldPrice = rootView.findViewById(id);
      if (priceChangeOldPrice == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.priceChangeProductName;
      TakeawayTextView priceChangeProductName = rootView.findViewById(id);
      if (priceChangeProductName == null) {
        break missingId;
      }

      // The root has to be a LinearLayout for this cast to succeed. Each child is already cast to
      // TakeawayTextView by the generic findViewById assignment above.
      return new RowProductChangeBinding((LinearLayout) rootView, priceChangeNewPrice,
          priceChangeOldPrice, priceChangeProductName);
    }
    // This line runs only after a break, since the successful path has already returned from
    // inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
