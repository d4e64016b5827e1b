/*
 * Binds the item_order_details_short_receipt_skeleton layout, a ShimmerFrameLayout root with
 * fifteen placeholder views all typed as plain View. inflate and bind share one path: bind looks
 * up each of the fifteen ids in the order the fields are declared and calls the private
 * constructor only when every one is found. Because the fields are plain View, bind checks only
 * that each id is present, not which widget class it has. The only class check is the cast of the
 * root to ShimmerFrameLayout.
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

public final class ItemOrderDetailsShortReceiptSkeletonBinding implements ViewBinding {
  /**
   * ShimmerFrameLayout comes from the Shimmer library. getRoot returns it with that type, so
   * callers can reach its shimmer controls without casting.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View itemNoteSkeleton;

  /**
   * The numbered fields come in two sets of three, itemSkeleton1 to 3 and quantitySkeleton1 to 3.
   * Each is a separate id that bind must find.
   */
  @NonNull
  public final View itemSkeleton1;

  @NonNull
  public final View itemSkeleton2;

  @NonNull
  public final View itemSkeleton3;

  @NonNull
  public final View logoSkeleton;

  @NonNull
  public final View nameSkeleton;

  @NonNull
  public final View orderNumberSkeleton;

  @NonNull
  public final View paymentMethodSkeleton;

  @NonNull
  public final View quantitySkeleton1;

  @NonNull
  public final View quantitySkeleton2;

  @NonNull
  public final View quantitySkeleton3;

  @NonNull
  public final View supportButtonSkeleton;

  @NonNull
  public final View supportContainerSkeleton;

  @NonNull
  public final View totalAmountSkeleton;

  @NonNull
  public final View totalLabelSkeleton;

  private ItemOrderDetailsShortReceiptSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View itemNoteSkeleton, @NonNull View itemSkeleton1, @NonNull View itemSkeleton2,
      @NonNull View itemSkeleton3, @NonNull View logoSkeleton, @NonNull View nameSkeleton,
      @NonNull View orderNumberSkeleton, @NonNull View paymentMethodSkeleton,
      @NonNull View quantitySkeleton1, @NonNull View quantitySkeleton2,
      @NonNull View quantitySkeleton3, @NonNull View supportButtonSkeleton,
      @NonNull View supportContainerSkeleton, @NonNull View totalAmountSkeleton,
      @NonNull View totalLabelSkeleton) {
    this.rootView = rootView;
    this.itemNoteSkeleton = itemNoteSkeleton;
    this.itemSkeleton1 = itemSkeleton1;
    this.itemSkeleton2 = itemSkeleton2;
    this.itemSkeleton3 = itemSkeleton3;
    this.logoSkeleton = logoSkeleton;
    this.nameSkeleton = nameSkeleton;
    this.orderNumberSkeleton = orderNumberSkeleton;
    this.paymentMethodSkeleton = paymentMethodSkeleton;
    this.quantitySkeleton1 = quantitySkeleton1;
    this.quantitySkeleton2 = quantitySkeleton2;
    this.quantitySkeleton3 = quantitySkeleton3;
    this.supportButtonSkeleton = supportButtonSkeleton;
    this.supportContainerSkeleton = supportContainerSkeleton;
    this.totalAmountSkeleton = totalAmountSkeleton;
    this.totalLabelSkeleton = totalLabelSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptSkeletonBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptSkeletonBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attachToRoot false keeps the returned view
    // as the ShimmerFrameLayout root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_order_details_short_receipt_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsShortReceiptSkeletonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemNoteSkeleton;
      // Any view class with this id passes, since the target type is View; only a missing id stops
      // the lookup.
      View itemNoteSkeleton = rootView.findViewById(id);
      if (itemNoteSkeleton == null) {
        break missingId;
      }

      id = R.id.itemSkeleton1;
      View itemSkeleton1 = rootView.findViewById(id);
      if (itemSkeleton1 == null) {
        break missingId;
      }

      id = R.id.itemSkeleton2;
      View itemSkeleton2 = rootView.findViewById(id);
      if (itemSkeleton2 == null) {
        break missingId;
      }

      id = R.id.itemSkeleton3;
      View itemSkeleton3 = rootView.findViewById(id);
      if (itemSkeleton3 == null) {
        break missingId;
      }

      id = R.id.logoSkeleton;
      View logoSkeleton = rootView.findViewById(id);
      if (logoSkeleton == null) {
        break missingId;
      }

      id = R.id.nameSkeleton;
      View nameSkeleton = rootView.findViewById(id);
      if (nameSkeleton == null) {
        break missingId;
      }

      id = R.id.orderNumberSkeleton;
      View orderNumberSkeleton = rootView.findViewById(id);
      if (orderNumberSkeleton == null) {
        break missingId;
      }

      id = R.id.paymentMethodSkeleton;
      View paymentMethodSkeleton = rootView.findViewById(id);
      if (paymentMethodSkeleton == null) {
        break missingId;
      }

      id = R.id.quantitySkeleton1;
      View quantitySkeleton1 = rootView.findViewById(id);
      if (quantitySkeleton1 == null) {
        break missingId;
      }

      id = R.id.quantitySkeleton2;
      View quantitySkeleton2 = rootView.findViewById(id);
      if (quantitySkeleton2 == null) {
        break missingId;
      }

      id = R.id.quantitySkeleton3;
      View quantitySkeleton3 = rootView.findViewById(id);
      if (quantitySkeleton3 == null) {
        break missingId;
      }

      id = R.id.supportButtonSkeleton;
      View supportButtonSkeleton = rootView.findViewById(id);
      if (supportButtonSkeleton == null) {
        break missingId;
      }

      id = R.id.supportContainerSkeleton;
      View supportContainerSkeleton = rootView.findViewById(id);
      if (supportContainerSkeleton == null) {
        break missingId;
      }

      id = R.id.totalAmountSkeleton;
      View totalAmountSkeleton = rootView.findViewById(id);
      if (totalAmountSkeleton == null) {
        break missingId;
      }

      id = R.id.totalLabelSkeleton;
      View totalLabelSkeleton = rootView.findViewById(id);
      if (totalLabelSkeleton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ShimmerFrameLayout. This is reached
      // only after all fifteen lookups succeed.
      return new ItemOrderDetailsShortReceiptSkeletonBinding((ShimmerFrameLayout) rootView,
          itemNoteSkeleton, itemSkeleton1, itemSkeleton2, itemSkeleton3, logoSkeleton, nameSkeleton,
          orderNumberSkeleton, paymentMethodSkeleton, quantitySkeleton1, quantitySkeleton2,
          quantitySkeleton3, supportButtonSkeleton, supportContainerSkeleton, totalAmountSkeleton,
          totalLabelSkeleton);
    }
    // For example, if only totalLabelSkeleton is missing, fourteen lookups succeed first and id is
    // R.id.totalLabelSkeleton. The message then ends with "<package>:id/totalLabelSkeleton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
