/*
 * Lists the two deep-link targets: the loyalty shop and the menu.
 */
package com.telvinor.android.domain.deeplink

enum class DeepLinkType {
    LOYALTY_SHOP,
    MENU
}
