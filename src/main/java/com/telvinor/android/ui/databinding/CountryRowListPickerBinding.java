/*
 * Wraps the country_row_list_picker layout: a FrameLayout root holding five ID-bearing children,
 * namely a LinearLayout, a radio button, a title text and two image views. inflate builds the tree
 * and passes it to bind. bind resolves each child by ID in a fixed order and throws on the first
 * one missing, and it also accepts a tree inflated elsewhere.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class CountryRowListPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A separate child found by its own ID, distinct from the FrameLayout root that getRoot returns.
   */
  @NonNull
  public final LinearLayout pickerItem;

  @NonNull
  public final ImageView pickerItemIcon;

  @NonNull
  public final RadioButton pickerItemRadio;

  @NonNull
  public final TextView pickerItemTitle;

  @NonNull
  public final ImageView pickerRedirectUrlIcon;

  private CountryRowListPickerBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout pickerItem, @NonNull ImageView pickerItemIcon,
      @NonNull RadioButton pickerItemRadio, @NonNull TextView pickerItemTitle,
      @NonNull ImageView pickerRedirectUrlIcon) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
    this.pickerItemIcon = pickerItemIcon;
    this.pickerItemRadio = pickerItemRadio;
    this.pickerItemTitle = pickerItemTitle;
    this.pickerRedirectUrlIcon = pickerRedirectUrlIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountryRowListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountryRowListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot false keeps the returned view as
    // the inflated root, and attaching happens below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.country_row_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountryRowListPickerBinding bind(@NonNull View rootView) {
    int id;
    // Layout IDs here are snake_case, such as picker_item_radio, while the fields are camelCase.
    // Renaming an ID in the layout changes its R.id name, and the reference here must follow or
    // this stops compiling.
    missingId: {
      id = R.id.picker_item;
      LinearLayout pickerItem = rootView.findViewById(id);
      if (pickerItem == null) {
        break missingId;
      }

      id = R.id.picker_item_icon;
      ImageView pickerItemIcon = rootView.findViewById(id);
      if (pickerItemIcon == null) {
        break missingId;
      }

      id = R.id.picker_item_radio;
      RadioButton pickerItemRadio = rootView.findViewById(id);
      if (pickerItemRadio == null) {
        break missingId;
      }

      id = R.id.picker_item_title;
      TextView pickerItemTitle = rootView.findViewById(id);
      if (pickerItemTitle == null) {
        break missingId;
      }

      id = R.id.picker_redirect_url_icon;
      ImageView pickerRedirectUrlIcon = rootView.findViewById(id);
      if (pickerRedirectUrlIcon == null) {
        break missingId;
      }

      // Needs all five lookups to succeed and a FrameLayout root; any other root type makes the
      // cast throw ClassCastException.
      return new CountryRowListPickerBinding((FrameLayout) rootView, pickerItem, pickerItemIcon,
          pickerItemRadio, pickerItemTitle, pickerRedirectUrlIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
