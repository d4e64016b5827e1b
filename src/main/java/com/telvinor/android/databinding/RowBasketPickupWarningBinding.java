/*
 * Binds a pickup warning row: a FrameLayout root with a TakeawayImageView icon and a
 * TakeawayTextView text. The inflate methods create the row and hand it to bind, which checks the
 * icon and then the text, and throws, naming the first missing id, unless both are present.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayImageView;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketPickupWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayImageView pickupWarningIcon;

  @NonNull
  public final TakeawayTextView pickupWarningText;

  /**
   * Private, so instances come only from bind after both lookups succeed.
   */
  private RowBasketPickupWarningBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayImageView pickupWarningIcon,
      @NonNull TakeawayTextView pickupWarningText) {
    this.rootView = rootView;
    this.pickupWarningIcon = pickupWarningIcon;
    this.pickupWarningText = pickupWarningText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since addView is called on it. The parent is
   * always passed to LayoutInflater, so it still supplies layout params when not attaching.
   */
  @NonNull
  public static RowBasketPickupWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_pickup_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketPickupWarningBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The icon id comes from com.telvinor.android.R and the text id from
      // ch.lieferservice.android.R. Each view must carry the id from the class its lookup uses.
      id = R.id.pickupWarningIcon;
      TakeawayImageView pickupWarningIcon = rootView.findViewById(id);
      if (pickupWarningIcon == null) {
        break missingId;
      }

      // Reached only when the icon was found, so if both views are missing the error names
      // pickupWarningIcon.
      id = ch.lieferservice.android.R.id.pickupWarningText;
      TakeawayTextView pickupWarningText = rootView.findViewById(id);
      if (pickupWarningText == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs after both lookups.
      return new RowBasketPickupWarningBinding((FrameLayout) rootView, pickupWarningIcon,
          pickupWarningText);
    }
    // The id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
