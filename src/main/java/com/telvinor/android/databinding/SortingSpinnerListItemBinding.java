/*
 * Binds sorting_spinner_list_item, a layout made of a single TakeawayTextView root, and gives
 * callers that text view through getRoot.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SortingSpinnerListItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SortingSpinnerListItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingSpinnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take the root's layout params from the parent
    // without attaching it. addView then attaches it explicitly, so a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.sorting_spinner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingSpinnerListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TakeawayTextView fails here with ClassCastException.
    TakeawayTextView rootView2 = (TakeawayTextView) rootView;
    return new SortingSpinnerListItemBinding(rootView2);
  }
}
