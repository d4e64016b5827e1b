/*
 * Holds typed references to the views of an inbox message detail screen: a date, a title, a
 * message body inside a scroll container, and a separate web view container. inflate produces the
 * view tree from the layout resource and passes it to bind, which can also be used directly on an
 * existing tree. bind finds the five children in order and builds the binding when every one is
 * present; otherwise it throws an exception naming the first missing id.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

/**
 * A view binding class for the {@code fragment_inbox_message_detail.xml} layout
 */
public final class FragmentInboxMessageDetailBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the cast in bind requires the passed root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The date of the message
   */
  @NonNull
  public final TakeawayTextView date;

  /**
   * The message body
   */
  @NonNull
  public final TakeawayTextView messageTextView;

  /**
   * The text view container, which is a scroll view
   */
  @NonNull
  public final ScrollView textViewContainer;

  /**
   * The title
   */
  @NonNull
  public final TakeawayTextView title;

  /**
   * The web view container
   */
  @NonNull
  public final FrameLayout webviewContainer;

  /**
   * Private constructor fed only by bind, after each argument was checked against null.
   */
  private FragmentInboxMessageDetailBinding(@NonNull FrameLayout rootView,
      @NonNull TakeawayTextView date, @NonNull TakeawayTextView messageTextView,
      @NonNull ScrollView textViewContainer, @NonNull TakeawayTextView title,
      @NonNull FrameLayout webviewContainer) {
    this.rootView = rootView;
    this.date = date;
    this.messageTextView = messageTextView;
    this.textViewContainer = textViewContainer;
    this.title = title;
    this.webviewContainer = webviewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate with a null parent and no attachment, leaving the root's XML layout
   * params unused.
   */
  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the separate addView call means a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_inbox_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInboxMessageDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // On each null lookup the code breaks out of this block, skipping every later lookup and the
    // return, so id names exactly the first view that was not found.
    missingId: {
      id = ch.lieferservice.android.R.id.date;
      // findViewById searches the whole subtree under rootView, including rootView itself, and
      // returns null when nothing matches.
      TakeawayTextView date = rootView.findViewById(ch.lieferservice.android.R.id.date);
      if (date == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.messageTextView;
      TakeawayTextView messageTextView = rootView.findViewById(ch.lieferservice.android.R.id.messageTextView);
      if (messageTextView == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.textViewContainer;
      ScrollView textViewContainer = rootView.findViewById(ch.lieferservice.android.R.id.textViewContainer);
      if (textViewContainer == null) {
        break missingId;
      }

      id = zendesk.chat.R.id.title;
      TakeawayTextView title = rootView.findViewById(zendesk.chat.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.webview_container;
      FrameLayout webviewContainer = rootView.findViewById(ch.lieferservice.android.R.id.webview_container);
      if (webviewContainer == null) {
        break missingId;
      }

      // Reached only after all five lookups returned a view.
      return new FragmentInboxMessageDetailBinding((FrameLayout) rootView, date, messageTextView,
          textViewContainer, title, webviewContainer);
    }
    // Builds the exception text from the package:type/entry resource name of the failing id; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
