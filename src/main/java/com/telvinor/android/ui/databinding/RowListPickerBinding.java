/*
 * Wraps the row_list_picker layout: inflate builds the views and hands the root to bind. bind
 * looks up four required children by id in a fixed order and stores them with the root in final
 * fields. A missing child stops the lookup at the first miss and becomes an exception naming that
 * child's resource, so later ids are not checked.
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

public final class RowListPickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout pickerItem;

  @NonNull
  public final ImageView pickerItemIcon;

  @NonNull
  public final RadioButton pickerItemRadio;

  @NonNull
  public final TextView pickerItemTitle;

  private RowListPickerBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout pickerItem,
      @NonNull ImageView pickerItemIcon, @NonNull RadioButton pickerItemRadio,
      @NonNull TextView pickerItemTitle) {
    this.rootView = rootView;
    this.pickerItem = pickerItem;
    this.pickerItemIcon = pickerItemIcon;
    this.pickerItemRadio = pickerItemRadio;
    this.pickerItemTitle = pickerItemTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowListPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent.
   */
  @NonNull
  public static RowListPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_list_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowListPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // For example, if pickerItemIcon is absent, the block exits with id set to its resource, and
    // pickerItemRadio and pickerItemTitle are never searched.
    missingId: {
      id = R.id.pickerItem;
      LinearLayout pickerItem = rootView.findViewById(id);
      if (pickerItem == null) {
        break missingId;
      }

      id = R.id.pickerItemIcon;
      ImageView pickerItemIcon = rootView.findViewById(id);
      if (pickerItemIcon == null) {
        break missingId;
      }

      id = R.id.pickerItemRadio;
      RadioButton pickerItemRadio = rootView.findViewById(id);
      if (pickerItemRadio == null) {
        break missingId;
      }

      id = R.id.pickerItemTitle;
      TextView pickerItemTitle = rootView.findViewById(id);
      if (pickerItemTitle == null) {
        break missingId;
      }

      return new RowListPickerBinding((FrameLayout) rootView, pickerItem, pickerItemIcon,
          pickerItemRadio, pickerItemTitle);
    }
    // getResourceName turns the int id into its full resource name for the message, which is
    // easier to read than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
