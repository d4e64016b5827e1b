/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, so that parent
 * becomes the root the binding holds. There is no detached form: inflate requires a parent, adds
 * the layout's views to it, and then binds against that parent. bind finds the collapsed text,
 * expanded text and icon by id, and throws an error naming the first one absent.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;

import java.util.Objects;

public final class ExpandableTextviewBinding implements ViewBinding {
  /**
   * Typed as plain View with no cast, so any parent type can serve as the root.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView expandableViewCollapsed;

  @NonNull
  public final TextView expandableViewExpanded;

  @NonNull
  public final ImageView expandableViewIcon;

  private ExpandableTextviewBinding(@NonNull View rootView,
      @NonNull TextView expandableViewCollapsed, @NonNull TextView expandableViewExpanded,
      @NonNull ImageView expandableViewIcon) {
    this.rootView = rootView;
    this.expandableViewCollapsed = expandableViewCollapsed;
    this.expandableViewExpanded = expandableViewExpanded;
    this.expandableViewIcon = expandableViewIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails immediately with a NullPointerException whose message is parent, before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches to a non-null root, so the inflated views end up inside
    // parent.
    inflater.inflate(R.layout.expandable_textview, parent);
    // Binds parent rather than the inflated view, so the lookups search all of parent, including
    // any views it already held.
    return bind(parent);
  }

  @NonNull
  public static ExpandableTextviewBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here to the throw, with id still set to the view that was not found.
    missingId: {
      id = R.id.expandableViewCollapsed;
      TextView expandableViewCollapsed = rootView.findViewById(id);
      if (expandableViewCollapsed == null) {
        break missingId;
      }

      id = R.id.expandableViewExpanded;
      TextView expandableViewExpanded = rootView.findViewById(id);
      if (expandableViewExpanded == null) {
        break missingId;
      }

      id = R.id.expandableViewIcon;
      ImageView expandableViewIcon = rootView.findViewById(id);
      if (expandableViewIcon == null) {
        break missingId;
      }

      return new ExpandableTextviewBinding(rootView, expandableViewCollapsed, expandableViewExpanded,
          expandableViewIcon);
    }
    // Resolves the missing id's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
