/*
 * Gives typed access to the social login layout: a ConstraintLayout root with two required
 * buttons. Both inflate overloads build the tree and pass its root to bind. bind finds the buttons
 * in a fixed order and either returns an immutable binding or throws naming the first one it could
 * not find.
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
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentSocialLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton facebookButton;

  @NonNull
  public final TakeawayButton googleButton;

  private FragmentSocialLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton facebookButton, @NonNull TakeawayButton googleButton) {
    this.rootView = rootView;
    this.facebookButton = facebookButton;
    this.googleButton = googleButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSocialLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below; parent just shapes the root's layout
    // parameters. attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_social_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSocialLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // With both buttons absent, the message names facebookButton only, because the block exits
    // before googleButton is searched.
    missingId: {
      id = ch.lieferservice.android.R.id.facebookButton;
      TakeawayButton facebookButton = rootView.findViewById(id);
      if (facebookButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.googleButton;
      TakeawayButton googleButton = rootView.findViewById(id);
      if (googleButton == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked only here, after both buttons were found. Another
      // root type throws ClassCastException instead of the missing-id error.
      return new FragmentSocialLoginBinding((ConstraintLayout) rootView, facebookButton,
          googleButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
