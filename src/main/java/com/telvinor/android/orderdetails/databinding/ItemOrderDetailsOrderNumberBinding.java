/*
 * Inflates the order-number item and binds its description text, number text and full-screen
 * button to typed fields under a LinearLayout root. Both inflate overloads end in bind, which
 * resolves the three views in a fixed order and throws on the first one that is missing.
 */
package com.telvinor.android.orderdetails.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

import com.telvinor.android.orderdetails.R;

public final class ItemOrderDetailsOrderNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView orderNumberDescription;

  @NonNull
  public final TakeawayTextView orderNumberText;

  @NonNull
  public final TakeawayButton orderNumberFullScreenButton;

  private ItemOrderDetailsOrderNumberBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView orderNumberDescription,
      @NonNull TakeawayTextView orderNumberText,
      @NonNull TakeawayButton orderNumberFullScreenButton) {
    this.rootView = rootView;
    this.orderNumberDescription = orderNumberDescription;
    this.orderNumberText = orderNumberText;
    this.orderNumberFullScreenButton = orderNumberFullScreenButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards, so bind receives the
    // item's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_order_details_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsOrderNumberBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run description, then number, then button. Because id is overwritten before each
    // lookup, the exception names the first view not found: a layout lacking only the button
    // reports orderNumberFullScreenButton.
    missingId: {
      id = R.id.orderNumberDescription;
      TakeawayTextView orderNumberDescription = rootView.findViewById(id);
      if (orderNumberDescription == null) {
        break missingId;
      }

      id = R.id.orderNumberText;
      TakeawayTextView orderNumberText = rootView.findViewById(id);
      if (orderNumberText == null) {
        break missingId;
      }

      id = R.id.orderNumberFullScreenButton;
      TakeawayButton orderNumberFullScreenButton = rootView.findViewById(id);
      if (orderNumberFullScreenButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with a
      // ClassCastException even when all three views exist.
      return new ItemOrderDetailsOrderNumberBinding((LinearLayout) rootView, orderNumberDescription, orderNumberText, orderNumberFullScreenButton);
    }
    // getResourceName turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
