/*
 * Binds the cuisine popup list screen, giving typed fields for its app bar, two toolbars, the
 * cuisine RecyclerView and its empty-state view. inflate turns the layout resource into a view
 * tree and then calls bind on it; bind may also be called alone on a tree created elsewhere. Each
 * child is looked up once in a fixed order, and the binding is created only if all five are
 * present; otherwise bind throws with the resource name of the first missing child.
 */
package com.telvinor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.telvinor.android.R;
import com.telvinor.android.ui.widget.SearchableToolbar;
import com.telvinor.android.ui.widget.TakeawayEmptyStateView;

/**
 * A view binding class for the {@code fragment_cuisine_popup_list.xml} layout
 */
public final class FragmentCuisinePopupListBinding implements ViewBinding {
  /**
   * Root of the layout, exposed through getRoot; bind casts the supplied view to ConstraintLayout,
   * so passing any other kind of root throws ClassCastException after the lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The application bar layout.
   */
  @NonNull
  public final AppBarLayout cuisineAppBarLayout;

  /**
   * List of cuisines
   */
  @NonNull
  public final RecyclerView cuisineList;

  /**
   * Empty state for the cuisine list
   */
  @NonNull
  public final TakeawayEmptyStateView cuisineListEmptyState;

  /**
   * Toolbar with search
   */
  @NonNull
  public final SearchableToolbar cuisineSearchToolbar;

  /**
   * Toolbar.
   */
  @NonNull
  public final Toolbar cuisineToolbar;

  /**
   * Kept private so construction goes through bind, which guarantees each argument was found
   * before this runs.
   */
  private FragmentCuisinePopupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout cuisineAppBarLayout, @NonNull RecyclerView cuisineList,
      @NonNull TakeawayEmptyStateView cuisineListEmptyState,
      @NonNull SearchableToolbar cuisineSearchToolbar, @NonNull Toolbar cuisineToolbar) {
    this.rootView = rootView;
    this.cuisineAppBarLayout = cuisineAppBarLayout;
    this.cuisineList = cuisineList;
    this.cuisineListEmptyState = cuisineListEmptyState;
    this.cuisineSearchToolbar = cuisineSearchToolbar;
    this.cuisineToolbar = cuisineToolbar;
  }

  /**
   * Overrides ViewBinding.getRoot with the concrete ConstraintLayout type, sparing callers a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller is responsible for adding getRoot to
   * a container.
   */
  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps control of when the view is added; when the flag
    // is true, the addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_cuisine_popup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCuisinePopupListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // A lookup that returns null breaks here, so later lookups and the constructor call are
    // skipped and only the error path after the block runs; with cuisineList missing, for
    // instance, the empty state and both toolbars are never searched for.
    missingId: {
      id = ch.lieferservice.android.R.id.cuisineAppBarLayout;
      // findViewById checks rootView and each descendant, so the app bar can sit at any depth in
      // the tree.
      AppBarLayout cuisineAppBarLayout = rootView.findViewById(ch.lieferservice.android.R.id.cuisineAppBarLayout);
      if (cuisineAppBarLayout == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.cuisineList;
      RecyclerView cuisineList = rootView.findViewById(ch.lieferservice.android.R.id.cuisineList);
      if (cuisineList == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.cuisineListEmptyState;
      TakeawayEmptyStateView cuisineListEmptyState = rootView.findViewById(ch.lieferservice.android.R.id.cuisineListEmptyState);
      if (cuisineListEmptyState == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.cuisineSearchToolbar;
      SearchableToolbar cuisineSearchToolbar = rootView.findViewById(ch.lieferservice.android.R.id.cuisineSearchToolbar);
      if (cuisineSearchToolbar == null) {
        break missingId;
      }

      id = ch.lieferservice.android.R.id.cuisineToolbar;
      Toolbar cuisineToolbar = rootView.findViewById(ch.lieferservice.android.R.id.cuisineToolbar);
      if (cuisineToolbar == null) {
        break missingId;
      }

      // At this point all five lookups have returned views of the declared types.
      return new FragmentCuisinePopupListBinding((ConstraintLayout) rootView, cuisineAppBarLayout,
          cuisineList, cuisineListEmptyState, cuisineSearchToolbar, cuisineToolbar);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message and
    // throws Resources.NotFoundException if the id does not exist in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
