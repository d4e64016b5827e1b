/*
 * Binds the edittext layout: a ConstraintLayout root holding a label, the editable field, error
 * text with an icon, a link with a spacer, and a max-characters indicator. inflate always builds
 * the tree and hands it to bind. bind resolves each child by id and constructs the binding, or
 * throws an error naming the first absent id. The root is reachable in two ways, through getRoot
 * and through editTextConstraintLayout, and both refer to the same object.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

public final class EdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind takes it from the cast root instead of an id lookup, so it can
   * never be reported missing.
   */
  @NonNull
  public final ConstraintLayout editTextConstraintLayout;

  @NonNull
  public final TextView editTextError;

  @NonNull
  public final ImageView editTextErrorIcon;

  @NonNull
  public final TextView editTextLabel;

  @NonNull
  public final TextView editTextLink;

  @NonNull
  public final Space editTextLinkSpacer;

  @NonNull
  public final TextView editTextMaxCharsIndicator;

  @NonNull
  public final AppCompatEditText internalEditText;

  private EdittextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout editTextConstraintLayout, @NonNull TextView editTextError,
      @NonNull ImageView editTextErrorIcon, @NonNull TextView editTextLabel,
      @NonNull TextView editTextLink, @NonNull Space editTextLinkSpacer,
      @NonNull TextView editTextMaxCharsIndicator, @NonNull AppCompatEditText internalEditText) {
    this.rootView = rootView;
    this.editTextConstraintLayout = editTextConstraintLayout;
    this.editTextError = editTextError;
    this.editTextErrorIcon = editTextErrorIcon;
    this.editTextLabel = editTextLabel;
    this.editTextLink = editTextLink;
    this.editTextLinkSpacer = editTextLinkSpacer;
    this.editTextMaxCharsIndicator = editTextMaxCharsIndicator;
    this.internalEditText = internalEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout parameters, and attaching is left to
    // the explicit addView below.
    View root = inflater.inflate(R.layout.edittext, parent, false);
    // A true attachToParent with a null parent reaches addView on null; callers of the
    // one-argument form never get here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EdittextBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks to the throw after this block; because id is updated before every
    // lookup, the thrown message names exactly the view that failed.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout editTextConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.editTextError;
      TextView editTextError = rootView.findViewById(id);
      if (editTextError == null) {
        break missingId;
      }

      id = R.id.editTextErrorIcon;
      ImageView editTextErrorIcon = rootView.findViewById(id);
      if (editTextErrorIcon == null) {
        break missingId;
      }

      id = R.id.editTextLabel;
      TextView editTextLabel = rootView.findViewById(id);
      if (editTextLabel == null) {
        break missingId;
      }

      id = R.id.editTextLink;
      TextView editTextLink = rootView.findViewById(id);
      if (editTextLink == null) {
        break missingId;
      }

      id = R.id.editTextLinkSpacer;
      Space editTextLinkSpacer = rootView.findViewById(id);
      if (editTextLinkSpacer == null) {
        break missingId;
      }

      id = R.id.editTextMaxCharsIndicator;
      TextView editTextMaxCharsIndicator = rootView.findViewById(id);
      if (editTextMaxCharsIndicator == null) {
        break missingId;
      }

      id = R.id.internalEditText;
      AppCompatEditText internalEditText = rootView.findViewById(id);
      if (internalEditText == null) {
        break missingId;
      }

      // rootView and editTextConstraintLayout are passed as the same reference, cast twice.
      return new EdittextBinding((ConstraintLayout) rootView, editTextConstraintLayout,
          editTextError, editTextErrorIcon, editTextLabel, editTextLink, editTextLinkSpacer,
          editTextMaxCharsIndicator, internalEditText);
    }
    // Converts the failing numeric id into its resource name so the exception points at the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
