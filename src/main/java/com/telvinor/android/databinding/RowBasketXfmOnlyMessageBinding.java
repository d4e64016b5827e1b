/*
 * Gives typed access to a FrameLayout row whose only required child is a TakeawayTextView.
 * Inflation always ends in bind. bind finds the child by id and returns the binding, or throws
 * with the resource name of the missing id. Callers receive either a binding with its child view
 * set or an exception, never a partly filled binding.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketXfmOnlyMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmOnlyMessage;

  private RowBasketXfmOnlyMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketItemXfmOnlyMessage) {
    this.rootView = rootView;
    this.basketItemXfmOnlyMessage = basketItemXfmOnlyMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false still lets the inflater build layout params for the
    // root from that parent. The addView below then attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.row_basket_xfm_only_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmOnlyMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ch.lieferservice.android.R.id.basketItemXfmOnlyMessage;
      TakeawayTextView basketItemXfmOnlyMessage = rootView.findViewById(id);
      if (basketItemXfmOnlyMessage == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed. A layout with a different root
      // element throws ClassCastException at this point.
      return new RowBasketXfmOnlyMessageBinding((FrameLayout) rootView, basketItemXfmOnlyMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
