/*
 * Binds a layout whose five star images are placed straight into a caller-supplied parent rather
 * than under a root of their own. inflate adds the views to the parent and then binds against that
 * parent, so getRoot returns the parent, not a view from the layout. bind accepts any View, does
 * no cast, and checks the stars one through five in order. It throws with the resource name of the
 * first missing star.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

import java.util.Objects;

public final class RatingbarSearchBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever container the views were bound in.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ratingBarStar1;

  @NonNull
  public final ImageView ratingBarStar2;

  @NonNull
  public final ImageView ratingBarStar3;

  @NonNull
  public final ImageView ratingBarStar4;

  @NonNull
  public final ImageView ratingBarStar5;

  private RatingbarSearchBinding(@NonNull View rootView, @NonNull ImageView ratingBarStar1,
      @NonNull ImageView ratingBarStar2, @NonNull ImageView ratingBarStar3,
      @NonNull ImageView ratingBarStar4, @NonNull ImageView ratingBarStar5) {
    this.rootView = rootView;
    this.ratingBarStar1 = ratingBarStar1;
    this.ratingBarStar2 = ratingBarStar2;
    this.ratingBarStar3 = ratingBarStar3;
    this.ratingBarStar4 = ratingBarStar4;
    this.ratingBarStar5 = ratingBarStar5;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no parent-less form, since the layout's views need a container to be added to.
   */
  @NonNull
  public static RatingbarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with a NullPointerException carrying the message parent before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this overload attaches the inflated views to parent and returns
    // parent.
    inflater.inflate(R.layout.ratingbar_search, parent);
    // bind searches the whole parent. If the parent already holds a view with one of the star ids,
    // findViewById may return that earlier view instead of the newly added one.
    return bind(parent);
  }

  @NonNull
  public static RatingbarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ratingBarStar1;
      ImageView ratingBarStar1 = rootView.findViewById(id);
      if (ratingBarStar1 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar2;
      ImageView ratingBarStar2 = rootView.findViewById(id);
      if (ratingBarStar2 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar3;
      ImageView ratingBarStar3 = rootView.findViewById(id);
      if (ratingBarStar3 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar4;
      ImageView ratingBarStar4 = rootView.findViewById(id);
      if (ratingBarStar4 == null) {
        break missingId;
      }

      id = R.id.ratingBarStar5;
      ImageView ratingBarStar5 = rootView.findViewById(id);
      if (ratingBarStar5 == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root.
      return new RatingbarSearchBinding(rootView, ratingBarStar1, ratingBarStar2, ratingBarStar3,
          ratingBarStar4, ratingBarStar5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
