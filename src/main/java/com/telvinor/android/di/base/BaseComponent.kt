/*
 * Root Dagger component, created from the Application instance. Its module binds that Application
 * to the Context type, so context() and every binding asking for Context get the Application
 * object.
 */
package com.telvinor.android.di.base

import android.app.Application
import android.content.Context
import dagger.Binds
import dagger.BindsInstance
import dagger.Component
import dagger.Module

@Component(modules = [BaseComponent.BaseModule::class])
interface BaseComponent {

    fun context(): Context

    @Component.Factory
    interface Factory {

        fun create(@BindsInstance context: Application): BaseComponent
    }

    @Module
    interface BaseModule {

        @Binds
        fun bindContext(application: Application): Context
    }
}

/**
 * Implemented by the application, which builds the one BaseComponent.
 */
interface BaseComponentProvider {

    fun provideBaseComponent(): BaseComponent
}
