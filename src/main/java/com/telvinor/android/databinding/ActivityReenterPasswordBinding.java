/*
 * Binds the reenter-password layout, whose only view is a FrameLayout root that also serves as
 * reenterPasswordContainer. bind needs no id lookups: it rejects a null root, then casts the root
 * once for each field.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityReenterPasswordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final FrameLayout reenterPasswordContainer;

  private ActivityReenterPasswordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout reenterPasswordContainer) {
    this.rootView = rootView;
    this.reenterPasswordContainer = reenterPasswordContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReenterPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReenterPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_reenter_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReenterPasswordBinding bind(@NonNull View rootView) {
    // The only failure check is for a null argument, which throws with the message "rootView";
    // there is no per-id lookup that could fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout reenterPasswordContainer = (FrameLayout) rootView;

    return new ActivityReenterPasswordBinding((FrameLayout) rootView, reenterPasswordContainer);
  }
}
