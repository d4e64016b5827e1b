/*
 * Binds a two-line address row to typed fields for its check and leading icons, divider, and first
 * and second text lines. Rows come either from an inflate call, which loads the layout and hands
 * its root to bind, or from bind on a root inflated elsewhere; bind returns a binding only when
 * all five views are found and otherwise throws a NullPointerException carrying the missing view's
 * resource name.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressTwoLinesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView nominatimCheck2;

  @NonNull
  public final View nominatimDivider2;

  @NonNull
  public final TakeawayTextView nominatimFirstLine;

  @NonNull
  public final AppCompatImageView nominatimIcon2;

  @NonNull
  public final TakeawayTextView nominatimSecondLine;

  private RowAddressTwoLinesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView nominatimCheck2, @NonNull View nominatimDivider2,
      @NonNull TakeawayTextView nominatimFirstLine, @NonNull AppCompatImageView nominatimIcon2,
      @NonNull TakeawayTextView nominatimSecondLine) {
    this.rootView = rootView;
    this.nominatimCheck2 = nominatimCheck2;
    this.nominatimDivider2 = nominatimDivider2;
    this.nominatimFirstLine = nominatimFirstLine;
    this.nominatimIcon2 = nominatimIcon2;
    this.nominatimSecondLine = nominatimSecondLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent-derived layout params are generated and the row stays
    // detached until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_address_two_lines, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressTwoLinesBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.nominatimCheck2;
      AppCompatImageView nominatimCheck2 = rootView.findViewById(id);
      if (nominatimCheck2 == null) {
        break missingId;
      }

      id = R.id.nominatimDivider2;
      View nominatimDivider2 = rootView.findViewById(id);
      if (nominatimDivider2 == null) {
        break missingId;
      }

      id = R.id.nominatimFirstLine;
      TakeawayTextView nominatimFirstLine = rootView.findViewById(id);
      if (nominatimFirstLine == null) {
        break missingId;
      }

      id = R.id.nominatimIcon2;
      AppCompatImageView nominatimIcon2 = rootView.findViewById(id);
      if (nominatimIcon2 == null) {
        break missingId;
      }

      id = R.id.nominatimSecondLine;
      TakeawayTextView nominatimSecondLine = rootView.findViewById(id);
      if (nominatimSecondLine == null) {
        break missingId;
      }

      // Every field is non-null here, since each lookup above either produced a view or broke out
      // of the block; the cast still requires the layout's root to be a ConstraintLayout.
      return new RowAddressTwoLinesBinding((ConstraintLayout) rootView, nominatimCheck2,
          nominatimDivider2, nominatimFirstLine, nominatimIcon2, nominatimSecondLine);
    }
    // getResourceName turns the numeric ID back into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
