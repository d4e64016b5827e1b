package com.telvinor.android.testing

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.MenuCardActivity
import com.telvinor.android.activity.Splash
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.ui.widget.TakeawayProductSideDishItemView
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import org.robolectric.Robolectric

/** Wednesday 12 June 2024, 14:00 in Amsterdam: the restaurants of the stand-in data are open. */
val WEDNESDAY_AFTERNOON: Clock = Clock.fixed(Instant.parse("2024-06-12T12:00:00Z"), ZoneOffset.UTC)

/**
 * Starts the app (Splash loads the configuration, the remote features are read from the server as
 * after Debug Settings pointed the app at it) in [countryIso] (as picked in the country list), with
 * the location the address search sets for Damrak 1 in Amsterdam, or [location], and [orderMode].
 */
fun startApp(
    orderMode: OrderMode = OrderMode.DELIVERY,
    location: SelectedLocation = SelectedLocation.Postcode("1012", 52.3776, 4.8978, "Damrak 1", null, "1012 LG"),
    countryIso: String = "NL"
): TakeawayApplication {
    Robolectric.buildActivity(Splash::class.java).setup()
    nextStartedActivity()
    val app = TakeawayApplication.getInstance()
    app.configRepository.changeCountry(countryIso)
    app.startFeatureSource()
    app.setOrderingMode(orderMode, if (orderMode == OrderMode.DINE_IN) OrderFlow.DINE_IN else OrderFlow.REGULAR)
    app.selectedLocationRepository.setSelectedLocation(location)
    return app
}

/** The menu card of a restaurant, opened as the restaurant list opens it, once its rows are in. */
fun openMenu(restaurantId: String, name: String): MenuCardActivity {
    val intent = MenuCardActivity.starterIntent(TakeawayApplication.getInstance(), restaurantId, "", null, name, "", 0f, 0)
    val menu = Robolectric.buildActivity(MenuCardActivity::class.java, intent).setup().get()
    waitUntil { menu.findViewById<RecyclerView>(R.id.menuListView).adapter is com.telvinor.android.ui.animation.recyclerview.adapter.SlideInBottomAnimationAdapter }
    return menu
}

/** The texts of the visible text views under this view, in layout order (non-breaking spaces as spaces). */
fun View.texts(): List<String> {
    if (visibility != View.VISIBLE) return emptyList()
    val own = if (this is TextView && text.isNotEmpty()) listOf(text.toString().replace('\u00a0', ' ')) else emptyList()
    return own + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).texts() } else emptyList()
}

/** The first view of type [T] under this view that [match] accepts. */
inline fun <reified T : View> View.first(crossinline match: (T) -> Boolean = { true }): T? =
    views().firstOrNull { it is T && match(it) } as T?

/** This view and every view under it. */
fun View.views(): List<View> = listOf(this) + if (this is ViewGroup) (0 until childCount).flatMap { getChildAt(it).views() } else emptyList()

/** The row of the list that shows [text], scrolled into view; null when no row shows it. */
fun RecyclerView.rowShowing(text: String): View? {
    for (position in 0 until (adapter?.itemCount ?: 0)) {
        scrollToPosition(position)
        waitUntil(50) { false }
        val view = findViewHolderForAdapterPosition(position)?.itemView ?: continue
        if (text in view.texts()) return view
    }
    return null
}

/** Picks [option] in the list picker dialog that is open and confirms it. */
fun FragmentActivity.pickOption(option: String) {
    waitUntil { supportFragmentManager.findFragmentByTag("dialog") != null }
    val dialog = (supportFragmentManager.findFragmentByTag("dialog") as DialogFragment).dialog as AlertDialog
    dialog.findViewById<RecyclerView>(R.id.dialogRecyclerView)!!.rowShowing(option)!!.first<RadioButton>()!!.performClick()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    waitUntil(300) { false }
}

/** Opens [product] on the menu list to compose it, once its sizes and side dishes are shown. */
fun RecyclerView.open(product: String) {
    row(product)!!.performClick()
    waitUntil { row(product)!!.findViewById<TextView>(R.id.sideDishAddToBasket).text.isNotEmpty() }
    waitUntil(300) { false }
}

/**
 * Opens [product] on the menu, picks [size] and [choices] (a one-choice side dish through its picker,
 * named "side dish: choice"; an addon to tick by its name), sets [quantity] and adds it to the basket.
 */
fun MenuCardActivity.addProduct(product: String, size: String? = null, choices: List<String> = emptyList(), quantity: Int = 1) {
    val list = findViewById<RecyclerView>(R.id.menuListView)
    list.open(product)
    size?.let {
        list.rowShowing(product)!!.findViewById<View>(R.id.sizeSelectorView).findViewById<View>(R.id.sideDishListPicker).performClick()
        pickOption(it)
    }
    for (choice in choices) {
        waitUntil { choice.substringBefore(": ") in list.rowShowing(product)!!.texts().joinToString() }
        val card = list.rowShowing(product)!!
        if (": " in choice) {
            val (sideDish, option) = choice.split(": ")
            card.first<TakeawayProductSideDishItemView> { it.sideDish?.name == sideDish }!!
                .findViewById<View>(R.id.sideDishListPicker).performClick()
            pickOption(option)
        } else {
            card.first<CheckBox> { choice in (it.parent.parent as View).texts().joinToString() }!!.performClick()
        }
        waitUntil(200) { false }
    }
    repeat(quantity - 1) { list.rowShowing(product)!!.findViewById<View>(R.id.sideDishContainerProductCountIncrease).performClick() }
    waitUntil(300) { false }
    list.rowShowing(product)!!.findViewById<View>(R.id.sideDishAddToBasket).performClick()
    waitUntil(1000) { false }
}
