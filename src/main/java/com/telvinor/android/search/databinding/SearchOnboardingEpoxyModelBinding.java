/*
 * Binds the onboarding layout, exposing its root and one text view with the id tvRecentSearch as
 * typed fields. The inflate overloads build the view tree and bind resolves the child, throwing
 * with the resource name when it is absent, so a constructed instance never holds a null view.
 */
package com.telvinor.android.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.telvinor.android.search.R;

public final class SearchOnboardingEpoxyModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecentSearch;

  private SearchOnboardingEpoxyModelBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecentSearch) {
    this.rootView = rootView;
    this.tvRecentSearch = tvRecentSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchOnboardingEpoxyModelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout params from the layout are not
    // applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchOnboardingEpoxyModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed for layout params only; addView below attaches it once, and attachToParent
    // true with a null parent fails there.
    View root = inflater.inflate(R.layout.search_onboarding_epoxy_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchOnboardingEpoxyModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvRecentSearch;
      TextView tvRecentSearch = rootView.findViewById(id);
      if (tvRecentSearch == null) {
        break missingId;
      }

      // The layout root itself must be a ConstraintLayout; any other type throws
      // ClassCastException here.
      return new SearchOnboardingEpoxyModelBinding((ConstraintLayout) rootView, tvRecentSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
