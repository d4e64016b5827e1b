/*
 * Wraps an inflated favorite row so callers get typed references to its seven child views without
 * looking them up again. An instance comes from inflate, which builds the view tree and passes it
 * to bind, or from bind called directly on a tree that already exists. bind checks every required
 * child in order and either returns a binding whose final fields are set once, or throws naming
 * the first absent view.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayFavoriteCardView;

/**
 * A view binding class for the {@code favorite_row.xml} layout
 */
public final class FavoriteRowBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the given view to FrameLayout, so a
   * root of another type fails with ClassCastException, but only after all seven children were
   * found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The container for the whole favorite row
   */
  @NonNull
  public final ConstraintLayout favoriteContainer;

  /**
   * The background of the delete icon
   */
  @NonNull
  public final FrameLayout favoriteDeleteBackground;

  /**
   * The background of the delete icon, when it has been activated
   */
  @NonNull
  public final FrameLayout favoriteDeleteBackgroundActivated;

  /**
   * The delete icon
   */
  @NonNull
  public final ImageView favoriteDeleteIcon;

  /**
   * The delete icon, when it has been activated
   */
  @NonNull
  public final ImageView favoriteDeleteIconActivated;

  /**
   * The container of the favorite item
   */
  @NonNull
  public final FrameLayout favoriteItemContainer;

  /**
   * The favorite card
   */
  @NonNull
  public final TakeawayFavoriteCardView favoriteItemView;

  /**
   * Private so that instances only come from bind, which has already rejected a null for every
   * argument before calling this.
   */
  private FavoriteRowBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout favoriteContainer,
      @NonNull FrameLayout favoriteDeleteBackground,
      @NonNull FrameLayout favoriteDeleteBackgroundActivated, @NonNull ImageView favoriteDeleteIcon,
      @NonNull ImageView favoriteDeleteIconActivated, @NonNull FrameLayout favoriteItemContainer,
      @NonNull TakeawayFavoriteCardView favoriteItemView) {
    this.rootView = rootView;
    this.favoriteContainer = favoriteContainer;
    this.favoriteDeleteBackground = favoriteDeleteBackground;
    this.favoriteDeleteBackgroundActivated = favoriteDeleteBackgroundActivated;
    this.favoriteDeleteIcon = favoriteDeleteIcon;
    this.favoriteDeleteIconActivated = favoriteDeleteIconActivated;
    this.favoriteItemContainer = favoriteItemContainer;
    this.favoriteItemView = favoriteItemView;
  }

  /**
   * Narrows the ViewBinding return type to FrameLayout, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the root's XML layout params and the returned view
   * stays detached until a caller adds it somewhere.
   */
  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here while still giving parent lets the parent resolve the root's layout
    // params without the inflater adding the view; when attachToParent is true, parent must be
    // non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.favorite_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRowBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Any failed lookup breaks out of this block, skipping the remaining lookups and the return,
    // so control falls to the error path with id still naming that view; for example, if
    // favoriteDeleteIcon is absent, the three lookups after it never run and its name ends up in
    // the message.
    missingId: {
      id = R.id.favoriteContainer;
      // findViewById searches rootView itself and all of its descendants, returning the first
      // match, or null when none exists.
      ConstraintLayout favoriteContainer = rootView.findViewById(R.id.favoriteContainer);
      if (favoriteContainer == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteBackground;
      FrameLayout favoriteDeleteBackground = rootView.findViewById(R.id.favoriteDeleteBackground);
      if (favoriteDeleteBackground == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteDeleteBackgroundActivated;
      FrameLayout favoriteDeleteBackgroundActivated = rootView.findViewById(ch.lieferservice.android.R.id.favoriteDeleteBackgroundActivated);
      if (favoriteDeleteBackgroundActivated == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteDeleteIcon;
      ImageView favoriteDeleteIcon = rootView.findViewById(ch.lieferservice.android.R.id.favoriteDeleteIcon);
      if (favoriteDeleteIcon == null) {
        break missingId;
      }

      id = R.id.favoriteDeleteIconActivated;
      ImageView favoriteDeleteIconActivated = rootView.findViewById(R.id.favoriteDeleteIconActivated);
      if (favoriteDeleteIconActivated == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteItemContainer;
      FrameLayout favoriteItemContainer = rootView.findViewById(ch.lieferservice.android.R.id.favoriteItemContainer);
      if (favoriteItemContainer == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.favoriteItemView;
      TakeawayFavoriteCardView favoriteItemView = rootView.findViewById(ch.lieferservice.android.R.id.favoriteItemView);
      if (favoriteItemView == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned a view of the declared type.
      return new FavoriteRowBinding((FrameLayout) rootView, favoriteContainer,
          favoriteDeleteBackground, favoriteDeleteBackgroundActivated, favoriteDeleteIcon,
          favoriteDeleteIconActivated, favoriteItemContainer, favoriteItemView);
    }
    // getResourceName turns the numeric id into a full package:type/entry name for the message; it
    // throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
