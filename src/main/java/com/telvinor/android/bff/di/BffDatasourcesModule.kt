/*
 * Empty Dagger module that adds no bindings to the component.
 */
package com.telvinor.android.bff.di

import dagger.Module

@Module
internal object BffDatasourcesModule {
}
