/*
 * Binds a filter row with a radio button, a label and a counter text under a LinearLayout root.
 * inflate produces the row and passes it to bind. bind looks each child up by id in order and
 * constructs the binding, or throws an error naming the first id that returned null.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class FilterRadioBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies it by casting the view it searched.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton filterRadio;

  @NonNull
  public final TakeawayTextView filterRadioCounter;

  @NonNull
  public final TakeawayTextView filterRadioLabel;

  private FilterRadioBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton filterRadio, @NonNull TakeawayTextView filterRadioCounter,
      @NonNull TakeawayTextView filterRadioLabel) {
    this.rootView = rootView;
    this.filterRadio = filterRadio;
    this.filterRadioCounter = filterRadioCounter;
    this.filterRadioLabel = filterRadioLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FilterRadioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so parent only supplies layout parameters until the optional
    // addView.
    View root = inflater.inflate(R.layout.filter_radio, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload never takes this
    // branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterRadioBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out on the first null lookup skips the return; the throw then names the id stored
    // just before that lookup.
    missingId: {
      id = R.id.filterRadio;
      AppCompatRadioButton filterRadio = rootView.findViewById(id);
      if (filterRadio == null) {
        break missingId;
      }

      id = R.id.filterRadioCounter;
      TakeawayTextView filterRadioCounter = rootView.findViewById(id);
      if (filterRadioCounter == null) {
        break missingId;
      }

      id = R.id.filterRadioLabel;
      TakeawayTextView filterRadioLabel = rootView.findViewById(id);
      if (filterRadioLabel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout raises ClassCastException here instead of the missing-id
      // error.
      return new FilterRadioBinding((LinearLayout) rootView, filterRadio, filterRadioCounter,
          filterRadioLabel);
    }
    // Resolves the missing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
