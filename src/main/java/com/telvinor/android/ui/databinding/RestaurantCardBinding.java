/*
 * Wraps one inflated restaurant_card layout and keeps typed references to its 24 child views plus
 * its root, so callers can reach each view without looking it up themselves. Calls run inflate,
 * then bind, then the private constructor: inflate builds the view tree, bind finds each child by
 * id under the given root, and the constructor only stores what bind found. bind is where the
 * layout and this class must agree, and it throws rather than return a partly filled binding. An
 * instance holds nothing but final references set once.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.RatingView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Final, with a private constructor, so the static inflate and bind methods are the only ways to
 * get an instance.
 */
public final class RestaurantCardBinding implements ViewBinding {
  /**
   * Top of the view tree; kept private and exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and, once bind has returned, non-null, so callers need no null
   * checks for the life of the binding.
   */
  @NonNull
  public final TakeawayImageView favoriteIcon;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TakeawayTextView restaurantCardBadge;

  /**
   * The numbered containers, icons and texts each have their own id from 1 to 5 and are looked up
   * one by one; nothing in this class links a container to the icon or text with the same number.
   */
  @NonNull
  public final LinearLayout restaurantCardContainer1;

  @NonNull
  public final LinearLayout restaurantCardContainer2;

  @NonNull
  public final LinearLayout restaurantCardContainer3;

  @NonNull
  public final LinearLayout restaurantCardContainer4;

  @NonNull
  public final LinearLayout restaurantCardContainer5;

  @NonNull
  public final TakeawayTextView restaurantCardCuisines;

  @NonNull
  public final ShapeableImageView restaurantCardHeaderImage;

  @NonNull
  public final AppCompatImageView restaurantCardIcon1;

  @NonNull
  public final AppCompatImageView restaurantCardIcon2;

  @NonNull
  public final AppCompatImageView restaurantCardIcon3;

  @NonNull
  public final AppCompatImageView restaurantCardIcon4;

  @NonNull
  public final AppCompatImageView restaurantCardIcon5;

  @NonNull
  public final FlexboxLayout restaurantCardItemDetails;

  @NonNull
  public final AppCompatImageView restaurantCardLogo;

  @NonNull
  public final TakeawayTextView restaurantCardName;

  @NonNull
  public final RatingView restaurantCardRating;

  @NonNull
  public final TakeawayTextView restaurantCardText1;

  @NonNull
  public final TakeawayTextView restaurantCardText2;

  @NonNull
  public final TakeawayTextView restaurantCardText3;

  @NonNull
  public final TakeawayTextView restaurantCardText4;

  @NonNull
  public final TakeawayTextView restaurantCardText5;

  /**
   * Stores its arguments without checks, because bind has already proved each one non-null; that
   * is why the constructor is private.
   */
  private RestaurantCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayImageView favoriteIcon, @NonNull Guideline guideline,
      @NonNull TakeawayTextView restaurantCardBadge,
      @NonNull LinearLayout restaurantCardContainer1,
      @NonNull LinearLayout restaurantCardContainer2,
      @NonNull LinearLayout restaurantCardContainer3,
      @NonNull LinearLayout restaurantCardContainer4,
      @NonNull LinearLayout restaurantCardContainer5,
      @NonNull TakeawayTextView restaurantCardCuisines,
      @NonNull ShapeableImageView restaurantCardHeaderImage,
      @NonNull AppCompatImageView restaurantCardIcon1,
      @NonNull AppCompatImageView restaurantCardIcon2,
      @NonNull AppCompatImageView restaurantCardIcon3,
      @NonNull AppCompatImageView restaurantCardIcon4,
      @NonNull AppCompatImageView restaurantCardIcon5,
      @NonNull FlexboxLayout restaurantCardItemDetails,
      @NonNull AppCompatImageView restaurantCardLogo, @NonNull TakeawayTextView restaurantCardName,
      @NonNull RatingView restaurantCardRating, @NonNull TakeawayTextView restaurantCardText1,
      @NonNull TakeawayTextView restaurantCardText2,
      @NonNull TakeawayTextView restaurantCardText3,
      @NonNull TakeawayTextView restaurantCardText4,
      @NonNull TakeawayTextView restaurantCardText5) {
    this.rootView = rootView;
    this.favoriteIcon = favoriteIcon;
    this.guideline = guideline;
    this.restaurantCardBadge = restaurantCardBadge;
    this.restaurantCardContainer1 = restaurantCardContainer1;
    this.restaurantCardContainer2 = restaurantCardContainer2;
    this.restaurantCardContainer3 = restaurantCardContainer3;
    this.restaurantCardContainer4 = restaurantCardContainer4;
    this.restaurantCardContainer5 = restaurantCardContainer5;
    this.restaurantCardCuisines = restaurantCardCuisines;
    this.restaurantCardHeaderImage = restaurantCardHeaderImage;
    this.restaurantCardIcon1 = restaurantCardIcon1;
    this.restaurantCardIcon2 = restaurantCardIcon2;
    this.restaurantCardIcon3 = restaurantCardIcon3;
    this.restaurantCardIcon4 = restaurantCardIcon4;
    this.restaurantCardIcon5 = restaurantCardIcon5;
    this.restaurantCardItemDetails = restaurantCardItemDetails;
    this.restaurantCardLogo = restaurantCardLogo;
    this.restaurantCardName = restaurantCardName;
    this.restaurantCardRating = restaurantCardRating;
    this.restaurantCardText1 = restaurantCardText1;
    this.restaurantCardText2 = restaurantCardText2;
    this.restaurantCardText3 = restaurantCardText3;
    this.restaurantCardText4 = restaurantCardText4;
    this.restaurantCardText5 = restaurantCardText5;
  }

  /**
   * Returns the same view that bind received, narrowed to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to take layout params from, so the root's
    // layout attributes that need a parent are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static RestaurantCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because with true the inflater would
    // return the parent instead of the new root, and bind needs the root; the parent here only
    // supplies layout params.
    View root = inflater.inflate(R.layout.restaurant_card, parent, false);
    if (attachToParent) {
      // addView puts the root after parent's existing children.
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout, not only one made by inflate; the view must
   * itself be a ConstraintLayout and must contain every id below in its subtree.
   */
  @NonNull
  public static RestaurantCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The labeled block is an early exit: a failed lookup jumps past the return to the throw, with
    // id still holding the id just tried.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one in that
      // order is reported.
      id = R.id.favoriteIcon;
      // findViewById searches rootView and its descendants; assigning to a typed local also casts,
      // so a view of another class under this id throws ClassCastException here instead of
      // reaching the null check.
      TakeawayImageView favoriteIcon = rootView.findViewById(id);
      if (favoriteIcon == null) {
        break missingId;
      }

      // R.id.guideline is also looked up by RestaurantItemSkeletonBinding; ids are app-wide
      // numbers, but each search stays inside its own rootView's subtree.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.restaurantCardBadge;
      TakeawayTextView restaurantCardBadge = rootView.findViewById(id);
      if (restaurantCardBadge == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer1;
      LinearLayout restaurantCardContainer1 = rootView.findViewById(id);
      if (restaurantCardContainer1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer2;
      LinearLayout restaurantCardContainer2 = rootView.findViewById(id);
      if (restaurantCardContainer2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer3;
      LinearLayout restaurantCardContainer3 = rootView.findViewById(id);
      if (restaurantCardContainer3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer4;
      LinearLayout restaurantCardContainer4 = rootView.findViewById(id);
      if (restaurantCardContainer4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardContainer5;
      LinearLayout restaurantCardContainer5 = rootView.findViewById(id);
      if (restaurantCardContainer5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardCuisines;
      TakeawayTextView restaurantCardCuisines = rootView.findViewById(id);
      if (restaurantCardCuisines == null) {
        break missingId;
      }

      id = R.id.restaurantCardHeaderImage;
      ShapeableImageView restaurantCardHeaderImage = rootView.findViewById(id);
      if (restaurantCardHeaderImage == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon1;
      AppCompatImageView restaurantCardIcon1 = rootView.findViewById(id);
      if (restaurantCardIcon1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon2;
      AppCompatImageView restaurantCardIcon2 = rootView.findViewById(id);
      if (restaurantCardIcon2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon3;
      AppCompatImageView restaurantCardIcon3 = rootView.findViewById(id);
      if (restaurantCardIcon3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon4;
      AppCompatImageView restaurantCardIcon4 = rootView.findViewById(id);
      if (restaurantCardIcon4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardIcon5;
      AppCompatImageView restaurantCardIcon5 = rootView.findViewById(id);
      if (restaurantCardIcon5 == null) {
        break missingId;
      }

      id = R.id.restaurantCardItemDetails;
      FlexboxLayout restaurantCardItemDetails = rootView.findViewById(id);
      if (restaurantCardItemDetails == null) {
        break missingId;
      }

      id = R.id.restaurantCardLogo;
      AppCompatImageView restaurantCardLogo = rootView.findViewById(id);
      if (restaurantCardLogo == null) {
        break missingId;
      }

      id = R.id.restaurantCardName;
      TakeawayTextView restaurantCardName = rootView.findViewById(id);
      if (restaurantCardName == null) {
        break missingId;
      }

      id = R.id.restaurantCardRating;
      RatingView restaurantCardRating = rootView.findViewById(id);
      if (restaurantCardRating == null) {
        break missingId;
      }

      id = R.id.restaurantCardText1;
      TakeawayTextView restaurantCardText1 = rootView.findViewById(id);
      if (restaurantCardText1 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText2;
      TakeawayTextView restaurantCardText2 = rootView.findViewById(id);
      if (restaurantCardText2 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText3;
      TakeawayTextView restaurantCardText3 = rootView.findViewById(id);
      if (restaurantCardText3 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText4;
      TakeawayTextView restaurantCardText4 = rootView.findViewById(id);
      if (restaurantCardText4 == null) {
        break missingId;
      }

      id = R.id.restaurantCardText5;
      TakeawayTextView restaurantCardText5 = rootView.findViewById(id);
      if (restaurantCardText5 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed; the cast still throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new RestaurantCardBinding((ConstraintLayout) rootView, favoriteIcon, guideline,
          restaurantCardBadge, restaurantCardContainer1, restaurantCardContainer2,
          restaurantCardContainer3, restaurantCardContainer4, restaurantCardContainer5,
          restaurantCardCuisines, restaurantCardHeaderImage, restaurantCardIcon1,
          restaurantCardIcon2, restaurantCardIcon3, restaurantCardIcon4, restaurantCardIcon5,
          restaurantCardItemDetails, restaurantCardLogo, restaurantCardName, restaurantCardRating,
          restaurantCardText1, restaurantCardText2, restaurantCardText3, restaurantCardText4,
          restaurantCardText5);
    }
    // Reached only through a break. For example, if favoriteIcon is found but guideline is not, id
    // is R.id.guideline here, and getResourceName turns it into its full package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view shows up here as a NullPointerException naming the id, not later as a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
