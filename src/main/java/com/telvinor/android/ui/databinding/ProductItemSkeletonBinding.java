/*
 * Binds the placeholder layout for a product item: a FrameLayout root whose name, description and
 * price areas are ShimmerFrameLayout views and whose button area is a plain View. The field names
 * match ids used by ProductItemBinding, but the types differ, so the two bindings cannot stand in
 * for each other even where the ids match. inflate creates the tree, and bind checks the four ids
 * in order and throws at the first one missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.ui.R;

public final class ProductItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed only as View, so callers get no button methods from this field.
   */
  @NonNull
  public final View addProductButton;

  @NonNull
  public final ShimmerFrameLayout productDesc;

  @NonNull
  public final ShimmerFrameLayout productName;

  @NonNull
  public final ShimmerFrameLayout productPrice;

  private ProductItemSkeletonBinding(@NonNull FrameLayout rootView,
      @NonNull View addProductButton, @NonNull ShimmerFrameLayout productDesc,
      @NonNull ShimmerFrameLayout productName, @NonNull ShimmerFrameLayout productPrice) {
    this.rootView = rootView;
    this.addProductButton = addProductButton;
    this.productDesc = productDesc;
    this.productName = productName;
    this.productPrice = productPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller adds getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true requires a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.product_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addProductButton;
      // Assigning to View accepts any view with this id, so this lookup can fail only when the
      // view is absent, never because of its type.
      View addProductButton = rootView.findViewById(id);
      if (addProductButton == null) {
        break missingId;
      }

      id = R.id.productDesc;
      // The result is cast to the Shimmer library's ShimmerFrameLayout, so a plain view under this
      // id throws a ClassCastException rather than the missing-view error.
      ShimmerFrameLayout productDesc = rootView.findViewById(id);
      if (productDesc == null) {
        break missingId;
      }

      id = R.id.productName;
      ShimmerFrameLayout productName = rootView.findViewById(id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.productPrice;
      ShimmerFrameLayout productPrice = rootView.findViewById(id);
      if (productPrice == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all four lookups succeed, so a root of the wrong type
      // fails here with a ClassCastException.
      return new ProductItemSkeletonBinding((FrameLayout) rootView, addProductButton, productDesc,
          productName, productPrice);
    }
    // If only productPrice were missing, the first three lookups pass and the message names
    // R.id.productPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
