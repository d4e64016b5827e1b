/*
 * Binds a loading-placeholder row whose root is a ShimmerFrameLayout containing three placeholder
 * views. Inflation goes through bind, which requires all three placeholders by id. bind builds the
 * binding only when every one of them is present, and otherwise throws naming the first absent id.
 * Callers can reach the shimmer container through getRoot and each placeholder through its public
 * field.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.telvinor.android.R;

public final class RowCuisineItemSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View skeleton1;

  @NonNull
  public final View skeleton2;

  @NonNull
  public final View skeleton3;

  private RowCuisineItemSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View skeleton1, @NonNull View skeleton2, @NonNull View skeleton3) {
    this.rootView = rootView;
    this.skeleton1 = skeleton1;
    this.skeleton2 = skeleton2;
    this.skeleton3 = skeleton3;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_cuisine_item_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCuisineItemSkeletonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The placeholders are checked in the order skeleton1, skeleton2, skeleton3. If skeleton2 and
    // skeleton3 are both missing, the break after skeleton2 leaves id as R.id.skeleton2, so only
    // that name is reported.
    missingId: {
      id = R.id.skeleton1;
      View skeleton1 = rootView.findViewById(id);
      if (skeleton1 == null) {
        break missingId;
      }

      id = R.id.skeleton2;
      View skeleton2 = rootView.findViewById(id);
      if (skeleton2 == null) {
        break missingId;
      }

      id = R.id.skeleton3;
      View skeleton3 = rootView.findViewById(id);
      if (skeleton3 == null) {
        break missingId;
      }

      // The root cast requires the layout's outer element to be a ShimmerFrameLayout. The
      // placeholders themselves are kept as plain View objects, so no cast is applied to them.
      return new RowCuisineItemSkeletonBinding((ShimmerFrameLayout) rootView, skeleton1, skeleton2,
          skeleton3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
