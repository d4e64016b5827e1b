/*
 * Wraps the takeaway_expandable_view layout, whose FrameLayout root doubles as the
 * expandableTextViewContainer field. bind casts the root for that field, then looks up the
 * collapsed and expanded text views by id, both required. The first missing id becomes the
 * exception message.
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

public final class TakeawayExpandableViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns both from the one root view, so
   * getRoot() and this field are interchangeable.
   */
  @NonNull
  public final FrameLayout expandableTextViewContainer;

  @NonNull
  public final TakeawayTextView textViewCollapsed;

  @NonNull
  public final TakeawayTextView textViewExpanded;

  private TakeawayExpandableViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout expandableTextViewContainer,
      @NonNull TakeawayTextView textViewCollapsed, @NonNull TakeawayTextView textViewExpanded) {
    this.rootView = rootView;
    this.expandableTextViewContainer = expandableTextViewContainer;
    this.textViewCollapsed = textViewCollapsed;
    this.textViewExpanded = textViewExpanded;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayExpandableViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TakeawayExpandableViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Setting attachToParent to true with a null parent fails in addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.takeaway_expandable_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TakeawayExpandableViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    FrameLayout expandableTextViewContainer = (FrameLayout) rootView;
    // The container needs no lookup, so it can never trigger the break; only the two text views
    // can.
    int id;
    missingId: {
      id = R.id.textViewCollapsed;
      TakeawayTextView textViewCollapsed = rootView.findViewById(id);
      if (textViewCollapsed == null) {
        break missingId;
      }

      id = R.id.textViewExpanded;
      TakeawayTextView textViewExpanded = rootView.findViewById(id);
      if (textViewExpanded == null) {
        break missingId;
      }

      // rootView and expandableTextViewContainer get the same instance here. A root that is not a
      // FrameLayout would already have thrown ClassCastException at the earlier cast.
      return new TakeawayExpandableViewBinding((FrameLayout) rootView, expandableTextViewContainer,
          textViewCollapsed, textViewExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
