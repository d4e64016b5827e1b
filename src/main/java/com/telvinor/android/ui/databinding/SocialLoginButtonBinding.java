/*
 * Wraps the social_login_button layout, binding its icon and label children to a LinearLayout root
 * so callers can reach them as fields instead of repeated findViewById calls.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SocialLoginButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an AppCompatImageView in the layout; a different view type under this id makes bind
   * throw ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final TakeawayTextView label;

  private SocialLoginButtonBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull TakeawayTextView label) {
    this.rootView = rootView;
    this.icon = icon;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SocialLoginButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done below, so the return value is
    // this row's root, not the parent.
    View root = inflater.inflate(R.layout.social_login_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SocialLoginButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label;
      TakeawayTextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      // The ids icon and label match anywhere in the root's subtree, including nested views.
      return new SocialLoginButtonBinding((LinearLayout) rootView, icon, label);
    }
    // The label id can only be reported once the icon was found, because the icon is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
