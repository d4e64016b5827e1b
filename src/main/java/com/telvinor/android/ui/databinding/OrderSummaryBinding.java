/*
 * Binds the order summary view from R.layout.order_summary. Its ConstraintLayout root holds
 * restaurant logo and name views, an order button with its container, an order container,
 * ShimmerFrameLayout placeholders for the name, the button and eleven detail rows, and a divider
 * held as a nested OrderSummaryDividerBinding. Each inflate call builds the tree and calls bind.
 * bind looks up every id under the root, wraps the divider through
 * OrderSummaryDividerBinding.bind, and constructs the holder only when every lookup succeeds. Real
 * views and their shimmer placeholders sit side by side as final fields of one holder, so both
 * sets are reachable from a single object.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrderSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper whose position follows the views it references. It is
   * bound so callers can reach it, though it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierTop;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TakeawayButton orderButton;

  @NonNull
  public final FrameLayout orderButtonContainer;

  @NonNull
  public final ShimmerFrameLayout orderButtonSkeleton;

  @NonNull
  public final LinearLayout orderContainer;

  /**
   * The eleven detail placeholders are separate numbered fields rather than a collection, so code
   * that treats them alike must name each one.
   */
  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer1;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer10;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer11;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer2;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer3;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer4;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer5;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer6;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer7;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer8;

  @NonNull
  public final ShimmerFrameLayout orderDetailsShimmer9;

  /**
   * Holds the result of OrderSummaryDividerBinding.bind on the divider view, not the view itself.
   */
  @NonNull
  public final OrderSummaryDividerBinding orderDetailsShimmerDivider;

  @NonNull
  public final ImageView restaurantLogo;

  @NonNull
  public final FrameLayout restaurantLogoContainer;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final ShimmerFrameLayout restaurantNameSkeleton;

  private OrderSummaryBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Barrier barrierTop, @NonNull ConstraintLayout constraintLayout,
      @NonNull TakeawayButton orderButton, @NonNull FrameLayout orderButtonContainer,
      @NonNull ShimmerFrameLayout orderButtonSkeleton, @NonNull LinearLayout orderContainer,
      @NonNull ShimmerFrameLayout orderDetailsShimmer1,
      @NonNull ShimmerFrameLayout orderDetailsShimmer10,
      @NonNull ShimmerFrameLayout orderDetailsShimmer11,
      @NonNull ShimmerFrameLayout orderDetailsShimmer2,
      @NonNull ShimmerFrameLayout orderDetailsShimmer3,
      @NonNull ShimmerFrameLayout orderDetailsShimmer4,
      @NonNull ShimmerFrameLayout orderDetailsShimmer5,
      @NonNull ShimmerFrameLayout orderDetailsShimmer6,
      @NonNull ShimmerFrameLayout orderDetailsShimmer7,
      @NonNull ShimmerFrameLayout orderDetailsShimmer8,
      @NonNull ShimmerFrameLayout orderDetailsShimmer9,
      @NonNull OrderSummaryDividerBinding orderDetailsShimmerDivider,
      @NonNull ImageView restaurantLogo, @NonNull FrameLayout restaurantLogoContainer,
      @NonNull TakeawayTextView restaurantName,
      @NonNull ShimmerFrameLayout restaurantNameSkeleton) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.barrierTop = barrierTop;
    this.constraintLayout = constraintLayout;
    this.orderButton = orderButton;
    this.orderButtonContainer = orderButtonContainer;
    this.orderButtonSkeleton = orderButtonSkeleton;
    this.orderContainer = orderContainer;
    this.orderDetailsShimmer1 = orderDetailsShimmer1;
    this.orderDetailsShimmer10 = orderDetailsShimmer10;
    this.orderDetailsShimmer11 = orderDetailsShimmer11;
    this.orderDetailsShimmer2 = orderDetailsShimmer2;
    this.orderDetailsShimmer3 = orderDetailsShimmer3;
    this.orderDetailsShimmer4 = orderDetailsShimmer4;
    this.orderDetailsShimmer5 = orderDetailsShimmer5;
    this.orderDetailsShimmer6 = orderDetailsShimmer6;
    this.orderDetailsShimmer7 = orderDetailsShimmer7;
    this.orderDetailsShimmer8 = orderDetailsShimmer8;
    this.orderDetailsShimmer9 = orderDetailsShimmer9;
    this.orderDetailsShimmerDivider = orderDetailsShimmerDivider;
    this.restaurantLogo = restaurantLogo;
    this.restaurantLogoContainer = restaurantLogoContainer;
    this.restaurantName = restaurantName;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The view is added separately when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.barrierTop;
      Barrier barrierTop = rootView.findViewById(id);
      if (barrierTop == null) {
        break missingId;
      }

      // No lookup is made here. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException once both barriers are found, instead of the missing-view message
      // below.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.orderButton;
      TakeawayButton orderButton = rootView.findViewById(id);
      if (orderButton == null) {
        break missingId;
      }

      id = R.id.orderButtonContainer;
      FrameLayout orderButtonContainer = rootView.findViewById(id);
      if (orderButtonContainer == null) {
        break missingId;
      }

      id = R.id.orderButtonSkeleton;
      ShimmerFrameLayout orderButtonSkeleton = rootView.findViewById(id);
      if (orderButtonSkeleton == null) {
        break missingId;
      }

      id = R.id.orderContainer;
      LinearLayout orderContainer = rootView.findViewById(id);
      if (orderContainer == null) {
        break missingId;
      }

      // Shimmer ids are checked in the order 1, 10, 11, 2 through 9. So if orderDetailsShimmer2
      // and orderDetailsShimmer10 are both missing, the message names orderDetailsShimmer10.
      id = R.id.orderDetailsShimmer1;
      ShimmerFrameLayout orderDetailsShimmer1 = rootView.findViewById(id);
      if (orderDetailsShimmer1 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer10;
      ShimmerFrameLayout orderDetailsShimmer10 = rootView.findViewById(id);
      if (orderDetailsShimmer10 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer11;
      ShimmerFrameLayout orderDetailsShimmer11 = rootView.findViewById(id);
      if (orderDetailsShimmer11 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer2;
      ShimmerFrameLayout orderDetailsShimmer2 = rootView.findViewById(id);
      if (orderDetailsShimmer2 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer3;
      ShimmerFrameLayout orderDetailsShimmer3 = rootView.findViewById(id);
      if (orderDetailsShimmer3 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer4;
      ShimmerFrameLayout orderDetailsShimmer4 = rootView.findViewById(id);
      if (orderDetailsShimmer4 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer5;
      ShimmerFrameLayout orderDetailsShimmer5 = rootView.findViewById(id);
      if (orderDetailsShimmer5 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer6;
      ShimmerFrameLayout orderDetailsShimmer6 = rootView.findViewById(id);
      if (orderDetailsShimmer6 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer7;
      ShimmerFrameLayout orderDetailsShimmer7 = rootView.findViewById(id);
      if (orderDetailsShimmer7 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer8;
      ShimmerFrameLayout orderDetailsShimmer8 = rootView.findViewById(id);
      if (orderDetailsShimmer8 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmer9;
      ShimmerFrameLayout orderDetailsShimmer9 = rootView.findViewById(id);
      if (orderDetailsShimmer9 == null) {
        break missingId;
      }

      id = R.id.orderDetailsShimmerDivider;
      // The divider is first found as a plain View, so its absence is reported like any other
      // missing id.
      View orderDetailsShimmerDivider = rootView.findViewById(id);
      if (orderDetailsShimmerDivider == null) {
        break missingId;
      }
      // Only a divider that was found is passed to the nested bind, and the holder stores that
      // nested result in place of the view.
      OrderSummaryDividerBinding binding_orderDetailsShimmerDivider = OrderSummaryDividerBinding.bind(orderDetailsShimmerDivider);

      id = R.id.restaurantLogo;
      ImageView restaurantLogo = rootView.findViewById(id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantLogoContainer;
      FrameLayout restaurantLogoContainer = rootView.findViewById(id);
      if (restaurantLogoContainer == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      ShimmerFrameLayout restaurantNameSkeleton = rootView.findViewById(id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      // rootView and constraintLayout are the same object, passed once for the private root field
      // and once for the public field.
      return new OrderSummaryBinding((ConstraintLayout) rootView, barrier, barrierTop,
          constraintLayout, orderButton, orderButtonContainer, orderButtonSkeleton, orderContainer,
          orderDetailsShimmer1, orderDetailsShimmer10, orderDetailsShimmer11, orderDetailsShimmer2,
          orderDetailsShimmer3, orderDetailsShimmer4, orderDetailsShimmer5, orderDetailsShimmer6,
          orderDetailsShimmer7, orderDetailsShimmer8, orderDetailsShimmer9,
          binding_orderDetailsShimmerDivider, restaurantLogo, restaurantLogoContainer,
          restaurantName, restaurantNameSkeleton);
    }
    // id still holds the last id tried. If every view up to restaurantName exists but
    // restaurantNameSkeleton does not, the message names restaurantNameSkeleton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
