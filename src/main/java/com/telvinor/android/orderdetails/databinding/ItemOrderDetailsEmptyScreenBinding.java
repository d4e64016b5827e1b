/*
 * Inflates the order details empty-screen item and exposes its ConstraintLayout root and its
 * single empty-state view as typed fields. Both inflate overloads end in bind, which looks the
 * view up by id and throws, naming the resource, when it is absent.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsEmptyScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView emptyStateView;

  private ItemOrderDetailsEmptyScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayEmptyStateView emptyStateView) {
    this.rootView = rootView;
    this.emptyStateView = emptyStateView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view by hand keeps root as the item's own
    // layout, which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_order_details_empty_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsEmptyScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out to a single error path. The id variable
    // holds the lookup that failed, so the message can name it.
    missingId: {
      id = R.id.emptyStateView;
      TakeawayEmptyStateView emptyStateView = rootView.findViewById(id);
      if (emptyStateView == null) {
        break missingId;
      }

      return new ItemOrderDetailsEmptyScreenBinding((ConstraintLayout) rootView, emptyStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
