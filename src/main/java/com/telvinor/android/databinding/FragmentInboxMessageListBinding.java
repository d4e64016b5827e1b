/*
 * Binds the inbox message list screen: a RecyclerView for the messages, an empty-state view, and a
 * container field. inflate builds the tree from the layout resource and hands it to bind, which
 * can also be called on a tree built elsewhere. bind looks up two children and reuses the root as
 * the container, then creates the binding or throws naming the first missing child.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

/**
 * A view binding class for the {@code fragment_inbox_message_list.xml} layout
 */
public final class FragmentInboxMessageListBinding implements ViewBinding {
  /**
   * Same object as inboxLayoutContainer, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view shown when there are no items in the list
   */
  @NonNull
  public final TakeawayEmptyStateView inboxEmptyState;

  /**
   * Inbox container for the inbox list
   */
  @NonNull
  public final ConstraintLayout inboxLayoutContainer;

  /**
   * The recycler view that displays the inbox messages
   */
  @NonNull
  public final RecyclerView inboxListView;

  /**
   * Private so instances only come from bind, which has checked each looked-up view for null.
   */
  private FragmentInboxMessageListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TakeawayEmptyStateView inboxEmptyState,
      @NonNull ConstraintLayout inboxLayoutContainer, @NonNull RecyclerView inboxListView) {
    this.rootView = rootView;
    this.inboxEmptyState = inboxEmptyState;
    this.inboxLayoutContainer = inboxLayoutContainer;
    this.inboxListView = inboxListView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's XML layout params are
   * ignored.
   */
  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent requires a non-null parent, because addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.fragment_inbox_message_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A failed lookup breaks out to the error path after the block, skipping the remaining lookup
    // and the return.
    missingId: {
      id = ch.lieferservice.android.R.id.inboxEmptyState;
      TakeawayEmptyStateView inboxEmptyState = rootView.findViewById(ch.lieferservice.android.R.id.inboxEmptyState);
      if (inboxEmptyState == null) {
        break missingId;
      }

      // The container is the root itself, so no lookup and no id update happen here; the cast
      // throws ClassCastException if the root is not a ConstraintLayout, and id still holds the
      // empty-state id from the step before.
      ConstraintLayout inboxLayoutContainer = (ConstraintLayout) rootView;

      id = ch.lieferservice.android.R.id.inboxListView;
      RecyclerView inboxListView = rootView.findViewById(ch.lieferservice.android.R.id.inboxListView);
      if (inboxListView == null) {
        break missingId;
      }

      // Reached only after both lookups succeeded; the root and inboxLayoutContainer are passed as
      // one object.
      return new FragmentInboxMessageListBinding((ConstraintLayout) rootView, inboxEmptyState,
          inboxLayoutContainer, inboxListView);
    }
    // Names the missing view in package:type/entry form; for instance, a missing list reports the
    // inboxListView entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
