/*
 * Builds the checkout form's repositories, mappers and validators for a test, wired together as a
 * set. Only the delivery-address repository is backed by the Room database, and that database
 * lives in memory. Each instance therefore starts with no stored addresses. Open one per test and
 * close it afterwards, for example with use, since it is Closeable.
 */
package com.telvinor.android.testing

import androidx.room.Room
import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.CityValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.DeliveryAddressValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.PostcodeValidator
import com.telvinor.android.core.checkout.form.deliveryaddress.validator.StreetNameAndHouseNumberValidator
import com.telvinor.android.core.checkout.form.personaldetails.mapper.PersonalDetailsMapper
import com.telvinor.android.core.checkout.form.personaldetails.validator.EmailAddressValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.FullNameValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PersonalDetailsValidator
import com.telvinor.android.core.checkout.form.personaldetails.validator.PhoneNumberValidator
import com.telvinor.android.repositories.addresses.AddressFormatter
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryAddressLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository
import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.selectedlocation.datasource.SelectedLocationLocalDataSource
import com.telvinor.android.repositories.selectedlocation.repository.SelectedLocationRepositoryImpl
import java.io.Closeable
import org.robolectric.RuntimeEnvironment

/**
 * The checkout form's stores, mappers and checks as the app's component makes them, with the
 * database in memory.
 */
class CheckoutForm : Closeable {
    /**
     * Each instance gets its own empty in-memory database, so stored addresses never carry over
     * between instances. allowMainThreadQueries lets the test thread query it directly, which Room
     * otherwise refuses on the main thread.
     */
    private val database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), ApplicationDatabase::class.java)
        .allowMainThreadQueries()
        .build()
    /**
     * This is the only store built on the database, so it stops working once close has run.
     */
    val addresses = DeliveryAddressRepository(DeliveryAddressLocalDataSource(database))
    /**
     * These two data sources are given no database, so close does not reset what they hold.
     */
    val personalDetails = PersonalDetailsRepository(PersonalDetailsLocalDataSource())
    val location = SelectedLocationRepositoryImpl(SelectedLocationLocalDataSource())
    val addressMapper = DeliveryAddressMapper(AddressFormatter())
    val personalDetailsMapper = PersonalDetailsMapper()
    val addressValidator = DeliveryAddressValidator(StreetNameAndHouseNumberValidator(), PostcodeValidator(), CityValidator())
    val personalDetailsValidator = PersonalDetailsValidator(FullNameValidator(), EmailAddressValidator(), PhoneNumberValidator())

    /**
     * Closing the in-memory database discards every address stored through addresses.
     */
    override fun close() = database.close()
}
