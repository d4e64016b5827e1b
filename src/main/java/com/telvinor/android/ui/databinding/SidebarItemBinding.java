/*
 * Wraps the sidebar_item layout and its seven required children: the item row, an accessory
 * container, a divider, expand and main icons, a sub-item container and a title. inflate builds
 * the tree from the layout and passes the root to bind. bind finds each child by id in declaration
 * order and stops at the first miss. On success every field is non-null and fixed for the life of
 * the object; on a miss, bind throws a NullPointerException carrying the resource name of the
 * missing id.
 */
package com.telvinor.android.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.ui.R;
import com.telvinor.android.ui.widget.TakeawayTextView;

public final class SidebarItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout sidebarItem;

  @NonNull
  public final FrameLayout sidebarItemAccessoryViewContainer;

  @NonNull
  public final View sidebarItemDivider;

  @NonNull
  public final AppCompatImageView sidebarItemExpandIcon;

  @NonNull
  public final ImageView sidebarItemIcon;

  @NonNull
  public final LinearLayout sidebarItemSubItemContainer;

  @NonNull
  public final TakeawayTextView sidebarItemTitle;

  /**
   * Private, so instances come only from bind, which makes sure each argument was found.
   */
  private SidebarItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sidebarItem,
      @NonNull FrameLayout sidebarItemAccessoryViewContainer, @NonNull View sidebarItemDivider,
      @NonNull AppCompatImageView sidebarItemExpandIcon, @NonNull ImageView sidebarItemIcon,
      @NonNull LinearLayout sidebarItemSubItemContainer,
      @NonNull TakeawayTextView sidebarItemTitle) {
    this.rootView = rootView;
    this.sidebarItem = sidebarItem;
    this.sidebarItemAccessoryViewContainer = sidebarItemAccessoryViewContainer;
    this.sidebarItemDivider = sidebarItemDivider;
    this.sidebarItemExpandIcon = sidebarItemExpandIcon;
    this.sidebarItemIcon = sidebarItemIcon;
    this.sidebarItemSubItemContainer = sidebarItemSubItemContainer;
    this.sidebarItemTitle = sidebarItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SidebarItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SidebarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent and attachToParent false, as from the one-argument overload, the returned
    // root is detached and has no layout params taken from a parent.
    View root = inflater.inflate(R.layout.sidebar_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SidebarItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is not found.
    int id;
    // Seven lookups share one id variable. For example, if only sidebarItemIcon is missing, the
    // first four lookups succeed, id is set to its resource on the fifth, the break fires, and the
    // last two ids are never looked up.
    missingId: {
      id = R.id.sidebarItem;
      LinearLayout sidebarItem = rootView.findViewById(id);
      if (sidebarItem == null) {
        break missingId;
      }

      id = R.id.sidebarItemAccessoryViewContainer;
      FrameLayout sidebarItemAccessoryViewContainer = rootView.findViewById(id);
      if (sidebarItemAccessoryViewContainer == null) {
        break missingId;
      }

      id = R.id.sidebarItemDivider;
      View sidebarItemDivider = rootView.findViewById(id);
      if (sidebarItemDivider == null) {
        break missingId;
      }

      id = R.id.sidebarItemExpandIcon;
      AppCompatImageView sidebarItemExpandIcon = rootView.findViewById(id);
      if (sidebarItemExpandIcon == null) {
        break missingId;
      }

      id = R.id.sidebarItemIcon;
      ImageView sidebarItemIcon = rootView.findViewById(id);
      if (sidebarItemIcon == null) {
        break missingId;
      }

      id = R.id.sidebarItemSubItemContainer;
      LinearLayout sidebarItemSubItemContainer = rootView.findViewById(id);
      if (sidebarItemSubItemContainer == null) {
        break missingId;
      }

      id = R.id.sidebarItemTitle;
      TakeawayTextView sidebarItemTitle = rootView.findViewById(id);
      if (sidebarItemTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires a LinearLayout
      // root.
      return new SidebarItemBinding((LinearLayout) rootView, sidebarItem,
          sidebarItemAccessoryViewContainer, sidebarItemDivider, sidebarItemExpandIcon,
          sidebarItemIcon, sidebarItemSubItemContainer, sidebarItemTitle);
    }
    // Resources.getResourceName gives the full resource name for the id, and that name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
