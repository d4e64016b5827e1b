/*
 * Binds the item_order_details_pickup_info layout, whose only required child is a PickupInfoCard
 * inside a FrameLayout root. Both inflate overloads end in bind, which looks the card up by id and
 * either builds the binding or throws a NullPointerException naming the missing id.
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
import com.telvinor.android.ui.widget.PickupInfoCard;

public final class ItemOrderDetailsPickupInfoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickupInfoCard orderPickupInfoView;

  private ItemOrderDetailsPickupInfoBinding(@NonNull FrameLayout rootView,
      @NonNull PickupInfoCard orderPickupInfoView) {
    this.rootView = rootView;
    this.orderPickupInfoView = orderPickupInfoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so bind gets the layout root rather than
    // parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_pickup_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsPickupInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderPickupInfoView;
      PickupInfoCard orderPickupInfoView = rootView.findViewById(id);
      if (orderPickupInfoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ItemOrderDetailsPickupInfoBinding((FrameLayout) rootView, orderPickupInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
