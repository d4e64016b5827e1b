/*
 * Holds typed references to the activity_edit_note layout: a ConstraintLayout root holding an
 * AppBarLayout, a toolbar, an input field and two buttons. inflate creates the tree with
 * attachToRoot false, optionally adds it to the given parent, and passes the root to bind. bind
 * looks up the five children in order, failing fast with a NullPointerException that names the
 * first missing resource. Only when all five are found does it call the private constructor, so no
 * field of a returned binding is null.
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

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayButton;
import com.telvinor.android.ui.widget.TakeawayEditText;

public final class ActivityEditNoteBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives it the ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The app bar and the toolbar are bound separately, so each can be reached without searching the
   * tree again.
   */
  @NonNull
  public final AppBarLayout noteAppBar;

  @NonNull
  public final TakeawayButton noteConfirmButton;

  @NonNull
  public final TakeawayButton noteDeleteButton;

  @NonNull
  public final TakeawayEditText noteInput;

  @NonNull
  public final Toolbar noteToolbar;

  /**
   * Private, so instances exist only after bind has found all five children.
   */
  private ActivityEditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout noteAppBar, @NonNull TakeawayButton noteConfirmButton,
      @NonNull TakeawayButton noteDeleteButton, @NonNull TakeawayEditText noteInput,
      @NonNull Toolbar noteToolbar) {
    this.rootView = rootView;
    this.noteAppBar = noteAppBar;
    this.noteConfirmButton = noteConfirmButton;
    this.noteDeleteButton = noteDeleteButton;
    this.noteInput = noteInput;
    this.noteToolbar = noteToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent and no attachment, the root's layout_* attributes are not resolved against
   * any container until the caller adds the view.
   */
  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root itself because attachToRoot is false; parent only supplies layout
    // parameters here.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    // addView is called on parent directly, so attachToParent true with a null parent throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // Holds the most recently tried id; after a break it is the id whose lookup returned null.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.noteAppBar;
      // findViewById also matches rootView itself before searching its descendants.
      AppBarLayout noteAppBar = rootView.findViewById(id);
      if (noteAppBar == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.noteConfirmButton;
      TakeawayButton noteConfirmButton = rootView.findViewById(id);
      if (noteConfirmButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.noteDeleteButton;
      TakeawayButton noteDeleteButton = rootView.findViewById(id);
      if (noteDeleteButton == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.noteInput;
      TakeawayEditText noteInput = rootView.findViewById(id);
      if (noteInput == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.noteToolbar;
      Toolbar noteToolbar = rootView.findViewById(id);
      if (noteToolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup succeeded; any other root
      // type throws ClassCastException here.
      return new ActivityEditNoteBinding((ConstraintLayout) rootView, noteAppBar,
          noteConfirmButton, noteDeleteButton, noteInput, noteToolbar);
    }
    // Produces a name of the form package:id/entry for the message; getResourceName throws
    // Resources.NotFoundException if the id is not in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
