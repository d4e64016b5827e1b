/*
 * Binds the row_restaurant_search layout, a FrameLayout root holding one CompactRestaurantCard, to
 * a typed field. Both inflate overloads end in bind, which builds the binding only after finding
 * the card. Otherwise it throws a NullPointerException with the card's resource name.
 */
package com.telvinor.restaurantlistui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.CompactRestaurantCard;
import com.telvinor.restaurantlistui.R;

public final class RowRestaurantSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, not the parent given to inflate.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CompactRestaurantCard restaurantSearchCard;

  private RowRestaurantSearchBinding(@NonNull FrameLayout rootView,
      @NonNull CompactRestaurantCard restaurantSearchCard) {
    this.rootView = rootView;
    this.restaurantSearchCard = restaurantSearchCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root rather than the parent.
    // Attaching, when asked for, is done below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_restaurant_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.restaurantSearchCard;
      CompactRestaurantCard restaurantSearchCard = rootView.findViewById(id);
      if (restaurantSearchCard == null) {
        break missingId;
      }

      // Casting throws ClassCastException if the root is not a FrameLayout.
      return new RowRestaurantSearchBinding((FrameLayout) rootView, restaurantSearchCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
