/*
 * Reaches the base component by casting the application context to BaseComponentProvider, which
 * fails with a ClassCastException if the application does not implement it.
 */
package com.telvinor.android.di.base

import android.content.Context

fun Context.baseComponent() = (applicationContext as BaseComponentProvider).provideBaseComponent()
