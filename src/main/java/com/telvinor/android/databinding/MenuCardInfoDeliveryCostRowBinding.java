/*
 * Binds a single delivery cost row, a LinearLayout root holding a label view and a value view.
 * Both inflate overloads build the row from its layout resource and pass it to bind. bind looks up
 * the two views by ID and throws naming the first one missing. The row suits being inflated once
 * per cost entry into a shared parent, each call giving a separate binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardInfoDeliveryCostRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView deliveryCostsRowLabel;

  @NonNull
  public final TakeawayTextView deliveryCostsRowValue;

  private MenuCardInfoDeliveryCostRowBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView deliveryCostsRowLabel,
      @NonNull TakeawayTextView deliveryCostsRowValue) {
    this.rootView = rootView;
    this.deliveryCostsRowLabel = deliveryCostsRowLabel;
    this.deliveryCostsRowValue = deliveryCostsRowValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoDeliveryCostRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoDeliveryCostRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams; when attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.menu_card_info_delivery_cost_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoDeliveryCostRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The label is checked before the value, so a row that lacks both reports the label's ID.
      id = ch.lieferservice.android.R.id.deliveryCostsRowLabel;
      TakeawayTextView deliveryCostsRowLabel = rootView.findViewById(id);
      if (deliveryCostsRowLabel == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.deliveryCostsRowValue;
      TakeawayTextView deliveryCostsRowValue = rootView.findViewById(id);
      if (deliveryCostsRowValue == null) {
        break missingId;
      }

      // The cast requires the row's root to be a LinearLayout; any other root type throws
      // ClassCastException once both lookups have passed.
      return new MenuCardInfoDeliveryCostRowBinding((LinearLayout) rootView, deliveryCostsRowLabel,
          deliveryCostsRowValue);
    }
    // getResourceName expands the int ID kept by the break into package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
