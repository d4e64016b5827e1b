/*
 * Binds the views of the tooltip_pickup_popup layout, rooted in a ConstraintLayout, to typed
 * fields. inflate builds the layout, optionally attaches it, then defers to bind. bind resolves
 * the message label, the title label and the close button by ID, and takes the root itself as
 * parentTooltipPopup. Any missing child ends in a NullPointerException carrying the child's
 * resource name.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TooltipPickupPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView labelTooltipMessage;

  @NonNull
  public final TakeawayTextView labelTooltipTitle;

  @NonNull
  public final ConstraintLayout parentTooltipPopup;

  @NonNull
  public final AppCompatImageView tooltipCloseButton;

  private TooltipPickupPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView labelTooltipMessage, @NonNull TakeawayTextView labelTooltipTitle,
      @NonNull ConstraintLayout parentTooltipPopup,
      @NonNull AppCompatImageView tooltipCloseButton) {
    this.rootView = rootView;
    this.labelTooltipMessage = labelTooltipMessage;
    this.labelTooltipTitle = labelTooltipTitle;
    this.parentTooltipPopup = parentTooltipPopup;
    this.tooltipCloseButton = tooltipCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipPickupPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: nothing is attached and the root gets no container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipPickupPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added manually below so the call can return the
    // inflated root rather than the parent. parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.tooltip_pickup_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipPickupPopupBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and id tracks the current one; e.g. if only tooltipCloseButton
    // is absent, the first two succeed and the error names tooltipCloseButton.
    missingId: {
      id = R.id.labelTooltipMessage;
      TakeawayTextView labelTooltipMessage = rootView.findViewById(id);
      if (labelTooltipMessage == null) {
        break missingId;
      }

      id = R.id.labelTooltipTitle;
      TakeawayTextView labelTooltipTitle = rootView.findViewById(id);
      if (labelTooltipTitle == null) {
        break missingId;
      }

      // The root doubles as parentTooltipPopup through a cast, so a non-ConstraintLayout root
      // throws ClassCastException instead of the missing-view error.
      ConstraintLayout parentTooltipPopup = (ConstraintLayout) rootView;

      id = R.id.tooltipCloseButton;
      AppCompatImageView tooltipCloseButton = rootView.findViewById(id);
      if (tooltipCloseButton == null) {
        break missingId;
      }

      return new TooltipPickupPopupBinding((ConstraintLayout) rootView, labelTooltipMessage,
          labelTooltipTitle, parentTooltipPopup, tooltipCloseButton);
    }
    // Only reached through a break, with id still naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
