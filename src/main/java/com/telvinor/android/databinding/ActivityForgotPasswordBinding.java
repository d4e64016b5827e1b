/*
 * Holds typed references to the forgot-password screen's views: a confirm button, an email field,
 * an info text and a toolbar, all under a CoordinatorLayout root. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing view tree to bind. Both paths
 * end in bind, which looks up each required view by id and only then calls the private
 * constructor. getRoot returns the top view, to be set as content or added to a parent.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton forgotPasswordConfirmButton;

  @NonNull
  public final TakeawayEditText forgotPasswordEmailAddress;

  @NonNull
  public final TakeawayTextView forgotPasswordInfo;

  @NonNull
  public final Toolbar forgotPasswordToolbar;

  private ActivityForgotPasswordBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton forgotPasswordConfirmButton,
      @NonNull TakeawayEditText forgotPasswordEmailAddress,
      @NonNull TakeawayTextView forgotPasswordInfo, @NonNull Toolbar forgotPasswordToolbar) {
    this.rootView = rootView;
    this.forgotPasswordConfirmButton = forgotPasswordConfirmButton;
    this.forgotPasswordEmailAddress = forgotPasswordEmailAddress;
    this.forgotPasswordInfo = forgotPasswordInfo;
    this.forgotPasswordToolbar = forgotPasswordToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root, while false keeps it
    // detached here. Attaching happens just below, and only when asked, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Views are looked up in a fixed order, and id is updated before each lookup, so after a
      // break it holds the id of the first missing view.
      id = ch.lieferservice.android.R.id.forgotPasswordConfirmButton;
      TakeawayButton forgotPasswordConfirmButton = rootView.findViewById(id);
      if (forgotPasswordConfirmButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.forgotPasswordEmailAddress;
      TakeawayEditText forgotPasswordEmailAddress = rootView.findViewById(id);
      if (forgotPasswordEmailAddress == null) {
        break missingId;
      }

      id = R.id.forgotPasswordInfo;
      TakeawayTextView forgotPasswordInfo = rootView.findViewById(id);
      if (forgotPasswordInfo == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.forgotPasswordToolbar;
      Toolbar forgotPasswordToolbar = rootView.findViewById(id);
      if (forgotPasswordToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here.
      return new ActivityForgotPasswordBinding((CoordinatorLayout) rootView,
          forgotPasswordConfirmButton, forgotPasswordEmailAddress, forgotPasswordInfo,
          forgotPasswordToolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
