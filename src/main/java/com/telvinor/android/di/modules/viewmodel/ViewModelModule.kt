package com.telvinor.android.di.modules.viewmodel

import androidx.lifecycle.ViewModelProvider
import com.telvinor.android.di.factories.ViewModelInjectionFactory
import dagger.Binds
import dagger.Module

/**
 * The base of the view model modules: screens ask for a ViewModelProvider.Factory and get the
 * factory that builds each view model from the map the subclass modules fill.
 */
@Module
abstract class ViewModelModule {

    @Binds
    abstract fun bindViewModelFactory(factory: ViewModelInjectionFactory): ViewModelProvider.Factory
}
