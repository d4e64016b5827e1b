/*
 * Builds the search feature's graph from BaseComponent and OuterDependencies; the repositories it
 * exposes through SearchDataDependencies come from those two dependencies.
 */
package com.telvinor.android.di.search

import com.telvinor.android.di.base.BaseComponent
import com.telvinor.android.di.outer.OuterDependencies
import dagger.Component

@Component(dependencies = [BaseComponent::class, OuterDependencies::class])
interface SearchDataComponent : SearchDataDependencies {

    @Component.Factory
    interface Factory {

        fun create(baseComponent: BaseComponent, outerDependencies: OuterDependencies): SearchDataComponent
    }
}
