/*
 * A card for one inbox row. It inflates inbox_item into itself when built, and setData fills in
 * the title, subtitle and date text. The title is drawn bold while the message is unread and
 * regular once it is read.
 */
package com.telvinor.android.activity.content.inbox

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.res.ResourcesCompat
import com.telvinor.android.R
import com.telvinor.android.ui.widget.TakeawayTextView

class TakeawayInboxCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Passing this as the root attaches the inflated children straight to the card, so the
        // setters' findViewById calls can find them.
        LayoutInflater.from(context).inflate(R.layout.inbox_item, this)
    }

    private fun setTitle(itemTitle: String, isRead: Boolean) {
        with(findViewById<TakeawayTextView>(R.id.inboxTitle)) {
            text = itemTitle
            // The font is set on every call, so a card reused for another message still switches
            // between bold and regular as the read flag changes.
            typeface = if (isRead) {
                ResourcesCompat.getFont(this@TakeawayInboxCardView.context, R.font.takeaway_sans_regular)
            } else {
                ResourcesCompat.getFont(this@TakeawayInboxCardView.context, R.font.takeaway_sans_bold)
            }
        }
    }

    private fun setSubTitle(itemSubtitle: String) {
        findViewById<TakeawayTextView>(R.id.inboxSubtitle).text = itemSubtitle
    }

    private fun setDate(sentDate: String) {
        findViewById<TakeawayTextView>(R.id.inboxDate).text = sentDate
    }

    fun setData(title: String, subtitle: String, isRead: Boolean, date: String) {
        setTitle(title, isRead)
        setSubTitle(subtitle)
        setDate(date)
    }
}
