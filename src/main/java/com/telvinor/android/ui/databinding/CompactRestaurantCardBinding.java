/*
 * Binds the compact_restaurant_card layout, whose root is a ConstraintLayout, to twenty typed
 * references to its children, so callers can fill in the card without repeated lookups. The
 * inflate overloads create the tree and pass it to bind, and bind may also be called directly on a
 * tree inflated elsewhere. bind resolves every child by ID in a fixed order and returns a binding
 * only when all twenty are found; otherwise it throws naming the first missing ID. The references
 * are final, so each binding stays tied to the tree it was built from.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RatingView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class CompactRestaurantCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView restaurantListItemCuisines;

  /**
   * Containers, icons and texts share the suffixes 1 to 4, but bind looks each one up
   * independently by ID. Nothing here checks that icon N or text N actually sits inside container
   * N.
   */
  @NonNull
  public final LinearLayout restaurantListItemDetailContainer1;

  @NonNull
  public final LinearLayout restaurantListItemDetailContainer2;

  @NonNull
  public final LinearLayout restaurantListItemDetailContainer3;

  @NonNull
  public final LinearLayout restaurantListItemDetailContainer4;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon1;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon2;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon3;

  @NonNull
  public final AppCompatImageView restaurantListItemDetailIcon4;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText1;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText2;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText3;

  @NonNull
  public final TakeawayTextView restaurantListItemDetailText4;

  /**
   * Only its ID is checked. Whether the four detail containers are its children depends on the
   * layout, not on this class.
   */
  @NonNull
  public final FlexboxLayout restaurantListItemDetails;

  @NonNull
  public final AppCompatImageView restaurantListItemImage;

  /**
   * Declared as plain View, so only View methods are available on it without a cast, and any view
   * type in the layout satisfies the lookup.
   */
  @NonNull
  public final View restaurantListItemMinHeight;

  @NonNull
  public final TakeawayTextView restaurantListItemName;

  @NonNull
  public final TakeawayTextView restaurantListItemNewTag;

  @NonNull
  public final RatingView restaurantListItemRatingBar;

  /**
   * A ConstraintLayout Guideline is a helper that is not drawn and that other children position
   * against. It is still a required lookup, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline verticalGuide;

  /**
   * Many parameters share a type: four LinearLayouts, five AppCompatImageViews and seven
   * TakeawayTextViews. Swapping two same-typed arguments would still compile but point fields at
   * the wrong views, so the call in bind must follow this parameter order exactly.
   */
  private CompactRestaurantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView restaurantListItemCuisines,
      @NonNull LinearLayout restaurantListItemDetailContainer1,
      @NonNull LinearLayout restaurantListItemDetailContainer2,
      @NonNull LinearLayout restaurantListItemDetailContainer3,
      @NonNull LinearLayout restaurantListItemDetailContainer4,
      @NonNull AppCompatImageView restaurantListItemDetailIcon1,
      @NonNull AppCompatImageView restaurantListItemDetailIcon2,
      @NonNull AppCompatImageView restaurantListItemDetailIcon3,
      @NonNull AppCompatImageView restaurantListItemDetailIcon4,
      @NonNull TakeawayTextView restaurantListItemDetailText1,
      @NonNull TakeawayTextView restaurantListItemDetailText2,
      @NonNull TakeawayTextView restaurantListItemDetailText3,
      @NonNull TakeawayTextView restaurantListItemDetailText4,
      @NonNull FlexboxLayout restaurantListItemDetails,
      @NonNull AppCompatImageView restaurantListItemImage,
      @NonNull View restaurantListItemMinHeight, @NonNull TakeawayTextView restaurantListItemName,
      @NonNull TakeawayTextView restaurantListItemNewTag,
      @NonNull RatingView restaurantListItemRatingBar, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.restaurantListItemCuisines = restaurantListItemCuisines;
    this.restaurantListItemDetailContainer1 = restaurantListItemDetailContainer1;
    this.restaurantListItemDetailContainer2 = restaurantListItemDetailContainer2;
    this.restaurantListItemDetailContainer3 = restaurantListItemDetailContainer3;
    this.restaurantListItemDetailContainer4 = restaurantListItemDetailContainer4;
    this.restaurantListItemDetailIcon1 = restaurantListItemDetailIcon1;
    this.restaurantListItemDetailIcon2 = restaurantListItemDetailIcon2;
    this.restaurantListItemDetailIcon3 = restaurantListItemDetailIcon3;
    this.restaurantListItemDetailIcon4 = restaurantListItemDetailIcon4;
    this.restaurantListItemDetailText1 = restaurantListItemDetailText1;
    this.restaurantListItemDetailText2 = restaurantListItemDetailText2;
    this.restaurantListItemDetailText3 = restaurantListItemDetailText3;
    this.restaurantListItemDetailText4 = restaurantListItemDetailText4;
    this.restaurantListItemDetails = restaurantListItemDetails;
    this.restaurantListItemImage = restaurantListItemImage;
    this.restaurantListItemMinHeight = restaurantListItemMinHeight;
    this.restaurantListItemName = restaurantListItemName;
    this.restaurantListItemNewTag = restaurantListItemNewTag;
    this.restaurantListItemRatingBar = restaurantListItemRatingBar;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout itself, which is the view to add to a parent or set as content.
    return rootView;
  }

  @NonNull
  public static CompactRestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompactRestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the root, while attachToRoot false
    // makes the call return the inflated root rather than parent. Attaching is then done
    // separately.
    View root = inflater.inflate(R.layout.compact_restaurant_card, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompactRestaurantCardBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path. id holds the ID of the most recent lookup, which after a break is the first one
    // that came back null.
    missingId: {
      id = R.id.restaurantListItemCuisines;
      // findViewById searches rootView and its descendants and returns only one match. The result
      // type is inferred from the variable, so a view with this ID but another class throws
      // ClassCastException here.
      TakeawayTextView restaurantListItemCuisines = rootView.findViewById(id);
      if (restaurantListItemCuisines == null) {
        break missingId;
      }

      // Lookups run by kind rather than by slot: all four containers, then all icons, then all
      // texts. With container 3 and icon 1 both absent, the message names
      // restaurantListItemDetailContainer3, because containers are checked first.
      id = R.id.restaurantListItemDetailContainer1;
      LinearLayout restaurantListItemDetailContainer1 = rootView.findViewById(id);
      if (restaurantListItemDetailContainer1 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer2;
      LinearLayout restaurantListItemDetailContainer2 = rootView.findViewById(id);
      if (restaurantListItemDetailContainer2 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer3;
      LinearLayout restaurantListItemDetailContainer3 = rootView.findViewById(id);
      if (restaurantListItemDetailContainer3 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailContainer4;
      LinearLayout restaurantListItemDetailContainer4 = rootView.findViewById(id);
      if (restaurantListItemDetailContainer4 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon1;
      AppCompatImageView restaurantListItemDetailIcon1 = rootView.findViewById(id);
      if (restaurantListItemDetailIcon1 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon2;
      AppCompatImageView restaurantListItemDetailIcon2 = rootView.findViewById(id);
      if (restaurantListItemDetailIcon2 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon3;
      AppCompatImageView restaurantListItemDetailIcon3 = rootView.findViewById(id);
      if (restaurantListItemDetailIcon3 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailIcon4;
      AppCompatImageView restaurantListItemDetailIcon4 = rootView.findViewById(id);
      if (restaurantListItemDetailIcon4 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText1;
      TakeawayTextView restaurantListItemDetailText1 = rootView.findViewById(id);
      if (restaurantListItemDetailText1 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText2;
      TakeawayTextView restaurantListItemDetailText2 = rootView.findViewById(id);
      if (restaurantListItemDetailText2 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText3;
      TakeawayTextView restaurantListItemDetailText3 = rootView.findViewById(id);
      if (restaurantListItemDetailText3 == null) {
        break missingId;
      }

      id = R.id.restaurantListItemDetailText4;
      TakeawayTextView restaurantListItemDetailText4 = rootView.findViewById(id);
      if (restaurantListItemDetailText4 == null) {
        break missingId;
      }

      // The remaining lookups follow no slot grouping. Their order only decides which ID is
      // reported when more than one is absent.
      id = R.id.restaurantListItemDetails;
      FlexboxLayout restaurantListItemDetails = rootView.findViewById(id);
      if (restaurantListItemDetails == null) {
        break missingId;
      }

      id = R.id.restaurantListItemImage;
      AppCompatImageView restaurantListItemImage = rootView.findViewById(id);
      if (restaurantListItemImage == null) {
        break missingId;
      }

      id = R.id.restaurantListItemMinHeight;
      View restaurantListItemMinHeight = rootView.findViewById(id);
      if (restaurantListItemMinHeight == null) {
        break missingId;
      }

      id = R.id.restaurantListItemName;
      TakeawayTextView restaurantListItemName = rootView.findViewById(id);
      if (restaurantListItemName == null) {
        break missingId;
      }

      id = R.id.restaurantListItemNewTag;
      TakeawayTextView restaurantListItemNewTag = rootView.findViewById(id);
      if (restaurantListItemNewTag == null) {
        break missingId;
      }

      id = R.id.restaurantListItemRatingBar;
      RatingView restaurantListItemRatingBar = rootView.findViewById(id);
      if (restaurantListItemRatingBar == null) {
        break missingId;
      }

      id = R.id.verticalGuide;
      Guideline verticalGuide = rootView.findViewById(id);
      if (verticalGuide == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new CompactRestaurantCardBinding((ConstraintLayout) rootView, restaurantListItemCuisines,
          restaurantListItemDetailContainer1, restaurantListItemDetailContainer2,
          restaurantListItemDetailContainer3, restaurantListItemDetailContainer4,
          restaurantListItemDetailIcon1, restaurantListItemDetailIcon2,
          restaurantListItemDetailIcon3, restaurantListItemDetailIcon4, restaurantListItemDetailText1,
          restaurantListItemDetailText2, restaurantListItemDetailText3, restaurantListItemDetailText4,
          restaurantListItemDetails, restaurantListItemImage, restaurantListItemMinHeight,
          restaurantListItemName, restaurantListItemNewTag, restaurantListItemRatingBar,
          verticalGuide);
    }
    // getResourceName turns the numeric id into a package:type/entry string, so the message
    // carries a readable ID name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
