package com.telvinor.android.activity

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.activity.content.menu.toBasketProduct
import com.telvinor.android.activity.sidebar.LoginActivity
import com.telvinor.android.domain.config.model.OrderFlow
import com.telvinor.android.domain.config.model.SelectedLocation
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress
import org.robolectric.RuntimeEnvironment
import com.telvinor.android.testing.startServer
import com.telvinor.android.ui.widget.TakeawayEditText
import com.telvinor.stubserver.StubServer
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog

/** A Wednesday, 12:00 in Amsterdam: the restaurants of the stand-in data are open. */
val LUNCH: Clock = Clock.fixed(Instant.parse("2024-06-12T10:00:00Z"), ZoneOffset.UTC)

/** A basket line: the size id of a product of the menu and the ids of the addons picked for it. */
class Line(val sizeId: String, vararg val addons: String)

/**
 * Starts the app (Splash loads the configuration), then does what the restaurant list, the menu
 * and the basket do before the checkout: the address searched for (Damrak 1, Amsterdam), the
 * order mode, and the basket of [restaurantId] filled with [lines] from the restaurant's menu as
 * the app loads it. Returns the checkout screen, opened as the basket opens it.
 */
fun openCheckout(
    restaurantId: String,
    lines: List<Line>,
    orderMode: OrderMode = OrderMode.DELIVERY,
    account: Pair<String, String>? = null,
    orderFlow: OrderFlow = OrderFlow.REGULAR
): ActivityController<ContactFormActivity> {
    Robolectric.buildActivity(Splash::class.java).setup()
    nextScreen()
    account?.let { (email, password) -> signIn(email, password) }
    val app = TakeawayApplication.getInstance()
    app.startFeatureSource() // from the stand-in server, as the app starts when its settings point there
    app.setOrderingMode(orderMode, orderFlow)
    app.selectedLocationRepository.selectedLocation =
        SelectedLocation.Postcode("1012", 52.3776, 4.8978, "Damrak 1", null, "1012 LG")
    val intent = Intent().putExtra("restaurant_id", restaurantId)

    // The menu as the app loads it, for the basket lines
    val loader = Robolectric.buildActivity(ContactFormActivity::class.java, intent).setup()
    waitFor { loader.get().menu != null }
    val checkout = loader.get()
    checkout.prefillAddressRepository.prefillAddress = PrefillAddress(null, "Damrak 1", "1012 LG", null)
    val menu = checkout.menu
    val basket = checkout.basketRepository.getBasket(restaurantId)
    for (line in lines) {
        val size = menu.getProductSize(line.sizeId)!!
        val product = menu.getProductGroupBySizeId(line.sizeId)!!
        basket.productList.add(product.toBasketProduct(size, line.addons.map { menu.getAddition(it)!! }))
    }
    loader.pause().stop().destroy()

    val controller = Robolectric.buildActivity(ContactFormActivity::class.java, intent).setup()
    val screen = controller.get()
    waitFor { screen.findViewById<ViewGroup>(R.id.paymentMethodList).childCount > 0 && screen.orderButton.text.isNotEmpty() }
    settle()
    return controller
}

/** Signs in on the sign-in screen, as from the side menu. */
fun signIn(email: String, password: String) {
    val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
    login.window.decorView.editText(R.id.loginEmailEditText).type(email)
    login.window.decorView.editText(R.id.loginPasswordEditText).type(password)
    login.findViewById<View>(R.id.loginConfirmButton).performClick()
    waitFor { login.isFinishing }
}

/** Runs the app, its clock going on, until [done] holds (at most 10 s): for what the server answers. */
fun waitFor(done: () -> Boolean): Boolean {
    val looper = shadowOf(Looper.getMainLooper())
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        looper.idleFor(Duration.ofMillis(100))
        if (done()) return true
        Thread.sleep(20)
    }
    return false
}

/** The next screen the app opens, once it opens one. */
fun nextScreen(): Intent? {
    var next: Intent? = null
    waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { next = it } != null }
    return next
}

/** Whether [text] shows on this view, or comes to. */
fun View.shows(text: String) = waitFor { text in shownTexts() }

/** Runs the main looper, letting [millis] of the app's time pass (typing pauses, animations). */
fun settle(millis: Long = 1500) {
    val looper = shadowOf(Looper.getMainLooper())
    var left = millis
    while (left > 0) {
        looper.idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
        left -= 100
    }
}

fun View.editText(id: Int): TakeawayEditText = findViewById(id)

/** Types [text] into the field as a user does: the field reacts once the typing stops. */
fun TakeawayEditText.type(text: String) {
    setText(text)
    settle(700)
}

/** The texts shown on the screen. */
fun View.shownTexts(): List<String> {
    val out = mutableListOf<String>()
    fun walk(v: View) {
        if (!v.isShown) return
        if (v is TextView && v.text.isNotEmpty()) out += v.plainText
        if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
    }
    walk(this)
    return out
}

/** A guest fills in the full form: the address searched for, and their personal details. */
fun ContactFormActivity.fillForm(email: String = "eva@example.test") {
    val root = window.decorView
    root.editText(R.id.deliveryAddressStreetAndHouseNumber).type("Damrak 1")
    root.editText(R.id.deliveryAddressPostcode).type("1012 LG")
    root.editText(R.id.deliveryAddressCity).type("Amsterdam")
    root.editText(R.id.personalDetailsName).type("Eva Jansen")
    root.editText(R.id.personalDetailsEmail).type(email)
    root.editText(R.id.personalDetailsPhone).type("0611112222")
}

/** The text as read: the non-breaking space of amounts as a plain one. */
val TextView.plainText: String get() = text.toString().replace('\u00a0', ' ')

/** The checkout's order button. */
val ContactFormActivity.orderButton: TextView
    get() = (findViewById<ViewGroup>(R.id.checkoutButtonContainer)).getChildAt(0) as TextView

/** Picks the payment method whose row shows [name]. */
fun ContactFormActivity.pickPayment(name: String) {
    val rows = findViewById<ViewGroup>(R.id.paymentMethodList)
    (0 until rows.childCount).map { rows.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.radioButton).text == name }
        .performClick()
    settle(300)
}

/** Picks the entry [text] of the list dialog in front and confirms it. */
fun pickFromList(text: String) {
    waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.findViewById<RecyclerView>(R.id.dialogRecyclerView)?.childCount ?: 0 > 0 }
    val dialog = ShadowDialog.getLatestDialog() as AlertDialog
    val list = dialog.findViewById<RecyclerView>(R.id.dialogRecyclerView)!!
    (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.itemRadioSelect) }
        .first { it.text == text }.performClick()
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
    settle(500)
}

/** Whether a dialog shows [text], or comes to. */
fun dialogShows(text: String) = waitFor {
    ShadowDialog.getShownDialogs().any { it.isShowing && text in it.window!!.decorView.shownTexts() }
}

fun server(): StubServer = startServer(LUNCH)

/** The account with a pay-account allowance and saved payment details. */
val ANNA = "anna@example.test" to "Secret-123"

/** Pizza Margherita 30 cm with extra mozzarella, and spaghetti: 22.30 delivered. */
val BASKET = listOf(Line("p1-30", "a1"), Line("p4"))

fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    settle(300)
}
