/*
 * Holds typed references to the activity_favorite layout, whose root must be a LinearLayout. Its
 * four required children are an empty-state view, a toolbar, a RecyclerView and a nested
 * CoordinatorLayout. inflate creates the tree, optionally adds it to a parent, and calls bind.
 * bind resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first one absent, so a successful binding has no null fields.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

public final class ActivityFavoriteBinding implements ViewBinding {
  /**
   * The root is a LinearLayout, unlike the CoordinatorLayout held in favoriteSnackbarContainer,
   * which is a child found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TakeawayEmptyStateView favoriteEmptyState;

  @NonNull
  public final Toolbar favoriteHistoryToolbar;

  @NonNull
  public final RecyclerView favoriteRecyclerView;

  @NonNull
  public final CoordinatorLayout favoriteSnackbarContainer;

  /**
   * Private; bind is the only path that creates an instance, and it has null-checked every
   * argument first.
   */
  private ActivityFavoriteBinding(@NonNull LinearLayout rootView,
      @NonNull TakeawayEmptyStateView favoriteEmptyState,
      @NonNull Toolbar favoriteHistoryToolbar, @NonNull RecyclerView favoriteRecyclerView,
      @NonNull CoordinatorLayout favoriteSnackbarContainer) {
    this.rootView = rootView;
    this.favoriteEmptyState = favoriteEmptyState;
    this.favoriteHistoryToolbar = favoriteHistoryToolbar;
    this.favoriteRecyclerView = favoriteRecyclerView;
    this.favoriteSnackbarContainer = favoriteSnackbarContainer;
  }

  /**
   * Typed as LinearLayout, matching the cast performed in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent and no attachment: the caller must add getRoot() to a window or container before it
   * is shown.
   */
  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using attachToRoot false makes inflate return the new root, not the parent, so bind receives
    // the layout root it expects.
    View root = inflater.inflate(R.layout.activity_favorite, parent, false);
    // When attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteBinding bind(@NonNull View rootView) {
    // Always assigned before each lookup, so on failure it names the id that was not found.
    int id;
    // The first null lookup breaks out of this labeled block and lands on the single throw; later
    // ids are never tried.
    missingId: {
      id = ch.lieferservice.android.R.id.favoriteEmptyState;
      TakeawayEmptyStateView favoriteEmptyState = rootView.findViewById(id);
      if (favoriteEmptyState == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteHistoryToolbar;
      Toolbar favoriteHistoryToolbar = rootView.findViewById(id);
      if (favoriteHistoryToolbar == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteRecyclerView;
      RecyclerView favoriteRecyclerView = rootView.findViewById(id);
      if (favoriteRecyclerView == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteSnackbarContainer;
      CoordinatorLayout favoriteSnackbarContainer = rootView.findViewById(id);
      if (favoriteSnackbarContainer == null) {
        break missingId;
      }

      // Reached only if all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ActivityFavoriteBinding((LinearLayout) rootView, favoriteEmptyState,
          favoriteHistoryToolbar, favoriteRecyclerView, favoriteSnackbarContainer);
    }
    // getResourceName gives package:id/entry for the message, or throws
    // Resources.NotFoundException for an id these resources lack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
