/*
 * Binds a layout whose root element is itself a TakeawayTextView, so the binding has no child
 * fields. Both inflate overloads inflate the layout, attach it to the parent only when asked, and
 * pass the result to bind. bind null-checks the root and wraps it.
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

public final class SidebarAccessoryViewBinding implements ViewBinding {
  @NonNull
  private final TakeawayTextView rootView;

  private SidebarAccessoryViewBinding(@NonNull TakeawayTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TakeawayTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarAccessoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarAccessoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sidebar_accessory_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarAccessoryViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is the text view, so this cast throws ClassCastException if the root is any
    // other View type.
    return new SidebarAccessoryViewBinding((TakeawayTextView) rootView);
  }
}
