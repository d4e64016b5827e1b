/*
 * Wraps one inflated restaurant_item_skeleton layout, with typed references to its nine child
 * views and its ConstraintLayout root. inflate builds the tree and passes the root to bind; bind
 * looks up each child by id and then either builds the binding through the private constructor or
 * throws, naming the first missing id. Most fields are typed as plain View, so for them bind
 * checks only that the view exists, not what class it is.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class RestaurantItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as View, so any view class under this id passes; only guideline and logoSkeleton must be
   * of a narrower class.
   */
  @NonNull
  public final View cuisineSkeleton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View headerImage;

  @NonNull
  public final View iconSkeleton1;

  @NonNull
  public final View iconSkeleton2;

  @NonNull
  public final View iconSkeleton3;

  @NonNull
  public final View labelSkeleton;

  /**
   * The only image-typed field here; another view class under this id makes bind throw
   * ClassCastException at its lookup.
   */
  @NonNull
  public final AppCompatImageView logoSkeleton;

  @NonNull
  public final View restaurantNameSkeleton;

  /**
   * Stores the views as given; bind has already checked each one for null.
   */
  private RestaurantItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View cuisineSkeleton, @NonNull Guideline guideline, @NonNull View headerImage,
      @NonNull View iconSkeleton1, @NonNull View iconSkeleton2, @NonNull View iconSkeleton3,
      @NonNull View labelSkeleton, @NonNull AppCompatImageView logoSkeleton,
      @NonNull View restaurantNameSkeleton) {
    this.rootView = rootView;
    this.cuisineSkeleton = cuisineSkeleton;
    this.guideline = guideline;
    this.headerImage = headerImage;
    this.iconSkeleton1 = iconSkeleton1;
    this.iconSkeleton2 = iconSkeleton2;
    this.iconSkeleton3 = iconSkeleton3;
    this.labelSkeleton = labelSkeleton;
    this.logoSkeleton = logoSkeleton;
    this.restaurantNameSkeleton = restaurantNameSkeleton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the new root itself; parent, if given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.restaurant_item_skeleton, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order, and the first null leaves the block with id set to that view's
    // id.
    missingId: {
      id = R.id.cuisineSkeleton;
      View cuisineSkeleton = rootView.findViewById(id);
      if (cuisineSkeleton == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.headerImage;
      View headerImage = rootView.findViewById(id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.iconSkeleton1;
      View iconSkeleton1 = rootView.findViewById(id);
      if (iconSkeleton1 == null) {
        break missingId;
      }

      id = R.id.iconSkeleton2;
      View iconSkeleton2 = rootView.findViewById(id);
      if (iconSkeleton2 == null) {
        break missingId;
      }

      id = R.id.iconSkeleton3;
      View iconSkeleton3 = rootView.findViewById(id);
      if (iconSkeleton3 == null) {
        break missingId;
      }

      id = R.id.labelSkeleton;
      View labelSkeleton = rootView.findViewById(id);
      if (labelSkeleton == null) {
        break missingId;
      }

      id = R.id.logoSkeleton;
      AppCompatImageView logoSkeleton = rootView.findViewById(id);
      if (logoSkeleton == null) {
        break missingId;
      }

      id = R.id.restaurantNameSkeleton;
      View restaurantNameSkeleton = rootView.findViewById(id);
      if (restaurantNameSkeleton == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a ConstraintLayout, even
      // though all nine children were found.
      return new RestaurantItemSkeletonBinding((ConstraintLayout) rootView, cuisineSkeleton,
          guideline, headerImage, iconSkeleton1, iconSkeleton2, iconSkeleton3, labelSkeleton,
          logoSkeleton, restaurantNameSkeleton);
    }
    // For example, if cuisineSkeleton and guideline exist but headerImage does not, id is
    // R.id.headerImage here, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
