/*
 * Binds a one-line address row to typed fields for its barrier, check and leading icons, divider,
 * loader image and message text. Both inflate methods end in bind, which looks up all six views
 * under the given root in a fixed order and throws a NullPointerException naming the first one
 * that is absent, so a returned binding has every field set.
 */
package com.telvinor.locationui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.widget.TakeawayTextView;
import com.telvinor.locationui.R;

public final class RowAddressOneLineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatImageView nominatimCheck1;

  @NonNull
  public final View nominatimDivider1;

  @NonNull
  public final AppCompatImageView nominatimIcon1;

  @NonNull
  public final ImageView nominatimLoader;

  @NonNull
  public final TakeawayTextView nominatimMessage;

  private RowAddressOneLineBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView nominatimCheck1, @NonNull View nominatimDivider1,
      @NonNull AppCompatImageView nominatimIcon1, @NonNull ImageView nominatimLoader,
      @NonNull TakeawayTextView nominatimMessage) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.nominatimCheck1 = nominatimCheck1;
    this.nominatimDivider1 = nominatimDivider1;
    this.nominatimIcon1 = nominatimIcon1;
    this.nominatimLoader = nominatimLoader;
    this.nominatimMessage = nominatimMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowAddressOneLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAddressOneLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent lets it build layout params for that parent, while false
    // keeps the return value the row's root rather than the parent.
    View root = inflater.inflate(R.layout.row_address_one_line, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAddressOneLineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The lookup order decides which ID is reported: if both the barrier and the loader are
    // missing, only R.id.barrier is named, because the first break skips every later lookup.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.nominatimCheck1;
      AppCompatImageView nominatimCheck1 = rootView.findViewById(id);
      if (nominatimCheck1 == null) {
        break missingId;
      }

      id = R.id.nominatimDivider1;
      // Typed as plain View, so any view class carrying this ID satisfies the lookup.
      View nominatimDivider1 = rootView.findViewById(id);
      if (nominatimDivider1 == null) {
        break missingId;
      }

      id = R.id.nominatimIcon1;
      AppCompatImageView nominatimIcon1 = rootView.findViewById(id);
      if (nominatimIcon1 == null) {
        break missingId;
      }

      id = R.id.nominatimLoader;
      ImageView nominatimLoader = rootView.findViewById(id);
      if (nominatimLoader == null) {
        break missingId;
      }

      id = R.id.nominatimMessage;
      TakeawayTextView nominatimMessage = rootView.findViewById(id);
      if (nominatimMessage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new RowAddressOneLineBinding((ConstraintLayout) rootView, barrier, nominatimCheck1,
          nominatimDivider1, nominatimIcon1, nominatimLoader, nominatimMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
