/*
 * Wraps the row_horizontal_bar_item layout. inflate builds the view tree, and bind finds its
 * single required child by id. The result holds the root and that child, and bind throws if the
 * child is absent.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class RowHorizontalBarItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TakeawayTextView horizontalBarItemText;

  private RowHorizontalBarItemBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView horizontalBarItemText) {
    this.rootView = rootView;
    this.horizontalBarItemText = horizontalBarItemText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowHorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowHorizontalBarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies the layout params. Attaching, when asked, happens on the next lines. A true flag
    // with a null parent throws a NullPointerException from addView.
    View root = inflater.inflate(R.layout.row_horizontal_bar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowHorizontalBarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.horizontalBarItemText;
      TakeawayTextView horizontalBarItemText = rootView.findViewById(id);
      if (horizontalBarItemText == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException.
      return new RowHorizontalBarItemBinding((FrameLayout) rootView, horizontalBarItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
