/*
 * Binds the activity_order_history layout to typed references: an empty-state view, a RecyclerView
 * list, a SwipeRefreshLayout and a Toolbar under a LinearLayout root. Both inflate overloads end
 * in bind, which looks up each view by id and builds an instance only when all four are found, so
 * every public field is non-null once a binding exists. A missing view stops construction with a
 * NullPointerException naming that view's resource.
 */
package com.telvinor.orderhistory.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayEmptyStateView;
import com.telvinor.orderhistory.R;

public final class ActivityOrderHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView orderHistoryEmptyState;

  @NonNull
  public final RecyclerView orderHistoryList;

  @NonNull
  public final SwipeRefreshLayout orderHistoryRefreshLayout;

  @NonNull
  public final Toolbar orderHistoryToolbar;

  private ActivityOrderHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView orderHistoryEmptyState,
      @NonNull RecyclerView orderHistoryList,
      @NonNull SwipeRefreshLayout orderHistoryRefreshLayout,
      @NonNull Toolbar orderHistoryToolbar) {
    this.rootView = rootView;
    this.orderHistoryEmptyState = orderHistoryEmptyState;
    this.orderHistoryList = orderHistoryList;
    this.orderHistoryRefreshLayout = orderHistoryRefreshLayout;
    this.orderHistoryToolbar = orderHistoryToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params suit it. The inflater does not attach,
    // so it returns the layout root that bind needs rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_history, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks stop at the first missing view, so if the list and toolbar are both absent, only the
    // list id is reported.
    missingId: {
      id = R.id.orderHistoryEmptyState;
      TakeawayEmptyStateView orderHistoryEmptyState = rootView.findViewById(id);
      if (orderHistoryEmptyState == null) {
        break missingId;
      }

      id = R.id.orderHistoryList;
      RecyclerView orderHistoryList = rootView.findViewById(id);
      if (orderHistoryList == null) {
        break missingId;
      }

      id = R.id.orderHistoryRefreshLayout;
      SwipeRefreshLayout orderHistoryRefreshLayout = rootView.findViewById(id);
      if (orderHistoryRefreshLayout == null) {
        break missingId;
      }

      id = R.id.orderHistoryToolbar;
      Toolbar orderHistoryToolbar = rootView.findViewById(id);
      if (orderHistoryToolbar == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ActivityOrderHistoryBinding((LinearLayout) rootView, orderHistoryEmptyState,
          orderHistoryList, orderHistoryRefreshLayout, orderHistoryToolbar);
    }
    // Reached only by a break, with id still set to the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
