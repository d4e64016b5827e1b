/*
 * Gives one Android string resource ID per app screen, for use as analytics screen names. The Int
 * values match the parameter of AnalyticsProxy.trackScreenView. AnalyticsScreenNameManagerImpl
 * maps each property to a firebase_* string resource. Adding a screen means adding a property both
 * here and in that class.
 */
package com.telvinor.android.analytics

import androidx.annotation.StringRes

interface AnalyticsScreenNameManager {
    @get:StringRes val restaurantList: Int
    @get:StringRes val cuisineList: Int 
    @get:StringRes val filters: Int 
    @get:StringRes val orderNumber: Int 
    @get:StringRes val tippingInfo: Int 
    @get:StringRes val menu: Int 
    @get:StringRes val basket: Int 
    @get:StringRes val checkout: Int 
    @get:StringRes val reviews: Int 
    @get:StringRes val info: Int 
    @get:StringRes val discounts: Int 
    @get:StringRes val voucher: Int 
    @get:StringRes val personalData: Int 
    @get:StringRes val favorites: Int 
    @get:StringRes val faq: Int 
    @get:StringRes val privacyStatement: Int 
    @get:StringRes val termsAndConditions: Int 
    @get:StringRes val colophon: Int 
    @get:StringRes val country: Int 
    @get:StringRes val language: Int 
    @get:StringRes val createAccount: Int 
    @get:StringRes val signIn: Int 
    @get:StringRes val resetPassword: Int 
    @get:StringRes val signIn2fa: Int 
    @get:StringRes val confirmation: Int 
    @get:StringRes val inbox: Int 
    @get:StringRes val message: Int 
    @get:StringRes val orderHistory: Int 
    @get:StringRes val orderDetail: Int 
    @get:StringRes val search: Int 
}
