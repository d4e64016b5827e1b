/*
 * Gives typed access to the tipping info bottom sheet's views: a root LinearLayout, two text
 * views, a plain divider View and a Toolbar. inflate builds the layout and hands it to bind. bind
 * resolves every child, or throws a NullPointerException naming the first absent ID, before any
 * binding object exists.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.orderdetails.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class BottomsheetFragmentTippingInfoBinding implements ViewBinding {
  /**
   * getRoot exposes this root typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView tippingInfoBody;

  @NonNull
  public final View tippingInfoDivider;

  @NonNull
  public final TakeawayTextView tippingInfoFooter;

  @NonNull
  public final Toolbar tippingInfoToolbar;

  private BottomsheetFragmentTippingInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView tippingInfoBody, @NonNull View tippingInfoDivider,
      @NonNull TakeawayTextView tippingInfoFooter, @NonNull Toolbar tippingInfoToolbar) {
    this.rootView = rootView;
    this.tippingInfoBody = tippingInfoBody;
    this.tippingInfoDivider = tippingInfoDivider;
    this.tippingInfoFooter = tippingInfoFooter;
    this.tippingInfoToolbar = tippingInfoToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The parent only shapes the layout params,
    // and the addView call that follows does the attaching.
    View root = inflater.inflate(R.layout.bottomsheet_fragment_tipping_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetFragmentTippingInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The break jumps past the return to the throw below. Because id was set before the failed
    // lookup, the error names the right view.
    missingId: {
      id = R.id.tippingInfoBody;
      TakeawayTextView tippingInfoBody = rootView.findViewById(id);
      if (tippingInfoBody == null) {
        break missingId;
      }

      id = R.id.tippingInfoDivider;
      View tippingInfoDivider = rootView.findViewById(id);
      if (tippingInfoDivider == null) {
        break missingId;
      }

      id = R.id.tippingInfoFooter;
      TakeawayTextView tippingInfoFooter = rootView.findViewById(id);
      if (tippingInfoFooter == null) {
        break missingId;
      }

      id = R.id.tippingInfoToolbar;
      Toolbar tippingInfoToolbar = rootView.findViewById(id);
      if (tippingInfoToolbar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Any other root type
      // throws ClassCastException, even after all four lookups succeed.
      return new BottomsheetFragmentTippingInfoBinding((LinearLayout) rootView, tippingInfoBody,
          tippingInfoDivider, tippingInfoFooter, tippingInfoToolbar);
    }
    // For example, a layout without the divider ID yields a message ending in
    // ":id/tippingInfoDivider".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
