package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.ExpandableTextView;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding for the <code>com.telvinor.android.ui.R.layout.basket_product_item</code>
 * layout file. Provides direct reference to it's root and child views with an
 * appropriate type based on XML tag.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class BasketProductItemBinding implements ViewBinding {
  /**
   * The root layout of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the <code>basketItemAdditions</code> child view.
   */
  @NonNull
  public final ExpandableTextView basketItemAdditions;

  /**
   * A reference to the <code>basketItemAgeRestriction</code> child view.
   */
  @NonNull
  public final TakeawayTextView basketItemAgeRestriction;

  /**
   * A reference to the <code>basketItemButtonSpacer</code> child view.
   */
  @NonNull
  public final Space basketItemButtonSpacer;

  /**
   * A reference to the <code>basketItemDecrementButton</code> child view.
   */
  @NonNull
  public final AppCompatImageView basketItemDecrementButton;

  /**
   * A reference to the <code>basketItemIncrementButton</code> child view.
   */
  @NonNull
  public final AppCompatImageView basketItemIncrementButton;

  /**
   * A reference to the <code>basketItemNote</code> child view.
   */
  @NonNull
  public final TakeawayTextView basketItemNote;

  /**
   * A reference to the <code>basketItemNoteButton</code> child view.
   */
  @NonNull
  public final TakeawayTextView basketItemNoteButton;

  /**
   * A reference to the <code>basketItemPrice</code> child view.
   */
  @NonNull
  public final TakeawayTextView basketItemPrice;

  /**
   * A reference to the <code>basketItemQuantity</code> child view.
   */
  @NonNull
  public final TakeawayTextView basketItemQuantity;

  /**
   * A reference to the <code>basketItemTitle</code> child view.
   */
  @NonNull
  public final TakeawayTextView basketItemTitle;

  /**
   * A reference to the <code>basketItemUnavailabilityIcon</code> child view.
   */
  @NonNull
  public final AppCompatImageView basketItemUnavailabilityIcon;

  /**
   * A reference to the <code>basketItemXfmIcon</code> child view.
   */
  @NonNull
  public final AppCompatImageView basketItemXfmIcon;

  /**
   * Private, so instances come only from bind, after every child view has been found.
   */
  private BasketProductItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ExpandableTextView basketItemAdditions,
      @NonNull final TakeawayTextView basketItemAgeRestriction,
      @NonNull final Space basketItemButtonSpacer,
      @NonNull final AppCompatImageView basketItemDecrementButton,
      @NonNull final AppCompatImageView basketItemIncrementButton,
      @NonNull final TakeawayTextView basketItemNote,
      @NonNull final TakeawayTextView basketItemNoteButton,
      @NonNull final TakeawayTextView basketItemPrice,
      @NonNull final TakeawayTextView basketItemQuantity,
      @NonNull final TakeawayTextView basketItemTitle,
      @NonNull final AppCompatImageView basketItemUnavailabilityIcon,
      @NonNull final AppCompatImageView basketItemXfmIcon) {
    this.rootView = rootView;
    this.basketItemAdditions = basketItemAdditions;
    this.basketItemAgeRestriction = basketItemAgeRestriction;
    this.basketItemButtonSpacer = basketItemButtonSpacer;
    this.basketItemDecrementButton = basketItemDecrementButton;
    this.basketItemIncrementButton = basketItemIncrementButton;
    this.basketItemNote = basketItemNote;
    this.basketItemNoteButton = basketItemNoteButton;
    this.basketItemPrice = basketItemPrice;
    this.basketItemQuantity = basketItemQuantity;
    this.basketItemTitle = basketItemTitle;
    this.basketItemUnavailabilityIcon = basketItemUnavailabilityIcon;
    this.basketItemXfmIcon = basketItemXfmIcon;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link BasketProductItemBinding} by calling {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} with <code>attachToParent = false</code>.
   *
   * @param inflater The inflater used to inflate the underlying layout.
   */
  @NonNull
  public static BasketProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link BasketProductItemBinding} from the given <code>parent</code>. When
   * <code>attachToParent</code> is <code>true</code>, the inflated layout is also attached to the
   * parent as a child.
   *
   * @param inflater The layout inflater used to inflate the underlying layout.
   * @param parent The parent {@link ViewGroup} to inflate from.
   * @param attachToParent Whether the inflated layout should be attached to the parent {@link
   * ViewGroup}.
   */
  @NonNull
  public static BasketProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot false
    // makes inflate return the item's own root instead of parent, which is what bind needs.
    View root = inflater.inflate(R.layout.basket_product_item, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link BasketProductItemBinding} to an existing <code>rootView</code>.
   *
   * @param rootView The root view from where to bind child views.
   */
  @NonNull
  public static BasketProductItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up. When a lookup fails, the error names the first
    // missing view in this order.
    int id;
    // The exception below is reached only by break. When every view is found, the method returns
    // from inside the block.
    missingId: {
      id = R.id.basketItemAdditions;
      ExpandableTextView basketItemAdditions = rootView.findViewById(id);
      if (basketItemAdditions == null) {
        break missingId;
      }

      id = R.id.basketItemAgeRestriction;
      TakeawayTextView basketItemAgeRestriction = rootView.findViewById(id);
      if (basketItemAgeRestriction == null) {
        break missingId;
      }

      id = R.id.basketItemButtonSpacer;
      Space basketItemButtonSpacer = rootView.findViewById(id);
      if (basketItemButtonSpacer == null) {
        break missingId;
      }

      id = R.id.basketItemDecrementButton;
      AppCompatImageView basketItemDecrementButton = rootView.findViewById(id);
      if (basketItemDecrementButton == null) {
        break missingId;
      }

      id = R.id.basketItemIncrementButton;
      AppCompatImageView basketItemIncrementButton = rootView.findViewById(id);
      if (basketItemIncrementButton == null) {
        break missingId;
      }

      id = R.id.basketItemNote;
      TakeawayTextView basketItemNote = rootView.findViewById(id);
      if (basketItemNote == null) {
        break missingId;
      }

      id = R.id.basketItemNoteButton;
      TakeawayTextView basketItemNoteButton = rootView.findViewById(id);
      if (basketItemNoteButton == null) {
        break missingId;
      }

      id = R.id.basketItemPrice;
      TakeawayTextView basketItemPrice = rootView.findViewById(id);
      if (basketItemPrice == null) {
        break missingId;
      }

      id = R.id.basketItemQuantity;
      TakeawayTextView basketItemQuantity = rootView.findViewById(id);
      if (basketItemQuantity == null) {
        break missingId;
      }

      id = R.id.basketItemTitle;
      TakeawayTextView basketItemTitle = rootView.findViewById(id);
      if (basketItemTitle == null) {
        break missingId;
      }

      id = R.id.basketItemUnavailabilityIcon;
      AppCompatImageView basketItemUnavailabilityIcon = rootView.findViewById(id);
      if (basketItemUnavailabilityIcon == null) {
        break missingId;
      }

      id = R.id.basketItemXfmIcon;
      AppCompatImageView basketItemXfmIcon = rootView.findViewById(id);
      if (basketItemXfmIcon == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, otherwise this cast throws ClassCastException
      // even though every child was found.
      return new BasketProductItemBinding((ConstraintLayout) rootView, basketItemAdditions,
          basketItemAgeRestriction, basketItemButtonSpacer, basketItemDecrementButton,
          basketItemIncrementButton, basketItemNote, basketItemNoteButton, basketItemPrice,
          basketItemQuantity, basketItemTitle, basketItemUnavailabilityIcon, basketItemXfmIcon);
    }
    // getResourceName gives the qualified name in package:id/entry form, for example ending in
    // id/basketItemNote.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
