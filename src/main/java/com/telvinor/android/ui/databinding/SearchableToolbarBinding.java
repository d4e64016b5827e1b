/*
 * Wraps the searchable_toolbar layout, whose root is a ConstraintLayout. inflate builds the tree,
 * optionally adds it to a parent, then calls bind. bind resolves the clear button, the text input
 * and the toolbarContents container by id, in that order. The result exposes those three views as
 * public final fields and the root through getRoot. If any of them is missing, no binding is
 * returned and the exception names the first missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class SearchableToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view with this id must be an AppCompatImageView or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView searchClearButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final LinearLayout toolbarContents;

  private SearchableToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchClearButton, @NonNull AppCompatEditText searchInput,
      @NonNull LinearLayout toolbarContents) {
    this.rootView = rootView;
    this.searchClearButton = searchClearButton;
    this.searchInput = searchInput;
    this.toolbarContents = toolbarContents;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchableToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.searchable_toolbar, parent, false);
    // The root is added as the parent's last child. bind runs after this, so if bind fails the
    // added view stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchableToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    missingId: {
      id = R.id.searchClearButton;
      AppCompatImageView searchClearButton = rootView.findViewById(id);
      if (searchClearButton == null) {
        break missingId;
      }

      id = R.id.searchInput;
      AppCompatEditText searchInput = rootView.findViewById(id);
      if (searchInput == null) {
        break missingId;
      }

      id = R.id.toolbarContents;
      LinearLayout toolbarContents = rootView.findViewById(id);
      if (toolbarContents == null) {
        break missingId;
      }

      return new SearchableToolbarBinding((ConstraintLayout) rootView, searchClearButton,
          searchInput, toolbarContents);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
