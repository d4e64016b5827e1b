/*
 * Keeps the view tree of the checkout_card_skeleton layout, whose root is a LinearLayout, together
 * with its five ID-bearing children, all typed as plain View. The inflate overloads build the tree
 * and pass it to bind. bind can also wrap a tree inflated elsewhere: it resolves each child by ID
 * and either returns a complete binding or throws on the first one missing. All references are
 * final and set once, so a binding always points at a single tree.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class CheckoutCardSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View checkoutCardCaret;

  @NonNull
  public final View checkoutCardDescription;

  @NonNull
  public final View checkoutCardIcon;

  @NonNull
  public final View checkoutCardStatusIcon;

  @NonNull
  public final View checkoutCardTitle;

  private CheckoutCardSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull View checkoutCardCaret, @NonNull View checkoutCardDescription,
      @NonNull View checkoutCardIcon, @NonNull View checkoutCardStatusIcon,
      @NonNull View checkoutCardTitle) {
    this.rootView = rootView;
    this.checkoutCardCaret = checkoutCardCaret;
    this.checkoutCardDescription = checkoutCardDescription;
    this.checkoutCardIcon = checkoutCardIcon;
    this.checkoutCardStatusIcon = checkoutCardStatusIcon;
    this.checkoutCardTitle = checkoutCardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutCardSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutCardSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params for the root.
    // attachToRoot stays false so the inflated root, not the parent, is returned. Attaching is
    // done by hand below, and then parent must be non-null.
    View root = inflater.inflate(R.layout.checkout_card_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutCardSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID into id first, so breaking out leaves id naming the first absent
    // view. With the caret and description present but checkoutCardIcon absent, the message names
    // checkoutCardIcon.
    missingId: {
      id = R.id.checkoutCardCaret;
      View checkoutCardCaret = rootView.findViewById(id);
      if (checkoutCardCaret == null) {
        break missingId;
      }

      id = R.id.checkoutCardDescription;
      View checkoutCardDescription = rootView.findViewById(id);
      if (checkoutCardDescription == null) {
        break missingId;
      }

      id = R.id.checkoutCardIcon;
      View checkoutCardIcon = rootView.findViewById(id);
      if (checkoutCardIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardStatusIcon;
      View checkoutCardStatusIcon = rootView.findViewById(id);
      if (checkoutCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardTitle;
      View checkoutCardTitle = rootView.findViewById(id);
      if (checkoutCardTitle == null) {
        break missingId;
      }

      // Reached only when all five views were found; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CheckoutCardSkeletonBinding((LinearLayout) rootView, checkoutCardCaret,
          checkoutCardDescription, checkoutCardIcon, checkoutCardStatusIcon, checkoutCardTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
