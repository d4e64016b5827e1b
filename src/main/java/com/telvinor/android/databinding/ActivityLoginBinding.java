/*
 * Binds the login screen's views under a CoordinatorLayout root: email and password fields, a
 * confirm button, a signup button, an "or" label between two divider views, and a toolbar. Callers
 * get an instance through inflate, which inflates the layout and delegates to bind, or by calling
 * bind on an existing tree. bind requires all eight views and throws on the first one it cannot
 * find. So a layout change that drops or renames any of them surfaces at bind time rather than on
 * later field access.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TakeawayButton loginConfirmButton;

  @NonNull
  public final TakeawayEditText loginEmailEditText;

  @NonNull
  public final TakeawayTextView loginOr;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View loginOrDivider1;

  @NonNull
  public final View loginOrDivider2;

  @NonNull
  public final TakeawayEditText loginPasswordEditText;

  @NonNull
  public final TakeawayButton loginSignupButton;

  @NonNull
  public final Toolbar loginToolbar;

  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayButton loginConfirmButton, @NonNull TakeawayEditText loginEmailEditText,
      @NonNull TakeawayTextView loginOr, @NonNull View loginOrDivider1,
      @NonNull View loginOrDivider2, @NonNull TakeawayEditText loginPasswordEditText,
      @NonNull TakeawayButton loginSignupButton, @NonNull Toolbar loginToolbar) {
    this.rootView = rootView;
    this.loginConfirmButton = loginConfirmButton;
    this.loginEmailEditText = loginEmailEditText;
    this.loginOr = loginOr;
    this.loginOrDivider1 = loginOrDivider1;
    this.loginOrDivider2 = loginOrDivider2;
    this.loginPasswordEditText = loginPasswordEditText;
    this.loginSignupButton = loginSignupButton;
    this.loginToolbar = loginToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Attaching after a detached inflate keeps the return value the layout root itself; parent
      // must be non-null on this path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // The eight lookups run in field order, and each one reassigns id first. A break therefore
      // leaves id at the missing view; for example, it points to loginOrDivider2 if the first four
      // views were found.
      id = ch.lieferservice.android.R.id.loginConfirmButton;
      TakeawayButton loginConfirmButton = rootView.findViewById(id);
      if (loginConfirmButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.loginEmailEditText;
      TakeawayEditText loginEmailEditText = rootView.findViewById(id);
      if (loginEmailEditText == null) {
        break missingId;
      }

      id = R.id.loginOr;
      TakeawayTextView loginOr = rootView.findViewById(id);
      if (loginOr == null) {
        break missingId;
      }

      id = R.id.loginOrDivider1;
      View loginOrDivider1 = rootView.findViewById(id);
      if (loginOrDivider1 == null) {
        break missingId;
      }

      id = R.id.loginOrDivider2;
      View loginOrDivider2 = rootView.findViewById(id);
      if (loginOrDivider2 == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.loginPasswordEditText;
      TakeawayEditText loginPasswordEditText = rootView.findViewById(id);
      if (loginPasswordEditText == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.loginSignupButton;
      TakeawayButton loginSignupButton = rootView.findViewById(id);
      if (loginSignupButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.loginToolbar;
      Toolbar loginToolbar = rootView.findViewById(id);
      if (loginToolbar == null) {
        break missingId;
      }

      // The root is cast to CoordinatorLayout only after every child was found.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, loginConfirmButton,
          loginEmailEditText, loginOr, loginOrDivider1, loginOrDivider2, loginPasswordEditText,
          loginSignupButton, loginToolbar);
    }
    // The missing view's full resource name is appended to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
