/*
 * Wraps the sorting_spinner_item layout, whose root is itself a TakeawayTextView with no child
 * views referenced, so binding is only a null check and a cast.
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

public final class SortingSpinnerItemBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SortingSpinnerItemBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingSpinnerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sorting_spinner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingSpinnerItemBinding bind(@NonNull View rootView) {
    // The annotation does not enforce anything at runtime. Without this check a null root would
    // pass the cast, which succeeds for null, and a binding with a null root would be built.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TakeawayTextView rootView2 = (TakeawayTextView) rootView;
    return new SortingSpinnerItemBinding(rootView2);
  }
}
