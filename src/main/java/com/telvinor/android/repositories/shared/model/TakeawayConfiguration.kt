package com.telvinor.android.repositories.shared.model

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import com.telvinor.android.R
import com.telvinor.android.repositories.sharedprefs.Prefs

/**
 * Where and how the app talks to its servers. The values come from the app's resources; the base
 * URLs picked in Debug Settings (Prefs.App) take their place when set.
 */
class TakeawayConfiguration(context: Context) {

    init {
        Prefs.init(context)
    }

    private val resources = context.resources

    private val debug: Boolean = resources.getBoolean(R.bool.ws_debug)

    val applicationId: String = context.packageName

    val isTablet: Boolean =
        (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
            Configuration.SCREENLAYOUT_SIZE_LARGE

    val webServicePhoneEndpoint: String = resources.getString(R.string.ws_phone_endpoint)

    val webServiceTabletEndpoint: String = resources.getString(R.string.ws_tablet_endpoint)

    val webServiceCredentialPhone: String = resources.getString(R.string.ws_credential_phone)

    val webServiceCredentialTablet: String = resources.getString(R.string.ws_credential_tablet)

    val webServiceVersion: String = resources.getString(R.string.ws_version)

    val appName: String = resources.getString(R.string.full_name)

    val countryCode: String = resources.getString(R.string.ws_country_code)

    val systemVersion: String = "Android " + Build.VERSION.RELEASE + " "

    val appVersion: String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: PackageManager.NameNotFoundException) {
        ""
    }

    /**
     * Milliseconds a BFF answer may be served from the cache.
     */
    val bffDefaultCacheExpire: Long = resources.getInteger(R.integer.bff_default_cache_expire).toLong()

    private val defaultGoogleApiBaseUrl: String = resources.getString(R.string.google_api_base_url)

    private val defaultWebServiceBaseUrl: String = resources.getString(R.string.ws_base_url)

    /**
     * Base of the Google web services (places, geocoding), ending with "/". One served from the
     * default web service host moves with the web service base picked in Debug Settings.
     */
    val googleApiBaseUrl: String
        get() = if (defaultGoogleApiBaseUrl.startsWith(defaultWebServiceBaseUrl)) {
            webServiceBaseUrl.removeSuffix("/") + defaultGoogleApiBaseUrl.removePrefix(defaultWebServiceBaseUrl.removeSuffix("/"))
        } else {
            defaultGoogleApiBaseUrl
        }

    private val defaultBffBaseUrl: String = resources.getString(R.string.bff_base_url)

    val webServiceBaseUrl: String
        get() = Prefs.App.selectedBaseUrl.get().takeUnless { it.isEmpty() } ?: defaultWebServiceBaseUrl

    val bffBaseUrl: String
        get() = Prefs.App.selectedBffBaseUrl.get().takeUnless { it.isEmpty() } ?: defaultBffBaseUrl

    fun isDebug(): Boolean = debug
}
