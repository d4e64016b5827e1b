package com.telvinor.android.repositories.menu

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes

/**
 * Leaves out, when a cached result is read, the fields marked [RestoredAfterCache], which would
 * otherwise come back as copies instead of links to the menu's own objects.
 */
class CustomExclusionStrategy : ExclusionStrategy {
    override fun shouldSkipField(field: FieldAttributes): Boolean =
        field.getAnnotation(RestoredAfterCache::class.java) != null

    override fun shouldSkipClass(clazz: Class<*>): Boolean = false
}
