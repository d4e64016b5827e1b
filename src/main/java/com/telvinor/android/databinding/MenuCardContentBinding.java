/*
 * Gives typed, non-null handles to the thirty-two named views of the menu card content layout,
 * whose root is a CoordinatorLayout. Both inflate overloads turn the layout resource into a view
 * tree and hand it to bind. bind looks up each required view by ID beneath the root and stops at
 * the first one that is absent. Otherwise it passes all of them to the private constructor.
 * Callers reach the tree through getRoot and single views through the public final fields, which
 * never change after construction. A missing view, or a view or root of the wrong type, makes bind
 * throw instead of returning a partly filled binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayRatingBar;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * Implementing ViewBinding lets generic code accept any binding and ask it for its root, while
 * this class narrows the root's type to CoordinatorLayout.
 */
public final class MenuCardContentBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to CoordinatorLayout, so every other view
   * held here lies inside it; getRoot is its only accessor.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView basketInstructions;

  @NonNull
  public final FrameLayout bottomsheetHolder;

  @NonNull
  public final View bottomsheetScrim;

  @NonNull
  public final Space infoButtonSpacer;

  @NonNull
  public final FrameLayout menuAgeVerificationFragmentHolder;

  @NonNull
  public final View menuBasketBackground;

  @NonNull
  public final View menuBasketBlinkView;

  @NonNull
  public final ConstraintLayout menuBasketButton;

  @NonNull
  public final AppCompatImageView menuBasketIcon;

  @NonNull
  public final TakeawayTextView menuBasketQuantity;

  @NonNull
  public final FrameLayout menuBasketQuantityContainer;

  @NonNull
  public final TakeawayTextView menuBasketText;

  @NonNull
  public final AppBarLayout menuHeaderAppBarLayout;

  @NonNull
  public final RecyclerView menuHeaderCategoryBar;

  @NonNull
  public final ConstraintLayout menuHeaderDetails;

  @NonNull
  public final Guideline menuHeaderGuideline;

  @NonNull
  public final ConstraintLayout menuHeaderHorizontalBar;

  @NonNull
  public final AppCompatImageView menuHeaderImage;

  @NonNull
  public final View menuHeaderImageBackgroundProtection;

  @NonNull
  public final TakeawayExpandableTextView menuHeaderRestaurantDescription;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantFavouriteButton;

  @NonNull
  public final TakeawayImageView menuHeaderRestaurantInfoButton;

  @NonNull
  public final AppCompatImageView menuHeaderRestaurantLogo;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantName;

  @NonNull
  public final TakeawayRatingBar menuHeaderRestaurantRatingBar;

  @NonNull
  public final LinearLayout menuHeaderRestaurantReviews;

  @NonNull
  public final TakeawayTextView menuHeaderRestaurantReviewsTextView;

  @NonNull
  public final Toolbar menuHeaderToolbar;

  @NonNull
  public final RecyclerView menuListView;

  /**
   * This view is found by its own ID, and findViewById checks the root itself before its children,
   * so it can be the root or a nested CoordinatorLayout; nothing here tells the two cases apart.
   */
  @NonNull
  public final CoordinatorLayout menucardLayoutContainer;

  @NonNull
  public final TakeawayImageView searchButton;

  @NonNull
  public final FrameLayout searchFragmentHolder;

  /**
   * The constructor is private so that every instance comes from bind, which has already checked
   * each argument for null; it only stores the references, and the argument order must match
   * bind's call exactly.
   */
  private MenuCardContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView basketInstructions, @NonNull FrameLayout bottomsheetHolder,
      @NonNull View bottomsheetScrim, @NonNull Space infoButtonSpacer,
      @NonNull FrameLayout menuAgeVerificationFragmentHolder, @NonNull View menuBasketBackground,
      @NonNull View menuBasketBlinkView, @NonNull ConstraintLayout menuBasketButton,
      @NonNull AppCompatImageView menuBasketIcon, @NonNull TakeawayTextView menuBasketQuantity,
      @NonNull FrameLayout menuBasketQuantityContainer, @NonNull TakeawayTextView menuBasketText,
      @NonNull AppBarLayout menuHeaderAppBarLayout, @NonNull RecyclerView menuHeaderCategoryBar,
      @NonNull ConstraintLayout menuHeaderDetails, @NonNull Guideline menuHeaderGuideline,
      @NonNull ConstraintLayout menuHeaderHorizontalBar, @NonNull AppCompatImageView menuHeaderImage,
      @NonNull View menuHeaderImageBackgroundProtection,
      @NonNull TakeawayExpandableTextView menuHeaderRestaurantDescription,
      @NonNull TakeawayImageView menuHeaderRestaurantFavouriteButton,
      @NonNull TakeawayImageView menuHeaderRestaurantInfoButton,
      @NonNull AppCompatImageView menuHeaderRestaurantLogo,
      @NonNull TakeawayTextView menuHeaderRestaurantName,
      @NonNull TakeawayRatingBar menuHeaderRestaurantRatingBar,
      @NonNull LinearLayout menuHeaderRestaurantReviews,
      @NonNull TakeawayTextView menuHeaderRestaurantReviewsTextView,
      @NonNull Toolbar menuHeaderToolbar, @NonNull RecyclerView menuListView,
      @NonNull CoordinatorLayout menucardLayoutContainer, @NonNull TakeawayImageView searchButton,
      @NonNull FrameLayout searchFragmentHolder) {
    this.rootView = rootView;
    this.basketInstructions = basketInstructions;
    this.bottomsheetHolder = bottomsheetHolder;
    this.bottomsheetScrim = bottomsheetScrim;
    this.infoButtonSpacer = infoButtonSpacer;
    this.menuAgeVerificationFragmentHolder = menuAgeVerificationFragmentHolder;
    this.menuBasketBackground = menuBasketBackground;
    this.menuBasketBlinkView = menuBasketBlinkView;
    this.menuBasketButton = menuBasketButton;
    this.menuBasketIcon = menuBasketIcon;
    this.menuBasketQuantity = menuBasketQuantity;
    this.menuBasketQuantityContainer = menuBasketQuantityContainer;
    this.menuBasketText = menuBasketText;
    this.menuHeaderAppBarLayout = menuHeaderAppBarLayout;
    this.menuHeaderCategoryBar = menuHeaderCategoryBar;
    this.menuHeaderDetails = menuHeaderDetails;
    this.menuHeaderGuideline = menuHeaderGuideline;
    this.menuHeaderHorizontalBar = menuHeaderHorizontalBar;
    this.menuHeaderImage = menuHeaderImage;
    this.menuHeaderImageBackgroundProtection = menuHeaderImageBackgroundProtection;
    this.menuHeaderRestaurantDescription = menuHeaderRestaurantDescription;
    this.menuHeaderRestaurantFavouriteButton = menuHeaderRestaurantFavouriteButton;
    this.menuHeaderRestaurantInfoButton = menuHeaderRestaurantInfoButton;
    this.menuHeaderRestaurantLogo = menuHeaderRestaurantLogo;
    this.menuHeaderRestaurantName = menuHeaderRestaurantName;
    this.menuHeaderRestaurantRatingBar = menuHeaderRestaurantRatingBar;
    this.menuHeaderRestaurantReviews = menuHeaderRestaurantReviews;
    this.menuHeaderRestaurantReviewsTextView = menuHeaderRestaurantReviewsTextView;
    this.menuHeaderToolbar = menuHeaderToolbar;
    this.menuListView = menuListView;
    this.menucardLayoutContainer = menucardLayoutContainer;
    this.searchButton = searchButton;
    this.searchFragmentHolder = searchFragmentHolder;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching the view itself; a non-null parent only
    // supplies the LayoutParams for the root.
    View root = inflater.inflate(R.layout.menu_card_content, parent, false);
    // Attaching happens here, after inflation, with addView called on parent, so parent must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Even a freshly inflated tree goes through bind, so a layout variant that lacks one of the
    // IDs fails at once rather than at first use of a field.
    return bind(root);
  }

  @NonNull
  public static MenuCardContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID just tried; control cannot fall off its end, because the block ends in a
    // return.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this order
      // is reported; for example, if menuBasketIcon and searchButton are both absent, the message
      // names menuBasketIcon.
      id = R.id.basketInstructions;
      // findViewById is generic, so the assignment casts the found view to the declared type; a
      // view with the right ID but another type throws ClassCastException instead of taking the
      // break.
      TextView basketInstructions = rootView.findViewById(id);
      if (basketInstructions == null) {
        break missingId;
      }

      id = R.id.bottomsheet_holder;
      FrameLayout bottomsheetHolder = rootView.findViewById(id);
      if (bottomsheetHolder == null) {
        break missingId;
      }

      id = R.id.bottomsheet_scrim;
      View bottomsheetScrim = rootView.findViewById(id);
      if (bottomsheetScrim == null) {
        break missingId;
      }

      id = R.id.infoButtonSpacer;
      Space infoButtonSpacer = rootView.findViewById(id);
      if (infoButtonSpacer == null) {
        break missingId;
      }

      id = R.id.menuAgeVerificationFragmentHolder;
      FrameLayout menuAgeVerificationFragmentHolder = rootView.findViewById(id);
      if (menuAgeVerificationFragmentHolder == null) {
        break missingId;
      }

      id = R.id.menuBasketBackground;
      View menuBasketBackground = rootView.findViewById(id);
      if (menuBasketBackground == null) {
        break missingId;
      }

      id = R.id.menuBasketBlinkView;
      View menuBasketBlinkView = rootView.findViewById(id);
      if (menuBasketBlinkView == null) {
        break missingId;
      }

      id = R.id.menuBasketButton;
      ConstraintLayout menuBasketButton = rootView.findViewById(id);
      if (menuBasketButton == null) {
        break missingId;
      }

      id = R.id.menuBasketIcon;
      AppCompatImageView menuBasketIcon = rootView.findViewById(id);
      if (menuBasketIcon == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantity;
      TakeawayTextView menuBasketQuantity = rootView.findViewById(id);
      if (menuBasketQuantity == null) {
        break missingId;
      }

      id = R.id.menuBasketQuantityContainer;
      FrameLayout menuBasketQuantityContainer = rootView.findViewById(id);
      if (menuBasketQuantityContainer == null) {
        break missingId;
      }

      id = R.id.menuBasketText;
      TakeawayTextView menuBasketText = rootView.findViewById(id);
      if (menuBasketText == null) {
        break missingId;
      }

      id = R.id.menuHeaderAppBarLayout;
      AppBarLayout menuHeaderAppBarLayout = rootView.findViewById(id);
      if (menuHeaderAppBarLayout == null) {
        break missingId;
      }

      id = R.id.menuHeaderCategoryBar;
      RecyclerView menuHeaderCategoryBar = rootView.findViewById(id);
      if (menuHeaderCategoryBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderDetails;
      ConstraintLayout menuHeaderDetails = rootView.findViewById(id);
      if (menuHeaderDetails == null) {
        break missingId;
      }

      id = R.id.menuHeaderGuideline;
      Guideline menuHeaderGuideline = rootView.findViewById(id);
      if (menuHeaderGuideline == null) {
        break missingId;
      }

      id = R.id.menuHeaderHorizontalBar;
      ConstraintLayout menuHeaderHorizontalBar = rootView.findViewById(id);
      if (menuHeaderHorizontalBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderImage;
      AppCompatImageView menuHeaderImage = rootView.findViewById(id);
      if (menuHeaderImage == null) {
        break missingId;
      }

      id = R.id.menuHeaderImageBackgroundProtection;
      View menuHeaderImageBackgroundProtection = rootView.findViewById(id);
      if (menuHeaderImageBackgroundProtection == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantDescription;
      TakeawayExpandableTextView menuHeaderRestaurantDescription = rootView.findViewById(id);
      if (menuHeaderRestaurantDescription == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantFavouriteButton;
      TakeawayImageView menuHeaderRestaurantFavouriteButton = rootView.findViewById(id);
      if (menuHeaderRestaurantFavouriteButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantInfoButton;
      TakeawayImageView menuHeaderRestaurantInfoButton = rootView.findViewById(id);
      if (menuHeaderRestaurantInfoButton == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantLogo;
      AppCompatImageView menuHeaderRestaurantLogo = rootView.findViewById(id);
      if (menuHeaderRestaurantLogo == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantName;
      TakeawayTextView menuHeaderRestaurantName = rootView.findViewById(id);
      if (menuHeaderRestaurantName == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantRatingBar;
      TakeawayRatingBar menuHeaderRestaurantRatingBar = rootView.findViewById(id);
      if (menuHeaderRestaurantRatingBar == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviews;
      LinearLayout menuHeaderRestaurantReviews = rootView.findViewById(id);
      if (menuHeaderRestaurantReviews == null) {
        break missingId;
      }

      id = R.id.menuHeaderRestaurantReviewsTextView;
      TakeawayTextView menuHeaderRestaurantReviewsTextView = rootView.findViewById(id);
      if (menuHeaderRestaurantReviewsTextView == null) {
        break missingId;
      }

      id = R.id.menuHeaderToolbar;
      Toolbar menuHeaderToolbar = rootView.findViewById(id);
      if (menuHeaderToolbar == null) {
        break missingId;
      }

      id = R.id.menuListView;
      RecyclerView menuListView = rootView.findViewById(id);
      if (menuListView == null) {
        break missingId;
      }

      id = R.id.menucardLayoutContainer;
      CoordinatorLayout menucardLayoutContainer = rootView.findViewById(id);
      if (menucardLayoutContainer == null) {
        break missingId;
      }

      id = R.id.searchButton;
      TakeawayImageView searchButton = rootView.findViewById(id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.search_fragment_holder;
      FrameLayout searchFragmentHolder = rootView.findViewById(id);
      if (searchFragmentHolder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CoordinatorLayout; any other root type throws
      // ClassCastException here, after all thirty-two lookups have passed.
      return new MenuCardContentBinding((CoordinatorLayout) rootView, basketInstructions,
          bottomsheetHolder, bottomsheetScrim, infoButtonSpacer,
          menuAgeVerificationFragmentHolder, menuBasketBackground, menuBasketBlinkView,
          menuBasketButton, menuBasketIcon, menuBasketQuantity, menuBasketQuantityContainer,
          menuBasketText, menuHeaderAppBarLayout, menuHeaderCategoryBar, menuHeaderDetails,
          menuHeaderGuideline, menuHeaderHorizontalBar, menuHeaderImage,
          menuHeaderImageBackgroundProtection, menuHeaderRestaurantDescription,
          menuHeaderRestaurantFavouriteButton, menuHeaderRestaurantInfoButton,
          menuHeaderRestaurantLogo, menuHeaderRestaurantName, menuHeaderRestaurantRatingBar,
          menuHeaderRestaurantReviews, menuHeaderRestaurantReviewsTextView, menuHeaderToolbar,
          menuListView, menucardLayoutContainer, searchButton, searchFragmentHolder);
    }
    // This is reached only through a break; getResourceName turns the int ID into its full
    // package:type/name form, so the message names the view as it is written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing, rather than returning null, keeps the @NonNull promise that bind and every field
    // make to callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
