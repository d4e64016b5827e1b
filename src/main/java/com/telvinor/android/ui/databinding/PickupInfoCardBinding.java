/*
 * Binds the pickup info card layout, a LinearLayout root holding text views for address, title and
 * open-map text, to typed fields. The inflate overloads create the view tree and pass its root to
 * bind; bind can also wrap a tree that was inflated elsewhere. Lookups run in field order, and the
 * first missing id stops binding with a NullPointerException, so a returned binding never holds a
 * null field.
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

public final class PickupInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView pickupAddress;

  @NonNull
  public final TakeawayTextView pickupInfoTitle;

  @NonNull
  public final TakeawayTextView pickupOpenMapText;

  private PickupInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView pickupAddress, @NonNull TakeawayTextView pickupInfoTitle,
      @NonNull TakeawayTextView pickupOpenMapText) {
    this.rootView = rootView;
    this.pickupAddress = pickupAddress;
    this.pickupInfoTitle = pickupInfoTitle;
    this.pickupOpenMapText = pickupOpenMapText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_info_card, parent, false);
    // Attaching after inflation keeps the bound root as the card itself, not the parent, which the
    // inflater would return if asked to attach. A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInfoCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pickupAddress;
      TakeawayTextView pickupAddress = rootView.findViewById(id);
      if (pickupAddress == null) {
        break missingId;
      }

      id = R.id.pickupInfoTitle;
      TakeawayTextView pickupInfoTitle = rootView.findViewById(id);
      if (pickupInfoTitle == null) {
        break missingId;
      }

      id = R.id.pickupOpenMapText;
      TakeawayTextView pickupOpenMapText = rootView.findViewById(id);
      if (pickupOpenMapText == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the lookups, so a root of another type fails with a
      // ClassCastException only once all three ids are found.
      return new PickupInfoCardBinding((LinearLayout) rootView, pickupAddress, pickupInfoTitle,
          pickupOpenMapText);
    }
    // id still holds the lookup that failed; for example, it is pickupOpenMapText if the first two
    // views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
