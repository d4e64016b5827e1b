/*
 * Feeds a RecyclerView with a restaurant's reviews. Position 0 is an overall-score header, each
 * later position shows one review, and while loadingRatings is true one extra row at the end shows
 * a loading indicator. getItemViewType picks the layout for each position and onCreateViewHolder
 * inflates it. onBindViewHolder then routes to the header binder or to the review binder, which
 * gets its item from getRatingByPosition. Binding a row near the end of the list calls back
 * through ILoadRestaurantReviews so the owner can fetch more, and each review row gets a spoken
 * summary built from its bound views.
 */
package com.telvinor.android.activity.content.aboutrestaurant.reviews

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.recyclerview.widget.RecyclerView
import com.telvinor.android.R
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.restaurant.model.reviews.RestaurantReviewItem
import com.telvinor.android.ui.widget.TakeawayRatingBar
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.ui.widget.setTranslatableText
import com.telvinor.android.ui.widget.setTranslatableTextValueReplacement
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.apache.commons.lang3.LocaleUtils

/**
 * rating is the overall score that the header halves for display, and ratingCount fills the
 * review-count text. restaurantReviews is indexed by row position minus one on every bind.
 */
class RestaurantReviewsAdapter
    (
    @NonNull val activity: TakeawayActivity<*>
,   private val rating: Int
,   private val ratingCount: Int
,   @NonNull private val restaurantReviews: List<RestaurantReviewItem>
,   private val language: Language
) : RecyclerView.Adapter<RestaurantReviewsAdapter.RestaurantReviewsViewHolder>()
{
    // Callback the adapter uses to ask its owner for more reviews; the adapter only calls it and
    // loads nothing itself.
    interface ILoadRestaurantReviews
    {
        fun loadRestaurantReviews()
    }

    // Null by default, in which case reaching the trigger row does nothing.
    var iLoadRestaurantReviews: ILoadRestaurantReviews? = null
    // While true, getItemCount adds a trailing loading row and getRatingByPosition returns a
    // synthetic loading item for the last position; setting it to false drops that row from the
    // count.
    var loadingRatings = true

    companion object
    {
        const val VIEW_TYPE_REVIEWS_HEADER = 0
        const val VIEW_TYPE_REVIEWS = 1
    }

    // Only position 0 is the header. Every other position, including the trailing loading row,
    // uses the review layout, so this method never yields a type that reaches onCreateViewHolder's
    // fallback branch.
    override fun getItemViewType(position: Int): Int
    {
        return when (position)
        {
            0    -> VIEW_TYPE_REVIEWS_HEADER
            else -> VIEW_TYPE_REVIEWS
        }
    }

    class RestaurantReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    // The loading row is inflated from the same review layout and is told apart only at bind time,
    // through isLoadingElement.
    @NonNull
    override fun onCreateViewHolder(@NonNull parent: ViewGroup, viewType: Int): RestaurantReviewsViewHolder
    {
        val layoutId = when (viewType)
        {
            VIEW_TYPE_REVIEWS_HEADER -> R.layout.menu_card_overall_score
            VIEW_TYPE_REVIEWS        -> R.layout.menu_card_ratings_item
            else                     -> 0
        }

        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return RestaurantReviewsViewHolder(view)
    }

    override fun onBindViewHolder(@NonNull holder: RestaurantReviewsViewHolder, position: Int)
    {
        when (getItemViewType(position))
        {
            VIEW_TYPE_REVIEWS_HEADER -> bindRatingHeaderView(holder)
            VIEW_TYPE_REVIEWS        ->
            {
                // Null only for a position outside 1 until itemCount, in which case the recycled
                // row keeps whatever it showed before.
                val data = getRatingByPosition(position)
                if (data != null)
                {
                    bindRatingView(holder, data, position)
                }
            }
        }
    }

    private fun bindRatingView(@NonNull holder: RestaurantReviewsViewHolder, data: RestaurantReviewItem, position: Int)
    {
        // Fires when the row ten from the end of the count is bound, but never before the first
        // review row. With 30 reviews and loadingRatings true, itemCount is 32 and binding
        // position 22 calls the loader; with 5 reviews itemCount is 7 and position 1 triggers it.
        // It fires again each time that row is rebound.
        if (position == Math.max(itemCount - 10, 1))
        {
            iLoadRestaurantReviews?.loadRestaurantReviews()
        }

        // NAME //
        if (data.name != null)
        {
            // A missing name falls back to the translated anonymous label, so the name view always
            // has text for the spoken summary below.
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewName).text = data.name!!
        }
        else
        {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewName).text =
                TextProvider.get("menu", "review", "anonymous")
        }

        // DESCRIPTION //
        if (data.description != null)
        {
            // Visibility is set in both branches because holders are recycled, and a view hidden
            // for an earlier review would otherwise stay hidden.
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).text = data.description
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).visibility = VISIBLE
        }
        else
        {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).visibility = GONE
        }

        // DATE //
        val reviewDate = getReviewDate(data)

        // A null date means the time was missing or matched neither pattern in getReviewDate.
        if (reviewDate == null)
        {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility = GONE
        }
        else
        {
            // When the review year equals the current year, getDateFormat drops the year, so only
            // weekday, day and month are shown; older reviews also show the year.
            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val reviewYearCalendar = Calendar.getInstance()
            reviewYearCalendar.time = reviewDate
            val reviewYear = reviewYearCalendar.get(Calendar.YEAR)

            val format = getDateFormat(currentYear, reviewYear)

            // Formatting runs in the locale of the adapter's language, so weekday and month names
            // follow that language rather than the device's.
            val locale = getLocaleFromLanguage(language)

            @SuppressLint("SimpleDateFormat") val simpleDateFormat = SimpleDateFormat(format, locale)

            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility = VISIBLE

            try
            {
                holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).text = simpleDateFormat.format(reviewDate)
            }
            catch (e: ParseException)
            {
                holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility = GONE
                e.printStackTrace()
            }

        }

        // HOWD THEY RECEIVE THE ORDER //
        if (data.orderMethod != null && data.orderMethod == 0)
        {
            // Only an orderMethod of exactly 0 counts as delivery; null and every other value show
            // the pickup label.
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDeliveryText)
                .text = activity.getString(R.string.menu_page, R.string.review_section, R.string.review_delivery_rating)
        }
        else
        {
            holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDeliveryText)
                .text = activity.getString(R.string.menu_page, R.string.review_section, R.string.review_pickup_rating)
        }

        // SUNDAY REVIEW //
        if (data.sunday)
        {
            // Reset in both branches for the same recycling reason as the description view.
            holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).visibility = VISIBLE
        }
        else
        {
            holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).visibility = GONE
        }

        // ACCESSIBILITY - RATINGS
        var foodContentDescription = ""
        // Both descriptions stay empty when their score is missing or not numeric, which leaves an
        // empty segment between commas in the summary.
        var deliveryContentDescription = ""

        // FOOD QUALITY //
        val quality = data.quality
        // A quality string that is not numeric empties the bar and leaves the accessibility text
        // empty.
        val qualityFloat = quality?.toFloatOrNull()

        if (quality != null && qualityFloat != null)
        {
            // The rating bar and the accessibility text below both use the stored value plus one.
            var rating = qualityFloat

            // The rating bar shows the stored value plus one
            rating += 1
            // A stored quality of "3" becomes 4f, so the bar shows four stars and the spoken text
            // says four stars.
            holder.itemView.findViewById<TakeawayRatingBar>(R.id.foodRatingBar).rating = rating
            // Only whole values from 2 to 5 after the shift get their own wording; a stored "2.5"
            // becomes 3.5f and is read as one star.
            foodContentDescription = getFoodQualityAccessibilityRating(rating)
        }
        else
        {
            holder.itemView.findViewById<TakeawayRatingBar>(R.id.foodRatingBar).rating = 0f
        }

        // DELIVERY //
        val delivery = data.delivery
        // Handled like food quality: a missing or non-numeric value empties the bar and leaves
        // deliveryContentDescription empty.
        val deliveryFloat = delivery?.toFloatOrNull()

        if (delivery != null && deliveryFloat != null)
        {
            var rating = deliveryFloat

            // The rating bar shows the stored value plus one
            rating += 1
            holder.itemView.findViewById<TakeawayRatingBar>(R.id.deliveryRatingBar).rating = rating
            deliveryContentDescription = getDeliveryAccessibilityRating(rating)
        }
        else
        {
            holder.itemView.findViewById<TakeawayRatingBar>(R.id.deliveryRatingBar).rating = 0f
        }

        // The synthetic item built by getRatingByPosition sets this flag, which makes the row show
        // its loading frame.
        if (data.isLoadingElement)
        {
            holder.itemView.findViewById<FrameLayout>(R.id.loading).visibility = VISIBLE
        }
        else
        {
            holder.itemView.findViewById<FrameLayout>(R.id.loading).visibility = GONE
        }

        // Built last because it reads the text and visibility that the steps above left on the
        // child views. It joins with ", " the name, the description if shown, the food label and
        // stars, the delivery label and stars, then the date and Sunday message if shown. The
        // delivery-rating label is used here whatever the order method was.
        holder.itemView.contentDescription = holder.itemView.findViewById<TakeawayTextView>(R.id.reviewName).text
            .toString() + ", " +
                (if (holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).visibility == VISIBLE)
                    holder.itemView.findViewById<TakeawayTextView>(R.id.reviewContent).text.toString() + ", " else "") +
                activity.getString(R.string.menu_page, R.string.review_section, R.string.review_food_rating) + ", " +
                foodContentDescription + ", " +
                activity.getString(R.string.menu_page, R.string.review_section, R.string.review_delivery_rating) + ", " +
                deliveryContentDescription +
                (if (holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).visibility == VISIBLE)
                    ", " + holder.itemView.findViewById<TakeawayTextView>(R.id.reviewDate).text.toString() else "") +
                (if (holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).visibility == VISIBLE)
                    ", " + holder.itemView.findViewById<TakeawayTextView>(R.id.sundayMessage).text.toString() else "")

    }

    // Tries the dash pattern first and, if that fails, the dot pattern, both day-month-year with
    // 24-hour time. The result is null when time is null or neither pattern parses. Locale.ENGLISH
    // keeps parsing independent of the device locale.
    @Nullable
    private fun getReviewDate(data: RestaurantReviewItem): Date?
    {
        var reviewDate: Date? = null
        if (data.time != null)
        {
            try
            {
                val timeParser = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH)
                reviewDate = timeParser.parse(data.time!!)
            }
            catch (e: ParseException)
            {
                try
                {
                    val timeParser = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
                    reviewDate = timeParser.parse(data.time!!)
                }
                catch (ignored: ParseException)
                {
                }
            }

        }
        return reviewDate
    }

    // Maps the adapter's language to a language_country locale for date formatting; any language
    // not listed falls back to en_US.
    @NonNull
    private fun getLocaleFromLanguage(language: Language): Locale
    {
        val locale = when (language)
        {
            Language.BG  -> LocaleUtils.toLocale("bg_BG")
            Language.NL  -> LocaleUtils.toLocale("nl_NL")
            Language.FR  -> LocaleUtils.toLocale("fr_FR")
            Language.DE  -> LocaleUtils.toLocale("de_DE")
            Language.RO  -> LocaleUtils.toLocale("ro_RO")
            Language.PL  -> LocaleUtils.toLocale("pl_PL")
            Language.PT  -> LocaleUtils.toLocale("pt_PT")
            Language.NO  -> LocaleUtils.toLocale("no_NO")
            Language.DA  -> LocaleUtils.toLocale("da_DK")
            else -> LocaleUtils.toLocale("en_US")
        }
        return locale
    }

    @NonNull
    private fun getDateFormat(currentYear: Int, reviewYear: Int): String
    {
        return if (currentYear == reviewYear) "EEEE, d MMMM" else "EEEE, d MMMM yyyy"
    }

    // Maps the shifted score to a translated phrase. Only exact 2f, 3f, 4f and 5f match, so 1f,
    // 0f, fractional and out-of-range values are all read as one star.
    @NonNull
    private fun getFoodQualityAccessibilityRating(foodQualityRating: Float): String
    {
        val foodQualityRatingResource: Int

        // @formatter: off
        foodQualityRatingResource =
            if (foodQualityRating == 2f)
            {
                R.string.accessibility_review_two_stars
            }
            else if (foodQualityRating == 3f)
            {
                R.string.accessibility_review_three_stars
            }
            else if (foodQualityRating == 4f)
            {
                R.string.accessibility_review_four_stars
            }
            else if (foodQualityRating == 5f)
            {
                R.string.accessibility_review_five_stars
            }
            else
            {
                R.string.accessibility_review_one_star
            }
        // @formatter: on

        return activity.getString(R.string.accessibility_page, R.string.accessibility_review_section, foodQualityRatingResource)
    }

    // Same mapping as getFoodQualityAccessibilityRating, applied to the delivery score.
    @NonNull
    private fun getDeliveryAccessibilityRating(deliveryRating: Float): String
    {
        val deliveryRatingResource: Int
        // @formatter: off
        deliveryRatingResource =
            if (deliveryRating == 2f)
            {
                R.string.accessibility_review_two_stars
            }
            else if (deliveryRating == 3f)
            {
                R.string.accessibility_review_three_stars
            }
            else if (deliveryRating == 4f)
            {
                R.string.accessibility_review_four_stars
            }
            else if (deliveryRating == 5f)
            {
                R.string.accessibility_review_five_stars
            }
            else
            {
                R.string.accessibility_review_one_star
            }
        // @formatter: on

        return activity.getString(R.string.accessibility_page, R.string.accessibility_review_section, deliveryRatingResource)
    }

    // Fills the header row from constructor values only, so it does not depend on
    // restaurantReviews or loadingRatings.
    private fun bindRatingHeaderView(holder: RestaurantReviewsViewHolder)
    {
        holder.itemView.findViewById<View>(R.id.overallScore).setTranslatableText(
            activity.getString(R.string.menu_page),
            activity.getString(R.string.review_section),
            activity.getString(R.string.review_overall_score)
        )

        holder.itemView.findViewById<View>(R.id.out_of_reviews).setTranslatableText(
            activity.getString(R.string.menu_page),
            activity.getString(R.string.review_section),
            activity.getString(R.string.review_total_reviews)
        )

        // Replaces the $number placeholder in the translated total-reviews text with ratingCount.
        holder.itemView.findViewById<View>(R.id.out_of_reviews).setTranslatableTextValueReplacement("\$number", ratingCount.toString())

        // The rating is halved for display: a rating of 9 shows "4.5" and four and a half stars,
        // and an odd rating always gives a .5 value.
        val ratingFloat: Float = (rating / 2f)
        holder.itemView.findViewById<TakeawayTextView>(R.id.rating).text = ratingFloat.toString()
        holder.itemView.findViewById<TakeawayRatingBar>(R.id.overallScoreRatingBar).rating = ratingFloat
    }

    // One row for the header, one per review, and one more for the loading row while
    // loadingRatings is true. With an empty list and loading on, this is 2: the header and the
    // loader only.
    override fun getItemCount(): Int
    {
        val reviewItems = restaurantReviews.size
        val loadingItems = if (loadingRatings) 2 else 1
        return loadingItems + reviewItems
    }

    @Nullable
    private fun getRatingByPosition(position: Int): RestaurantReviewItem?
    {
        // Subtracting one skips the header. With three reviews and loading on, count is 5:
        // positions 1 to 3 map to indexes 0 to 2, position 4 is the loading item, and positions 0
        // and 5 return null.
        val ratingPosition = position - 1
        val count = itemCount

        if (position in 1 until count)
        {
            if (loadingRatings && position == count - 1)
            {
                // Bottom loading item
                val loadingElement = RestaurantReviewItem()
                loadingElement.isLoadingElement = true
                return loadingElement
            }
            return restaurantReviews[ratingPosition]
        }
        return null
    }
}
