package com.telvinor.android.analytics

/**
 * R resolves to com.telvinor.android.analytics.R, since there is no import and the class shares
 * that package. Every value is a fixed resource ID, so all instances are the same and hold no
 * state. The class is internal, so code outside this module reaches it only through
 * AnalyticsScreenNameManager. Renaming a firebase_* resource means changing the matching line
 * here.
 */
internal class AnalyticsScreenNameManagerImpl : AnalyticsScreenNameManager {
    override val restaurantList: Int = R.string.firebase_service_screen_name
    override val cuisineList: Int = R.string.firebase_cuisine_screen_name
    override val filters: Int = R.string.firebase_filter_screen_name
    override val orderNumber: Int = R.string.firebase_order_number_screen_name
    override val tippingInfo: Int = R.string.firebase_tipping_info_screen_name
    override val menu: Int = R.string.firebase_menu_screen_name
    override val basket: Int = R.string.firebase_basket_screen_name
    override val checkout: Int = R.string.firebase_checkout_screen_name
    override val reviews: Int = R.string.firebase_reviews_screen_name
    override val info: Int = R.string.firebase_info_screen_name
    override val discounts: Int = R.string.firebase_discounts_screen_name
    override val voucher: Int = R.string.firebase_voucher_screen_name
    override val personalData: Int = R.string.firebase_personal_data_screen_name
    override val favorites: Int = R.string.firebase_favorites_screen_name
    override val faq: Int = R.string.firebase_faq_screen_name
    override val privacyStatement: Int = R.string.firebase_privacy_statement_screen_name
    override val termsAndConditions: Int = R.string.firebase_terms_and_conditions_screen_name
    override val colophon: Int = R.string.firebase_colophon_screen_name
    override val country: Int = R.string.firebase_country_screen_name
    override val language: Int = R.string.firebase_language_screen_name
    override val createAccount: Int = R.string.firebase_create_account_screen_name
    override val signIn: Int = R.string.firebase_sign_in_screen_name
    override val resetPassword: Int = R.string.firebase_reset_password_screen_name
    override val signIn2fa: Int = R.string.firebase_signin_2fa_screen_name
    override val confirmation: Int = R.string.firebase_confirmation_screen_name
    override val inbox: Int = R.string.firebase_inbox_screen_name
    override val message: Int = R.string.firebase_message_screen_name
    override val orderHistory: Int = R.string.firebase_order_history_screen_name
    override val orderDetail: Int = R.string.firebase_order_detail_screen_name
    override val search: Int = R.string.firebase_search_screen_name
}
