/*
 * Gives typed access to the order details screen's views: a root CoordinatorLayout plus a
 * FrameLayout, an ImageView, a RecyclerView and a Toolbar. Both inflate overloads inflate the same
 * layout and then pass the result to bind. Callers that already hold an inflated root can call
 * bind directly. bind resolves all four children before the private constructor runs, so a
 * returned binding holds no null field. If a child is absent, bind throws a NullPointerException
 * that names the missing ID.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;

public final class ActivityOrderDetailsBinding implements ViewBinding {
  /**
   * The root is private and reached through getRoot, which returns it typed as CoordinatorLayout
   * rather than plain View.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout orderDetailsConsentPopup;

  @NonNull
  public final ImageView orderDetailsIconImageView;

  @NonNull
  public final RecyclerView orderDetailsRecyclerView;

  @NonNull
  public final Toolbar orderDetailsToolbar;

  private ActivityOrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout orderDetailsConsentPopup, @NonNull ImageView orderDetailsIconImageView,
      @NonNull RecyclerView orderDetailsRecyclerView, @NonNull Toolbar orderDetailsToolbar) {
    this.rootView = rootView;
    this.orderDetailsConsentPopup = orderDetailsConsentPopup;
    this.orderDetailsIconImageView = orderDetailsIconImageView;
    this.orderDetailsRecyclerView = orderDetailsRecyclerView;
    this.orderDetailsToolbar = orderDetailsToolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // forced off here and done by addView below when requested, so the root is never added twice.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // id is reassigned just before each lookup. When a break leaves this labelled block, id still
    // holds the ID whose lookup returned null. Reaching the return means all four were found.
    missingId: {
      id = R.id.orderDetailsConsentPopup;
      FrameLayout orderDetailsConsentPopup = rootView.findViewById(id);
      if (orderDetailsConsentPopup == null) {
        break missingId;
      }

      id = R.id.orderDetailsIconImageView;
      ImageView orderDetailsIconImageView = rootView.findViewById(id);
      if (orderDetailsIconImageView == null) {
        break missingId;
      }

      id = R.id.orderDetailsRecyclerView;
      RecyclerView orderDetailsRecyclerView = rootView.findViewById(id);
      if (orderDetailsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderDetailsToolbar;
      Toolbar orderDetailsToolbar = rootView.findViewById(id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      return new ActivityOrderDetailsBinding((CoordinatorLayout) rootView, orderDetailsConsentPopup,
          orderDetailsIconImageView, orderDetailsRecyclerView, orderDetailsToolbar);
    }
    // getResourceName returns the full name. For example, a layout lacking the toolbar ID gives a
    // message ending in the package name followed by ":id/orderDetailsToolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
