/*
 * Wraps the restaurant list screen layout, whose root is a CoordinatorLayout, in an object that
 * holds typed references to 22 views found under that root. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or pass an already inflated view
 * to bind directly. bind looks up each id in a fixed order and builds the object only when every
 * lookup succeeds. Otherwise it throws, naming the first id it could not find. All fields are
 * final, so each one keeps the view found at bind time for as long as the binding is held.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.OrderModeTabLayout;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayBottomBar;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RestaurantListContentBinding implements ViewBinding {
  /**
   * The view given to bind, already cast to CoordinatorLayout. Every public field below holds a
   * view that findViewById located under it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout addressSearch;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AppCompatImageView bannerInfoClose;

  @NonNull
  public final FrameLayout bannerInfoContainer;

  @NonNull
  public final AppCompatImageView bannerInfoLogo;

  @NonNull
  public final TakeawayTextView bannerInfoText;

  @NonNull
  public final TakeawayBottomBar bottomBar;

  @NonNull
  public final FrameLayout contactSupport;

  @NonNull
  public final RecyclerView cuisineBar;

  @NonNull
  public final FrameLayout cuisineListSheet;

  @NonNull
  public final TakeawayEmptyStateView emptyState;

  @NonNull
  public final FrameLayout filterSheet;

  @NonNull
  public final TakeawayButton locationButton;

  @NonNull
  public final FrameLayout promotionBanner;

  @NonNull
  public final FrameLayout promotionSheet;

  @NonNull
  public final RecyclerView restaurantList;

  @NonNull
  public final FrameLayout restaurantListSearch;

  /**
   * Declared as a plain View, so bind accepts a view of any class under this id. For the other
   * fields, a view whose class does not match the declared type throws a ClassCastException when
   * the generic findViewById result is assigned.
   */
  @NonNull
  public final View sheetScrim;

  @NonNull
  public final OrderModeTabLayout tabLayout;

  /**
   * Its id is resolved through ch.lieferservice.android.R, while every other field here uses
   * com.telvinor.android.R.
   */
  @NonNull
  public final SearchableToolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TakeawayTextView unreadMessageCount;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The constructor only stores the arguments.
   */
  private RestaurantListContentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout addressSearch, @NonNull AppBarLayout appBarLayout,
      @NonNull AppCompatImageView bannerInfoClose, @NonNull FrameLayout bannerInfoContainer,
      @NonNull AppCompatImageView bannerInfoLogo, @NonNull TakeawayTextView bannerInfoText,
      @NonNull TakeawayBottomBar bottomBar, @NonNull FrameLayout contactSupport,
      @NonNull RecyclerView cuisineBar, @NonNull FrameLayout cuisineListSheet,
      @NonNull TakeawayEmptyStateView emptyState, @NonNull FrameLayout filterSheet,
      @NonNull TakeawayButton locationButton, @NonNull FrameLayout promotionBanner,
      @NonNull FrameLayout promotionSheet, @NonNull RecyclerView restaurantList,
      @NonNull FrameLayout restaurantListSearch, @NonNull View sheetScrim,
      @NonNull OrderModeTabLayout tabLayout, @NonNull SearchableToolbar toolbar,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TakeawayTextView unreadMessageCount) {
    this.rootView = rootView;
    this.addressSearch = addressSearch;
    this.appBarLayout = appBarLayout;
    this.bannerInfoClose = bannerInfoClose;
    this.bannerInfoContainer = bannerInfoContainer;
    this.bannerInfoLogo = bannerInfoLogo;
    this.bannerInfoText = bannerInfoText;
    this.bottomBar = bottomBar;
    this.contactSupport = contactSupport;
    this.cuisineBar = cuisineBar;
    this.cuisineListSheet = cuisineListSheet;
    this.emptyState = emptyState;
    this.filterSheet = filterSheet;
    this.locationButton = locationButton;
    this.promotionBanner = promotionBanner;
    this.promotionSheet = promotionSheet;
    this.restaurantList = restaurantList;
    this.restaurantListSearch = restaurantListSearch;
    this.sheetScrim = sheetScrim;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.unreadMessageCount = unreadMessageCount;
  }

  /**
   * Narrows the ViewBinding return type to CoordinatorLayout, so callers can use the root without
   * a cast.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. LayoutInflater therefore generates no layout
   * params for the root, and the caller must add the root to a container itself.
   */
  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always calls LayoutInflater with attachToRoot false, so the parent only supplies layout params
   * for the root, and any attaching happens in the explicit addView below. attachToParent true
   * requires a non-null parent, or addView throws a NullPointerException.
   */
  @NonNull
  public static RestaurantListContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.restaurant_list_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching. A root missing a required view therefore throws even though it
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not only one inflated by this class. Each id is
   * written to id before its lookup. When a lookup returns null, the break leaves id pointing at
   * that view, and the code after the block turns it into a resource name.
   */
  @NonNull
  public static RestaurantListContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The checks run in alphabetical order of name, and only the first failure is reported. For
      // example, if emptyState (eleventh) and toolbar (twentieth) are both missing, the checks
      // stop at emptyState and toolbar is never looked up.
      id = R.id.addressSearch;
      FrameLayout addressSearch = rootView.findViewById(id);
      if (addressSearch == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.bannerInfoClose;
      AppCompatImageView bannerInfoClose = rootView.findViewById(id);
      if (bannerInfoClose == null) {
        break missingId;
      }

      id = R.id.bannerInfoContainer;
      FrameLayout bannerInfoContainer = rootView.findViewById(id);
      if (bannerInfoContainer == null) {
        break missingId;
      }

      id = R.id.bannerInfoLogo;
      AppCompatImageView bannerInfoLogo = rootView.findViewById(id);
      if (bannerInfoLogo == null) {
        break missingId;
      }

      id = R.id.bannerInfoText;
      TakeawayTextView bannerInfoText = rootView.findViewById(id);
      if (bannerInfoText == null) {
        break missingId;
      }

      id = R.id.bottomBar;
      TakeawayBottomBar bottomBar = rootView.findViewById(id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.contactSupport;
      FrameLayout contactSupport = rootView.findViewById(id);
      if (contactSupport == null) {
        break missingId;
      }

      id = R.id.cuisineBar;
      RecyclerView cuisineBar = rootView.findViewById(id);
      if (cuisineBar == null) {
        break missingId;
      }

      id = R.id.cuisineListSheet;
      FrameLayout cuisineListSheet = rootView.findViewById(id);
      if (cuisineListSheet == null) {
        break missingId;
      }

      id = R.id.emptyState;
      TakeawayEmptyStateView emptyState = rootView.findViewById(id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.filterSheet;
      FrameLayout filterSheet = rootView.findViewById(id);
      if (filterSheet == null) {
        break missingId;
      }

      id = R.id.locationButton;
      TakeawayButton locationButton = rootView.findViewById(id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.promotionBanner;
      FrameLayout promotionBanner = rootView.findViewById(id);
      if (promotionBanner == null) {
        break missingId;
      }

      id = R.id.promotionSheet;
      FrameLayout promotionSheet = rootView.findViewById(id);
      if (promotionSheet == null) {
        break missingId;
      }

      id = R.id.restaurantList;
      RecyclerView restaurantList = rootView.findViewById(id);
      if (restaurantList == null) {
        break missingId;
      }

      id = R.id.restaurantListSearch;
      FrameLayout restaurantListSearch = rootView.findViewById(id);
      if (restaurantListSearch == null) {
        break missingId;
      }

      id = R.id.sheetScrim;
      View sheetScrim = rootView.findViewById(id);
      if (sheetScrim == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      OrderModeTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The only lookup in this method that uses ch.lieferservice.android.R. The view in the
      // layout must carry that id value, or this check fails.
      id = ch.lieferservice.android.R.id.toolbar;
      SearchableToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = rootView.findViewById(id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.unreadMessageCount;
      TakeawayTextView unreadMessageCount = rootView.findViewById(id);
      if (unreadMessageCount == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned non-null. The cast to CoordinatorLayout comes
      // after them, so a root of another class with every child present fails here with a
      // ClassCastException, not with the missing-view error.
      return new RestaurantListContentBinding((CoordinatorLayout) rootView, addressSearch,
          appBarLayout, bannerInfoClose, bannerInfoContainer, bannerInfoLogo, bannerInfoText,
          bottomBar, contactSupport, cuisineBar, cuisineListSheet, emptyState, filterSheet,
          locationButton, promotionBanner, promotionSheet, restaurantList, restaurantListSearch,
          sheetScrim, tabLayout, toolbar, toolbarContainer, unreadMessageCount);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need not catch it. It is raised only after every
    // lookup before the failing one has succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
