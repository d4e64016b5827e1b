/*
 * Overloads String.replace so the replacement text is first looked up through TextProvider by
 * page, section and string key.
 */
@file:JvmName("StringKt")

package com.telvinor.android.common.tools

import com.telvinor.android.common.TextProvider

fun String.replace(
    oldValue: String,
    replaceWithPage: String,
    replaceWithSection: String,
    replaceWithString: String,
    ignoreCase: Boolean = false
) = replace(
    oldValue,
    TextProvider.get(replaceWithPage, replaceWithSection, replaceWithString),
    ignoreCase
)
