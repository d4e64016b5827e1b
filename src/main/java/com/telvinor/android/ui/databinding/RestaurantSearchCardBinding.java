/*
 * Wraps one inflated restaurant_search_card layout, with typed references to its ten child views
 * and its ConstraintLayout root. inflate builds the tree and passes the new root to bind, which
 * finds each child by id in a fixed order. bind either passes every found view to the private
 * constructor or throws, naming the first id it could not find. Each field is set once and is
 * non-null for the life of the binding.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RestaurantAdditionalInfo;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantSearchCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so when it is missing it is the id reported, whatever else is also
   * absent.
   */
  @NonNull
  public final RestaurantAdditionalInfo additionalInfo;

  /**
   * R.id.favoriteIcon is also looked up by RestaurantCardBinding; each binding searches only its
   * own root's subtree, so the two never pick up each other's view.
   */
  @NonNull
  public final TakeawayImageView favoriteIcon;

  /**
   * rating and totalRatings are both text views here, so any value shown in them is set as text by
   * the caller.
   */
  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView restaurantCuisines;

  @NonNull
  public final TakeawayImageView restaurantLogo;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final TakeawayTextView restaurantTag;

  @NonNull
  public final TakeawayTextView totalRatings;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Stores the views without checks; bind has already made sure each one is non-null.
   */
  private RestaurantSearchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantAdditionalInfo additionalInfo,
      @NonNull TakeawayImageView favoriteIcon, @NonNull TakeawayTextView rating,
      @NonNull LinearLayout ratingContainer, @NonNull TakeawayTextView restaurantCuisines,
      @NonNull TakeawayImageView restaurantLogo, @NonNull TakeawayTextView restaurantName,
      @NonNull TakeawayTextView restaurantTag, @NonNull TakeawayTextView totalRatings,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.favoriteIcon = favoriteIcon;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.restaurantCuisines = restaurantCuisines;
    this.restaurantLogo = restaurantLogo;
    this.restaurantName = restaurantName;
    this.restaurantTag = restaurantTag;
    this.totalRatings = totalRatings;
    this.verticalGuide = verticalGuide;
  }

  /**
   * Returns the same view given to bind, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the inflater returns the new root rather than parent;
    // parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.restaurant_search_card, parent, false);
    // parent must be non-null when attachToParent is true; the root is added after parent's
    // existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays in parent.
    return bind(root);
  }

  @NonNull
  public static RestaurantSearchCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves it holding the id of the first missing view in
    // field order.
    missingId: {
      id = R.id.additionalInfo;
      // Assigning to a typed local casts the result, so a view of another class under this id
      // throws ClassCastException here.
      RestaurantAdditionalInfo additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.favoriteIcon;
      TakeawayImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      id = R.id.rating;
      TakeawayTextView rating = rootView.findViewById(id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.ratingContainer;
      LinearLayout ratingContainer = rootView.findViewById(id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.restaurantCuisines;
      TakeawayTextView restaurantCuisines = rootView.findViewById(id);
      if (restaurantCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantLogo;
      TakeawayImageView restaurantLogo = rootView.findViewById(id);
      if (restaurantLogo == null) {
        break missingId;
      }

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
        break missingId;
      }

      id = R.id.restaurantTag;
      TakeawayTextView restaurantTag = rootView.findViewById(id);
      if (restaurantTag == null) {
        break missingId;
      }

      id = R.id.totalRatings;
      TakeawayTextView totalRatings = rootView.findViewById(id);
      if (totalRatings == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = rootView.findViewById(id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException when the
      // root is not a ConstraintLayout.
      return new RestaurantSearchCardBinding((ConstraintLayout) rootView, additionalInfo,
          favoriteIcon, rating, ratingContainer, restaurantCuisines, restaurantLogo, restaurantName,
          restaurantTag, totalRatings, verticalGuide);
    }
    // For example, if additionalInfo through restaurantName are found but restaurantTag is not, id
    // is R.id.restaurantTag, and its full package:type/entry name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
