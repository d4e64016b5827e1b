/*
 * Wraps the row_section_header layout: inflate builds it, and bind finds the sectionHeaderShadow
 * and sectionHeaderTitle children. bind returns them with the LinearLayout root, or throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowSectionHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View sectionHeaderShadow;

  @NonNull
  public final TakeawayTextView sectionHeaderTitle;

  private RowSectionHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull View sectionHeaderShadow, @NonNull TakeawayTextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderShadow = sectionHeaderShadow;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params. Attaching is handled
    // separately below, so inflate still returns this row's root rather than the parent.
    View root = inflater.inflate(R.layout.row_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      // The shadow is checked first, so if both children are absent the message names
      // sectionHeaderShadow.
      id = R.id.sectionHeaderShadow;
      View sectionHeaderShadow = rootView.findViewById(id);
      if (sectionHeaderShadow == null) {
        break missingId;
      }

      id = R.id.sectionHeaderTitle;
      TakeawayTextView sectionHeaderTitle = rootView.findViewById(id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new RowSectionHeaderBinding((LinearLayout) rootView, sectionHeaderShadow,
          sectionHeaderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
