/*
 * Wraps a placeholder layout whose root is a ShimmerFrameLayout with no referenced children.
 * inflate inflates it and hands the root to bind, which only checks it and casts it.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsDeliveryInfoSkeletonBinding implements ViewBinding {
  /**
   * This is the only view held, since the layout has no children bound by ID.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  private ItemOrderDetailsDeliveryInfoSkeletonBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here. Attachment is left to the addView call
    // below.
    View root = inflater.inflate(R.layout.item_order_details_delivery_info_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsDeliveryInfoSkeletonBinding bind(@NonNull View rootView) {
    // With no child lookups, this explicit null test is the only check before the cast. A null
    // root fails here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a ShimmerFrameLayout makes this cast throw ClassCastException.
    return new ItemOrderDetailsDeliveryInfoSkeletonBinding((ShimmerFrameLayout) rootView);
  }
}
