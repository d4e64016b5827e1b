/*
 * Builds single UI kit views under Robolectric and checks their rules by driving them through
 * their public setters, listeners and taps. setUp hands TextProvider the application and wraps the
 * application in AppTheme, so views inflate with the app's attributes. The picker test builds a
 * FragmentActivity instead, because that view is created from an activity. The main looper is
 * idled wherever a tap starts a change that finishes later.
 */
package com.telvinor.android.ui.widget

import android.content.Context
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentActivity
import com.telvinor.android.R
import com.telvinor.android.common.TextProvider
import com.telvinor.android.ui.widget.model.Choice
import com.telvinor.android.ui.widget.model.SideDish
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.math.BigDecimal
import java.time.Duration

/**
 * The UI kit's views that carry a rule, built under Robolectric with their attributes and texts.
 */
@RunWith(RobolectricTestRunner::class)
class CustomViewsTest {

    /**
     * A themed wrapper around the application, built again before each test.
     */
    private lateinit var context: Context

    @Before
    fun setUp() {
        // Done before any view is built, since the views can read their texts through
        // TextProvider.
        TextProvider.setContext(RuntimeEnvironment.getApplication())
        context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    }

    /**
     * Short text is shown whole. Long text is cut in the collapsed view with a tap-to-expand
     * label, and each tap swaps the two views and reports the new state.
     */
    @Test
    fun expandableTextCutsLongTextAndTogglesOnTap() {
        // ellipsisColor is the only attribute given; the assertions check plain text only, so the
        // colour spans don't change the strings compared.
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.ellipsisColor, "#FF0000").build()
        val view = TakeawayExpandableTextView(context, attrs)
        val states = mutableListOf<Boolean>()
        // Gathers every reported state in order, with true for expanded and false for collapsed.
        view.expandCollapseListener = { states += it }
        view.setExpandCollapseTexts("More", "Less")
        val collapsed = view.findViewById<TakeawayTextView>(R.id.textViewCollapsed)
        val expanded = view.findViewById<TakeawayTextView>(R.id.textViewExpanded)

        // Five characters fit, so the collapsed view keeps them unchanged and the expanded view
        // stays hidden.
        view.setText("short")
        assertEquals("short", collapsed.text.toString())
        assertEquals(View.GONE, expanded.visibility)

        // With 200 characters, the collapsed view keeps the first 150, then the ellipsis character
        // and " More". The expanded view keeps all 200 followed by " Less".
        val long = "x".repeat(200)
        view.setText(long)
        assertEquals("x".repeat(150) + "\u2026 More", collapsed.text.toString())
        assertEquals("$long Less", expanded.text.toString())

        collapsed.performClick()
        // One second of looper time lets the switch triggered by the tap complete before
        // visibility is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.GONE, collapsed.visibility)
        expanded.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(View.VISIBLE, collapsed.visibility)
        assertEquals(View.GONE, expanded.visibility)
        assertEquals(listOf(true, false), states)
    }

    /**
     * The bar has five star ImageViews with spoken descriptions. Whole, half and grey drawables
     * follow the rating, and tapping the star that matches the current rating lowers it by one.
     */
    @Test
    fun ratingBarShowsHalfStarsAndLowersOnTapOfTheCurrentStar() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.isInteractable, "true")
            .addAttribute(R.attr.starSize, "24dp")
            .build()
        val bar = TakeawayRatingBar(context, attrs)
        val stars = (0 until 5).map { bar.getChildAt(it) as ImageView }
        assertEquals("One star", stars[0].contentDescription)
        assertEquals("Five stars", stars[4].contentDescription)

        // 3.5 gives three whole yellow stars, the fourth star half, and the fifth grey.
        bar.rating = 3.5f
        // Maps each star to the resource its drawable was created from; first throws if a star
        // shows none of the three.
        val shown = stars.map { star ->
            listOf(R.drawable.ic_ta_star_yellow, R.drawable.ic_ta_star_half, R.drawable.ic_ta_star_grey)
                .first { shadowOf(star.drawable).createdFromResId == it }
        }
        assertEquals(
            listOf(R.drawable.ic_ta_star_yellow, R.drawable.ic_ta_star_yellow, R.drawable.ic_ta_star_yellow,
                R.drawable.ic_ta_star_half, R.drawable.ic_ta_star_grey),
            shown
        )

        val given = mutableListOf<Int>()
        bar.onRatingChanged = { given += it }
        // Tapping the third star rates 3. Tapping it again while the rating is 3 gives 2, so the
        // listener sees 3 and then 2.
        stars[2].performClick()
        stars[2].performClick()
        assertEquals(listOf(3, 2), given)
    }

    @Test
    fun ratingViewShowsRatingAndHidesWithoutReviews() {
        // A real rating shows its number and the count in brackets. A blank rating with a zero
        // count hides the number and leaves the view INVISIBLE, which keeps its space in the
        // layout.
        val view = RatingView(context)
        val number = view.findViewById<TakeawayTextView>(R.id.ratingNumber)

        view.rating = "4.5"
        view.count = "12"
        assertEquals("4.5", number.text.toString())
        assertEquals("(12)", view.findViewById<TakeawayTextView>(R.id.ratingCount).text.toString())
        assertEquals(View.VISIBLE, view.visibility)

        view.rating = " "
        view.count = "0"
        assertEquals(View.GONE, number.visibility)
        assertEquals(View.INVISIBLE, view.visibility)
    }

    @Test
    fun checkboxSideDishSplitsLongListsAndCountsSelectedChoices() {
        // Six unselected choices priced 0.50 times their number: 0.50, 1.00, 1.50, 2.00, 2.50 and
        // 3.00.
        val choices = (1..6).map { Choice("c$it", "Choice $it", BigDecimal("0.50").multiply(BigDecimal(it)), false) }
        val view = TakeawayProductSideDishItemView(context)
        view.sideDish = SideDish("Sauces", SideDish.Type.CHECKBOX, choices)

        // A checkbox dish shows the first three choices, moves the other three to the more
        // container, and labels the toggle with that remaining count.
        assertEquals(3, view.findViewById<LinearLayout>(R.id.sidedishChoiceContainer).childCount)
        assertEquals(3, view.findViewById<LinearLayout>(R.id.sidedishChoiceMoreContainer).childCount)
        assertEquals("Show 3 more", view.findViewById<TakeawayTextView>(R.id.textViewShowMore).text.toString())

        view.setSelectedChoices(listOf(choices[0], choices[4]))
        assertEquals(listOf(choices[0], choices[4]), view.getSelectedChoices())
        // Choices 1 and 5 cost 0.50 + 2.50 = 3.00. BigDecimal equals also compares scale, so the
        // sum has to keep two decimals.
        assertEquals(BigDecimal("3.00"), view.getSelectedPrice())
    }

    @Test
    fun pickerSideDishAlwaysHoldsOneChoice() {
        // setTheme is applied after setup, and the view below is created from this activity rather
        // than from the themed context.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val choices = listOf(Choice("s", "Small", BigDecimal("1.00"), false), Choice("l", "Large", BigDecimal("2.50"), false))
        val sideDish = SideDish("Size", SideDish.Type.SPINNER, choices)
        val view = TakeawayProductSideDishItemView(activity)
        val picked = mutableListOf<Choice>()
        view.onItemSelectedListener = { choice, _ -> picked += choice }
        view.sideDish = sideDish
        // Until something is selected, the spinner dish reports no choice at all.
        assertTrue(view.getSelectedChoices().isEmpty())

        // With nothing stored, the first choice is taken.
        view.setSelectedChoices(null)
        assertEquals(listOf(choices[0]), view.getSelectedChoices())
        assertEquals(listOf(choices[0]), picked)

        // The second argument has to be the dish's hashCode for the result to count; index 1
        // selects Large at 2.50.
        view.onSideDishItemSelected(1, sideDish.hashCode())
        assertEquals(listOf(choices[1]), view.getSelectedChoices())
        assertEquals(BigDecimal("2.50"), view.getSelectedPrice())

        // A result for another dialog changes nothing.
        view.onSideDishItemSelected(0, sideDish.hashCode() + 1)
        assertEquals(listOf(choices[1]), view.getSelectedChoices())
    }

    /**
     * The tab layout shows Delivery, Pickup and Dine in, with the third tab GONE by default.
     * Selecting a mode moves the selected position and notifies the listener once, and the dine-in
     * badge exists only after it is asked for.
     */
    @Test
    fun orderModeTabsCarryTheirModeAndHideDineInUntilAsked() {
        val tabs = OrderModeTabLayout(context)
        val selected = mutableListOf<OrderModeTabLayout.OrderModeTabState>()
        tabs.setOnOrderModeSelectedListener { selected += it }

        assertEquals(listOf("Delivery", "Pickup", "Dine in"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.GONE, tabs.getTabAt(2)!!.view.visibility)

        tabs.selectOrderMode(OrderModeTabLayout.OrderModeTabState.PICKUP)
        // PICKUP maps to the second tab, position 1.
        assertEquals(1, tabs.selectedTabPosition)
        assertEquals(listOf(OrderModeTabLayout.OrderModeTabState.PICKUP), selected)

        tabs.setDineInTabVisible(true)
        assertEquals(View.VISIBLE, tabs.getTabAt(2)!!.view.visibility)
        // Making the tab visible doesn't add a badge; only setDineInBadgeVisible(true) creates
        // one.
        assertNull(tabs.getTabAt(2)!!.badge)
        tabs.setDineInBadgeVisible(true)
        assertTrue(tabs.getTabAt(2)!!.badge != null)
    }
}
