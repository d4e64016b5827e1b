/*
 * Groups the app's stored settings into objects, each tied to its own private SharedPreferences
 * file, and exposes each key as a Preference made by the Group's typed factories. init stores a
 * context in a volatile companion field, and creating a Prefs also calls it. Every group resolves
 * its file through that context, so any read before init throws. The Payment and Backup helpers
 * build keys at runtime by appending an argument to a prefix.
 */
package com.telvinor.android.repositories.sharedprefs

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings, one SharedPreferences file per group. [init] (or creating a Prefs)
 * must run with the application context before a group is read.
 */
class Prefs(context: Context) {

    /**
     * Constructing a Prefs only records the context; the groups are objects and need no instance.
     */
    init {
        init(context)
    }

    abstract class Group(private val fileName: String) {

        /**
         * Throws IllegalStateException until init has stored a context; the file is fetched by
         * name, in private mode, on each access.
         */
        val prefs: SharedPreferences
            get() = checkNotNull(appContext) { "Prefs.init was not called" }
                .getSharedPreferences(fileName, Context.MODE_PRIVATE)

        /**
         * The defaults are an empty string, false, 0 and 0L unless one is given, and the default's
         * type decides how the value is stored and read.
         */
        protected fun string(key: String, default: String = "") = Preference(this, key, default)
        protected fun boolean(key: String, default: Boolean = false) = Preference(this, key, default)
        protected fun int(key: String, default: Int = 0) = Preference(this, key, default)
        protected fun long(key: String, default: Long = 0L) = Preference(this, key, default)
    }

    object App : Group("app_prefs") {
        @JvmStatic val language = string("language")
        @JvmStatic val faqHintShown = boolean("faq_hint_shown")
        @JvmStatic val lastEmergencyTime = string("last_emergency_time")
        @JvmStatic val optimizelyId = string("optimizely_id")
        @JvmStatic val orderMode = int("order_mode")
        @JvmStatic val orderFlow = string("order_flow")
        @JvmStatic val selectedBaseUrl = string("selected_base_url")
        @JvmStatic val selectedBffBaseUrl = string("selected_bff_base_url")

        /**
         * Private, so callers reach it only through the getter below, as a Preference<String>.
         */
        private val preferredCountryCode = string("preferred_country_code")
        /**
         * Written only by the two helpers below, either with the device clock or by removal.
         */
        private val orderFlowTimeoutTimestamp = long("order_flow_timeout_timestamp")

        @JvmStatic
        fun getPreferredCountryCode(): Preference<String> = preferredCountryCode

        /**
         * The time of the last pause, or null when none is stored.
         */
        @JvmStatic
        fun getOrderFlowTimeoutTimestamp(): Long? = orderFlowTimeoutTimestamp.getOrNull()

        /**
         * Stores the device clock's milliseconds, not a server-adjusted time.
         */
        @JvmStatic
        fun setOrderFlowTimeoutTimestamp() = orderFlowTimeoutTimestamp.save(System.currentTimeMillis())

        /**
         * Saving null removes the key, so the getter returns null afterwards.
         */
        @JvmStatic
        fun resetOrderFlowTimeoutTimestamp() = orderFlowTimeoutTimestamp.save(null)
    }

    /**
     * Kept in its own file, so its "email" key does not clash with the one in User.
     */
    object UserInfo : Group("user_info_prefs") {
        @JvmStatic val id = string("id")
        @JvmStatic val firstName = string("first_name")
        @JvmStatic val lastName = string("last_name")
        @JvmStatic val email = string("email")
        @JvmStatic val username = string("username")
        @JvmStatic val token = string("token")
        @JvmStatic val socialToken = string("social_token")
        @JvmStatic val socialType = int("social_type")
        @JvmStatic val jwtToken = string("jwt_token")
        @JvmStatic val jwtRefreshToken = string("jwt_refresh_token")
        @JvmStatic val fcmToken = string("fcm_token")
    }

    object User : Group("user_prefs") {
        @JvmStatic val name = string("name")
        @JvmStatic val email = string("email")
        @JvmStatic val companyName = string("company_name")
        @JvmStatic val phone = string("phone")
        @JvmStatic val address = string("address")
        @JvmStatic val postcode = string("postcode")
        @JvmStatic val city = string("city")
        @JvmStatic val flatNumber = string("flat_number")
        @JvmStatic val entrance = string("entrance")
        @JvmStatic val stock = string("stock")
        @JvmStatic val door = string("door")
        @JvmStatic val intercom = string("intercom")
        @JvmStatic val accessCode = string("access_code")
        @JvmStatic val floor = string("floor")
        @JvmStatic val remarks = string("remarks")
        @JvmStatic val apartmentName = string("apartment_name")
    }

    object Payment : Group("payment_prefs") {
        /**
         * Returns -1 rather than 0 when nothing is stored.
         */
        @JvmStatic val lastPaymentMethod = int("last_payment_method", -1)
        @JvmStatic val googlePaymentInProgress = boolean("google_payment_in_progress")
        @JvmStatic val recentlyUsedIDealBankName = string("recently_used_ideal_bank_name")

        /**
         * The key is the prefix plus the method number, so method 3 reads "recurring_payment_3";
         * the result is false when that key is absent.
         */
        @JvmStatic
        fun getRecurringPayment(paymentMethod: Int): Boolean =
            prefs.getBoolean(RECURRING_PAYMENT_KEY + paymentMethod, false)

        @JvmStatic
        fun setRecurringPayment(paymentMethod: Int, value: Boolean) =
            prefs.edit().putBoolean(RECURRING_PAYMENT_KEY + paymentMethod, value).apply()

        private const val RECURRING_PAYMENT_KEY = "recurring_payment_"
    }

    object FoodTracker : Group("food_tracker_prefs") {
        @JvmStatic val message = string("message")
        /**
         * Returns -1 when no message id is stored.
         */
        @JvmStatic val messageId = long("message_id", -1L)
        @JvmStatic val messageTime = string("message_time")
        @JvmStatic val messageOrderId = string("message_order_id")
    }

    /**
     * Values kept by Android backup (file [FILE_NAME]).
     */
    object Backup : Group("backup_prefs") {
        /**
         * Holds the same text as the name passed to Group but is a separate literal, so the two
         * must change together.
         */
        const val FILE_NAME = "backup_prefs"
        private const val CLIENT_ID_KEY = "client_id_"

        /**
         * The key is the prefix plus the code, so code "abc" reads "client_id_abc"; the elvis
         * covers a null from the platform.
         */
        @JvmStatic
        fun getClientId(countryInternalCode: String, default: String): String =
            prefs.getString(CLIENT_ID_KEY + countryInternalCode, default) ?: default

        @JvmStatic
        fun setClientId(countryInternalCode: String, clientId: String) =
            prefs.edit().putString(CLIENT_ID_KEY + countryInternalCode, clientId).apply()
    }

    companion object {
        /**
         * Volatile, so a context set on one thread is seen by group reads on any other.
         */
        @Volatile
        private var appContext: Context? = null

        @JvmStatic
        fun init(context: Context) {
            // The application context is kept so that no shorter-lived context is held; the given
            // context is used when it has no application context.
            appContext = context.applicationContext ?: context
        }
    }
}
