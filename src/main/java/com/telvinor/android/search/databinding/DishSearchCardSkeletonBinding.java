/*
 * Binds the dish_search_card_skeleton layout, whose root is a ShimmerFrameLayout. bind looks up
 * nine child views in a fixed order, typed as plain View, TakeawayImageView or Guideline, and
 * stops at the first missing one with a NullPointerException naming it. inflate creates the tree,
 * attaches it to the parent when asked and delegates to bind.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

public final class DishSearchCardSkeletonBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which returns it typed as ShimmerFrameLayout
   * rather than a plain View.
   */
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View dishNameSkeleton;

  @NonNull
  public final View dishPriceSkeleton;

  @NonNull
  public final TakeawayImageView restaurantLogo;

  @NonNull
  public final View restaurantNameSkeleton;

  @NonNull
  public final View restaurantRatingSkeleton;

  @NonNull
  public final View skeletonInfo1;

  @NonNull
  public final View skeletonInfo2;

  @NonNull
  public final View skeletonInfo3;

  /**
   * A Guideline only positions other views and draws nothing, yet it is still required, so a
   * layout without it fails in bind.
   */
  @NonNull
  public final Guideline verticalGuide;

  private DishSearchCardSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View dishNameSkeleton, @NonNull View dishPriceSkeleton,
      @NonNull TakeawayImageView restaurantLogo, @NonNull View restaurantNameSkeleton,
      @NonNull View restaurantRatingSkeleton, @NonNull View skeletonInfo1,
      @NonNull View skeletonInfo2, @NonNull View skeletonInfo3, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.dishNameSkeleton = dishNameSkeleton;
    this.dishPriceSkeleton = dishPriceSkeleton;
    this.restaurantLogo = restaurantLogo;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
    this.restaurantRatingSkeleton = restaurantRatingSkeleton;
    this.skeletonInfo1 = skeletonInfo1;
    this.skeletonInfo2 = skeletonInfo2;
    this.skeletonInfo3 = skeletonInfo3;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view gets default layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dish_search_card_skeleton, parent, false);
    // Adding the view here, after inflating with attachToRoot false, means bind receives the
    // inflated root itself; inflating with attachToRoot true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSearchCardSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, so when several ids are missing only the earliest in this
    // order is reported.
    missingId: {
      id = R.id.dishNameSkeleton;
      View dishNameSkeleton = rootView.findViewById(id);
      if (dishNameSkeleton == null) {
        break missingId;
      }

      id = R.id.dishPriceSkeleton;
      View dishPriceSkeleton = rootView.findViewById(id);
      if (dishPriceSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      // The assignment target makes findViewById return a TakeawayImageView; a view of another
      // class under this id fails with ClassCastException instead of the missing-id error.
      TakeawayImageView restaurantLogo = rootView.findViewById(id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = rootView.findViewById(id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantRatingSkeleton;
      View restaurantRatingSkeleton = rootView.findViewById(id);
      if (restaurantRatingSkeleton == null) {
        break missingId;
      }

      id = R.id.skeletonInfo1;
      View skeletonInfo1 = rootView.findViewById(id);
      if (skeletonInfo1 == null) {
        break missingId;
      }

      id = R.id.skeletonInfo2;
      View skeletonInfo2 = rootView.findViewById(id);
      if (skeletonInfo2 == null) {
        break missingId;
      }

      id = R.id.skeletonInfo3;
      View skeletonInfo3 = rootView.findViewById(id);
      if (skeletonInfo3 == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = rootView.findViewById(id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ShimmerFrameLayout.
      return new DishSearchCardSkeletonBinding((ShimmerFrameLayout) rootView, dishNameSkeleton,
          dishPriceSkeleton, restaurantLogo, restaurantNameSkeleton, restaurantRatingSkeleton,
          skeletonInfo1, skeletonInfo2, skeletonInfo3, verticalGuide);
    }
    // getResourceName gives the package:type/entry form of the failed id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
