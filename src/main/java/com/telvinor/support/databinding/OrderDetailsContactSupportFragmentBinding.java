/*
 * Binds the order_details_contact_support_fragment layout, a FrameLayout root containing a
 * supportButton, to typed fields. Callers get a binding from inflate or from bind on an existing
 * view. Either way, bind looks up the button and throws a NullPointerException naming its resource
 * if it is absent, so supportButton is never null on a built instance.
 */
package com.telvinor.support.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.support.R;

public final class OrderDetailsContactSupportFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayButton supportButton;

  private OrderDetailsContactSupportFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayButton supportButton) {
    this.rootView = rootView;
    this.supportButton = supportButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container to build the root's layout params
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater, so bind receives the layout root. attachToParent true requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.order_details_contact_support_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsContactSupportFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.supportButton;
      TakeawayButton supportButton = rootView.findViewById(id);
      if (supportButton == null) {
        break missingId;
      }

      return new OrderDetailsContactSupportFragmentBinding((FrameLayout) rootView, supportButton);
    }
    // Reached only when the button lookup returned null; its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
