/*
 * Binds the views of the takeaway_toggle layout to typed fields so callers can skip repeated
 * lookups. Unlike the other bindings here, it can only be built by inflating the layout straight
 * into a given parent. That parent, not a single inflated view, becomes the root that bind
 * searches and getRoot returns. bind finds four required children by ID and throws if any is
 * absent, so a finished binding always holds non-null references.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

import java.util.Objects;

public final class TakeawayToggleBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was handed to bind; all four children are
   * searched beneath it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final FrameLayout actionView;

  @NonNull
  public final TakeawayTextView descriptionView;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final SwitchCompat switchView;

  private TakeawayToggleBinding(@NonNull View rootView, @NonNull FrameLayout actionView,
      @NonNull TakeawayTextView descriptionView, @NonNull LottieAnimationView loadingView,
      @NonNull SwitchCompat switchView) {
    this.rootView = rootView;
    this.actionView = actionView;
    this.descriptionView = descriptionView;
    this.loadingView = loadingView;
    this.switchView = switchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TakeawayToggleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent must be non-null because the layout is attached to it and then used as the search
    // root; a null parent fails at once with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, this two-argument inflate attaches the inflated views to parent
    // immediately, so there is no attach flag as in the other bindings.
    inflater.inflate(R.layout.takeaway_toggle, parent);
    return bind(parent);
  }

  @NonNull
  public static TakeawayToggleBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before looking it up, so breaking out leaves id naming the first
    // view not found; e.g. a layout lacking loadingView stops at the third lookup with id equal to
    // R.id.loadingView.
    missingId: {
      id = R.id.actionView;
      FrameLayout actionView = rootView.findViewById(id);
      if (actionView == null) {
        break missingId;
      }

      id = R.id.descriptionView;
      TakeawayTextView descriptionView = rootView.findViewById(id);
      if (descriptionView == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LottieAnimationView loadingView = rootView.findViewById(id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.switchView;
      SwitchCompat switchView = rootView.findViewById(id);
      if (switchView == null) {
        break missingId;
      }

      return new TakeawayToggleBinding(rootView, actionView, descriptionView, loadingView,
          switchView);
    }
    // getResourceName turns the numeric ID into its full resource name so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
