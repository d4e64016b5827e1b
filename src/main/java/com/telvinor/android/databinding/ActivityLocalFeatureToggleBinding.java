/*
 * Binds the local feature-toggle screen: a toolbar, two material switches for dine-in restaurants
 * and deep link to menu, and a title text under a ConstraintLayout root. Both inflate methods
 * inflate the layout and pass the result to bind. bind fetches all four views in declaration order
 * and fails fast with a NullPointerException naming the first absent id. The constructed binding
 * only holds the references.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvinor.android.R;

public final class ActivityLocalFeatureToggleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Toolbar localFeatureToolbar;

  @NonNull
  public final SwitchMaterial switchDineInRestaurants;

  @NonNull
  public final SwitchMaterial switchEnableDeepLinkToMenu;

  @NonNull
  public final TextView tvDineInTitle;

  private ActivityLocalFeatureToggleBinding(@NonNull ConstraintLayout rootView,
      @NonNull Toolbar localFeatureToolbar, @NonNull SwitchMaterial switchDineInRestaurants,
      @NonNull SwitchMaterial switchEnableDeepLinkToMenu, @NonNull TextView tvDineInTitle) {
    this.rootView = rootView;
    this.localFeatureToolbar = localFeatureToolbar;
    this.switchDineInRestaurants = switchDineInRestaurants;
    this.switchEnableDeepLinkToMenu = switchEnableDeepLinkToMenu;
    this.tvDineInTitle = tvDineInTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocalFeatureToggleBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalFeatureToggleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so inflate returns the layout root itself
    // rather than the parent. The root is then added explicitly when requested.
    View root = inflater.inflate(R.layout.activity_local_feature_toggle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocalFeatureToggleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Lookup order is toolbar, dine-in switch, deep-link switch, then title. id is overwritten
      // before each lookup, so it marks the failing view.
      id = R.id.local_feature_toolbar;
      Toolbar localFeatureToolbar = rootView.findViewById(id);
      if (localFeatureToolbar == null) {
        break missingId;
      }

      id = R.id.switchDineInRestaurants;
      SwitchMaterial switchDineInRestaurants = rootView.findViewById(id);
      if (switchDineInRestaurants == null) {
        break missingId;
      }

      id = R.id.switch_enable_deep_link_to_menu;
      SwitchMaterial switchEnableDeepLinkToMenu = rootView.findViewById(id);
      if (switchEnableDeepLinkToMenu == null) {
        break missingId;
      }

      id = R.id.tvDineInTitle;
      TextView tvDineInTitle = rootView.findViewById(id);
      if (tvDineInTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null views; the root must be a
      // ConstraintLayout for this cast.
      return new ActivityLocalFeatureToggleBinding((ConstraintLayout) rootView, localFeatureToolbar,
          switchDineInRestaurants, switchEnableDeepLinkToMenu, tvDineInTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
