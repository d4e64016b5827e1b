package com.telvinor.android.accessibility

import android.view.View
import android.widget.TextView
import com.telvinor.android.common.TextProvider

/**
 * Groups views for screen readers: the views turned [on] are read, the one turned on last (the
 * group's container) with the texts of the [append]ed views as its description; the views turned
 * [off] are skipped. Nothing changes until [apply].
 */
class AccessibilityHelper {

    private val onViews = mutableListOf<View>()
    private val offViews = mutableListOf<View>()
    private val texts = mutableListOf<() -> String?>()

    fun on(vararg views: View): AccessibilityHelper = apply { onViews.addAll(views) }

    fun off(vararg views: View): AccessibilityHelper = apply { offViews.addAll(views) }

    fun append(vararg views: View): AccessibilityHelper = apply {
        views.forEach { view -> texts.add { (view as? TextView)?.text?.toString() } }
    }

    /**
     * Appends the text of [page], [section] and [key], for what is shown without a text view.
     */
    fun appendTranslation(page: String, section: String, key: String): AccessibilityHelper = apply {
        texts.add { TextProvider.get(page, section, key) }
    }

    fun apply() {
        offViews.forEach { it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        onViews.forEach {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            it.isFocusable = true
        }
        onViews.lastOrNull()?.contentDescription = texts
            .mapNotNull { text -> text()?.takeIf(String::isNotBlank) }
            .joinToString(", ")
    }
}
