/*
 * Receives a URI, picks a target screen from its scheme and host, then closes itself. onCreate
 * injects the repository and the flag client, and handleRedirection then matches the URI. Loyalty
 * shop and menu links store a DeepLink in DeepLinkRepository and open Splash. Links with the app's
 * other scheme open ReservePaymentActivity. Anything else opens nothing. Menu links are handled
 * only while the EnableDeepLinkToMenu flag is on.
 */
package com.telvinor.android.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.telvinor.android.R
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.domain.deeplink.DeepLink
import com.telvinor.android.domain.deeplink.DeepLinkType
import com.telvinor.android.localfeaturetoggle.FeatureFlag
import com.telvinor.android.localfeaturetoggle.FeatureFlagClient
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository
import com.telvinor.android.repositories.enums.OrderMode
import com.telvinor.android.repositories.location.model.LatLonRestaurantListLocation
import javax.inject.Inject

class DeepLinkHandlerActivity: AppCompatActivity(){

    @Inject
    lateinit var deepLinkRepository: DeepLinkRepository

    @Inject
    lateinit var featureFlagClient: FeatureFlagClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if(intent.data == null){
            finish()
        }
        // This must run before handleRedirection, which reads both injected fields.
        TakeawayApplication.getFeatureComponent()?.inject(this)
        handleRedirection()
    }

    private fun handleRedirection(){
        val intent = intent
        val data = intent.data
        val enableDeepLinkOrder = featureFlagClient.get(FeatureFlag.EnableDeepLinkToMenu)
        val i = when {
            // This branch is checked before the menu branch. Both use the loyalty shop scheme and
            // differ only by host. With a null URI every comparison is false, so the result falls
            // through to null.
            data?.scheme.equals(getString(R.string.loyalty_shop_scheme)) &&
                    data?.host.equals(getString(R.string.loyalty_shop_host)) -> {
                deepLinkRepository.setDeepLink(DeepLink(DeepLinkType.LOYALTY_SHOP, emptyMap()))
                Intent(this, Splash::class.java)
            }
            enableDeepLinkOrder &&
                    data?.scheme.equals(getString(R.string.loyalty_shop_scheme)) &&
                    data?.host.equals(getString(R.string.deeplink_menu_host)) -> {
                // The type query parameter picks one of three fixed restaurant and location pairs.
                // Any other value, or no value, stores nothing but still opens Splash.
                when (data?.getQueryParameter("type")) {
                    "validLocationValidRestaurant" -> setDeepLink("OR0RPRPN", 52.373084, 13.458829)
                    "invalidLocation" -> setDeepLink("OR0RPRPN", 44.059466, 11.588613)
                    "validLocationInvalidRestaurant" -> setDeepLink("UNKNOWN_REST_ID", 52.373084, 13.458829)
                }
                Intent(this, Splash::class.java)
            }
            data?.scheme.equals(getString(R.string.scheme)) -> Intent(this, ReservePaymentActivity::class.java)
            else -> null
        }

        i?.let {
            // Copies the incoming URI onto the outgoing intent so the started screen receives it.
            it.data = intent.data
            startActivity(it)
        }
        // Reached on every path, including when no screen is started.
        finish()
    }

    /**
     * Stores a MENU deep link whose map is keyed by BundleConst names and always uses the delivery
     * order mode.
     */
    private fun setDeepLink(restaurantId: String, latitude: Double, longitude: Double) {
        deepLinkRepository.setDeepLink(
            DeepLink(
                DeepLinkType.MENU, mutableMapOf(
                    Pair(BundleConst.RESTAURANT_ID, restaurantId),
                    Pair(BundleConst.RESTAURANT_LIST_LOCATION, LatLonRestaurantListLocation("", lat = latitude, lon = longitude)),
                    Pair(BundleConst.ORDER_MODE, OrderMode.DELIVERY)
                )
            )
        )
    }

}
