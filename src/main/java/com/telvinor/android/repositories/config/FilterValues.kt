package com.telvinor.android.repositories.config

/**
 * Reads a filter value list of the configuration, such as "1,2.5,5", as ranges from zero up to
 * each value: (0, 1), (0, 2.5), (0, 5). Values that are not numbers are left out.
 */
internal fun String.asList(delimiter: String): List<Pair<Float, Float>> =
    split(delimiter).mapNotNull { it.trim().toFloatOrNull() }.map { 0f to it }
