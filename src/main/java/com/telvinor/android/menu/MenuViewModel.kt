/*
 * Keeps per-page state that later calls depend on, so loadMenu must run first: it records the
 * restaurant id, and without that id addToBasket and trackProductDetail return at once. Its
 * coroutine also fills pageData and menuRules, which basketTotal and minimumAge read and which
 * otherwise give zero. Results leave only through the three LiveData fields: page state, the
 * basket button model and add-to-basket outcomes. The basket button is rebuilt after each
 * successful load, each successful add and each updateBasketButton call, and each rebuild prices
 * the whole basket. orderMode blocks the calling thread through runBlocking on every read.
 */
package com.telvinor.android.menu

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.telvinor.android.ageverification.uimapper.ConsentRequiredUiMapper
import com.telvinor.android.ageverification.uimodel.AgeVerificationDetailsUiModel
import com.telvinor.android.ageverification.uimodel.ConsentRequiredUiModel
import com.telvinor.android.analytics.AnalyticsDeliveryTypeMapper
import com.telvinor.android.analytics.AnalyticsRestaurantListType
import com.telvinor.android.asCurrencyString
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.common.TextProvider
import com.telvinor.android.core.BaseViewModel
import com.telvinor.android.core.cart.CartTools
import com.telvinor.android.core.checkout.overview.IsRestaurantOpen
import com.telvinor.android.core.location.GetSelectedLocation
import com.telvinor.android.core.time.GetServerTime
import com.telvinor.android.deprecateddata.Cart
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.model.ProductAgeRestrictionDomainModel
import com.telvinor.android.menu.uimapper.ImpressumUiMapper
import com.telvinor.android.menu.uimodel.BasketButtonUiModel
import com.telvinor.android.menu.uimodel.MenuPageData
import com.telvinor.android.optimizely.usecase.IsAgeVerificationEnabled
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.config.country.showImpressumInMenuList
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.restaurant.RestaurantRepository
import com.telvinor.android.uimodel.UiState
import com.telvinor.android.usecase.AddProductToBasket
import com.telvinor.android.usecase.GetBasket
import com.telvinor.android.usecase.GetImpressum
import com.telvinor.android.usecase.GetMenuAndRestaurant
import com.telvinor.android.usecase.GetMenuRules
import com.telvinor.android.usecase.GetOrderFlow
import com.telvinor.android.usecase.GetOrderMode
import com.telvinor.android.usecase.IsProductAgeRestricted
import com.telvinor.android.util.Result
import com.telvinor.android.util.SingleLiveEvent
import java.math.BigDecimal
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/**
 * The menu page of a restaurant, shared by the menu and the restaurant's info and discount tabs:
 * the restaurant and its menu, the basket button, and adding products to the basket (only while
 * the restaurant takes orders, and after age consent where the product needs it).
 */
class MenuViewModel @Inject constructor(
    configRepository: ConfigRepository,
    private val getImpressum: GetImpressum,
    private val getMenuAndRestaurant: GetMenuAndRestaurant,
    private val restaurantRepository: RestaurantRepository,
    private val getServerTime: GetServerTime,
    private val getOrderFlow: GetOrderFlow,
    private val getOrderMode: GetOrderMode,
    private val getBasket: GetBasket,
    private val isRestaurantOpen: IsRestaurantOpen,
    private val getSelectedLocation: GetSelectedLocation,
    private val addProductToBasket: AddProductToBasket,
    private val getMenuRules: GetMenuRules,
    private val isAgeVerificationEnabled: IsAgeVerificationEnabled,
    private val impressumUiMapper: ImpressumUiMapper,
    private val consentRequiredUiMapper: ConsentRequiredUiMapper,
    private val analyticsDeliveryTypeMapper: AnalyticsDeliveryTypeMapper,
    private val isProductAgeRestricted: IsProductAgeRestricted,
    dispatchers: CoroutineContextProvider
) : BaseViewModel(configRepository, dispatchers) {

    val menuPageData: LiveData<UiState<MenuPageData>> = MutableLiveData()
    val basketButtonUiModel: LiveData<BasketButtonUiModel> = MutableLiveData()
    val addProductToBasketResult: LiveData<AddProductToBasketResult> = SingleLiveEvent()

    /**
     * Set by loadMenu before its coroutine starts, so adding to the basket works while the menu is
     * still loading. pageData stays null until a load succeeds, and menuRules also stays null when
     * the rules can't be read.
     */
    private var restaurantId: String? = null
    private var pageData: MenuPageData? = null
    private var menuRules: MenuRulesDomainModel? = null

    /**
     * The server's current time, read on each access.
     */
    val serverTime: Calendar
        get() = runBlocking { (getServerTime.execute() as Result.Success).value }

    /**
     * Falls back to DELIVERY when the order mode can't be read, and blocks the current thread,
     * even inside a coroutine, on each access.
     */
    private val orderMode: OrderMode
        get() = runBlocking { getOrderMode.execute().successValue() ?: OrderMode.DELIVERY }

    /**
     * Loads the restaurant and its menu (a cached menu is good enough), the legal information where
     * the country lists it in the menu, and the menu rules.
     */
    fun loadMenu(restaurantId: String) {
        this.restaurantId = restaurantId
        // Loading is set at once on the caller's thread, and the results below are posted from the
        // coroutine.
        menuPageData.mutable().value = UiState.Loading()
        launch {
            val response = getMenuAndRestaurant.execute(MenuParameters(restaurantId, language), usesStaleData = true)
            val body = response.successValue()
            // A failed load ends here. pageData, menuRules and the basket button keep their
            // earlier values, and no tracking is sent.
            if (body == null) {
                menuPageData.mutable().postValue(UiState.Error())
                return@launch
            }
            // The legal information and the menu rules are both optional: a failure of either
            // leaves it null, and the page still loads.
            val impressum = if (country.showImpressumInMenuList) {
                getImpressum.execute(restaurantId).successValue()?.let(impressumUiMapper::map)
            } else {
                null
            }
            menuRules = getMenuRules.execute(GetMenuRules.Parameters(restaurantId)).successValue()
            val data = MenuPageData(body.restaurant, body.menu, impressum)
            pageData = data
            menuPageData.mutable().postValue(UiState.Success(data))
            // Comes after pageData is set because basketTotal returns zero without it.
            updateBasketButton(restaurantId)

            // Reading orderMode here blocks this coroutine's thread until the order mode is known.
            trackingManager.trackMenuPage(
                analyticsTitleManager.showMenu,
                restaurantId,
                analyticsDeliveryTypeMapper.map(orderMode),
                AnalyticsRestaurantListType.V2
            )
        }
    }

    /**
     * The header image last seen for the restaurant; null when there is none.
     */
    fun getCachedHeaderImageUrl(restaurantId: String): String? =
        restaurantRepository.getCachedHeaderImage(restaurantId).takeIf { it.isNotEmpty() }

    /**
     * Adds [quantity] units of [product] to the basket. An age-restricted product first asks for
     * consent, unless [consentGiven].
     */
    @JvmOverloads
    fun addToBasket(product: Product, quantity: Int, consentGiven: Boolean = false) {
        // Before loadMenu has set a restaurant, the call does nothing and posts no result.
        val restaurantId = restaurantId ?: return
        launch {
            // Only an explicit true counts as open, so a failed check is reported as closed.
            val isOpen = isRestaurantOpen.execute(IsRestaurantOpen.Parameters(restaurantId)).successValue() == true
            if (!isOpen) {
                addProductToBasketResult.invoke(
                    AddProductToBasketResult.RestaurantClosed(TextProvider.get("menu", "menu", "restaurant_closed"))
                )
                return@launch
            }

            // With consentGiven = true both the feature check and the restriction check are
            // skipped. needsConsent is false whenever the age-verification feature is off or can't
            // be read.
            if (!consentGiven && needsConsent(restaurantId, product)) {
                val details = AgeVerificationDetailsUiModel(restaurantId, product.selectedSize.sizeid, product, quantity)
                // minimumAge gives 0 when no menu rules were loaded, and that 0 goes into the
                // consent model.
                addProductToBasketResult.invoke(
                    AddProductToBasketResult.ConsentRequired(consentRequiredUiMapper.map(details, minimumAge(product)))
                )
                return@launch
            }

            // A failed add ends silently, with no result event, no button refresh and no tracking.
            val added = addProductToBasket.execute(AddProductToBasket.Parameters(restaurantId, product, quantity)).successValue()
                ?: return@launch
            addProductToBasketResult.invoke(
                AddProductToBasketResult.Success(
                    TextProvider.get("accessibility", "menu", "product_added").replace("\$product", product.name)
                )
            )
            // The button is rebuilt from the basket that the add returned, not read again.
            postBasketButton(added.basket)

            // The basket total is computed a second time here, the same way postBasketButton did.
            // The age restriction is also looked up again, even when consent was already checked.
            trackingManager.trackAddToCart(
                analyticsTitleManager.addToCart,
                restaurantId,
                product.selectedSize.sizeid,
                product.selectedSize.name,
                product.getPriceWithAdditions(orderMode),
                added.quantity,
                product.categoryName,
                basketTotal(added.basket).asCurrencyString(country, language),
                added.basket.size,
                isAgeRestricted(restaurantId, product)
            )
        }
    }

    fun trackProductDetail(productId: String) {
        // Tracking is skipped until loadMenu has set the restaurant id.
        val restaurantId = restaurantId ?: return
        trackingManager.trackHasLoadedProductDetail(analyticsTitleManager.hasLoadedProductDetail, restaurantId, productId)
    }

    /**
     * Refreshes the basket button, e.g. after the basket was changed on another page.
     */
    fun updateBasketButton(restaurantId: String) {
        // Uses the given restaurant id, not the one stored by loadMenu. Before the menu has
        // loaded, the button shows a zero total, and a failed basket read leaves the button
        // unchanged.
        launch {
            getBasket.execute(GetBasket.Parameters(restaurantId)).successValue()?.let { postBasketButton(it) }
        }
    }

    /**
     * The feature is read first, and the product's restriction is looked up only when the feature
     * is explicitly true.
     */
    private suspend fun needsConsent(restaurantId: String, product: Product): Boolean =
        isAgeVerificationEnabled.execute().successValue() == true && isAgeRestricted(restaurantId, product)

    /**
     * Any failure of the look-up counts as not restricted.
     */
    private suspend fun isAgeRestricted(restaurantId: String, product: Product): Boolean =
        isProductAgeRestricted.execute(IsProductAgeRestricted.Parameters(restaurantId, product)).successValue() == true

    /**
     * The highest age the menu rules ask for the product's size and addons.
     */
    private fun minimumAge(product: Product): Int {
        // Without loaded rules no age is known, so the result is 0.
        val rules = menuRules ?: return 0
        // A size with no rules is dropped by listOfNotNull, and chosen addons without rules are
        // dropped by mapNotNull.
        val sets = listOfNotNull(rules.productRules[product.selectedSize.sizeid]) +
            product.selectedChoices.mapNotNull { rules.additionRules[it.choiceID] }
        // Only age restrictions among the gathered rules count, and with none the result is 0.
        // Example: 16 for the selected size and 18 for one chosen addon give 18.
        return sets.flatten().filterIsInstance<ProductAgeRestrictionDomainModel>().maxOfOrNull { it.age } ?: 0
    }

    private suspend fun postBasketButton(basket: Cart) {
        // The same total fills both the button text and the spoken description.
        val total = basketTotal(basket).asCurrencyString(country, language)
        // Example: text "View basket" and total "12.50" give the button text "View basket
        // (12.50)". The description replaces its $count and $price placeholders with the item
        // count and the total.
        val text = TextProvider.get("menu", "basket", "view_basket")
        basketButtonUiModel.mutable().postValue(
            BasketButtonUiModel(
                itemCount = basket.size,
                buttonText = "$text ($total)",
                contentDescription = TextProvider.get("accessibility", "menu", "basket_button")
                    .replace("\$count", basket.size.toString())
                    .replace("\$price", total)
            )
        )
    }

    /**
     * The amount to pay for the basket, at least zero; zero until the menu is loaded.
     */
    private suspend fun basketTotal(basket: Cart): BigDecimal {
        // Zero until a load has succeeded, because the restaurant, discounts and plastic-bag data
        // come from the loaded page.
        val data = pageData ?: return BigDecimal.ZERO
        // Discounts are taken for the current server time, and a missing payment method id is
        // passed as 0. The result is held at zero, so a total of -3.00 becomes 0.
        return CartTools.calculateOrderTotal(
            data.restaurant,
            getSelectedLocation.execute().successValue(),
            basket,
            orderMode,
            data.menu.getDiscounts(serverTime),
            data.menu.plasticBag,
            true,
            basket.paymentMethodId ?: 0
        ).max(BigDecimal.ZERO)
    }

    /**
     * The outcome of adding a product to the basket.
     */
    sealed class AddProductToBasketResult {
        /**
         * Carries the spoken confirmation with the product's name in place of $product.
         */
        data class Success(val accessibilityMessage: String) : AddProductToBasketResult()
        /**
         * Carries the translated closed message, which is also sent when the open check itself
         * fails.
         */
        data class RestaurantClosed(val message: String) : AddProductToBasketResult()
        /**
         * Carries the model for the age consent prompt; the product has not been added.
         */
        data class ConsentRequired(val uiModel: ConsentRequiredUiModel) : AddProductToBasketResult()
    }
}
