package com.telvinor.android.ui.widget

import com.telvinor.android.common.TextProvider

/**
 * The TextProvider keys a view's text and content description are read from, kept in the view's
 * tag so the texts can be looked up again (for example after a language change). Replacements,
 * prefix and suffix are applied to the looked-up text.
 */
class TranslatableText(
    var page: String? = null,
    var section: String? = null,
    var string: String? = null,
    var accessibilityPage: String? = null,
    var accessibilitySection: String? = null,
    var accessibilityString: String? = null
) {
    val replaceWords: MutableMap<String, String> = linkedMapOf()
    var prefix: String? = null
    var suffix: String? = null
    var accessibilityPrefix: String? = null
    var accessibilitySuffix: String? = null

    /**
     * The content description takes the same replacements as the text.
     */
    val accessibilityReplaceWords: Map<String, String>
        get() = replaceWords

    /**
     * The translated text with its replacements, prefix and suffix, or null while a key is missing.
     */
    val text: String?
        get() {
            val page = page ?: return null
            val section = section ?: return null
            val string = string ?: return null
            var text = TextProvider.get(page, section, string)
            replaceWords.forEach {
                text = text.replace(it.key, it.value)
            }
            return (prefix ?: "") + text + (suffix ?: "")
        }

    fun set(page: String, section: String, string: String) {
        this.page = page
        this.section = section
        this.string = string
    }

    fun setAccessibility(page: String, section: String, string: String) {
        accessibilityPage = page
        accessibilitySection = section
        accessibilityString = string
    }
}
