/*
 * Binds the verify-account screen: help and info texts, a resend button and a toolbar under a
 * CoordinatorLayout root. bind looks up the four views in the order help, info, resend button,
 * toolbar. The private constructor runs only once all four are found; otherwise a
 * NullPointerException names the first missing id. getRoot returns the CoordinatorLayout, to be
 * used as content or added to a parent.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Non-null whenever a binding exists, since bind throws instead of building one with a missing
   * view.
   */
  @NonNull
  public final TakeawayTextView verifyAccountHelp;

  @NonNull
  public final TakeawayTextView verifyAccountInfo;

  @NonNull
  public final TakeawayButton verifyAccountResendButton;

  @NonNull
  public final Toolbar verifyAccountToolbar;

  private ActivityVerifyAccountBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TakeawayTextView verifyAccountHelp, @NonNull TakeawayTextView verifyAccountInfo,
      @NonNull TakeawayButton verifyAccountResendButton, @NonNull Toolbar verifyAccountToolbar) {
    this.rootView = rootView;
    this.verifyAccountHelp = verifyAccountHelp;
    this.verifyAccountInfo = verifyAccountInfo;
    this.verifyAccountResendButton = verifyAccountResendButton;
    this.verifyAccountToolbar = verifyAccountToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // id is set before each lookup so the exception below can name the view that failed. For
      // example, a missing resend button leaves id at verifyAccountResendButton.
      id = R.id.verifyAccountHelp;
      TakeawayTextView verifyAccountHelp = rootView.findViewById(id);
      if (verifyAccountHelp == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.verifyAccountInfo;
      TakeawayTextView verifyAccountInfo = rootView.findViewById(id);
      if (verifyAccountInfo == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.verifyAccountResendButton;
      TakeawayButton verifyAccountResendButton = rootView.findViewById(id);
      if (verifyAccountResendButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.verifyAccountToolbar;
      Toolbar verifyAccountToolbar = rootView.findViewById(id);
      if (verifyAccountToolbar == null) {
        break missingId;
      }

      return new ActivityVerifyAccountBinding((CoordinatorLayout) rootView, verifyAccountHelp,
          verifyAccountInfo, verifyAccountResendButton, verifyAccountToolbar);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
