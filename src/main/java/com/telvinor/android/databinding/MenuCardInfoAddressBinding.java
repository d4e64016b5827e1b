/*
 * Binds the address block of the menu card info layout, whose ConstraintLayout root doubles as the
 * mapAddress field. Four text views are found by ID beneath the root. The root itself is taken as
 * mapAddress without any lookup. bind either returns the filled binding or throws naming the first
 * ID it could not find.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class MenuCardInfoAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayTextView address;

  @NonNull
  public final TakeawayTextView addressText;

  /**
   * This field holds the same object as rootView, so getRoot() and mapAddress can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout mapAddress;

  @NonNull
  public final TakeawayTextView opensAt;

  @NonNull
  public final TakeawayTextView postcodeText;

  private MenuCardInfoAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayTextView address, @NonNull TakeawayTextView addressText,
      @NonNull ConstraintLayout mapAddress, @NonNull TakeawayTextView opensAt,
      @NonNull TakeawayTextView postcodeText) {
    this.rootView = rootView;
    this.address = address;
    this.addressText = addressText;
    this.mapAddress = mapAddress;
    this.opensAt = opensAt;
    this.postcodeText = postcodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCardInfoAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for LayoutParams; when attachToParent is true, parent must be non-null,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.menu_card_info_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCardInfoAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.address;
      TakeawayTextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      // The IDs here come from three different R classes, but all are plain ints searched in the
      // same tree, so the order of checks alone decides which missing ID is reported.
      id = com.telvinor.support.R.id.addressText;
      TakeawayTextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      // mapAddress needs no lookup or null check because it is the root itself; a root that is not
      // a ConstraintLayout throws ClassCastException here, before opensAt and postcodeText are
      // tried.
      ConstraintLayout mapAddress = (ConstraintLayout) rootView;

      id = ch.lieferservice.android.R.id.opensAt;
      TakeawayTextView opensAt = rootView.findViewById(id);
      if (opensAt == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.postcodeText;
      TakeawayTextView postcodeText = rootView.findViewById(id);
      if (postcodeText == null) {
        break missingId;
      }

      return new MenuCardInfoAddressBinding((ConstraintLayout) rootView, address, addressText,
          mapAddress, opensAt, postcodeText);
    }
    // The ID left in id by the break names the missing view in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
