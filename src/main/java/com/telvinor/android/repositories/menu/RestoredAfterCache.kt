package com.telvinor.android.repositories.menu

/**
 * Marks a field that links to other objects of the same menu. Such a field is not read back from
 * the request cache (see [CustomExclusionStrategy]); Menu.restore sets it again.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class RestoredAfterCache
