/*
 * Gives typed access to an order details list item: a FrameLayout root wrapping one
 * DeliveryInfoCard. Both inflate overloads end in bind, which requires the card to be present
 * somewhere under the root. Otherwise bind throws a NullPointerException naming the card's ID, and
 * no binding is created.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.DeliveryInfoCard;

public final class ItemOrderDetailsDeliveryInfoBinding implements ViewBinding {
  /**
   * getRoot exposes this root typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeliveryInfoCard orderDeliveryInfoView;

  private ItemOrderDetailsDeliveryInfoBinding(@NonNull FrameLayout rootView,
      @NonNull DeliveryInfoCard orderDeliveryInfoView) {
    this.rootView = rootView;
    this.orderDeliveryInfoView = orderDeliveryInfoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by addView below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_delivery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    // The break skips the return and leaves id set to the card's ID for the error message.
    missingId: {
      id = R.id.orderDeliveryInfoView;
      DeliveryInfoCard orderDeliveryInfoView = rootView.findViewById(id);
      if (orderDeliveryInfoView == null) {
        break missingId;
      }

      // The card is typed through findViewById's inferred return type, so a view with that ID of
      // another class throws ClassCastException at the lookup above.
      return new ItemOrderDetailsDeliveryInfoBinding((FrameLayout) rootView, orderDeliveryInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
