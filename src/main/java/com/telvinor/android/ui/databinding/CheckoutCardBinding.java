package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding for the <code>com.telvinor.android.ui.R.layout.checkout_card</code> layout file.
 * Provides direct reference to it's root and child views with an appropriate type based on XML tag.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class CheckoutCardBinding implements ViewBinding {
  /**
   * The root layout of this view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A reference to the <code>checkoutCardCaret</code> child view.
   */
  @NonNull
  public final AppCompatImageView checkoutCardCaret;

  /**
   * A reference to the <code>checkoutCardDescription</code> child view.
   */
  @NonNull
  public final TakeawayTextView checkoutCardDescription;

  /**
   * A reference to the <code>checkoutCardExtraInfo</code> child view.
   */
  @NonNull
  public final TakeawayTextView checkoutCardExtraInfo;

  /**
   * A reference to the <code>checkoutCardExtraInfoContainer</code> child view.
   */
  @NonNull
  public final LinearLayout checkoutCardExtraInfoContainer;

  /**
   * A reference to the <code>checkoutCardExtraSwitch</code> child view.
   */
  @NonNull
  public final SwitchCompat checkoutCardExtraSwitch;

  /**
   * A reference to the <code>checkoutCardExtraSwitchContainer</code> child view.
   */
  @NonNull
  public final ConstraintLayout checkoutCardExtraSwitchContainer;

  /**
   * A reference to the <code>checkoutCardExtraSwitchDivider</code> child view.
   */
  @NonNull
  public final View checkoutCardExtraSwitchDivider;

  /**
   * A reference to the <code>checkoutCardExtraSwitchText</code> child view.
   */
  @NonNull
  public final TakeawayTextView checkoutCardExtraSwitchText;

  /**
   * A reference to the <code>checkoutCardIcon</code> child view.
   */
  @NonNull
  public final AppCompatImageView checkoutCardIcon;

  /**
   * A reference to the <code>checkoutCardStatusIcon</code> child view.
   */
  @NonNull
  public final AppCompatImageView checkoutCardStatusIcon;

  /**
   * A reference to the <code>checkoutCardTitle</code> child view.
   */
  @NonNull
  public final TakeawayTextView checkoutCardTitle;

  private CheckoutCardBinding(@NonNull final LinearLayout rootView,
      @NonNull final AppCompatImageView checkoutCardCaret,
      @NonNull final TakeawayTextView checkoutCardDescription,
      @NonNull final TakeawayTextView checkoutCardExtraInfo,
      @NonNull final LinearLayout checkoutCardExtraInfoContainer,
      @NonNull final SwitchCompat checkoutCardExtraSwitch,
      @NonNull final ConstraintLayout checkoutCardExtraSwitchContainer,
      @NonNull final View checkoutCardExtraSwitchDivider,
      @NonNull final TakeawayTextView checkoutCardExtraSwitchText,
      @NonNull final AppCompatImageView checkoutCardIcon,
      @NonNull final AppCompatImageView checkoutCardStatusIcon,
      @NonNull final TakeawayTextView checkoutCardTitle) {
    this.rootView = rootView;
    this.checkoutCardCaret = checkoutCardCaret;
    this.checkoutCardDescription = checkoutCardDescription;
    this.checkoutCardExtraInfo = checkoutCardExtraInfo;
    this.checkoutCardExtraInfoContainer = checkoutCardExtraInfoContainer;
    this.checkoutCardExtraSwitch = checkoutCardExtraSwitch;
    this.checkoutCardExtraSwitchContainer = checkoutCardExtraSwitchContainer;
    this.checkoutCardExtraSwitchDivider = checkoutCardExtraSwitchDivider;
    this.checkoutCardExtraSwitchText = checkoutCardExtraSwitchText;
    this.checkoutCardIcon = checkoutCardIcon;
    this.checkoutCardStatusIcon = checkoutCardStatusIcon;
    this.checkoutCardTitle = checkoutCardTitle;
  }

  /**
   * Returns the LinearLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link CheckoutCardBinding} by calling {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} with <code>attachToParent = false</code>.
   *
   * @param inflater The inflater used to inflate the underlying layout.
   */
  @NonNull
  public static CheckoutCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params until the
    // view is added to a parent.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link CheckoutCardBinding} from the given <code>parent</code>. When
   * <code>attachToParent</code> is <code>true</code>, the inflated layout is also attached to the
   * parent as a child.
   *
   * @param inflater The layout inflater used to inflate the underlying layout.
   * @param parent The parent {@link ViewGroup} to inflate from.
   * @param attachToParent Whether the inflated layout should be attached to the parent {@link
   * ViewGroup}.
   */
  @NonNull
  public static CheckoutCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it. attachToRoot false
    // makes inflate return the card's own root instead of parent, which bind needs.
    View root = inflater.inflate(R.layout.checkout_card, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link CheckoutCardBinding} to an existing <code>rootView</code>.
   *
   * @param rootView The root view from where to bind child views.
   */
  @NonNull
  public static CheckoutCardBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so a failure reports the first missing view in this
    // order.
    int id;
    // The exception below is reached only by break. When all eleven views are found, the method
    // returns from inside the block.
    missingId: {
      id = R.id.checkoutCardCaret;
      AppCompatImageView checkoutCardCaret = rootView.findViewById(id);
      if (checkoutCardCaret == null) {
        break missingId;
      }

      id = R.id.checkoutCardDescription;
      TakeawayTextView checkoutCardDescription = rootView.findViewById(id);
      if (checkoutCardDescription == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraInfo;
      TakeawayTextView checkoutCardExtraInfo = rootView.findViewById(id);
      if (checkoutCardExtraInfo == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraInfoContainer;
      LinearLayout checkoutCardExtraInfoContainer = rootView.findViewById(id);
      if (checkoutCardExtraInfoContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitch;
      // findViewById is generic, so a view of another class under this ID throws
      // ClassCastException on assignment instead of taking the missing-ID path.
      SwitchCompat checkoutCardExtraSwitch = rootView.findViewById(id);
      if (checkoutCardExtraSwitch == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitchContainer;
      ConstraintLayout checkoutCardExtraSwitchContainer = rootView.findViewById(id);
      if (checkoutCardExtraSwitchContainer == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitchDivider;
      // Typed as plain View, so any view class under this ID passes. Only its absence fails.
      View checkoutCardExtraSwitchDivider = rootView.findViewById(id);
      if (checkoutCardExtraSwitchDivider == null) {
        break missingId;
      }

      id = R.id.checkoutCardExtraSwitchText;
      TakeawayTextView checkoutCardExtraSwitchText = rootView.findViewById(id);
      if (checkoutCardExtraSwitchText == null) {
        break missingId;
      }

      id = R.id.checkoutCardIcon;
      AppCompatImageView checkoutCardIcon = rootView.findViewById(id);
      if (checkoutCardIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardStatusIcon;
      AppCompatImageView checkoutCardStatusIcon = rootView.findViewById(id);
      if (checkoutCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.checkoutCardTitle;
      TakeawayTextView checkoutCardTitle = rootView.findViewById(id);
      if (checkoutCardTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      // checkoutCardExtraInfoContainer is also a LinearLayout, but it is found by ID and is a
      // different view.
      return new CheckoutCardBinding((LinearLayout) rootView, checkoutCardCaret,
          checkoutCardDescription, checkoutCardExtraInfo, checkoutCardExtraInfoContainer,
          checkoutCardExtraSwitch, checkoutCardExtraSwitchContainer, checkoutCardExtraSwitchDivider,
          checkoutCardExtraSwitchText, checkoutCardIcon, checkoutCardStatusIcon, checkoutCardTitle);
    }
    // Looks up the qualified resource name, for example ending in id/checkoutCardTitle, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
