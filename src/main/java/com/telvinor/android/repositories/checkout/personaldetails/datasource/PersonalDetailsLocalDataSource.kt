package com.telvinor.android.repositories.checkout.personaldetails.datasource

import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsData
import javax.inject.Inject

/**
 * The personal details of the checkout form, kept while the app runs.
 */
class PersonalDetailsLocalDataSource @Inject constructor() {

    @Volatile
    private var personalDetails = PersonalDetailsData()

    fun get(): PersonalDetailsData = personalDetails

    @Synchronized
    fun update(change: (PersonalDetailsData) -> PersonalDetailsData) {
        personalDetails = change(personalDetails)
    }

    fun clear() {
        personalDetails = PersonalDetailsData()
    }
}
