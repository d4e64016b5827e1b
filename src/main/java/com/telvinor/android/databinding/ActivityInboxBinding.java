/*
 * Wraps the inbox layout, whose root serves as the fragment container and may hold two optional
 * frame slots, one for a message list and one for a message detail. Unlike the stricter bindings,
 * bind never throws for a missing child; it records whichever of the two slots the inflated tree
 * contains.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;

public final class ActivityInboxBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View fragmentContainer;

  /**
   * Null when the inflated layout has no view with this id, so callers must check it before use.
   */
  @Nullable
  public final FrameLayout messageDetailFragment;

  @Nullable
  public final FrameLayout messageListFragment;

  private ActivityInboxBinding(@NonNull View rootView, @NonNull View fragmentContainer,
      @Nullable FrameLayout messageDetailFragment, @Nullable FrameLayout messageListFragment) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.messageDetailFragment = messageDetailFragment;
    this.messageListFragment = messageListFragment;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInboxBinding bind(@NonNull View rootView) {
    // Both fragment containers are optional and may be null.
    FrameLayout messageDetailFragment = rootView.findViewById(R.id.message_detail_fragment);

    FrameLayout messageListFragment = rootView.findViewById(R.id.message_list_fragment);

    // rootView is passed twice: it is both the binding root and fragmentContainer, so both fields
    // point to the same view.
    return new ActivityInboxBinding(rootView, rootView, messageDetailFragment, messageListFragment);
  }
}
