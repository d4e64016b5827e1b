package com.telvinor.android.di.base

import android.app.Application
import android.content.Context
import dagger.BindsInstance
import dagger.Component

@Component
interface BaseComponent {

    fun context(): Context

    @Component.Factory
    interface Factory {

        fun create(@BindsInstance context: Application): BaseComponent
    }
}

/**
 * Implemented by the application, which builds the one BaseComponent.
 */
interface BaseComponentProvider {

    fun provideBaseComponent(): BaseComponent
}
