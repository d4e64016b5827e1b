/*
 * Binds a loading-placeholder card whose root is a ShimmerFrameLayout: the two inflate overloads
 * build the view tree and bind resolves eight children, placeholder views, a TakeawayImageView
 * logo and a Guideline, before the constructor stores them. Every lookup must succeed; the first
 * null ends the labeled block and the method throws with that id's resource name instead of
 * returning a partly filled binding. The checks run in the order of the fields, so changing a
 * layout id changes which name a failure reports.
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

/**
 * Most placeholder fields are typed as plain View, so only generic View calls such as visibility
 * or size work on them without a cast.
 */
public final class RestaurantSearchCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View ratingContainerSkeleton;

  @NonNull
  public final View restaurantCuisinesSkeleton;

  @NonNull
  public final TakeawayImageView restaurantLogo;

  @NonNull
  public final View restaurantNameSkeleton;

  @NonNull
  public final View skeletonInfo1;

  @NonNull
  public final View skeletonInfo2;

  @NonNull
  public final View skeletonInfo3;

  /**
   * The Guideline is exposed like the other children, so its position can be read or changed
   * through the binding although it draws nothing.
   */
  @NonNull
  public final Guideline verticalGuide;

  private RestaurantSearchCardSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View ratingContainerSkeleton, @NonNull View restaurantCuisinesSkeleton,
      @NonNull TakeawayImageView restaurantLogo, @NonNull View restaurantNameSkeleton,
      @NonNull View skeletonInfo1, @NonNull View skeletonInfo2, @NonNull View skeletonInfo3,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.ratingContainerSkeleton = ratingContainerSkeleton;
    this.restaurantCuisinesSkeleton = restaurantCuisinesSkeleton;
    this.restaurantLogo = restaurantLogo;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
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
  public static RestaurantSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens once through addView, and
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.restaurant_search_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchCardSkeletonBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ratingContainerSkeleton;
      View ratingContainerSkeleton = rootView.findViewById(id);
      if (ratingContainerSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantCuisinesSkeleton;
      View restaurantCuisinesSkeleton = rootView.findViewById(id);
      if (restaurantCuisinesSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      // findViewById is generic, so the result is cast to TakeawayImageView on assignment; a view
      // with this id of another class throws ClassCastException here rather than reaching the null
      // check.
      TakeawayImageView restaurantLogo = rootView.findViewById(id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = rootView.findViewById(id);
      if (restaurantNameSkeleton == null) {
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
      // A Guideline with this id is required like any other child; a layout without it makes bind
      // throw even though nothing visible is missing.
      Guideline verticalGuide = rootView.findViewById(id);
      if (verticalGuide == null) {
        break missingId;
      }

      // rootView must be the ShimmerFrameLayout itself; binding a child of the card fails this
      // cast even if all eight ids were found below it.
      return new RestaurantSearchCardSkeletonBinding((ShimmerFrameLayout) rootView,
          ratingContainerSkeleton, restaurantCuisinesSkeleton, restaurantLogo,
          restaurantNameSkeleton, skeletonInfo1, skeletonInfo2, skeletonInfo3, verticalGuide);
    }
    // Example: if restaurantNameSkeleton is missing, id holds R.id.restaurantNameSkeleton at the
    // break, so that name appears in the message and skeletonInfo1 onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
