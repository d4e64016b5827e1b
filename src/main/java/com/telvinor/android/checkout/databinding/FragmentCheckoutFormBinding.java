/*
 * Binds the checkout form layout to typed view references. inflate creates the layout and passes
 * its root to bind. bind looks up each required child by ID in a fixed order, wraps the sign-in
 * area in its own SignInAreaBinding and returns a binding holding them all. The first missing view
 * aborts with a NullPointerException that names its resource, and getRoot returns the
 * CoordinatorLayout at the top of the layout.
 */
package com.telvinor.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.checkout.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class FragmentCheckoutFormBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout checkoutFullForm;

  @NonNull
  public final Toolbar checkoutToolbar;

  @NonNull
  public final FragmentContainerView deliveryAddressFragment;

  @NonNull
  public final TakeawayButton doneButton;

  @NonNull
  public final FragmentContainerView personalDetailsFragment;

  /**
   * Holds a nested binding rather than a raw View, so the sign-in area's children are reached
   * through signInLayout's fields.
   */
  @NonNull
  public final SignInAreaBinding signInLayout;

  private FragmentCheckoutFormBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout checkoutFullForm,
      @NonNull Toolbar checkoutToolbar, @NonNull FragmentContainerView deliveryAddressFragment,
      @NonNull TakeawayButton doneButton, @NonNull FragmentContainerView personalDetailsFragment,
      @NonNull SignInAreaBinding signInLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.checkoutFullForm = checkoutFullForm;
    this.checkoutToolbar = checkoutToolbar;
    this.deliveryAddressFragment = deliveryAddressFragment;
    this.doneButton = doneButton;
    this.personalDetailsFragment = personalDetailsFragment;
    this.signInLayout = signInLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the layout root's layout parameters are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false, even when attaching, so root is the
    // inflated layout itself and not the parent. Passing parent still lets the root's layout
    // parameters be generated for it.
    View root = inflater.inflate(R.layout.fragment_checkout_form, parent, false);
    // When attachToParent is true, parent must be non-null or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutFormBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out of the labelled block leaves it naming the
    // first view that was not found. The error message after the block depends on this ordering.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.checkoutFullForm;
      ConstraintLayout checkoutFullForm = rootView.findViewById(id);
      if (checkoutFullForm == null) {
        break missingId;
      }

      id = R.id.checkoutToolbar;
      Toolbar checkoutToolbar = rootView.findViewById(id);
      if (checkoutToolbar == null) {
        break missingId;
      }

      id = R.id.deliveryAddressFragment;
      FragmentContainerView deliveryAddressFragment = rootView.findViewById(id);
      if (deliveryAddressFragment == null) {
        break missingId;
      }

      id = R.id.doneButton;
      TakeawayButton doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.personalDetailsFragment;
      FragmentContainerView personalDetailsFragment = rootView.findViewById(id);
      if (personalDetailsFragment == null) {
        break missingId;
      }

      id = R.id.signInLayout;
      View signInLayout = rootView.findViewById(id);
      if (signInLayout == null) {
        break missingId;
      }
      // The sign-in view is handed to SignInAreaBinding.bind only after the null check, so the
      // nested binding is always built on a view that was found.
      SignInAreaBinding binding_signInLayout = SignInAreaBinding.bind(signInLayout);

      // The cast assumes the layout's top element is a CoordinatorLayout; any other root passed to
      // bind fails here with a ClassCastException.
      return new FragmentCheckoutFormBinding((CoordinatorLayout) rootView, appBarLayout,
          checkoutFullForm, checkoutToolbar, deliveryAddressFragment, doneButton,
          personalDetailsFragment, binding_signInLayout);
    }
    // getResourceName turns the numeric ID back into a readable name of the form
    // package:id/doneButton, so the exception names the missing view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
