/*
 * Binds a receipt placeholder layout whose root is a ShimmerFrameLayout holding twenty plain
 * views, shaped after the receipt's name, order date, item rows, quantities, prices, note, cost
 * lines, payment method and total. Every child is held as a plain View, so callers get only View
 * operations such as sizing, visibility or background, and nothing type-specific. Both inflate
 * overloads end in bind, which looks up all twenty ids in a fixed order and throws on the first
 * absent one, so a binding never holds a null field. getRoot is the only public handle on the
 * ShimmerFrameLayout itself, because the field is private.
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

public final class ReceiptSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  /**
   * Numbered fields are separate views rather than a list. The layout fixes how many exist, so
   * this binding reaches only two cost rows and three item, quantity and price rows.
   */
  @NonNull
  public final View costItemAmountSkeleton1;

  @NonNull
  public final View costItemAmountSkeleton2;

  @NonNull
  public final View costItemSkeleton1;

  @NonNull
  public final View costItemSkeleton2;

  @NonNull
  public final View itemNoteSkeleton;

  @NonNull
  public final View itemPriceSkeleton1;

  @NonNull
  public final View itemPriceSkeleton2;

  @NonNull
  public final View itemPriceSkeleton3;

  @NonNull
  public final View itemSkeleton1;

  @NonNull
  public final View itemSkeleton2;

  @NonNull
  public final View itemSkeleton3;

  @NonNull
  public final View nameSkeleton;

  @NonNull
  public final View orderDateSkeleton;

  @NonNull
  public final View paymentMethodIconSkeleton;

  @NonNull
  public final View paymentMethodSkeleton;

  @NonNull
  public final View quantitySkeleton1;

  @NonNull
  public final View quantitySkeleton2;

  @NonNull
  public final View quantitySkeleton3;

  @NonNull
  public final View totalAmountSkeleton;

  @NonNull
  public final View totalLabelSkeleton;

  /**
   * Private, so every instance comes from bind after all twenty lookups have succeeded; the
   * argument order here must match the order bind passes them in.
   */
  private ReceiptSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View costItemAmountSkeleton1, @NonNull View costItemAmountSkeleton2,
      @NonNull View costItemSkeleton1, @NonNull View costItemSkeleton2,
      @NonNull View itemNoteSkeleton, @NonNull View itemPriceSkeleton1,
      @NonNull View itemPriceSkeleton2, @NonNull View itemPriceSkeleton3,
      @NonNull View itemSkeleton1, @NonNull View itemSkeleton2, @NonNull View itemSkeleton3,
      @NonNull View nameSkeleton, @NonNull View orderDateSkeleton,
      @NonNull View paymentMethodIconSkeleton, @NonNull View paymentMethodSkeleton,
      @NonNull View quantitySkeleton1, @NonNull View quantitySkeleton2,
      @NonNull View quantitySkeleton3, @NonNull View totalAmountSkeleton,
      @NonNull View totalLabelSkeleton) {
    this.rootView = rootView;
    this.costItemAmountSkeleton1 = costItemAmountSkeleton1;
    this.costItemAmountSkeleton2 = costItemAmountSkeleton2;
    this.costItemSkeleton1 = costItemSkeleton1;
    this.costItemSkeleton2 = costItemSkeleton2;
    this.itemNoteSkeleton = itemNoteSkeleton;
    this.itemPriceSkeleton1 = itemPriceSkeleton1;
    this.itemPriceSkeleton2 = itemPriceSkeleton2;
    this.itemPriceSkeleton3 = itemPriceSkeleton3;
    this.itemSkeleton1 = itemSkeleton1;
    this.itemSkeleton2 = itemSkeleton2;
    this.itemSkeleton3 = itemSkeleton3;
    this.nameSkeleton = nameSkeleton;
    this.orderDateSkeleton = orderDateSkeleton;
    this.paymentMethodIconSkeleton = paymentMethodIconSkeleton;
    this.paymentMethodSkeleton = paymentMethodSkeleton;
    this.quantitySkeleton1 = quantitySkeleton1;
    this.quantitySkeleton2 = quantitySkeleton2;
    this.quantitySkeleton3 = quantitySkeleton3;
    this.totalAmountSkeleton = totalAmountSkeleton;
    this.totalLabelSkeleton = totalLabelSkeleton;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiptSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the shimmer root's layout_* attributes are ignored and the
    // caller must attach and size it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the ShimmerFrameLayout root rather than the parent, which is
    // what bind needs. A non-null parent still supplies layout params. Attaching happens by hand
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.receipt_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiptSkeletonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run in alphabetical field order, not on-screen order. When several ids are missing,
    // the error names the alphabetically first one, for example costItemSkeleton1 before
    // nameSkeleton.
    missingId: {
      id = R.id.costItemAmountSkeleton1;
      // findViewById searches the root and all its descendants and returns null when no view
      // matches; no cast is needed because each field is a plain View.
      View costItemAmountSkeleton1 = rootView.findViewById(id);
      if (costItemAmountSkeleton1 == null) {
        break missingId;
      }

      id = R.id.costItemAmountSkeleton2;
      View costItemAmountSkeleton2 = rootView.findViewById(id);
      if (costItemAmountSkeleton2 == null) {
        break missingId;
      }

      id = R.id.costItemSkeleton1;
      View costItemSkeleton1 = rootView.findViewById(id);
      if (costItemSkeleton1 == null) {
        break missingId;
      }

      id = R.id.costItemSkeleton2;
      View costItemSkeleton2 = rootView.findViewById(id);
      if (costItemSkeleton2 == null) {
        break missingId;
      }

      id = R.id.itemNoteSkeleton;
      View itemNoteSkeleton = rootView.findViewById(id);
      if (itemNoteSkeleton == null) {
        break missingId;
      }

      id = R.id.itemPriceSkeleton1;
      View itemPriceSkeleton1 = rootView.findViewById(id);
      if (itemPriceSkeleton1 == null) {
        break missingId;
      }

      id = R.id.itemPriceSkeleton2;
      View itemPriceSkeleton2 = rootView.findViewById(id);
      if (itemPriceSkeleton2 == null) {
        break missingId;
      }

      id = R.id.itemPriceSkeleton3;
      View itemPriceSkeleton3 = rootView.findViewById(id);
      if (itemPriceSkeleton3 == null) {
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

      id = R.id.nameSkeleton;
      View nameSkeleton = rootView.findViewById(id);
      if (nameSkeleton == null) {
        break missingId;
      }

      id = R.id.orderDateSkeleton;
      View orderDateSkeleton = rootView.findViewById(id);
      if (orderDateSkeleton == null) {
        break missingId;
      }

      id = R.id.paymentMethodIconSkeleton;
      View paymentMethodIconSkeleton = rootView.findViewById(id);
      if (paymentMethodIconSkeleton == null) {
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

      // The cast assumes the layout root is a ShimmerFrameLayout; any other root throws
      // ClassCastException here, after all twenty lookups have passed.
      return new ReceiptSkeletonBinding((ShimmerFrameLayout) rootView, costItemAmountSkeleton1,
          costItemAmountSkeleton2, costItemSkeleton1, costItemSkeleton2, itemNoteSkeleton,
          itemPriceSkeleton1, itemPriceSkeleton2, itemPriceSkeleton3, itemSkeleton1, itemSkeleton2,
          itemSkeleton3, nameSkeleton, orderDateSkeleton, paymentMethodIconSkeleton,
          paymentMethodSkeleton, quantitySkeleton1, quantitySkeleton2, quantitySkeleton3,
          totalAmountSkeleton, totalLabelSkeleton);
    }
    // Only reached by a break, so id holds the lookup that failed; the message carries the
    // package:type/entry name, for example "...:id/totalLabelSkeleton" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
