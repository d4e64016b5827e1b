/*
 * Dagger component over both modules, created through an argument-free factory.
 */
package com.telvinor.android.bff.di

import dagger.Component

@Component(modules = [BffConfigModule::class, BffDatasourcesModule::class])
interface BffComponent {

    @Component.Factory
    interface Factory {
        fun create(): BffComponent
    }
}
