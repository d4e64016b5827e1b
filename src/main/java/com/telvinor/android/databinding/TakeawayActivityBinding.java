/*
 * Binds the takeaway_activity layout, whose root is a CoordinatorLayout holding ten views that are
 * found by id. inflate builds the tree and calls bind. bind casts the root, looks up the ten ids
 * in order, and throws a NullPointerException naming the first id it cannot find. The root is
 * stored twice, as the private rootView returned by getRoot and as the public activityRoot field;
 * both refer to the same object.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.views.MapWrapperLayout;
import com.telvinor.android.views.TakeawayDrawerLayout;

public final class TakeawayActivityBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * This is the same object as rootView, exposed as a public field, while rootView is reached
   * through getRoot.
   */
  @NonNull
  public final CoordinatorLayout activityRoot;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TakeawayDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout fragmentHolder;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final TakeawayButton mapsCloseButton;

  @NonNull
  public final MapWrapperLayout mapsContainer;

  @NonNull
  public final RelativeLayout mapsLayout;

  @NonNull
  public final FrameLayout mapsRestaurantInfoContainer;

  @NonNull
  public final FrameLayout menuCardRestaurantBottomSheetHolder;

  /**
   * Typed as plain View, so a view of any class with this id satisfies bind, and no cast can fail
   * for it.
   */
  @NonNull
  public final View menuCardRestaurantBottomSheetScrim;

  /**
   * Called only from bind, which passes the root cast to CoordinatorLayout as both of the first
   * two arguments.
   */
  private TakeawayActivityBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityRoot, @NonNull LinearLayout content,
      @NonNull TakeawayDrawerLayout drawerLayout, @NonNull FrameLayout fragmentHolder,
      @NonNull RelativeLayout mainLayout, @NonNull TakeawayButton mapsCloseButton,
      @NonNull MapWrapperLayout mapsContainer, @NonNull RelativeLayout mapsLayout,
      @NonNull FrameLayout mapsRestaurantInfoContainer,
      @NonNull FrameLayout menuCardRestaurantBottomSheetHolder,
      @NonNull View menuCardRestaurantBottomSheetScrim) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.content = content;
    this.drawerLayout = drawerLayout;
    this.fragmentHolder = fragmentHolder;
    this.mainLayout = mainLayout;
    this.mapsCloseButton = mapsCloseButton;
    this.mapsContainer = mapsContainer;
    this.mapsLayout = mapsLayout;
    this.mapsRestaurantInfoContainer = mapsRestaurantInfoContainer;
    this.menuCardRestaurantBottomSheetHolder = menuCardRestaurantBottomSheetHolder;
    this.menuCardRestaurantBottomSheetScrim = menuCardRestaurantBottomSheetScrim;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, not the parent, while
    // the parent still supplies the root's layout params. attachToParent true with a null parent
    // throws from addView.
    View root = inflater.inflate(R.layout.takeaway_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayActivityBinding bind(@NonNull View rootView) {
    // Holds the id currently being searched for, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      // The root is cast first, before any id check. A root that is not a CoordinatorLayout throws
      // ClassCastException at once, not the missing-view NullPointerException.
      CoordinatorLayout activityRoot = (CoordinatorLayout) rootView;

      id = R.id.content;
      LinearLayout content = (LinearLayout) rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      // The searched id (drawer_layout) differs from the field name (drawerLayout). Renaming the
      // field leaves the lookup unchanged; only changing this constant does.
      id = R.id.drawer_layout;
      TakeawayDrawerLayout drawerLayout = (TakeawayDrawerLayout) rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fragment_holder;
      FrameLayout fragmentHolder = (FrameLayout) rootView.findViewById(id);
      if (fragmentHolder == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      RelativeLayout mainLayout = (RelativeLayout) rootView.findViewById(id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.mapsCloseButton;
      TakeawayButton mapsCloseButton = (TakeawayButton) rootView.findViewById(id);
      if (mapsCloseButton == null) {
        break missingId;
      }

      id = R.id.mapsContainer;
      MapWrapperLayout mapsContainer = (MapWrapperLayout) rootView.findViewById(id);
      if (mapsContainer == null) {
        break missingId;
      }

      id = R.id.mapsLayout;
      RelativeLayout mapsLayout = (RelativeLayout) rootView.findViewById(id);
      if (mapsLayout == null) {
        break missingId;
      }

      id = R.id.mapsRestaurantInfoContainer;
      FrameLayout mapsRestaurantInfoContainer = (FrameLayout) rootView.findViewById(id);
      if (mapsRestaurantInfoContainer == null) {
        break missingId;
      }

      id = R.id.menuCardRestaurantBottomSheetHolder;
      FrameLayout menuCardRestaurantBottomSheetHolder = (FrameLayout) rootView.findViewById(id);
      if (menuCardRestaurantBottomSheetHolder == null) {
        break missingId;
      }

      id = R.id.menuCardRestaurantBottomSheetScrim;
      // This is the last lookup; reaching the return below means all ten ids resolved under the
      // root.
      View menuCardRestaurantBottomSheetScrim = rootView.findViewById(id);
      if (menuCardRestaurantBottomSheetScrim == null) {
        break missingId;
      }

      return new TakeawayActivityBinding((CoordinatorLayout) rootView, activityRoot, content,
          drawerLayout, fragmentHolder, mainLayout, mapsCloseButton, mapsContainer, mapsLayout,
          mapsRestaurantInfoContainer, menuCardRestaurantBottomSheetHolder,
          menuCardRestaurantBottomSheetScrim);
    }
    // For example, if fragment_holder were absent, id would still equal R.id.fragment_holder here,
    // and the message would end with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
