package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;

/**
 * A view binding for the <code>com.telvinor.android.ui.R.layout.checkout_button</code> layout file.
 * Provides direct reference to it's root and child views with an appropriate type based on XML tag.
 *
 * @see ViewBinding
 */
@SuppressWarnings("unused")
public final class CheckoutButtonBinding implements ViewBinding {
  /**
   * The root layout of this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A reference to the <code>blockedCta</code> child view.
   */
  @NonNull
  public final TakeawayButton blockedCta;

  /**
   * A reference to the <code>enabledCta</code> child view.
   */
  @NonNull
  public final TakeawayButton enabledCta;

  private CheckoutButtonBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TakeawayButton blockedCta, @NonNull final TakeawayButton enabledCta) {
    this.rootView = rootView;
    this.blockedCta = blockedCta;
    this.enabledCta = enabledCta;
  }

  /**
   * Returns the ConstraintLayout that bind received, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates {@link CheckoutButtonBinding} by calling {@link #inflate(LayoutInflater, ViewGroup,
   * boolean)} with <code>attachToParent = false</code>.
   *
   * @param inflater The inflater used to inflate the underlying layout.
   */
  @NonNull
  public static CheckoutButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates {@link CheckoutButtonBinding} from the given <code>parent</code>. When
   * <code>attachToParent</code> is <code>true</code>, the inflated layout is also attached to the
   * parent as a child.
   *
   * @param inflater The layout inflater used to inflate the underlying layout.
   * @param parent The parent {@link ViewGroup} to inflate from.
   * @param attachToParent Whether the inflated layout should be attached to the parent {@link
   * ViewGroup}.
   */
  @NonNull
  public static CheckoutButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. attachToRoot false makes
    // inflate return this layout's root instead of parent.
    View root = inflater.inflate(R.layout.checkout_button, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the {@link CheckoutButtonBinding} to an existing <code>rootView</code>.
   *
   * @param rootView The root view from where to bind child views.
   */
  @NonNull
  public static CheckoutButtonBinding bind(@NonNull View rootView) {
    // id holds the last ID looked up. If blockedCta is missing, the error names blockedCta even if
    // enabledCta is missing too.
    int id;
    missingId: {
      id = R.id.blockedCta;
      TakeawayButton blockedCta = rootView.findViewById(id);
      if (blockedCta == null) {
        break missingId;
      }

      id = R.id.enabledCta;
      TakeawayButton enabledCta = rootView.findViewById(id);
      if (enabledCta == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // both buttons were found.
      return new CheckoutButtonBinding((ConstraintLayout) rootView, blockedCta, enabledCta);
    }
    // Looks up the qualified resource name so the message names the missing button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
