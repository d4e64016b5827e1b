/*
 * Entry points that reach the shared SearchComponent from a SearchFragment or an Activity. Each
 * builds a new SearchDataComponent from the base component and outer dependencies, but getInstance
 * only uses it when no component is cached yet.
 */
@file:JvmName("SearchComponentKt")

package com.telvinor.android.search.di

import android.app.Activity
import com.telvinor.android.di.base.baseComponent
import com.telvinor.android.di.outer.outerDependencies
import com.telvinor.android.di.search.DaggerSearchDataComponent
import com.telvinor.android.search.fragment.SearchFragment

/**
 * Needs the fragment to be attached, since requireContext throws otherwise.
 */
internal fun SearchFragment.inject() {
    SearchComponent.getInstance(
        DaggerSearchDataComponent.factory().create(
            requireContext().baseComponent(),
            outerDependencies(requireContext())
        )
    ).inject(this)
}

internal fun Activity.getSearchComponent(): SearchComponent {
    return SearchComponent.getInstance(
        DaggerSearchDataComponent.factory().create(
            this.baseComponent(),
            outerDependencies(this)
        )
    )
}
