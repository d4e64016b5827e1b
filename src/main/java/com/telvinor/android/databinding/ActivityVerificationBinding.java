/*
 * Binds the verification screen: a LinearLayout root holding a FrameLayout named container and a
 * toolbar. The inflate methods inflate the layout and forward to bind. bind requires both children
 * and throws, naming the missing id, if either lookup returns null.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child frame found by id, not the root itself.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final Toolbar verificationToolbar;

  private ActivityVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull Toolbar verificationToolbar) {
    this.rootView = rootView;
    this.container = container;
    this.verificationToolbar = verificationToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. It is added to parent below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // container is checked before the toolbar, so if both are missing the message names
      // container.
      id = R.id.container;
      FrameLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.verificationToolbar;
      Toolbar verificationToolbar = rootView.findViewById(id);
      if (verificationToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout last, after both lookups have succeeded.
      return new ActivityVerificationBinding((LinearLayout) rootView, container,
          verificationToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
