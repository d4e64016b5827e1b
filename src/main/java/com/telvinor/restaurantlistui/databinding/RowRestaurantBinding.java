/*
 * Binds the row_restaurant layout, whose ConstraintLayout root must contain a restaurantCard view,
 * to a typed reference. inflate always ends in bind, so a returned binding always has a non-null
 * card. Without the card, a NullPointerException names the missing id.
 */
package com.telvinor.restaurantlistui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.RestaurantCard;
import com.telvinor.restaurantlistui.R;

public final class RowRestaurantBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RestaurantCard restaurantCard;

  private RowRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull RestaurantCard restaurantCard) {
    this.rootView = rootView;
    this.restaurantCard = restaurantCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from for the row's
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the row root itself. Attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.restaurantCard;
      RestaurantCard restaurantCard = rootView.findViewById(id);
      if (restaurantCard == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new RowRestaurantBinding((ConstraintLayout) rootView, restaurantCard);
    }
    // The only way here is the break above, so id is always the card's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
