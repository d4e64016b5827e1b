/*
 * Gives typed access to a row layout whose root is a FrameLayout holding one TakeawayTextView.
 * Both inflate overloads end in bind, which looks the text view up by id. bind either builds the
 * binding or throws an exception naming the missing id. A binding object therefore exists only
 * once its child view has been found.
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

public final class RowBasketSimpleMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketMessageText;

  private RowBasketSimpleMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketMessageText) {
    this.rootView = rootView;
    this.basketMessageText = basketMessageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketSimpleMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketSimpleMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout root gets layout params that suit that parent, but it is
    // not attached here. Attaching happens only in the next step, and only when asked.
    View root = inflater.inflate(R.layout.row_basket_simple_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketSimpleMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = ch.lieferservice.android.R.id.basketMessageText;
      TakeawayTextView basketMessageText = rootView.findViewById(id);
      if (basketMessageText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root type throws
      // ClassCastException here instead of building the binding.
      return new RowBasketSimpleMessageBinding((FrameLayout) rootView, basketMessageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
