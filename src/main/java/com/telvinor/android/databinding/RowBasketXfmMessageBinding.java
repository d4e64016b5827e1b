/*
 * Gives typed access to a FrameLayout row holding a TakeawayTextView and an AppCompatImageView.
 * The inflate overloads inflate the layout, optionally attach it to the parent, and pass the root
 * to bind. bind looks up both children in a fixed order and builds the binding only when both are
 * present. Otherwise it throws an exception naming the first id that failed.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowBasketXfmMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView basketItemXfmMessage;

  @NonNull
  public final AppCompatImageView xfmIcon;

  private RowBasketXfmMessageBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView basketItemXfmMessage, @NonNull AppCompatImageView xfmIcon) {
    this.rootView = rootView;
    this.basketItemXfmMessage = basketItemXfmMessage;
    this.xfmIcon = xfmIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowBasketXfmMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_basket_xfm_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowBasketXfmMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so after a break id holds the id of the
    // view that failed. For example, if basketItemXfmMessage is found but xfmIcon is not, id still
    // holds R.id.xfmIcon when control reaches the message code.
    missingId: {
      id = ch.lieferservice.android.R.id.basketItemXfmMessage;
      TakeawayTextView basketItemXfmMessage = rootView.findViewById(id);
      if (basketItemXfmMessage == null) {
        break missingId;
      }

      id = R.id.xfmIcon;
      AppCompatImageView xfmIcon = rootView.findViewById(id);
      if (xfmIcon == null) {
        break missingId;
      }

      return new RowBasketXfmMessageBinding((FrameLayout) rootView, basketItemXfmMessage, xfmIcon);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // text shows a readable resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
