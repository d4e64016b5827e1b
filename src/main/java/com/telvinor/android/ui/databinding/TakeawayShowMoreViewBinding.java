/*
 * Wraps the takeaway_show_more_view layout: a LinearLayout root with two ConstraintLayouts, two
 * icons and two text views, named for show more and show less. bind resolves these six children by
 * id in a fixed order. It reuses the root itself as showMoreTextViewContainer rather than looking
 * it up. A binding is built only once every lookup has returned a view; otherwise a
 * NullPointerException reports the first missing id by resource name.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class TakeawayShowMoreViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconShowLess;

  @NonNull
  public final AppCompatImageView iconShowMore;

  @NonNull
  public final ConstraintLayout parentShowLess;

  @NonNull
  public final ConstraintLayout parentShowMore;

  /**
   * Always the same instance as rootView, because bind casts the root for it instead of searching
   * by id.
   */
  @NonNull
  public final LinearLayout showMoreTextViewContainer;

  @NonNull
  public final TakeawayTextView textViewShowLess;

  @NonNull
  public final TakeawayTextView textViewShowMore;

  private TakeawayShowMoreViewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconShowLess, @NonNull AppCompatImageView iconShowMore,
      @NonNull ConstraintLayout parentShowLess, @NonNull ConstraintLayout parentShowMore,
      @NonNull LinearLayout showMoreTextViewContainer, @NonNull TakeawayTextView textViewShowLess,
      @NonNull TakeawayTextView textViewShowMore) {
    this.rootView = rootView;
    this.iconShowLess = iconShowLess;
    this.iconShowMore = iconShowMore;
    this.parentShowLess = parentShowLess;
    this.parentShowMore = parentShowMore;
    this.showMoreTextViewContainer = showMoreTextViewContainer;
    this.textViewShowLess = textViewShowLess;
    this.textViewShowMore = textViewShowMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayShowMoreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayShowMoreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the parent gives layout params, and addView runs only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.takeaway_show_more_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayShowMoreViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Lookup order is iconShowLess, iconShowMore, parentShowLess, parentShowMore,
    // textViewShowLess, textViewShowMore. For example, with both parents absent, the message names
    // parentShowLess.
    missingId: {
      id = R.id.iconShowLess;
      AppCompatImageView iconShowLess = rootView.findViewById(id);
      if (iconShowLess == null) {
        break missingId;
      }

      id = R.id.iconShowMore;
      AppCompatImageView iconShowMore = rootView.findViewById(id);
      if (iconShowMore == null) {
        break missingId;
      }

      id = R.id.parentShowLess;
      ConstraintLayout parentShowLess = rootView.findViewById(id);
      if (parentShowLess == null) {
        break missingId;
      }

      id = R.id.parentShowMore;
      ConstraintLayout parentShowMore = rootView.findViewById(id);
      if (parentShowMore == null) {
        break missingId;
      }

      // This step cannot break out: it sits between the lookups but only casts the root. id still
      // holds the parentShowMore value until the next assignment.
      LinearLayout showMoreTextViewContainer = (LinearLayout) rootView;

      id = R.id.textViewShowLess;
      TakeawayTextView textViewShowLess = rootView.findViewById(id);
      if (textViewShowLess == null) {
        break missingId;
      }

      id = R.id.textViewShowMore;
      TakeawayTextView textViewShowMore = rootView.findViewById(id);
      if (textViewShowMore == null) {
        break missingId;
      }

      // The LinearLayout root is cast twice, here and for the container field, and both casts
      // refer to the same object.
      return new TakeawayShowMoreViewBinding((LinearLayout) rootView, iconShowLess, iconShowMore,
          parentShowLess, parentShowMore, showMoreTextViewContainer, textViewShowLess,
          textViewShowMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
