package com.telvinor.android.util

import android.app.Activity
import com.telvinor.android.Dataset
import com.telvinor.android.common.enums.Language
import com.telvinor.android.repositories.config.country.Country
import com.telvinor.android.requests.RequestEventHandler
import com.telvinor.android.requests.parameters.ResetPasswordRequestParameter
import com.telvinor.android.requests.result.RequestError
import com.telvinor.android.requests.result.RequestResult

/**
 * Sends a ResetPassword request for the given account email
 * @param activity The activity
 * @param country The country
 * @param language The language whose ISO code is sent
 * @param accountEmail The given email from the account user
 * @param successCallback Invoked if the reset request was successful
 * @param errorCallback Invoked when an error occurs
 */
fun resetPassword(activity: Activity, country: Country, language: Language,
                  accountEmail: String,
                  successCallback: ((RequestResult) -> Unit)? = null,
                  errorCallback: ((RequestError) -> Unit)? = null){

    // Casts the application to Dataset, so this throws ClassCastException if the Application class
    // is not a Dataset.
    val dataset = activity.application as Dataset
    val parameter = ResetPasswordRequestParameter()
    parameter.country = country
    parameter.language = language.iso
    parameter.email = accountEmail

    // The handler is built with the activity. Both callbacks are optional, and when one is null
    // its result or error is silently dropped.
    dataset.requestHelper.sendResetPasswordRequest(parameter, object : RequestEventHandler(activity) {
        override fun onResult(result: RequestResult) {
            successCallback?.let {
                it(result)
            }
        }
        override fun onError(error: RequestError) {
            errorCallback?.let {
                it (error)
            }
        }
    })
}
