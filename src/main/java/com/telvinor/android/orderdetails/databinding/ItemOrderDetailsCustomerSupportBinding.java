/*
 * Gives typed access to an order details list item whose ConstraintLayout root holds a single
 * FrameLayout container. inflate produces the layout and passes it to bind. bind checks that the
 * container exists and then builds the binding, or throws a NullPointerException naming its ID.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsCustomerSupportBinding implements ViewBinding {
  /**
   * getRoot returns this root typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout customerSupportContainer;

  private ItemOrderDetailsCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout customerSupportContainer) {
    this.rootView = rootView;
    this.customerSupportContainer = customerSupportContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent never reaches the inflater. The parent only shapes layout params, and addView
    // below attaches when asked.
    View root = inflater.inflate(R.layout.item_order_details_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsCustomerSupportBinding bind(@NonNull View rootView) {
    // Looks up the required child view; a missing one is reported by its ID.
    int id;
    // With one lookup, the break can only mean the container is absent, so id always names
    // customerSupportContainer when the throw runs.
    missingId: {
      id = R.id.customerSupportContainer;
      FrameLayout customerSupportContainer = rootView.findViewById(id);
      if (customerSupportContainer == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the layout's top, or ClassCastException is thrown.
      return new ItemOrderDetailsCustomerSupportBinding((ConstraintLayout) rootView,
          customerSupportContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
