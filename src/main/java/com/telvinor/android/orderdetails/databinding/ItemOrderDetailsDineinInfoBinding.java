/*
 * Gives typed access to an order details list item: a FrameLayout root around one DineInInfoCard.
 * inflate inflates the layout and delegates to bind. bind locates the card and then constructs the
 * binding, or throws a NullPointerException naming the card's ID if it is missing.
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
import com.telvinor.android.ui.widget.DineInInfoCard;

public final class ItemOrderDetailsDineinInfoBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DineInInfoCard orderDineInInfoView;

  private ItemOrderDetailsDineinInfoBinding(@NonNull FrameLayout rootView,
      @NonNull DineInInfoCard orderDineInInfoView) {
    this.rootView = rootView;
    this.orderDineInInfoView = orderDineInInfoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDineinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDineinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater. The parent only supplies layout params, and addView
    // below adds the root when requested.
    View root = inflater.inflate(R.layout.item_order_details_dinein_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDineinInfoBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    // Since id is set right before the single lookup, a break here always reports
    // orderDineInInfoView.
    missingId: {
      id = R.id.orderDineInInfoView;
      DineInInfoCard orderDineInInfoView = rootView.findViewById(id);
      if (orderDineInInfoView == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed, or ClassCastException is thrown.
      return new ItemOrderDetailsDineinInfoBinding((FrameLayout) rootView, orderDineInInfoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
