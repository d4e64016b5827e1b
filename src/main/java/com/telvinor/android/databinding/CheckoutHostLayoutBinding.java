/*
 * Wraps the checkout_host_layout layout, exposing its ConstraintLayout root and the single
 * FragmentContainerView it holds. inflate loads the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks the container up by id and throws if it is absent, so a
 * built instance always has both references.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class CheckoutHostLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView checkoutFormHostFragment;

  private CheckoutHostLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView checkoutFormHostFragment) {
    this.rootView = rootView;
    this.checkoutFormHostFragment = checkoutFormHostFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutHostLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutHostLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.checkout_host_layout, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutHostLayoutBinding bind(@NonNull View rootView) {
    int id;
    // If checkoutFormHostFragment is not found, the break leaves id set to its id for the error
    // message below.
    missingId: {
      id = R.id.checkoutFormHostFragment;
      FragmentContainerView checkoutFormHostFragment = rootView.findViewById(id);
      if (checkoutFormHostFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new CheckoutHostLayoutBinding((ConstraintLayout) rootView, checkoutFormHostFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
