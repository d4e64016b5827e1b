package com.telvinor.android.util

import android.content.Context
import android.view.accessibility.AccessibilityManager
import javax.inject.Inject

/**
 * What the device's accessibility services are doing.
 */
class AccessibilityUtils @Inject constructor(
    private val context: Context
) {

    /**
     * True while a screen reader (a service that explores by touch) is on.
     */
    fun isScreenReaderEnabled(): Boolean {
        val manager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
            ?: return false
        return manager.isEnabled && manager.isTouchExplorationEnabled
    }
}
