package com.telvinor.android.repositories.service.transforms

import org.simpleframework.xml.transform.Transform

/**
 * Reads a whole number, ignoring surrounding white space; an empty text gives null.
 */
class IntegerTransform : Transform<Int?> {

    override fun read(value: String): Int? = value.trim().takeIf { it.isNotEmpty() }?.toInt()

    override fun write(value: Int?): String = value?.toString() ?: ""
}
