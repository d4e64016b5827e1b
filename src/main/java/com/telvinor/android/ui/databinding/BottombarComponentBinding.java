package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayImageView;

import java.util.Objects;

/**
 * A view binding for the <code>com.telvinor.android.ui.R.layout.bottombar_component</code> layout
 * file. Provides direct reference to it's root and child views with an appropriate type based on
 * XML tag.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class BottombarComponentBinding implements ViewBinding {
  /**
   * The root view of this layout.
   */
  @NonNull
  private final View rootView;

  /**
   * A reference to the <code>bottomBarFilterButton</code> child view.
   */
  @NonNull
  public final TakeawayImageView bottomBarFilterButton;

  /**
   * A reference to the <code>bottomBarMapViewButton</code> child view.
   */
  @NonNull
  public final TakeawayImageView bottomBarMapViewButton;

  /**
   * A reference to the <code>bottomBarSearchButton</code> child view.
   */
  @NonNull
  public final TakeawayImageView bottomBarSearchButton;

  private BottombarComponentBinding(@NonNull final View rootView,
      @NonNull final TakeawayImageView bottomBarFilterButton,
      @NonNull final TakeawayImageView bottomBarMapViewButton,
      @NonNull final TakeawayImageView bottomBarSearchButton) {
    this.rootView = rootView;
    this.bottomBarFilterButton = bottomBarFilterButton;
    this.bottomBarMapViewButton = bottomBarMapViewButton;
    this.bottomBarSearchButton = bottomBarSearchButton;
  }

  /**
   * After inflate, this is the caller's parent rather than a view from the layout, so it may also
   * hold views other than these buttons.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link BottombarComponentBinding} into a <code>parent</code> {@link ViewGroup}.
   */
  @NonNull
  public static BottombarComponentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating because the layout is attached straight into parent, and the
    // message names the bad argument.
    Objects.requireNonNull(parent, "parent");
    // This two-argument inflate attaches the inflated layout to parent. bind then searches from
    // parent, which becomes the binding's root.
    inflater.inflate(R.layout.bottombar_component, parent);
    return bind(parent);
  }

  /**
   * Binds the {@link BottombarComponentBinding} to an existing <code>rootView</code>.
   *
   * @param rootView The root view from where to bind child views.
   */
  @NonNull
  public static BottombarComponentBinding bind(@NonNull View rootView) {
    // id tracks the last lookup, so the error names the first missing button in this order.
    int id;
    missingId: {
      id = R.id.bottomBarFilterButton;
      TakeawayImageView bottomBarFilterButton = rootView.findViewById(id);
      if (bottomBarFilterButton == null) {
        break missingId;
      }

      id = R.id.bottomBarMapViewButton;
      TakeawayImageView bottomBarMapViewButton = rootView.findViewById(id);
      if (bottomBarMapViewButton == null) {
        break missingId;
      }

      id = R.id.bottomBarSearchButton;
      TakeawayImageView bottomBarSearchButton = rootView.findViewById(id);
      if (bottomBarSearchButton == null) {
        break missingId;
      }

      // No cast is needed here, because the root is kept as a plain View.
      return new BottombarComponentBinding(rootView, bottomBarFilterButton, bottomBarMapViewButton,
          bottomBarSearchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
