/*
 * Wraps the sidebar_sub_item layout: bind finds a divider View and a text view under the root. It
 * returns them with the LinearLayout root, or throws on the first one that is missing.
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
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarSubItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View sidebarSubItemDivider;

  @NonNull
  public final TakeawayTextView sidebarSubItemText;

  /**
   * Only bind calls this constructor, after both lookups have succeeded.
   */
  private SidebarSubItemBinding(@NonNull LinearLayout rootView, @NonNull View sidebarSubItemDivider,
      @NonNull TakeawayTextView sidebarSubItemText) {
    this.rootView = rootView;
    this.sidebarSubItemDivider = sidebarSubItemDivider;
    this.sidebarSubItemText = sidebarSubItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sidebar_sub_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarSubItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // Order matters only for the error: a layout missing both children reports
      // sidebarSubItemDivider.
      id = R.id.sidebarSubItemDivider;
      View sidebarSubItemDivider = rootView.findViewById(id);
      if (sidebarSubItemDivider == null) {
        break missingId;
      }

      id = R.id.sidebarSubItemText;
      TakeawayTextView sidebarSubItemText = rootView.findViewById(id);
      if (sidebarSubItemText == null) {
        break missingId;
      }

      // This cast needs a LinearLayout root.
      return new SidebarSubItemBinding((LinearLayout) rootView, sidebarSubItemDivider,
          sidebarSubItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so its non-null return contract holds on every
    // path.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
