/*
 * Wraps the delivery_info_card layout, a LinearLayout root with three required text children typed
 * as TakeawayTextView. The views come either from inflate, which builds the tree and passes it on,
 * or from bind on an existing tree. bind finds each child by ID and builds the binding only when
 * all three exist.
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

public final class DeliveryInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView deliveryAddress;

  @NonNull
  public final TakeawayTextView deliveryInfoTitle;

  @NonNull
  public final TakeawayTextView deliveryNotes;

  private DeliveryInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView deliveryAddress, @NonNull TakeawayTextView deliveryInfoTitle,
      @NonNull TakeawayTextView deliveryNotes) {
    this.rootView = rootView;
    this.deliveryAddress = deliveryAddress;
    this.deliveryInfoTitle = deliveryInfoTitle;
    this.deliveryNotes = deliveryNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeliveryInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the card root rather than parent. parent still
    // supplies layout params, and the root is added to it by hand when attachToParent is true.
    View root = inflater.inflate(R.layout.delivery_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeliveryInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // If deliveryInfoTitle is absent but deliveryAddress is present, the break leaves id at
    // R.id.deliveryInfoTitle and the exception names it; deliveryNotes is then never searched.
    missingId: {
      id = R.id.deliveryAddress;
      TakeawayTextView deliveryAddress = rootView.findViewById(id);
      if (deliveryAddress == null) {
        break missingId;
      }

      id = R.id.deliveryInfoTitle;
      TakeawayTextView deliveryInfoTitle = rootView.findViewById(id);
      if (deliveryInfoTitle == null) {
        break missingId;
      }

      id = R.id.deliveryNotes;
      TakeawayTextView deliveryNotes = rootView.findViewById(id);
      if (deliveryNotes == null) {
        break missingId;
      }

      // A root other than a LinearLayout makes this cast throw ClassCastException.
      return new DeliveryInfoCardBinding((LinearLayout) rootView, deliveryAddress, deliveryInfoTitle,
          deliveryNotes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
