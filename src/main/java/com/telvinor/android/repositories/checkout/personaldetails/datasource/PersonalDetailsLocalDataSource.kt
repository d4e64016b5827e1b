package com.telvinor.android.repositories.checkout.personaldetails.datasource

import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsData
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject

/**
 * The personal details of the checkout form, stored on the device (the user's contact details
 * in [Prefs.User]) so every form, and the next order, finds them.
 */
class PersonalDetailsLocalDataSource @Inject constructor() {

    fun get(): PersonalDetailsData = with(Prefs.User) {
        PersonalDetailsData(name.get(), email.get(), phone.get())
    }

    fun update(change: (PersonalDetailsData) -> PersonalDetailsData) {
        synchronized(Prefs.User) {
            val details = change(get())
            val editor = Prefs.User.prefs.edit()
            with(Prefs.User) {
                name.set(details.fullName, editor)
                email.set(details.emailAddress, editor)
                phone.set(details.phoneNumber, editor)
            }
            editor.apply()
        }
    }

    fun clear() = update { PersonalDetailsData() }
}
