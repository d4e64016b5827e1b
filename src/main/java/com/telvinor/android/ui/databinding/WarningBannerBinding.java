/*
 * Binds the views of the warning_banner layout to typed fields. Its ConstraintLayout root is
 * exposed both by getRoot and as warningBanner. inflate creates the layout, optionally adds it to
 * a parent and passes the root to bind. bind checks five children by ID: the actions container,
 * icon, two action buttons and text. It throws a NullPointerException naming the first missing
 * one, so every field of a constructed binding is non-null.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class WarningBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout warningBanner;

  @NonNull
  public final LinearLayout warningBannerActions;

  @NonNull
  public final AppCompatImageView warningBannerIcon;

  @NonNull
  public final TakeawayButton warningBannerLeftAction;

  @NonNull
  public final TakeawayButton warningBannerRightAction;

  @NonNull
  public final TakeawayTextView warningBannerText;

  private WarningBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout warningBanner, @NonNull LinearLayout warningBannerActions,
      @NonNull AppCompatImageView warningBannerIcon, @NonNull TakeawayButton warningBannerLeftAction,
      @NonNull TakeawayButton warningBannerRightAction, @NonNull TakeawayTextView warningBannerText) {
    this.rootView = rootView;
    this.warningBanner = warningBanner;
    this.warningBannerActions = warningBannerActions;
    this.warningBannerIcon = warningBannerIcon;
    this.warningBannerLeftAction = warningBannerLeftAction;
    this.warningBannerRightAction = warningBannerRightAction;
    this.warningBannerText = warningBannerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WarningBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by a separate addView rather than by inflate, so the return value
    // is always the inflated root. A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.warning_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WarningBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup and id is not yet set. If this cast fails, a
      // ClassCastException propagates directly and the missing-ID path below is never reached.
      ConstraintLayout warningBanner = (ConstraintLayout) rootView;

      // From here each lookup first records its ID, so a break leaves id pointing at the view that
      // was not found.
      id = R.id.warningBannerActions;
      LinearLayout warningBannerActions = rootView.findViewById(id);
      if (warningBannerActions == null) {
        break missingId;
      }

      id = R.id.warningBannerIcon;
      AppCompatImageView warningBannerIcon = rootView.findViewById(id);
      if (warningBannerIcon == null) {
        break missingId;
      }

      id = R.id.warningBannerLeftAction;
      TakeawayButton warningBannerLeftAction = rootView.findViewById(id);
      if (warningBannerLeftAction == null) {
        break missingId;
      }

      id = R.id.warningBannerRightAction;
      TakeawayButton warningBannerRightAction = rootView.findViewById(id);
      if (warningBannerRightAction == null) {
        break missingId;
      }

      id = R.id.warningBannerText;
      TakeawayTextView warningBannerText = rootView.findViewById(id);
      if (warningBannerText == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as the public warningBanner
      // field.
      return new WarningBannerBinding((ConstraintLayout) rootView, warningBanner,
          warningBannerActions, warningBannerIcon, warningBannerLeftAction,
          warningBannerRightAction, warningBannerText);
    }
    // Converts the failing numeric ID into its resource name so the exception says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
