/*
 * Binds the order-mode switch layout to typed fields for its handle and two state labels; the
 * layout is inflated straight into a parent the caller supplies. inflate adds the layout's views
 * to the parent and then binds the parent itself, so getRoot returns that parent rather than a
 * view from the layout. bind checks the three ids in order and throws, naming the first one that
 * is absent.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class OrdermodeSwitchBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout handle;

  @NonNull
  public final TakeawayTextView textState1;

  @NonNull
  public final TakeawayTextView textState2;

  private OrdermodeSwitchBinding(@NonNull View rootView, @NonNull FrameLayout handle,
      @NonNull TakeawayTextView textState1, @NonNull TakeawayTextView textState2) {
    this.rootView = rootView;
    this.handle = handle;
    this.textState1 = textState1;
    this.textState2 = textState2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdermodeSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout is inflated into it and it becomes the root, so a
    // null parent is rejected here with an exception naming it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views to parent,
    // which is why parent, not the return value, is bound next.
    inflater.inflate(R.layout.ordermode_switch, parent);
    return bind(parent);
  }

  @NonNull
  public static OrdermodeSwitchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.handle;
      FrameLayout handle = rootView.findViewById(id);
      if (handle == null) {
        break missingId;
      }

      id = R.id.textState1;
      TakeawayTextView textState1 = rootView.findViewById(id);
      if (textState1 == null) {
        break missingId;
      }

      id = R.id.textState2;
      TakeawayTextView textState2 = rootView.findViewById(id);
      if (textState2 == null) {
        break missingId;
      }

      // No cast is made, so any View type works as the root as long as all three ids are found
      // under it.
      return new OrdermodeSwitchBinding(rootView, handle, textState1, textState2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
