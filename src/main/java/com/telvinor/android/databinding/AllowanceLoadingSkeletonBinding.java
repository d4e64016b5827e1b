/*
 * Binds a loading-placeholder layout that exposes only its ConstraintLayout root, with no child
 * fields. bind checks for a null argument and then casts; there is no id lookup that could fail.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class AllowanceLoadingSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AllowanceLoadingSkeletonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows the same flow as the other bindings: inflate detached, attach on request, then bind.
    View root = inflater.inflate(R.layout.allowance_loading_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllowanceLoadingSkeletonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new AllowanceLoadingSkeletonBinding((ConstraintLayout) rootView);
  }
}
