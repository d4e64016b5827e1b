/*
 * Fills a restaurant information screen from activity-scoped view models: address, postcode,
 * opening times for today and tomorrow, delivery minimums and cost bands, payment method logos, an
 * optional hygiene rating and colophon, and a small static map. When the menu page data arrives as
 * a success, initUI runs the address, opening-time, payment and map steps in that order, while
 * separate LiveData observers fill the colophon, delivery and hygiene sections whenever those
 * values change. Each section clears or overwrites its views, so it can run again on a later
 * emission. The map is built in three stages: a child map fragment is added after the container's
 * first layout, the map is configured once it is ready, and a biking route is drawn once the
 * device location is known.
 */
package com.telvinor.android.activity.content.aboutrestaurant.info

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build.FINGERPRINT
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.gridlayout.widget.GridLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.directions.route.AbstractRouting
import com.directions.route.Route
import com.directions.route.RouteException
import com.directions.route.Routing
import com.directions.route.RoutingListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.telvinor.android.Dataset
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.accessibility.AccessibilityHelper
import com.telvinor.android.activity.TakeawayActivity
import com.telvinor.android.activity.content.aboutrestaurant.BaseAboutRestaurantFragment
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.common.tools.isLocationPermissionGranted
import com.telvinor.android.menu.MenuViewModel
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.deliveryarea.DeliveryDetails
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.enums.OrderMode.DINE_IN
import com.telvinor.android.repositories.enums.OrderMode.PICKUP
import com.telvinor.android.repositories.payment.PaymentMethodAbstract
import com.telvinor.android.repositories.restaurant.model.Restaurant
import com.telvinor.android.ui.browser.ChromeCustomTabsTools
import com.telvinor.android.ui.widget.TakeawayTextView
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.views.MapWrapperLayout
import com.telvinor.android.views.WorkaroundMapFragment
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject

/**
 * Every view lookup goes through requireView() or requireActivity(), so each method here must run
 * while the fragment has a view and an activity, or the call throws IllegalStateException.
 */
class RestaurantInfoFragment : BaseAboutRestaurantFragment() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its loaded data; the factory must already be injected by the time this is first read.
     */
    private val restaurantInfoViewModel: RestaurantInfoViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(RestaurantInfoViewModel::class.java)
    }

    /**
     * Supplies both the restaurant, through menuPageData, and the serverTime used for the
     * opening-time calculations.
     */
    private val menuViewModel: MenuViewModel by lazy {
        ViewModelProviders.of(requireActivity(), factory).get(MenuViewModel::class.java)
    }

    /**
     * Used only to pick the credit card image for payment id 6.
     */
    @Inject
    lateinit var configRepository: ConfigRepository

    /**
     * If the order flow component in onCreate is null, injection is skipped and the first read of
     * either view model throws UninitializedPropertyAccessException, because this field is still
     * unset.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Set only inside the getMapAsync callback; initSmallMap returns early while it is null, and
     * the route drawing reads it through safe calls.
     */
    private var smallMaps: GoogleMap? = null
    /**
     * Kept so that a second layout pass or a second initUI call does not add another map fragment
     * while this one is still attached.
     */
    private var smallMapFragment: WorkaroundMapFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onViewCreated or onShown first touch the lazy view
        // models that need the factory.
        TakeawayApplication.getOrderFlowComponent()?.inject(this@RestaurantInfoFragment)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_restaurant_info, container, false)

    /**
     * A missing "restaurant_id" argument ends in IllegalStateException through error(), rather
     * than a load with an empty id.
     */
    override fun onShown() {
        restaurantInfoViewModel.loadRestaurantInfo(
            arguments?.getString("restaurant_id") ?: error("no restaurant id passed")
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed
        // and are added again with a new view; loading and error states are ignored and leave the
        // sections as they are.
        menuViewModel.menuPageData.observe(viewLifecycleOwner, Observer { state ->
            if (state is UiState.Success) {
                initUI(state.data.restaurant)
            }
        })
        // A non-null value shows both the header and the text; null hides both, so an earlier
        // colophon does not stay on screen after a later emission.
        restaurantInfoViewModel.impressum.observe(viewLifecycleOwner, Observer { impressumLink ->
            if (impressumLink != null) {
                view.findViewById<TakeawayTextView>(R.id.colophonHeader).visibility = View.VISIBLE
                view.findViewById<TakeawayTextView>(R.id.colophonText).visibility = View.VISIBLE
                view.findViewById<TakeawayTextView>(R.id.colophonText).text = impressumLink.colophon
            } else {
                view.findViewById<TakeawayTextView>(R.id.colophonHeader).visibility = View.GONE
                view.findViewById<TakeawayTextView>(R.id.colophonText).visibility = View.GONE
            }
        })
        // Both callbacks accept null and let the setup methods decide whether to show or hide
        // their sections.
        restaurantInfoViewModel.deliveryInfo.observe(viewLifecycleOwner, Observer { deliveryDetails ->
            setupDeliveryInfo(deliveryDetails)
        })
        restaurantInfoViewModel.hygieneRating.observe(viewLifecycleOwner, Observer { hygieneRating ->
            setupHygieneRating(hygieneRating)
        })
    }

    /**
     * Runs on every successful emission, so each step it calls either overwrites its views or
     * clears them before adding new ones.
     */
    private fun initUI(restaurant: Restaurant) {
        setupAddress(restaurant)
        setupOpeningTimes(restaurant)
        setupPaymentMethods(restaurant)
        setupMapFragment(restaurant)
    }

    /**
     * A null rating changes nothing, so the header and container keep whatever visibility they
     * already had; only a non-null rating makes them visible.
     */
    private fun setupHygieneRating(hygieneRating: HygieneRatingUiModel?) {
        hygieneRating?.let {
            requireView().findViewById<TakeawayTextView>(R.id.hygieneRatingHeader).apply {
                text = it.heading
                visibility = View.VISIBLE
            }
            requireView().findViewById<TakeawayTextView>(R.id.hygieneRatingDate).text = it.inspectionDate
            // Exactly four smiley slots exist; inspection entries beyond the fourth are never
            // shown.
            val iconViews = listOf(
                requireView().findViewById<ImageView>(R.id.hygieneRatingSmileyFirst),
                requireView().findViewById<ImageView>(R.id.hygieneRatingSmileySecond),
                requireView().findViewById<ImageView>(R.id.hygieneRatingSmileyThird),
                requireView().findViewById<ImageView>(R.id.hygieneRatingSmileyFourth)
            )

            // With fewer than four inspections, each missing index throws and is logged, and those
            // slots keep their previous background. For example, two inspections set the first two
            // icons and log two exceptions for the third and fourth.
            iconViews.forEachIndexed { index, view ->
                try {
                    view.setBackgroundResource(it.inspections[index])
                } catch (e: IndexOutOfBoundsException) {
                    TakeawayLog.log(e)
                }
            }

            requireView().findViewById<ConstraintLayout>(R.id.hygieneRatingContainer).apply {
                this.visibility = View.VISIBLE
                // The lambda parameter is discarded with an underscore, so `it` here is still the
                // hygiene rating, and its url is opened in a custom tab.
                this.setOnClickListener { _ ->
                    ChromeCustomTabsTools.openCustomTab(requireContext(), it.url, null)
                }
            }
        }
    }

    /**
     * The address text is always made visible and then gets either the formatted address or a
     * fallback text, so it never stays hidden.
     */
    private fun setupAddress(restaurant: Restaurant) {
        val takeawayActivity = requireActivity() as TakeawayActivity<*>
        requireView().findViewById<TakeawayTextView>(R.id.addressText).visibility = View.VISIBLE
        // Trimming with `it <= ' '` strips spaces and control characters at both ends; an address
        // that is blank after trimming becomes null and leads to the fallback text.
        val address = restaurant.getFormattedAddress(false).trim { it <= ' ' }.takeIf { it.isNotEmpty() }
        if (address != null) {
            requireView().findViewById<TakeawayTextView>(R.id.addressText).text = address
        } else {
            requireView().findViewById<TakeawayTextView>(R.id.addressText).text = takeawayActivity.getString(
                R.string.menu_page,
                R.string.info_section,
                R.string.info_restaurant_no_address
            )
        }

        // A null postcode leaves postcodeText as it was, including its visibility from the layout
        // or from an earlier call.
        val postcode = restaurant.address.postcode

        postcode?.let {
            requireView().findViewById<TakeawayTextView>(R.id.postcodeText).text = it
            requireView().findViewById<TakeawayTextView>(R.id.postcodeText).visibility = View.VISIBLE
        }
    }

    /**
     * Today's times come from the server time held by the menu view model, not from the device
     * clock, so the text follows the server's idea of "today".
     */
    private fun setupOpeningTimes(restaurant: Restaurant) {
        val serverTime = menuViewModel.serverTime
        val takeawayActivity = requireActivity() as TakeawayActivity<*>
        val application = takeawayActivity.application as Dataset

        val openingTimes = restaurant.getOpeningTimes(serverTime, application.orderMode)

        // The closed check comes first, so a restaurant that is both closed and pre-orderable
        // shows the closed text; when neither applies, the line is empty.
        val openingTimeTxt = when {
            restaurant.isClosed(serverTime, application.orderMode) -> {
                takeawayActivity.getString(
                    R.string.accessibility_page,
                    R.string.accessibility_restaurant_list_section,
                    R.string.accessibility_restaurant_list_closed
                )
            }
            restaurant.isPreorder(serverTime, application.orderMode) -> {
                // When a preorder opening time exists, it replaces the literal "$time" placeholder
                // in the translation; without one, a separate text without a time is used.
                val openingTime = restaurant.getPreorderOpeningTime(serverTime, application.orderMode)
                if (openingTime != null) {
                    takeawayActivity.getString(
                        R.string.accessibility_page,
                        R.string.accessibility_restaurant_list_section,
                        R.string.accessibility_restaurant_list_order_ahead
                    ).replace("\$time", openingTime)
                } else {
                    takeawayActivity.getString(
                        R.string.accessibility_page,
                        R.string.accessibility_restaurant_list_section,
                        R.string.accessibility_restaurant_list_order_ahead_unknown
                    )
                }
            }
            else -> ""
        }

        // Only DELIVERY gets the delivery-times header; every other order mode, pickup and dine-in
        // included, gets the pickup-times header.
        if (application.orderMode == OrderMode.DELIVERY) {
            requireView().findViewById<TakeawayTextView>(R.id.openingHoursHeader).text = takeawayActivity.getString(
                R.string.menu_page,
                R.string.info_section,
                R.string.info_delivery_times
            )
        } else {
            requireView().findViewById<TakeawayTextView>(R.id.openingHoursHeader).text = takeawayActivity.getString(
                R.string.menu_page,
                R.string.info_section,
                R.string.info_pickup_times
            )
        }

        // The view is made visible only when there is text and is never hidden here, so after an
        // earlier non-empty value it stays visible with empty text.
        requireView().findViewById<TakeawayTextView>(R.id.opensAt).apply {
            if (openingTimeTxt.isNotEmpty()) {
                visibility = View.VISIBLE
            }
            text = openingTimeTxt
        }

        val restaurantOpeningTimesTodayTxt = openingTimes.generateOpeningTimes()
        requireView().findViewById<TakeawayTextView>(R.id.timeTodayValue).text = restaurantOpeningTimesTodayTxt

        // A new Calendar is filled from a copy of the server time, so adding a day does not change
        // the view model's serverTime. Calendar.add also rolls month and year, so 31 December
        // becomes 1 January.
        val calendar = Calendar.getInstance()
        calendar.time = serverTime.time
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        val restaurantOpeningTimesTomorrowTxt =
            restaurant.getOpeningTimes(calendar, application.orderMode).generateOpeningTimes()

        requireView().findViewById<TakeawayTextView>(R.id.timeTomorrowValue).text = restaurantOpeningTimesTomorrowTxt

        // The helper is given the header and container, the four time views and the combined text,
        // and is applied last, only after every value above has been set.
        AccessibilityHelper()
            .on(
                requireView().findViewById<TakeawayTextView>(R.id.openingHoursHeader),
                requireView().findViewById<ConstraintLayout>(R.id.openingHoursContainer)
            )
            .off(
                requireView().findViewById<TakeawayTextView>(R.id.timeTodayLabel),
                requireView().findViewById<TakeawayTextView>(R.id.timeTodayValue),
                requireView().findViewById<TakeawayTextView>(R.id.timeTomorrowLabel),
                requireView().findViewById<TakeawayTextView>(R.id.timeTomorrowValue)
            )
            .append(
                requireView().findViewById<TakeawayTextView>(R.id.openingHoursHeader),
                requireView().findViewById<TakeawayTextView>(R.id.timeTodayLabel),
                requireView().findViewById<TakeawayTextView>(R.id.timeTodayValue),
                requireView().findViewById<TakeawayTextView>(R.id.timeTomorrowLabel),
                requireView().findViewById<TakeawayTextView>(R.id.timeTomorrowValue)
            )
            .apply()
    }

    /**
     * The section shows only when details exist and the order mode is neither PICKUP nor DINE_IN;
     * otherwise the header and container are hidden, so delivery data from an earlier emission
     * does not stay visible in those modes.
     */
    private fun setupDeliveryInfo(deliveryDetails: DeliveryDetails?) {
        val takeawayActivity = requireActivity() as TakeawayActivity<*>
        val application = takeawayActivity.application as Dataset

        if (deliveryDetails != null && !application.orderMode.isOneOf(PICKUP, DINE_IN)) {

            requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader).visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.deliveryContainer).visibility = View.VISIBLE

            requireView().findViewById<TakeawayTextView>(R.id.orderFromLabel).visibility = View.VISIBLE
            requireView().findViewById<TakeawayTextView>(R.id.orderFromValue).visibility = View.VISIBLE
            requireView().findViewById<TakeawayTextView>(R.id.orderFromValue).text =
                takeawayActivity.getCurrencyString(deliveryDetails.minimumOrderCost)

            // This helper is handed to setupDeliveryCostsView, which appends the cost texts to it,
            // and it is applied only once all rows have been built.
            var delay: AccessibilityHelper = AccessibilityHelper()
                .on(
                    requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader),
                    requireView().findViewById<ConstraintLayout>(R.id.deliveryContainer)
                )
                .off(
                    requireView().findViewById<TakeawayTextView>(R.id.orderFromLabel),
                    requireView().findViewById<TakeawayTextView>(R.id.orderFromValue),
                    requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel)
                )
                .append(
                    requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader),
                    requireView().findViewById<TakeawayTextView>(R.id.orderFromLabel),
                    requireView().findViewById<TakeawayTextView>(R.id.orderFromValue)
                )

            // With no cost ranges, only the top label is hidden; the simple label and the old rows
            // keep their previous content.
            if (deliveryDetails.deliveryCostRanges == null) {
                requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel).visibility = View.GONE
            } else {
                requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel).visibility = View.VISIBLE
                // The rows are cleared before rebuilding, so a second emission does not add
                // duplicate rows.
                requireView().findViewById<LinearLayout>(R.id.deliveryCostsRows).removeAllViews()
                setupDeliveryCostsView(deliveryDetails, delay)
            }
            // Applied in both branches above, after any cost texts have been appended.
            delay.apply()
        } else {
            requireView().findViewById<TakeawayTextView>(R.id.deliveryHeader).visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.deliveryContainer).visibility = View.GONE
        }
    }

    /**
     * Turns each cost range into either the single simple label or one inflated row under
     * deliveryCostsRows; the caller must clear the rows first.
     */
    private fun setupDeliveryCostsView(
        deliveryDetails: DeliveryDetails,
        delay: AccessibilityHelper
    ) {
        val takeawayActivity = requireActivity() as TakeawayActivity<*>

        // reset label
        requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsSimpleLabel).text = ""
        // The simple label is emptied above so that a band list which now produces rows does not
        // keep the text of an earlier single band.
        deliveryDetails.deliveryCostRanges?.forEach {
            // The simple label is used only when there is exactly one range and it has no label.
            // For example, a single range with minimum 0 and maximum 0 gets only a cost text and
            // no row, while any second range forces every range into rows.
            if (deliveryDetails.deliveryCostRanges?.size == 1 && getDeliveryCostLabel(
                    it.minimumOrderValue,
                    it.maximumOrderValue
                ) == null
            ) {
                requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsSimpleLabel).text =
                    getDeliveryCostText(it.deliveryCost)
                delay.append(
                    requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsTopLabel),
                    requireView().findViewById<TakeawayTextView>(R.id.deliveryCostsSimpleLabel)
                )
                // Acts as continue: this range skips the row inflation below.
                return@forEach
            }

            // The row is inflated against the rows container for its layout params but not
            // attached (false); it is added to that container at the end of this iteration.
            val costsView = LayoutInflater.from(takeawayActivity)
                .inflate(
                    R.layout.menu_card_info_delivery_cost_row,
                    requireView().findViewById<LinearLayout>(R.id.deliveryCostsRows), false
                )

            // A range without a label keeps the row label in its layout visibility and shows only
            // the cost value. For example, ranges (0, 15, cost 2.50) and (15, 0, cost 0) give an
            // "until 15" row with 2.50 and an "above 15" row with the free text.
            getDeliveryCostLabel(it.minimumOrderValue, it.maximumOrderValue)?.let { deliveryCostLabel ->
                costsView.findViewById<TakeawayTextView>(R.id.deliveryCostsRowLabel).visibility = View.VISIBLE
                costsView.findViewById<TakeawayTextView>(R.id.deliveryCostsRowLabel).text = deliveryCostLabel.trim()
            }

            costsView.findViewById<TakeawayTextView>(R.id.deliveryCostsRowValue).text =
                getDeliveryCostText(it.deliveryCost)

            // The appends follow row order, so the helper receives the texts in the same order the
            // user sees them.
            delay.append(
                costsView.findViewById<TakeawayTextView>(R.id.deliveryCostsRowLabel),
                costsView.findViewById<TakeawayTextView>(R.id.deliveryCostsRowValue)
            )

            requireView().findViewById<LinearLayout>(R.id.deliveryCostsRows).addView(costsView)
        }
    }

    /**
     * Formats a cost for display; an exact zero becomes the free translation and every other value
     * goes through the activity's currency formatting.
     */
    private fun getDeliveryCostText(deliveryCost: BigDecimal): String = (requireActivity() as TakeawayActivity<*>).run {
        // compareTo is used instead of equals, so 0 and 0.00 both count as free; BigDecimal.equals
        // would treat them as different because their scale differs.
        if (deliveryCost.compareTo(BigDecimal.ZERO) == 0) {
            TextProvider.get("basket", "basket", "free")
        } else {
            getCurrencyString(deliveryCost)
        }
    }

    /**
     * A maximum of zero means no upper bound. The result is null when both values are zero or when
     * either is negative, and the caller then shows a row without a label, or the simple label.
     */
    private fun getDeliveryCostLabel(minimumOrderValue: BigDecimal, maximumOrderValue: BigDecimal): String? =
        (requireActivity() as TakeawayActivity<*>).run {
            when {
                // Minimum 0 and maximum 20 give the "until" text with "$costs" replaced by the
                // formatted 20.
                minimumOrderValue.compareTo(BigDecimal.ZERO) == 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 -> {
                    TextProvider.get("basket", "basket", "delivery_until")
                        .replace("\$costs", getCurrencyString(maximumOrderValue))
                }
                // Minimum 10 and maximum 20 give the "between" text with "$min" and "$max"
                // replaced in turn.
                minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) > 0 -> {
                    TextProvider.get("basket", "basket", "delivery_between")
                        .replace("\$min", getCurrencyString(minimumOrderValue))
                        .replace("\$max", getCurrencyString(maximumOrderValue))
                }
                // Minimum 30 and maximum 0 give the "above amount" text for 30.
                minimumOrderValue.compareTo(BigDecimal.ZERO) > 0 && maximumOrderValue.compareTo(BigDecimal.ZERO) == 0 -> {
                    TextProvider.get("menu", "info", "above_amount")
                        .replace("\$amount", getCurrencyString(minimumOrderValue))
                }
                else -> null
            }
        }

    /**
     * Rebuilds the payment grid from the restaurant's payment methods, in the map's value order;
     * each method gets a container, an image and a hidden text, but only methods that
     * checkIfMayAdd allows are added to the grid.
     */
    private fun setupPaymentMethods(restaurant: Restaurant) {
        val takeawayActivity = requireActivity() as TakeawayActivity<*>
        val application = takeawayActivity.application as Dataset

        // The grid is emptied first, so repeated calls do not add the same logos twice.
        requireView().findViewById<GridLayout>(R.id.paymentLogos).removeAllViews()

        // Payment method view configuration
        val paymentMethodWidth = resources.getDimensionPixelSize(R.dimen.menu_payment_method_image_width)
        val paymentMethodHeight = resources.getDimensionPixelSize(R.dimen.menu_payment_method_image_height)
        val paymentMethodMargin = resources.getDimensionPixelSize(R.dimen.menu_payment_method_margin)
        val paymentMethodTextMargin = resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_margin)

        // The payment header and grid are registered with the helper up front; each method's text
        // is appended inside the loop, and the helper is applied once after it.
        var accessibilityHelper = AccessibilityHelper()
            .on(
                requireView().findViewById<TakeawayTextView>(R.id.paymentHeader),
                requireView().findViewById<GridLayout>(R.id.paymentLogos)
            )
            .append(
                requireView().findViewById<TakeawayTextView>(R.id.paymentHeader)
            )

        restaurant.paymentMethods.values.forEach { pma ->

            // Payment method view
            val paymentContainer = LinearLayout(takeawayActivity).apply {
                // A vertical, centred container places the image above the text.
                orientation = LinearLayout.VERTICAL
                setBackgroundResource(R.drawable.background_white_rounded_corners_with_border)
                gravity = Gravity.CENTER
            }

            // The text starts out GONE; setupPaymentTextAndImage may set its text and visibility.
            val paymentText = TakeawayTextView(paymentContainer.context).apply {
                val paymentBottomPadding =
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_bottom_padding)
                val paymentHorizontalPadding =
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_text_horizontal_padding)
                setPadding(
                    paymentHorizontalPadding,
                    0,
                    paymentHorizontalPadding,
                    paymentBottomPadding
                )
                visibility = View.GONE
                setTextColor(ContextCompat.getColor(context, R.color.brownish_grey))
                // With the autosize call below, the text starts at 8sp and shrinks in 1sp steps
                // down to 6sp to fit on a single line.
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 8f)
                typeface = ResourcesCompat.getFont(context, R.font.takeaway_sans_regular)
                gravity = Gravity.CENTER_HORIZONTAL
                maxLines = 1
                setAutoSizeTextTypeUniformWithConfiguration(6, 8, 1, TypedValue.COMPLEX_UNIT_SP)
            }

            // The image gets its drawable from setupPaymentTextAndImage, and its size only if the
            // method is added to the grid.
            val paymentImage = AppCompatImageView(paymentContainer.context)

            // The decision is made before the text and image are set, because ids 2 and 4 only set
            // a text when the method is not added.
            val mayAdd = checkIfMayAdd(pma.id, application.orderMode)
            setupPaymentTextAndImage(pma, paymentImage, paymentText, accessibilityHelper, mayAdd)
            // The text is appended for every method, including ones not added to the grid, and
            // even when it is empty.
            accessibilityHelper.append(paymentText)

            // When the method is added, the text is set back to GONE, so no label shows under a
            // logo in the grid; the text still goes to the accessibility helper.
            if (mayAdd) {
                paymentText.visibility = View.GONE
                // A width of 0 together with the column weight set after adding lets GridLayout
                // share the row width equally between logos, while the height comes from a fixed
                // dimension.
                val paymentContainerLayoutParams = LinearLayout.LayoutParams(
                    0,
                    resources.getDimensionPixelSize(R.dimen.menu_payment_method_container_height)
                ).apply {
                    gravity = Gravity.CENTER
                    setMargins(
                        paymentMethodMargin,
                        paymentMethodMargin,
                        paymentMethodMargin,
                        paymentMethodMargin
                    )
                }
                paymentContainer.layoutParams = paymentContainerLayoutParams

                // Image size
                val paymentImageLayoutParams = LinearLayout.LayoutParams(
                    paymentMethodWidth,
                    paymentMethodHeight
                ).apply {
                    gravity = Gravity.CENTER
                }
                // Every logo image has the same fixed width and height dimensions, whatever the
                // drawable's own size.
                paymentImage.layoutParams = paymentImageLayoutParams

                // Text layout
                val paymentTextLayoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.CENTER
                    setMargins(0, paymentMethodTextMargin, 0, 0)
                }
                paymentText.layoutParams = paymentTextLayoutParams

                // Add views to payment container
                paymentContainer.addView(paymentImage)
                // The image is added before the text, so the text sits beneath the logo.
                paymentContainer.addView(paymentText)

                // addView converts the LinearLayout params into GridLayout.LayoutParams, keeping
                // the margins, which is why the cast below works only after this call.
                requireView().findViewById<GridLayout>(R.id.paymentLogos).addView(paymentContainer)

                (paymentContainer.layoutParams as GridLayout.LayoutParams).apply {
                    // UNDEFINED lets GridLayout place the cell in the next free column, and weight
                    // 1f stretches it to share the width.
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f)
                }
            }
        }

        // Layout is requested once after all containers are added, rather than once for each logo.
        requireView().findViewById<GridLayout>(R.id.paymentLogos).requestLayout()
        // Applied last, after every method's text has been appended.
        accessibilityHelper.apply()
    }

    /**
     * Chooses the drawable, and for some ids the text, for a payment id; ids without a case fall
     * back to the cash image with no text. For ids 2 and 4 the text is set only when mayAdd is
     * false.
     */
    private fun setupPaymentTextAndImage(
        paymentMethod: PaymentMethodAbstract,
        paymentImage: AppCompatImageView,
        paymentText: TakeawayTextView,
        accessibilityHelper: AccessibilityHelper,
        mayAdd: Boolean
    ) {
        val takeawayActivity = requireActivity() as TakeawayActivity<*>

        // Only some ids set a visible text here; others instead append a translation to the
        // accessibility helper, and some do neither.
        when (paymentMethod.id) {
            // cash
            0 -> {
                paymentImage.setImageResource(R.drawable.payment_cash_new)
                paymentText.text = takeawayActivity.getString(
                    R.string.checkout_page,
                    R.string.payment_section,
                    R.string.payment_cash
                )
                paymentText.visibility = View.VISIBLE
            }
            // PostFinance
            26 -> {
                paymentImage.setImageResource(R.drawable.ic_payment_post_finance)
                accessibilityHelper.appendTranslation("checkout", "payment", "post_finance")
            }
            // PIN at home
            2 -> {
                paymentImage.setImageResource(R.drawable.payment_pin_home_new)
                // With mayAdd false (pickup or dine-in) the text is set and shown, although the
                // method itself is not added to the grid.
                if (!mayAdd) {
                    paymentText.text = takeawayActivity.getString(
                        R.string.checkout_page,
                        R.string.payment_section,
                        R.string.payment_mobile_pin
                    )
                    paymentText.visibility = View.VISIBLE
                }
            }
            // credit card at home
            4 -> {
                paymentImage.setImageResource(R.drawable.payment_creditcard_home_new)
                if (!mayAdd) {
                    paymentText.text = takeawayActivity.getString(
                        R.string.checkout_page,
                        R.string.payment_section,
                        R.string.payment_mobile_creditcard
                    )
                    paymentText.visibility = View.VISIBLE
                }
            }
            // online credit card
            6 -> {
                // Id 6 always gets a visible text, and its image depends on the configured country
                // matching the given code.
                paymentText.text = takeawayActivity.getString(
                    R.string.checkout_page,
                    R.string.payment_section,
                    R.string.payment_creditcard
                )
                paymentText.visibility = View.VISIBLE
                if (configRepository.countryMatches("180")) {
                    paymentImage.setImageResource(R.drawable.payment_creditcard_pl)
                } else {
                    paymentImage.setImageResource(R.drawable.payment_credit_card_new)
                }
            }
            // iDEAL
            3 -> {
                paymentImage.setImageResource(R.drawable.payment_ideal_new)
                accessibilityHelper.appendTranslation("checkout", "payment", "ideal")
            }
            // Bancontact at home
            20 -> {
                paymentImage.setImageResource(R.drawable.payment_bancontactathome_new)
            }
            // Bancontact
            16 -> {
                paymentImage.setImageResource(R.drawable.payment_bancontact_new)
                accessibilityHelper.appendTranslation("checkout", "payment", "paypal")
            }
            // PayPal
            18 -> {
                paymentImage.setImageResource(R.drawable.payment_paypal_new)
                accessibilityHelper.appendTranslation("checkout", "payment", "paypal")
            }
            // Sofort
            15 -> {
                paymentImage.setImageResource(R.drawable.payment_klarna_new)
                accessibilityHelper.appendTranslation("checkout", "payment", "sofort")
            }
            // meal voucher
            9 -> {
                paymentImage.setImageResource(R.drawable.ic_payment_meal_voucher)
                paymentText.text = TextProvider.get("checkout", "payment", "mealvoucher")
                paymentText.visibility = View.VISIBLE
            }
            // voucher
            13 -> {
                paymentImage.setImageResource(R.drawable.payment_voucher_new)
                paymentText.text = takeawayActivity.getString(
                    R.string.checkout_page,
                    R.string.payment_section,
                    R.string.payment_voucher
                )
                paymentText.visibility = View.VISIBLE
            }
            // Google Pay
            30 -> {
                paymentImage.setImageResource(R.drawable.payment_googlepay_new)
                accessibilityHelper.appendTranslation("checkout", "payment", "android_pay")
            }
            // PayU
            31 -> {
                paymentImage.setImageResource(R.drawable.payment_payu_new)
            }
            // Sodexo
            36 -> {
                paymentImage.setImageResource(R.drawable.ic_payment_sodexo_white)
                accessibilityHelper.appendTranslation("checkout", "payment", "sodexo")
            }
            // cheque
            17 -> {
                paymentImage.setImageResource(R.drawable.ic_payment_cheque)
                paymentText.text = TextProvider.get("checkout", "payment", "cheque")
                paymentText.visibility = View.VISIBLE
            }
            else -> {
                // Unknown ids still get the cash image, so a new method shows a logo rather than
                // an empty box.
                paymentImage.setImageResource(R.drawable.payment_cash_new)
            }
        }
    }

    // Payments at the door (PIN, credit card, Bancontact) are not shown for pickup and dine-in
    private fun checkIfMayAdd(paymentMethodId: Int, orderMode: OrderMode): Boolean {
        // Returns false only for ids 2, 4 and 20 when the order mode is PICKUP or DINE_IN. For
        // example, id 4 with DELIVERY gives true, and id 4 with PICKUP gives false.
        return !(
            (
                (
                    paymentMethodId == 2 ||
                        paymentMethodId == 4
                    ) ||
                    paymentMethodId == 20
                ) && orderMode.isOneOf(PICKUP, DINE_IN)
            )
    }

    /**
     * The map is built only when accessibility is off, Play Services are available and both
     * coordinates exist; otherwise the address box and the map container are hidden together.
     */
    private fun setupMapFragment(restaurant: Restaurant) {
        val takeawayActivity = requireActivity() as TakeawayActivity<*>
        val application = takeawayActivity.application as Dataset

        val lat: Double? = restaurant.address.latitude
        val lng: Double? = restaurant.address.longitude

        val isAccessibilityEnabled = takeawayActivity.isAccessibilityEnabled

        // Once past this check, lat and lng are non-null vals, so the lambdas below can pass them
        // as Double.
        if (isAccessibilityEnabled || !application.checkPlayServices() || lat == null || lng == null) {
            requireView().findViewById<View>(R.id.restaurantAddressBox).visibility = View.GONE
            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).visibility = View.GONE
        } else {

            // The map container itself is kept out of accessibility; it gets a content description
            // later, in initSmallMap.
            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer)
                .setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO)
            // The fragment is added only after the container's first layout pass, when it has a
            // size; the listener removes itself after one run, so each call to this method adds at
            // most one layout listener run.
            requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A later initUI call with the fragment still attached skips the add, so
                        // there is only one map; a fragment that was detached is replaced by a new
                        // one.
                        if (smallMapFragment == null || !smallMapFragment!!.isAdded) {
                            val childFragTrans = childFragmentManager.beginTransaction()

                            childFragTrans.add(
                                requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).id,
                                WorkaroundMapFragment.newInstance().also { smallMapFragment = it }
                            )
                            childFragTrans.commit()
                            // Running the transaction right away attaches the fragment before
                            // getMapAsync is called on it.
                            childFragmentManager.executePendingTransactions()
                            // The map is stored in smallMaps before initSmallMap runs, because
                            // initSmallMap returns early while that field is null.
                            smallMapFragment?.let { mapFragment ->
                                mapFragment.getMapAsync { googleMap ->
                                    smallMaps = googleMap
                                    initSmallMap(restaurant.name, mapFragment, lat, lng)
                                }
                            }
                        }
                        // Runs whether or not a fragment was added, so the listener never fires
                        // again for later layouts.
                        requireView()
                            .findViewById<MapWrapperLayout>(R.id.smallMapsContainer)
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                }
            )
        }
    }

    /**
     * Sets up the map as a fixed, non-interactive preview with a pin, and starts the route drawing
     * once the own location is known. It must run after smallMaps has been set.
     */
    @Suppress("MagicNumber")
    internal fun initSmallMap(
        restaurantName: String?,
        workaroundMapFragment: WorkaroundMapFragment,
        lat: Double,
        lng: Double
    ) {
        if (smallMaps == null) return

        val takeawayActivity = requireActivity() as TakeawayActivity<*>

        // Show own location only when permitted
        if (requireContext().isLocationPermissionGranted()) {
            // Showing the own location requires the location permission, so it is turned on only
            // when the permission has been granted; without the permission no route is drawn
            // either.
            smallMaps?.isMyLocationEnabled = true
        }

        // Accessibility description of the map
        requireView().findViewById<MapWrapperLayout>(R.id.smallMapsContainer).contentDescription =
            takeawayActivity.getString(
                R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_map_button
            ) + " " + takeawayActivity.getString(
                R.string.accessibility_page,
                R.string.accessibility_general_section,
                R.string.accessibility_general_map_hint
            )

        // Add marker
        val restGeo = LatLng(lat, lng)
        // The pin icon is a vector drawable turned into a bitmap, since marker icons take a
        // BitmapDescriptor.
        smallMaps?.addMarker(
            MarkerOptions().title(restaurantName)
                .position(restGeo)
                .icon(bitmapDescriptorFromVector(takeawayActivity, R.drawable.ic_restaurant_pin_selected))
        )

        // Zoom 15 centres on the restaurant; the scrollBy below then shifts the view by 100 pixels
        // vertically, so the pin sits that far above the centre of the view.
        val cameraPosition = CameraPosition.Builder()
            .target(restGeo)
            .zoom(15f)
            .build()

        // Move map to position
        smallMaps?.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        // Move position to center (almost) of mapview
        smallMaps?.moveCamera(CameraUpdateFactory.scrollBy(0f, 100f))

        // Disable touch-responsiveness of map
        val uiSettings = smallMaps?.uiSettings
        // All gestures and controls are switched off, so the map cannot be panned or zoomed.
        uiSettings?.setAllGesturesEnabled(false)
        uiSettings?.isCompassEnabled = false
        uiSettings?.isZoomControlsEnabled = false
        uiSettings?.isMyLocationButtonEnabled = false

        // Returning true consumes marker taps, so the default marker tap behaviour, such as the
        // info window, does not happen.
        smallMaps?.setOnMarkerClickListener { true }

        // On a touch on the map, the enclosing scroll view is allowed to intercept touch events
        // again, so the page still scrolls when the drag starts on the map.
        workaroundMapFragment.setListener(
            object : WorkaroundMapFragment.OnTouchListener {
                override fun onTouch() {
                    // Passing false re-enables interception by the scroll view and its parents.
                    requireView().findViewById<NestedScrollView>(R.id.fragmentRestaurantInfoContainer)
                        .requestDisallowInterceptTouchEvent(false)
                }
            }
        )

        if (requireContext().isLocationPermissionGranted()) {
            // Without a known location yet, the route waits for the first location update; the
            // listener unregisters itself after drawing, so the route is requested only once.
            if (smallMaps?.myLocation == null) {
                // Show the route once the own location is known
                smallMaps?.setOnMyLocationChangeListener { location ->
                    if (smallMaps != null && smallMaps?.myLocation != null) {
                        showRouteOnInfoMap(restGeo)
                        smallMaps?.setOnMyLocationChangeListener(null)
                    }
                }
            } else {
                // A location is already known, so the route is requested right away.
                showRouteOnInfoMap(restGeo)
            }
        }
    }

    /**
     * Draws the vector drawable at its intrinsic size into an ARGB_8888 bitmap; a missing drawable
     * throws at the !! below.
     */
    private fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor {
        val vectorDrawable = ContextCompat.getDrawable(context, vectorResId)
        vectorDrawable!!.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
        val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        vectorDrawable.draw(canvas)
        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }

    /**
     * Requests a biking route from the own location to the restaurant and draws it; this happens
     * only in PICKUP or DINE_IN mode, and only when both ends are known.
     */
    @Suppress("MagicNumber")
    private fun showRouteOnInfoMap(restGeo: LatLng?) {
        // Route drawing stops quietly when activity is null. This can run from a location
        // callback, after the fragment has lost its activity.
        val activity = (activity ?: return) as TakeawayActivity<*>
        val takeawayApplication = activity.application as Dataset

        // myPos stays null when the map has no location yet, and then no route is requested.
        var myPos: LatLng? = null
        val loc = smallMaps?.myLocation

        if (loc != null) {
            myPos = LatLng(loc.latitude, loc.longitude)
        }
        if (takeawayApplication.orderMode.isOneOf(PICKUP, DINE_IN) &&
            myPos != null && restGeo != null
        ) {
            // The routing request is asynchronous through execute(); failure, start and cancel are
            // ignored, so the map simply stays without a route when the request fails.
            val routing: Routing = Routing.Builder()
                .waypoints(myPos, restGeo)
                .key(activity.getString(R.string.google_services_api_key))
                .travelMode(AbstractRouting.TravelMode.BIKING)
                .withListener(object : RoutingListener {
                    override fun onRoutingFailure(routeException: RouteException?) {
                    }

                    override fun onRoutingStart() {
                    }

                    // Each returned route becomes its own polyline in the secondary colour with
                    // width 10, and after each one the camera is centred on the restaurant again.
                    override fun onRoutingSuccess(arrayList: ArrayList<Route>?, i: Int) {
                        arrayList?.forEach { route ->
                            val polyOptions = PolylineOptions()

                            polyOptions.color(activity.resources.getColor(R.color.secondary_color))
                            polyOptions.width(10f)
                            polyOptions.addAll(route.points)
                            smallMaps?.let {
                                it.addPolyline(polyOptions)

                                // Emulators report a fingerprint starting with "generic"
                                val bool = FINGERPRINT.startsWith("generic")
                                // The camera zooms to 13 on emulators and to 15 otherwise, with
                                // tilt and bearing both 0.
                                it.moveCamera(
                                    CameraUpdateFactory.newCameraPosition(
                                        CameraPosition(
                                            restGeo,
                                            if (bool) {
                                                13f
                                            } else {
                                                15f
                                            },
                                            0f,
                                            0f
                                        )
                                    )
                                )
                            }
                        }
                    }

                    override fun onRoutingCancelled() {
                    }
                })
                .build()
            // After the guard above, execute is the only call that starts a route request.
            routing.execute()
        }
    }

    /**
     * Declared inside the fragment so it can reach requireContext for the closed text; each pair
     * is an opening and closing time.
     */
    private fun List<Pair<String, String>>.generateOpeningTimes(): String {
        // An empty list means no opening times for that day, and gives the closed text.
        if (this.isEmpty()) {
            val context = requireContext()
            return TextProvider.get(context, R.string.menu_page, R.string.info_section, R.string.info_closed)
        }

        val openingTimesStringBuilder = StringBuilder()
        this.forEach {
            // A pair of "00:00" to "00:00" is shown as closed, not as a time range.
            if (it.first == "00:00" && it.second == "00:00") {
                val context = requireContext()
                openingTimesStringBuilder.append(
                    TextProvider.get(
                        context,
                        R.string.menu_page,
                        R.string.info_section,
                        R.string.info_closed
                    )
                )
                // Every entry ends with a newline, and the trailing one is removed by the trim
                // below.
                openingTimesStringBuilder.append("\n")
            } else {
                openingTimesStringBuilder.append(it.first + " - " + it.second)
                openingTimesStringBuilder.append("\n")
            }
        }

        // For example, [("11:00","14:00"), ("17:00","22:00")] gives "11:00 - 14:00\n17:00 -
        // 22:00".
        return openingTimesStringBuilder.toString().trim()
    }
}
