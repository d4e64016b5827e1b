/*
 * Dagger component for the search screen, built from SearchDataDependencies, that supplies
 * SearchViewModel instances, the country, language and order-mode use cases, and field injection
 * into SearchFragment. The companion keeps one shared instance, created on the first getInstance
 * call and reused afterwards.
 */
package com.telvinor.android.search.di

import com.telvinor.android.di.search.SearchDataDependencies
import com.telvinor.android.domain.search.usecase.SetCountry
import com.telvinor.android.domain.search.usecase.SetLanguage
import com.telvinor.android.domain.search.usecase.SetOrderMode
import com.telvinor.android.search.fragment.SearchFragment
import com.telvinor.android.search.presentation.SearchViewModel
import dagger.Component
import javax.inject.Provider

@Component(dependencies = [SearchDataDependencies::class])
internal interface SearchComponent {

    val searchViewModelProvider: Provider<SearchViewModel>

    val setCountry: SetCountry
    val setLanguage: SetLanguage
    val setOrderMode: SetOrderMode

    @Component.Factory
    interface Factory {

        fun create(searchDataDependencies: SearchDataDependencies): SearchComponent
    }

    fun inject(searchFragment: SearchFragment)

    companion object {
        var component: SearchComponent? = null

        // Only the first call's dependencies are used; later calls ignore their argument and
        // return the cached instance while component is non-null.
        fun getInstance(searchDataDependencies: SearchDataDependencies): SearchComponent {
            if (component == null) {
                component = DaggerSearchComponent.factory().create(searchDataDependencies)
            }
            return component as SearchComponent
        }
    }
}
