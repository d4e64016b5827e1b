/*
 * Wraps one cuisine_popup_list_item row, a FrameLayout around a single text view for the cuisine
 * name. The inflate overloads load the layout and delegate to bind, which requires
 * popupCuisineName to exist before building the instance.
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

public final class CuisinePopupListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView popupCuisineName;

  private CuisinePopupListItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView popupCuisineName) {
    this.rootView = rootView;
    this.popupCuisineName = popupCuisineName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CuisinePopupListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CuisinePopupListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the FrameLayout root is returned; attaching needs a non-null parent
    // or addView throws.
    View root = inflater.inflate(R.layout.cuisine_popup_list_item, parent, false);
    if(attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CuisinePopupListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing popupCuisineName breaks out with id still set, and the code after the block
      // reports it by name.
      id = R.id.popupCuisineName;
      TakeawayTextView popupCuisineName = rootView.findViewById(id);
      if (popupCuisineName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, otherwise ClassCastException.
      return new CuisinePopupListItemBinding((FrameLayout) rootView, popupCuisineName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: " + missingId);
  }
}
