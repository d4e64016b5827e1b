/*
 * Holds typed references to the dish search card's ConstraintLayout root and its nine child views,
 * so callers reach them without repeated lookups. Both inflate overloads build the view tree and
 * then call bind. bind resolves each child by id and either constructs the binding or throws an
 * error naming the first id it could not find. The one-argument inflate returns a detached root.
 * The three-argument form lets a parent supply layout parameters and attaches the root only when
 * asked.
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

public final class DishSearchCardBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind fills it with the same view it searched, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RestaurantAdditionalInfo additionalInfo;

  @NonNull
  public final TakeawayImageView dishImage;

  @NonNull
  public final TakeawayTextView dishName;

  @NonNull
  public final TakeawayTextView price;

  @NonNull
  public final TakeawayTextView rating;

  @NonNull
  public final LinearLayout ratingContainer;

  @NonNull
  public final TakeawayTextView restaurantName;

  @NonNull
  public final TakeawayTextView totalRatings;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Private, so instances come only from bind, which passes a view only after its lookup returned
   * non-null.
   */
  private DishSearchCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantAdditionalInfo additionalInfo, @NonNull TakeawayImageView dishImage,
      @NonNull TakeawayTextView dishName, @NonNull TakeawayTextView price,
      @NonNull TakeawayTextView rating, @NonNull LinearLayout ratingContainer,
      @NonNull TakeawayTextView restaurantName, @NonNull TakeawayTextView totalRatings,
      @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.additionalInfo = additionalInfo;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.price = price;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.restaurantName = restaurantName;
    this.totalRatings = totalRatings;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DishSearchCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DishSearchCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // without adding the view, so the view is attached at most once, just below.
    View root = inflater.inflate(R.layout.dish_search_card, parent, false);
    // When attachToParent is true, parent must be non-null; the one-argument overload passes null
    // and false, so this branch never runs from there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DishSearchCardBinding bind(@NonNull View rootView) {
    // Always holds the id looked up most recently, so after a break it identifies the view that
    // was absent.
    int id;
    // A null lookup breaks out of this block, skipping the return and reaching the throw below.
    // Lookups run in field order, so only the first absent view is reported: if price and rating
    // are both missing, the message names price.
    missingId: {
      id = R.id.additionalInfo;
      RestaurantAdditionalInfo additionalInfo = rootView.findViewById(id);
      if (additionalInfo == null) {
        break missingId;
      }

      id = R.id.dishImage;
      TakeawayImageView dishImage = rootView.findViewById(id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dishName;
      TakeawayTextView dishName = rootView.findViewById(id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.price;
      TakeawayTextView price = rootView.findViewById(id);
      if (price == null) {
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

      id = R.id.restaurantName;
      TakeawayTextView restaurantName = rootView.findViewById(id);
      if (restaurantName == null) {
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

      // The cast expects the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException rather than with the missing-id error.
      return new DishSearchCardBinding((ConstraintLayout) rootView, additionalInfo, dishImage,
          dishName, price, rating, ratingContainer, restaurantName, totalRatings, verticalGuide);
    }
    // getResourceName turns the numeric id into its readable package:type/name form for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
