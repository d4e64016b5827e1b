/*
 * Wraps one inflated restaurant_search_item_skeleton layout, with references to its seven child
 * views and its ConstraintLayout root. inflate builds the tree and passes it to bind, which finds
 * each child by id and then builds the binding or throws, naming the first id it could not find.
 * Every child except verticalGuide is typed as plain View, so for those bind checks only that the
 * view exists.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class RestaurantSearchItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Plain View fields accept any view class under their id; no cast can fail for them.
   */
  @NonNull
  public final View restaurantListItemCuisines;

  @NonNull
  public final View restaurantListItemImage;

  @NonNull
  public final View restaurantListItemName;

  @NonNull
  public final View skeletonInfo1;

  @NonNull
  public final View skeletonInfo2;

  @NonNull
  public final View skeletonInfo3;

  /**
   * The only field with a narrower class; R.id.verticalGuide is also looked up by
   * RestaurantSearchCardBinding, but each search stays inside its own root.
   */
  @NonNull
  public final Guideline verticalGuide;

  /**
   * Stores the views as given; bind has already checked each one for null.
   */
  private RestaurantSearchItemSkeletonBinding(@NonNull ConstraintLayout rootView,
      @NonNull View restaurantListItemCuisines, @NonNull View restaurantListItemImage,
      @NonNull View restaurantListItemName, @NonNull View skeletonInfo1,
      @NonNull View skeletonInfo2, @NonNull View skeletonInfo3, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.restaurantListItemCuisines = restaurantListItemCuisines;
    this.restaurantListItemImage = restaurantListItemImage;
    this.restaurantListItemName = restaurantListItemName;
    this.skeletonInfo1 = skeletonInfo1;
    this.skeletonInfo2 = skeletonInfo2;
    this.skeletonInfo3 = skeletonInfo3;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root, not parent, comes back; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.restaurant_search_item_skeleton, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order; the first null leaves the block with id holding that view's id.
    missingId: {
      id = R.id.restaurantListItemCuisines;
      View restaurantListItemCuisines = rootView.findViewById(id);
      if (restaurantListItemCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantListItemImage;
      View restaurantListItemImage = rootView.findViewById(id);
      if (restaurantListItemImage == null) {
        break missingId;
      }

      id = R.id.restaurantListItemName;
      View restaurantListItemName = rootView.findViewById(id);
      if (restaurantListItemName == null) {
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

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even after
      // all seven lookups succeed.
      return new RestaurantSearchItemSkeletonBinding((ConstraintLayout) rootView,
          restaurantListItemCuisines, restaurantListItemImage, restaurantListItemName,
          skeletonInfo1, skeletonInfo2, skeletonInfo3, verticalGuide);
    }
    // For example, if the three list-item views are found but skeletonInfo1 is not, id is
    // R.id.skeletonInfo1, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
