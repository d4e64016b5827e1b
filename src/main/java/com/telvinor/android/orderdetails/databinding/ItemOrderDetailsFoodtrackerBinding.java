/*
 * Looks up the views of the item_order_details_foodtracker layout once and keeps them as final
 * fields, so callers reach the empty state, the two shimmer placeholders, the web view and the
 * share button without searching again. Both inflate overloads inflate the layout and pass its
 * root to bind, which checks each required id in a fixed order. Only when all six are found does
 * bind call the private constructor, so a binding either exists with every field set or is never
 * created.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class ItemOrderDetailsFoodtrackerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView foodTrackerEmptyState;

  @NonNull
  public final ShimmerFrameLayout foodTrackerSkeleton;

  @NonNull
  public final ConstraintLayout foodTrackerSkeletonLayout;

  @NonNull
  public final ShimmerFrameLayout foodTrackerSkeletonTop;

  @NonNull
  public final WebView foodTrackerWebView;

  @NonNull
  public final TakeawayImageView shareFoodTrackerButton;

  private ItemOrderDetailsFoodtrackerBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayEmptyStateView foodTrackerEmptyState,
      @NonNull ShimmerFrameLayout foodTrackerSkeleton,
      @NonNull ConstraintLayout foodTrackerSkeletonLayout,
      @NonNull ShimmerFrameLayout foodTrackerSkeletonTop, @NonNull WebView foodTrackerWebView,
      @NonNull TakeawayImageView shareFoodTrackerButton) {
    this.rootView = rootView;
    this.foodTrackerEmptyState = foodTrackerEmptyState;
    this.foodTrackerSkeleton = foodTrackerSkeleton;
    this.foodTrackerSkeletonLayout = foodTrackerSkeletonLayout;
    this.foodTrackerSkeletonTop = foodTrackerSkeletonTop;
    this.foodTrackerWebView = foodTrackerWebView;
    this.shareFoodTrackerButton = shareFoodTrackerButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // while returning the layout's own root, which bind needs. Attaching is done by hand below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_order_details_foodtracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsFoodtrackerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.foodTrackerEmptyState;
      // findViewById also matches rootView itself and takes its return type from this variable, so
      // a view with this id but another class throws ClassCastException instead of yielding null.
      TakeawayEmptyStateView foodTrackerEmptyState = rootView.findViewById(id);
      if (foodTrackerEmptyState == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeleton;
      ShimmerFrameLayout foodTrackerSkeleton = rootView.findViewById(id);
      if (foodTrackerSkeleton == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeletonLayout;
      ConstraintLayout foodTrackerSkeletonLayout = rootView.findViewById(id);
      if (foodTrackerSkeletonLayout == null) {
        break missingId;
      }

      id = R.id.foodTrackerSkeletonTop;
      ShimmerFrameLayout foodTrackerSkeletonTop = rootView.findViewById(id);
      if (foodTrackerSkeletonTop == null) {
        break missingId;
      }

      id = R.id.foodTrackerWebView;
      WebView foodTrackerWebView = rootView.findViewById(id);
      if (foodTrackerWebView == null) {
        break missingId;
      }

      id = R.id.shareFoodTrackerButton;
      TakeawayImageView shareFoodTrackerButton = rootView.findViewById(id);
      if (shareFoodTrackerButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root class throws
      // ClassCastException here, after all six lookups succeeded.
      return new ItemOrderDetailsFoodtrackerBinding((FrameLayout) rootView, foodTrackerEmptyState,
          foodTrackerSkeleton, foodTrackerSkeletonLayout, foodTrackerSkeletonTop,
          foodTrackerWebView, shareFoodTrackerButton);
    }
    // id still holds the last id tried, which is the one that failed. For example, if the first
    // three views are found but foodTrackerSkeletonTop is not, the message ends with
    // "<package>:id/foodTrackerSkeletonTop".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
