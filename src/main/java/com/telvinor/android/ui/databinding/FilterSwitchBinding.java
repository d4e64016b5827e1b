/*
 * Wraps a LinearLayout row that holds a SwitchMaterial and its TakeawayTextView label, giving
 * typed references to both after one tree search. Every inflate call ends in bind, and bind can
 * also take an existing root directly. bind throws rather than return an object with a child
 * missing.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FilterSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchMaterial filterToggle;

  @NonNull
  public final TakeawayTextView filterToggleLabel;

  private FilterSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchMaterial filterToggle, @NonNull TakeawayTextView filterToggleLabel) {
    this.rootView = rootView;
    this.filterToggle = filterToggle;
    this.filterToggleLabel = filterToggleLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. The add happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.filter_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterSwitchBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the block
    // and its resource name is reported.
    int id;
    missingId: {
      id = R.id.filterToggle;
      SwitchMaterial filterToggle = rootView.findViewById(id);
      if (filterToggle == null) {
        break missingId;
      }

      id = R.id.filterToggleLabel;
      TakeawayTextView filterToggleLabel = rootView.findViewById(id);
      if (filterToggleLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout, so bind accepts
      // only roots of that type.
      return new FilterSwitchBinding((LinearLayout) rootView, filterToggle, filterToggleLabel);
    }
    // id still holds the last id tried. If filterToggle is found but the label is not, id is
    // R.id.filterToggleLabel and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
