/*
 * Starts a StubServer on a clock fixed to the given instant, points the app's saved base URLs at
 * it, and builds the repository graph that the use-case tests call directly. Kotlin runs property
 * initializers and init blocks top to bottom. So the server is started and Prefs holds its URLs
 * before any repository below is built, and the countries are loaded and one is selected only
 * after every repository exists. menu() fetches a restaurant's menu synchronously, and
 * Menu.basketProduct turns one of its sizes into a basket Product. close() stops the server, so
 * tests hold an instance in use {}.
 */
package com.telvinor.android.testing

import com.telvinor.android.R
import com.telvinor.android.activity.content.menu.toBasketProduct
import com.telvinor.android.deprecateddata.Product
import com.telvinor.android.di.modules.orderflow.MenuModule
import com.telvinor.android.repositories.basket.BasketDataSource
import com.telvinor.android.repositories.basket.BasketRepositoryImpl
import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.ConfigRepositoryImpl
import com.telvinor.android.repositories.config.country.CountryRepositoryImpl
import com.telvinor.android.repositories.config.language.LanguageRepositoryImpl
import com.telvinor.android.repositories.config.mapper.CountryMapper
import com.telvinor.android.repositories.config.mapper.LanguageMapper
import com.telvinor.android.repositories.dinein.mapper.OrderModeMapper
import com.telvinor.android.repositories.menu.MenuRepository
import com.telvinor.android.repositories.menu.MenuRepositoryImpl_Factory
import com.telvinor.android.repositories.menu.datasources.MenuParameters
import com.telvinor.android.repositories.menu.datasources.MenuRemoteDataSource
import com.telvinor.android.repositories.menu.model.Menu
import com.telvinor.android.repositories.menu.model.fallback.MenuLegacyConverter
import com.telvinor.android.repositories.menurules.MenuRulesMapper
import com.telvinor.android.repositories.menurules.MenuRulesRepositoryImpl
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource
import com.telvinor.android.repositories.ordermode.OrderModeAndOrderFlowRepositoryImpl
import com.telvinor.android.repositories.restaurant.RestaurantRepositoryImpl
import com.telvinor.android.repositories.restaurant.datasources.MenuHeaderUrlLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantLocalDataSource
import com.telvinor.android.repositories.restaurant.datasources.RestaurantRemoteDataSource
import com.telvinor.android.repositories.restaurant.model.fallback.restaurantdatacheckout.RestaurantDataCheckoutLegacyConverter
import com.telvinor.android.repositories.service.fastly.FastlyRequestHelper
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.sharedprefs.Prefs
import com.telvinor.android.repositories.time.ClientTimeProvider
import com.telvinor.android.repositories.time.ServerTimeRepositoryImpl
import com.telvinor.stubserver.StubServer
import java.io.Closeable
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment

/**
 * The stand-in server at a fixed instant, with the app's repositories pointed at it as the app's
 * component makes them (no database: remote answers and memory caches only).
 */
class StubApp(instant: String, countryIso: String = "NL") : Closeable {

    /**
     * The Robolectric application, shared by Prefs, the string lookups and every repository that
     * takes a context.
     */
    val context = RuntimeEnvironment.getApplication()
    /**
     * Every reading of this clock returns the parsed instant in UTC, so the server sees the same
     * time on every call and time-dependent answers repeat from run to run.
     */
    val clock: Clock = Clock.fixed(Instant.parse(instant), ZoneOffset.UTC)
    /**
     * The server gets the app's own phone and tablet credential strings, the default data
     * directory and the fixed clock; start() is chained so the property holds a running server
     * whose URLs the next init block can read.
     */
    val server: StubServer = StubServer(
        0, context.getString(R.string.ws_credential_phone), context.getString(R.string.ws_credential_tablet),
        StubServer.defaultDataDir(), clock, "telvinor"
    ).start()

    /**
     * Prefs.init has to come before the two saves, and this block has to sit above the
     * repositories so that their construction already finds the server's base and BFF URLs stored.
     */
    init {
        Prefs.init(context)
        Prefs.App.selectedBaseUrl.save(server.baseUrl)
        Prefs.App.selectedBffBaseUrl.save(server.bffBaseUrl)
    }

    val configuration = TakeawayConfiguration(context)
    val serverTime = ServerTimeRepositoryImpl(ClientTimeProvider())
    /**
     * This one helper feeds the config, restaurant and menu remote sources below, so all of them
     * share the same configuration and server-time repository.
     */
    val fastly = FastlyRequestHelper(configuration, serverTime)
    val languages = LanguageRepositoryImpl(context, LanguageMapper())
    val countries = CountryRepositoryImpl(ConfigRemoteDataSource(fastly), null, configuration, CountryMapper())
    /**
     * The config repository reads its current language from these two repositories, and menu()
     * passes that language on to the menu request.
     */
    val config = ConfigRepositoryImpl(languages, countries)
    val restaurants = RestaurantRepositoryImpl(
        RestaurantRemoteDataSource(fastly), null, MenuHeaderUrlLocalDataSource(), RestaurantLocalDataSource()
    )
    val orderModes = OrderModeAndOrderFlowRepositoryImpl(OrderModeMapper())
    val baskets = BasketRepositoryImpl(BasketDataSource())
    /**
     * Built through its factory's newInstance and typed as the MenuRepository interface, which is
     * all that menu() needs.
     */
    val menus: MenuRepository = MenuRepositoryImpl_Factory.newInstance(
        MenuRemoteDataSource(fastly, RestaurantDataCheckoutLegacyConverter(), MenuLegacyConverter()), null
    )
    /**
     * The rules service comes from the app's own module provider with the same configuration, and
     * the rules pass through the memory data source and mapper that the use cases read.
     */
    val menuRules = MenuRulesRepositoryImpl(
        MenuRulesRemoteDataSource(MenuModule.provideMenuRulesService(context, configuration)), MenuRulesMemoryDataSource(), MenuRulesMapper()
    )

    /**
     * loadCountries suspends, so runBlocking waits for the server's country list. changeCountry
     * runs after it so that the ISO code, "NL" by default, is picked from the loaded list.
     */
    init {
        runBlocking { countries.loadCountries() }
        countries.changeCountry(countryIso)
    }

    /** A restaurant's menu, as its page loads it. */
    fun menu(restaurantId: String): Menu =
        runBlocking { menus.get(MenuParameters(restaurantId, config.currentLanguage), false) }.successBody!!.menu

    /**
     * Only the server is stopped; the URLs saved in Prefs stay as they are.
     */
    override fun close() = server.close()
}

/** One unit of a size of the menu, without addons, as the menu page puts it in the basket. */
fun Menu.basketProduct(sizeId: String): Product =
    getProductGroupBySizeId(sizeId)!!.toBasketProduct(getProductSize(sizeId)!!, emptyList())

