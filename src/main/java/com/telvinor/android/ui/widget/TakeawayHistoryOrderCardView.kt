/*
 * Fills an order-history card with one past order: restaurant name, relative order time, address,
 * price, logo and an optional food tracker note. Each setter looks up its child view by id in the
 * layout inflated at construction and writes to it directly, so setters can be called in any order
 * and repeated when the card is rebound. For the text rows and the date, a null argument hides the
 * matching row.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.isValidUrl
import com.telvinor.android.ui.R
import com.telvinor.android.ui.util.isValidForGlide
import com.telvinor.android.ui.util.loadImage
import java.util.Date
import java.util.Locale

/**
 * Order card view for the history orders list
 */
class TakeawayHistoryOrderCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Inflating with this as root attaches the layout's views as children, which every
        // setter's findViewById lookup depends on.
        LayoutInflater.from(context).inflate(R.layout.history_order_item, this)
    }

    fun setRestaurantName(name: String?) {
        findViewById<TakeawayTextView>(R.id.historyOrderRestaurantName).visibility =
            if (name == null) View.GONE else View.VISIBLE
        findViewById<TakeawayTextView>(R.id.historyOrderRestaurantName).text = name
    }

    fun setOrderDate(date: Date?, locale: Locale = Locale.getDefault()) {
        findViewById<TakeawayRelativeTimeTextView>(R.id.historyOrderDateTime).visibility =
            if (date == null) View.GONE else View.VISIBLE
        // The date is forwarded even when null, after the row has already been hidden.
        findViewById<TakeawayRelativeTimeTextView>(R.id.historyOrderDateTime).setDate(date, locale)
    }

    fun setOrderAddress(address: String?) {
        findViewById<TakeawayTextView>(R.id.historyOrderAddress).visibility =
            if (address == null) View.GONE else View.VISIBLE
        findViewById<TakeawayTextView>(R.id.historyOrderAddress).text = address
    }

    fun setOrderPrice(price: String?) {
        findViewById<TakeawayTextView>(R.id.historyOrderPrice).visibility =
            if (price == null) View.GONE else View.VISIBLE
        findViewById<TakeawayTextView>(R.id.historyOrderPrice).text = price
    }

    fun setRestaurantLogo(logoUrl: String?) {
        // A null URL clears the logo, while a non-null URL that fails either check leaves whatever
        // image was shown before.
        if (logoUrl == null) {
            findViewById<TakeawayImageView>(R.id.historyOrderRestaurantLogo).setImageDrawable(null)
        } else if (context.isValidForGlide() && logoUrl.isValidUrl()) {
            findViewById<TakeawayImageView>(R.id.historyOrderRestaurantLogo)
                .loadImage(logoUrl)
        }
    }

    fun setFoodTrackerEnabled(enabled: Boolean) {
        findViewById<ConstraintLayout>(R.id.historyOrderFoodTrackerContainer).visibility =
            if (enabled) View.VISIBLE else View.GONE

        // An opaque color such as 0xFF112233 formats as "ff112233", and dropping the first two
        // characters leaves "112233" for the font tag's color.
        val colorHexWithoutAlpha =
            Integer.toHexString(ContextCompat.getColor(context, R.color.deep_sky_blue)).substring(2)
        val foodTrackerString =
            TextProvider.get("takeaway", "order_history_dialog", "food_tracker")
        // Each "%" in the tracking message is replaced by the food tracker label wrapped in bold
        // colored markup, and the result is then passed through fromHTML before display.
        val message = TextProvider.get("orders", "item", "tracking_message").replace(
            "%",
            "<strong><font color=\"#$colorHexWithoutAlpha\">$foodTrackerString</font></strong>"
        )

        findViewById<TakeawayTextView>(R.id.historyOrderFoodTrackerMessage).text = message.fromHTML()
    }
}
