/*
 * Dagger module interface for the search data layer; it declares no bindings.
 */
package com.telvinor.android.data.search.di

import dagger.Module

@Module
interface DataModule {

}
