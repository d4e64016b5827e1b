/*
 * Holds typed references to the four required views of the activity_deep_link_test_view layout
 * under a ConstraintLayout root. inflate creates the layout without attaching it, optionally adds
 * it to a parent, and then calls bind. bind finds each child by id in a fixed order and throws a
 * NullPointerException naming the first id with no view, so a returned binding has no null fields.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;

public final class ActivityDeepLinkTestViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TakeawayButton deepLinkTestInvalidCountry;

  @NonNull
  public final TakeawayButton deepLinkTestInvalidRestaurant;

  @NonNull
  public final Toolbar deepLinkTestToolbar;

  @NonNull
  public final TakeawayButton deepLinkTestValid;

  /**
   * Private, so only bind can create an instance, and only after checking every view for null.
   */
  private ActivityDeepLinkTestViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayButton deepLinkTestInvalidCountry,
      @NonNull TakeawayButton deepLinkTestInvalidRestaurant, @NonNull Toolbar deepLinkTestToolbar,
      @NonNull TakeawayButton deepLinkTestValid) {
    this.rootView = rootView;
    this.deepLinkTestInvalidCountry = deepLinkTestInvalidCountry;
    this.deepLinkTestInvalidRestaurant = deepLinkTestInvalidRestaurant;
    this.deepLinkTestToolbar = deepLinkTestToolbar;
    this.deepLinkTestValid = deepLinkTestValid;
  }

  /**
   * Returns the root typed as ConstraintLayout, which the cast in bind guarantees.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to calling the three-argument inflate with no parent and no attachment; the caller
   * must place getRoot() in a window or container itself.
   */
  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, comes back and can be handed
    // to bind.
    View root = inflater.inflate(R.layout.activity_deep_link_test_view, parent, false);
    // If attachToParent is true, the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeepLinkTestViewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the error message names the exact view that could not be
    // found.
    int id;
    // Breaking out of this labeled block on the first null skips the constructor and goes straight
    // to the throw.
    missingId: {
      id = R.id.deepLinkTestInvalidCountry;
      TakeawayButton deepLinkTestInvalidCountry = rootView.findViewById(id);
      if (deepLinkTestInvalidCountry == null) {
        break missingId;
      }

      // Because the lookups run in order, if both this view and deepLinkTestValid are missing,
      // only this id is reported.
      id = R.id.deepLinkTestInvalidRestaurant;
      TakeawayButton deepLinkTestInvalidRestaurant = rootView.findViewById(id);
      if (deepLinkTestInvalidRestaurant == null) {
        break missingId;
      }

      id = R.id.deepLinkTestToolbar;
      Toolbar deepLinkTestToolbar = rootView.findViewById(id);
      if (deepLinkTestToolbar == null) {
        break missingId;
      }

      id = R.id.deepLinkTestValid;
      TakeawayButton deepLinkTestValid = rootView.findViewById(id);
      if (deepLinkTestValid == null) {
        break missingId;
      }

      // This cast runs after all lookups succeed; a root of another type fails here with
      // ClassCastException.
      return new ActivityDeepLinkTestViewBinding((ConstraintLayout) rootView,
          deepLinkTestInvalidCountry, deepLinkTestInvalidRestaurant, deepLinkTestToolbar,
          deepLinkTestValid);
    }
    // getResourceName returns package:id/entry for the id, or throws Resources.NotFoundException
    // if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
