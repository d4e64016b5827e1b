package com.telvinor.android.di.outer

import android.content.Context

/**
 * Implemented by the application, which owns the graph behind OuterDependencies.
 */
interface OuterDependenciesProvider {

    fun provideOuterDependencies(): OuterDependencies
}

/**
 * Throws ClassCastException unless the application context implements OuterDependenciesProvider.
 */
fun outerDependencies(context: Context): OuterDependencies =
    (context.applicationContext as OuterDependenciesProvider).provideOuterDependencies()
