/*
 * Binds a restaurant bottom sheet, giving typed fields for its container, toolbar, tab layout and
 * the pager that holds the tab pages. inflate makes the view tree from the layout resource and
 * passes it to bind; bind also works on a tree built elsewhere. bind finds the four children in a
 * fixed order and returns a binding with final fields only if all exist; otherwise it throws
 * naming the first missing view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.behavior.BottomSheetViewPager;

/**
 * A view binding class for the {@code fragment_restaurant_bottom_sheet.xml} layout
 */
public final class FragmentRestaurantBottomSheetBinding implements ViewBinding {
  /**
   * The bottom sheet's root; bind casts the given view to ConstraintLayout, so any other root type
   * fails with ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The container of the bottom sheet
   */
  @NonNull
  public final FrameLayout restaurantBottomSheetContainer;

  /**
   * The tab layout of the bottom sheet
   */
  @NonNull
  public final TabLayout restaurantBottomSheetTabLayout;

  /**
   * The view pager of the bottom sheet tabs
   */
  @NonNull
  public final BottomSheetViewPager restaurantBottomSheetTabsPager;

  /**
   * The toolbar of the bottom sheet
   */
  @NonNull
  public final Toolbar restaurantBottomSheetToolbar;

  /**
   * Private so that every instance passes through bind, where each argument has already been
   * checked for null.
   */
  private FragmentRestaurantBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout restaurantBottomSheetContainer,
      @NonNull TabLayout restaurantBottomSheetTabLayout,
      @NonNull BottomSheetViewPager restaurantBottomSheetTabsPager,
      @NonNull Toolbar restaurantBottomSheetToolbar) {
    this.rootView = rootView;
    this.restaurantBottomSheetContainer = restaurantBottomSheetContainer;
    this.restaurantBottomSheetTabLayout = restaurantBottomSheetTabLayout;
    this.restaurantBottomSheetTabsPager = restaurantBottomSheetTabsPager;
    this.restaurantBottomSheetToolbar = restaurantBottomSheetToolbar;
  }

  /**
   * Gives callers the root as a ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root's XML layout params are dropped and the view is returned
   * unattached.
   */
  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets it resolve layout params without attaching; a
    // true attachToParent then calls addView, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_restaurant_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A null lookup breaks out to the code after this block, skipping the remaining lookups and
    // the return, with id left on the first view that was not found.
    missingId: {
      id = R.id.restaurantBottomSheetContainer;
      // findViewById matches rootView itself or any descendant, so the container may be nested at
      // any depth.
      FrameLayout restaurantBottomSheetContainer = rootView.findViewById(R.id.restaurantBottomSheetContainer);
      if (restaurantBottomSheetContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.restaurantBottomSheetTabLayout;
      TabLayout restaurantBottomSheetTabLayout = rootView.findViewById(ch.lieferservice.android.R.id.restaurantBottomSheetTabLayout);
      if (restaurantBottomSheetTabLayout == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.restaurantBottomSheetTabsPager;
      BottomSheetViewPager restaurantBottomSheetTabsPager = rootView.findViewById(ch.lieferservice.android.R.id.restaurantBottomSheetTabsPager);
      if (restaurantBottomSheetTabsPager == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.restaurantBottomSheetToolbar;
      Toolbar restaurantBottomSheetToolbar = rootView.findViewById(ch.lieferservice.android.R.id.restaurantBottomSheetToolbar);
      if (restaurantBottomSheetToolbar == null) {
        break missingId;
      }

      // Only reached once all four lookups returned a view; with the pager missing, for example,
      // control would instead have skipped the toolbar lookup and gone to the error path.
      return new FragmentRestaurantBottomSheetBinding((ConstraintLayout) rootView,
          restaurantBottomSheetContainer, restaurantBottomSheetTabLayout,
          restaurantBottomSheetTabsPager, restaurantBottomSheetToolbar);
    }
    // getResourceName gives the readable package:type/entry name of the missing id, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
