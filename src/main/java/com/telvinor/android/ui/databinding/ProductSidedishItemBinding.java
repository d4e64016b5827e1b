/*
 * Binds the side-dish choice item layout, whose root is a LinearLayout, to typed fields. inflate
 * produces the root, and bind resolves the title, the two choice containers and the show-more
 * control by id, throwing with the resource name of the first missing view. sidedishItem is the
 * root itself, so the constructor receives the same object twice.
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
import com.telvinor.android.ui.widget.ShowMoreShowLess;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class ProductSidedishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShowMoreShowLess showMoreShowLessView;

  @NonNull
  public final LinearLayout sidedishChoiceContainer;

  @NonNull
  public final LinearLayout sidedishChoiceMoreContainer;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout sidedishItem;

  @NonNull
  public final TakeawayTextView sidedishTitle;

  private ProductSidedishItemBinding(@NonNull LinearLayout rootView,
      @NonNull ShowMoreShowLess showMoreShowLessView,
      @NonNull LinearLayout sidedishChoiceContainer,
      @NonNull LinearLayout sidedishChoiceMoreContainer, @NonNull LinearLayout sidedishItem,
      @NonNull TakeawayTextView sidedishTitle) {
    this.rootView = rootView;
    this.showMoreShowLessView = showMoreShowLessView;
    this.sidedishChoiceContainer = sidedishChoiceContainer;
    this.sidedishChoiceMoreContainer = sidedishChoiceMoreContainer;
    this.sidedishItem = sidedishItem;
    this.sidedishTitle = sidedishTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductSidedishItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductSidedishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation makes inflate return the item root, so bind receives the item
    // itself and its LinearLayout cast holds even when a parent is passed.
    View root = inflater.inflate(R.layout.product_sidedish_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductSidedishItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If both choice containers are missing, the message names sidedishChoiceContainer because it
    // is checked first.
    missingId: {
      id = R.id.showMoreShowLessView;
      ShowMoreShowLess showMoreShowLessView = rootView.findViewById(id);
      if (showMoreShowLessView == null) {
        break missingId;
      }

      id = R.id.sidedishChoiceContainer;
      LinearLayout sidedishChoiceContainer = rootView.findViewById(id);
      if (sidedishChoiceContainer == null) {
        break missingId;
      }

      id = R.id.sidedishChoiceMoreContainer;
      LinearLayout sidedishChoiceMoreContainer = rootView.findViewById(id);
      if (sidedishChoiceMoreContainer == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, before the title is
      // looked up.
      LinearLayout sidedishItem = (LinearLayout) rootView;

      id = R.id.sidedishTitle;
      TakeawayTextView sidedishTitle = rootView.findViewById(id);
      if (sidedishTitle == null) {
        break missingId;
      }

      return new ProductSidedishItemBinding((LinearLayout) rootView, showMoreShowLessView,
          sidedishChoiceContainer, sidedishChoiceMoreContainer, sidedishItem, sidedishTitle);
    }
    // The message carries the full resource name from getResourceName. The exception is an
    // unchecked NullPointerException, so callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
