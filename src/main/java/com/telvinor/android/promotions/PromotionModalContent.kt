/*
 * Binds a promotion into an already inflated modal view. The icon is hidden for a zero resource id
 * and the button when there is no link text. The caller's close is the last thing every button tap
 * does.
 */
package com.telvinor.android.promotions

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.promotions.model.PromotionUiModel
import com.telvinor.android.ui.browser.ChromeCustomTabsTools

/**
 * Fills the campaign's sheet or dialog (fragment_promotion_modal): icon, title, body and a
 * button that follows the campaign's outside link, if any, and then closes the view.
 */
internal fun View.bindPromotionModal(context: Context, promotion: PromotionUiModel, close: () -> Unit) {
    findViewById<ImageView>(R.id.promotionModalIcon).apply {
        visibility = if (promotion.content.icon != 0) View.VISIBLE else View.GONE
        if (promotion.content.icon != 0) setImageResource(promotion.content.icon)
    }
    findViewById<TextView>(R.id.promotionModalTitle).text = promotion.content.title
    findViewById<TextView>(R.id.promotionModalBody).text = promotion.content.body.joinToString("\n")
    findViewById<TextView>(R.id.promotionModalButton).apply {
        text = promotion.content.linkText
        visibility = if (promotion.content.linkText.isNullOrEmpty()) View.GONE else View.VISIBLE
        // Only an external, non-empty link is opened; any other link type just closes the view.
        setOnClickListener {
            if (promotion.linkType == PromotionUiModel.LinkType.EXTERNAL && !promotion.link.isNullOrEmpty()) {
                ChromeCustomTabsTools.openCustomTab(context, promotion.link, null)
            }
            close()
        }
    }
}
