package com.telvinor.android.accessibility

import android.view.View
import android.widget.TextView

/**
 * Groups views for screen readers: the views turned [on] are read, the one turned on last (the
 * group's container) with the texts of the [append]ed views as its description; the views turned
 * [off] are skipped. Nothing changes until [apply].
 */
class AccessibilityHelper {

    private val onViews = mutableListOf<View>()
    private val offViews = mutableListOf<View>()
    private val texts = mutableListOf<View>()

    fun on(vararg views: View): AccessibilityHelper = apply { onViews.addAll(views) }

    fun off(vararg views: View): AccessibilityHelper = apply { offViews.addAll(views) }

    fun append(vararg views: View): AccessibilityHelper = apply { texts.addAll(views) }

    fun apply() {
        offViews.forEach { it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        onViews.forEach {
            it.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            it.isFocusable = true
        }
        onViews.lastOrNull()?.contentDescription = texts
            .mapNotNull { (it as? TextView)?.text?.toString()?.takeIf(String::isNotBlank) }
            .joinToString(", ")
    }
}
