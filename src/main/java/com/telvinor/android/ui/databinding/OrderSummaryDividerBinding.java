/*
 * A view binding for the order summary divider layout, which has no child views to bind, so it
 * only keeps the inflated root. Both inflate overloads go through bind, which wraps the root.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class OrderSummaryDividerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private OrderSummaryDividerBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false and added by hand below, because inflating with
    // attach true would return the parent rather than the layout's own root. When attachToParent
    // is true, parent must be non-null.
    View root = inflater.inflate(R.layout.order_summary_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryDividerBinding bind(@NonNull View rootView) {
    // The @NonNull annotation doesn't stop Java callers from passing null, so this check throws
    // with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OrderSummaryDividerBinding(rootView);
  }
}
