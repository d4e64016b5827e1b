/*
 * Binds a row layout holding an icon and a message view to typed fields. Both inflate methods end
 * in bind, which can also take a root inflated elsewhere; bind throws a NullPointerException
 * naming the first view ID it cannot find.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressGeocodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nominatimIconGeocode;

  @NonNull
  public final TakeawayTextView nominatimMessageGeocode;

  private RowAddressGeocodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nominatimIconGeocode,
      @NonNull TakeawayTextView nominatimMessageGeocode) {
    this.rootView = rootView;
    this.nominatimIconGeocode = nominatimIconGeocode;
    this.nominatimMessageGeocode = nominatimMessageGeocode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressGeocodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressGeocodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false makes the call
    // return the row's own root instead of the parent; attaching, if asked for, happens next.
    View root = inflater.inflate(R.layout.row_address_geocode, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressGeocodeBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nominatimIconGeocode;
      AppCompatImageView nominatimIconGeocode = rootView.findViewById(id);
      if (nominatimIconGeocode == null) {
        break missingId;
      }

      id = R.id.nominatimMessageGeocode;
      TakeawayTextView nominatimMessageGeocode = rootView.findViewById(id);
      if (nominatimMessageGeocode == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowAddressGeocodeBinding((ConstraintLayout) rootView, nominatimIconGeocode,
          nominatimMessageGeocode);
    }
    // Reached only through a break, so id still holds the ID whose lookup came back null, e.g.
    // R.id.nominatimMessageGeocode when the icon was found but the message was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
