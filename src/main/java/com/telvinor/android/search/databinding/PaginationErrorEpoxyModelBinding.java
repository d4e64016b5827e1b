/*
 * Binds the pagination_error_epoxy_model layout, giving typed access to an icon and a message view
 * built on the project's own widget classes under a ConstraintLayout root. bind resolves both ids
 * in order and throws a NullPointerException with the resource name of the first absent one.
 * inflate builds the tree and optionally adds it to the parent.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class PaginationErrorEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayImageView paginationErrorIcon;

  @NonNull
  public final TakeawayTextView paginationErrorMessage;

  /**
   * Private, so instances come only from bind after both views were found, which keeps the NonNull
   * fields non-null.
   */
  private PaginationErrorEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayImageView paginationErrorIcon,
      @NonNull TakeawayTextView paginationErrorMessage) {
    this.rootView = rootView;
    this.paginationErrorIcon = paginationErrorIcon;
    this.paginationErrorMessage = paginationErrorMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind gets the inflated view rather than the parent; addView
    // does the attaching instead.
    View root = inflater.inflate(R.layout.pagination_error_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaginationErrorEpoxyModelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.paginationErrorIcon;
      // The assignment target fixes the lookup type, so a view of another class under this id
      // throws ClassCastException.
      TakeawayImageView paginationErrorIcon = rootView.findViewById(id);
      if (paginationErrorIcon == null) {
        break missingId;
      }

      id = R.id.paginationErrorMessage;
      TakeawayTextView paginationErrorMessage = rootView.findViewById(id);
      if (paginationErrorMessage == null) {
        break missingId;
      }

      return new PaginationErrorEpoxyModelBinding((ConstraintLayout) rootView, paginationErrorIcon,
          paginationErrorMessage);
    }
    // Only reached when a lookup broke out, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
