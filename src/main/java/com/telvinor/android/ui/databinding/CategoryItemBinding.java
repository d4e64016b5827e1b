package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding for the <code>com.telvinor.android.ui.R.layout.category_item</code> layout file.
 * Provides direct reference to it's root and child views with an appropriate type based on XML tag.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class CategoryItemBinding implements ViewBinding {
  /**
   * The root layout of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the <code>categoryDescriptionContainer</code> child view.
   */
  @NonNull
  public final TakeawayExpandableTextView categoryDescriptionContainer;

  /**
   * A reference to the <code>categoryImage</code> child view.
   */
  @NonNull
  public final AppCompatImageView categoryImage;

  /**
   * A reference to the <code>categoryName</code> child view.
   */
  @NonNull
  public final TakeawayTextView categoryName;

  /**
   * A reference to the <code>categoryTime</code> child view.
   */
  @NonNull
  public final TakeawayTextView categoryTime;

  /**
   * A reference to the <code>categoryTimeImage</code> child view.
   */
  @NonNull
  public final AppCompatImageView categoryTimeImage;

  private CategoryItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TakeawayExpandableTextView categoryDescriptionContainer,
      @NonNull final AppCompatImageView categoryImage,
      @NonNull final TakeawayTextView categoryName, @NonNull final TakeawayTextView categoryTime,
      @NonNull final AppCompatImageView categoryTimeImage) {
    this.rootView = rootView;
    this.categoryDescriptionContainer = categoryDescriptionContainer;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.categoryTime = categoryTime;
    this.categoryTimeImage = categoryTimeImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link CategoryItemBinding} by calling {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} with <code>attachToParent = false</code>.
   *
   * @param inflater The inflater used to inflate the underlying layout.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link CategoryItemBinding} from the given <code>parent</code>. When
   * <code>attachToParent</code> is <code>true</code>, the inflated layout is also attached to the
   * parent as a child.
   *
   * @param inflater The layout inflater used to inflate the underlying layout.
   * @param parent The parent {@link ViewGroup} to inflate from.
   * @param attachToParent Whether the inflated layout should be attached to the parent {@link
   * ViewGroup}.
   */
  @NonNull
  public static CategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot false
    // makes inflate return the item's own root instead of parent.
    View root = inflater.inflate(R.layout.category_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind gets the inflated root, which must be a ConstraintLayout for the cast in bind to
    // succeed.
    return bind(root);
  }

  /**
   * Binds the {@link CategoryItemBinding} to an existing <code>rootView</code>.
   *
   * @param rootView The root view from where to bind child views.
   */
  @NonNull
  public static CategoryItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so a failure reports the first missing view in this
    // order.
    int id;
    // The exception below is reached only by break. When every view is found, the method returns
    // from inside the block.
    missingId: {
      id = R.id.categoryDescriptionContainer;
      TakeawayExpandableTextView categoryDescriptionContainer = rootView.findViewById(id);
      if (categoryDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.categoryImage;
      AppCompatImageView categoryImage = rootView.findViewById(id);
      if (categoryImage == null) {
        break missingId;
      }

      id = R.id.categoryName;
      TakeawayTextView categoryName = rootView.findViewById(id);
      if (categoryName == null) {
        break missingId;
      }

      id = R.id.categoryTime;
      TakeawayTextView categoryTime = rootView.findViewById(id);
      if (categoryTime == null) {
        break missingId;
      }

      id = R.id.categoryTimeImage;
      AppCompatImageView categoryTimeImage = rootView.findViewById(id);
      if (categoryTimeImage == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even after every child was found.
      return new CategoryItemBinding((ConstraintLayout) rootView, categoryDescriptionContainer,
          categoryImage, categoryName, categoryTime, categoryTimeImage);
    }
    // Looks up the qualified resource name, for example ending in id/categoryTime, so the message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
