/*
 * Connects dine_in_info_card to typed fields. inflate() builds the layout detached, attaches it to
 * parent on request, and passes the root to bind(). bind() looks up the title, location and notes
 * views in that order, and returns the binding only when all three exist.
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

/**
 * Binds dine_in_info_card: a LinearLayout root with three required TakeawayTextView children.
 */
public final class DineInInfoCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayTextView dineInInfoTitle;

  @NonNull
  public final TakeawayTextView dineInLocation;

  @NonNull
  public final TakeawayTextView dineInNotes;

  private DineInInfoCardBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayTextView dineInInfoTitle, @NonNull TakeawayTextView dineInLocation,
      @NonNull TakeawayTextView dineInNotes) {
    this.rootView = rootView;
    this.dineInInfoTitle = dineInInfoTitle;
    this.dineInLocation = dineInLocation;
    this.dineInNotes = dineInNotes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DineInInfoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DineInInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.dine_in_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DineInInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before checking. When a view is missing, the break leaves id
    // naming the first missing view, and the later views are not looked up.
    missingId: {
      id = R.id.dineInInfoTitle;
      TakeawayTextView dineInInfoTitle = rootView.findViewById(id);
      if (dineInInfoTitle == null) {
        break missingId;
      }

      // If the title was found but this view is absent, the error names dineInLocation.
      id = R.id.dineInLocation;
      TakeawayTextView dineInLocation = rootView.findViewById(id);
      if (dineInLocation == null) {
        break missingId;
      }

      id = R.id.dineInNotes;
      TakeawayTextView dineInNotes = rootView.findViewById(id);
      if (dineInNotes == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException even
      // when all three children exist.
      return new DineInInfoCardBinding((LinearLayout) rootView, dineInInfoTitle, dineInLocation,
          dineInNotes);
    }
    // Turns the id recorded before the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
