/*
 * Binds a filter row made of a checkbox, a label and a counter text inside a LinearLayout root.
 * inflate creates the row and hands it to bind. bind finds the three children by id, returning the
 * binding when all are present and otherwise throwing an error that names the first absent id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FilterCheckboxBinding implements ViewBinding {
  /**
   * Exposed through getRoot with its LinearLayout type, which bind establishes by casting.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox filterCheckbox;

  @NonNull
  public final TakeawayTextView filterCheckboxCounter;

  @NonNull
  public final TakeawayTextView filterCheckboxLabel;

  private FilterCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox filterCheckbox, @NonNull TakeawayTextView filterCheckboxCounter,
      @NonNull TakeawayTextView filterCheckboxLabel) {
    this.rootView = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterCheckboxCounter = filterCheckboxCounter;
    this.filterCheckboxLabel = filterCheckboxLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row detached while still taking layout parameters from parent.
    View root = inflater.inflate(R.layout.filter_checkbox, parent, false);
    // Only reached with attachToParent true, which requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterCheckboxBinding bind(@NonNull View rootView) {
    int id;
    // A null result from any lookup breaks to the throw below, and id still names that view.
    missingId: {
      id = R.id.filterCheckbox;
      AppCompatCheckBox filterCheckbox = rootView.findViewById(id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filterCheckboxCounter;
      TakeawayTextView filterCheckboxCounter = rootView.findViewById(id);
      if (filterCheckboxCounter == null) {
        break missingId;
      }

      id = R.id.filterCheckboxLabel;
      TakeawayTextView filterCheckboxLabel = rootView.findViewById(id);
      if (filterCheckboxLabel == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails with ClassCastException after
      // all three lookups succeed.
      return new FilterCheckboxBinding((LinearLayout) rootView, filterCheckbox,
          filterCheckboxCounter, filterCheckboxLabel);
    }
    // Reports the failing id by resource name rather than by raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
