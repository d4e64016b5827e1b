/*
 * Reads the personal details as one value and changes them one field at a time. Clearing resets
 * every field at once.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository;

import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsData;

/**
 * The personal details entered in the checkout form.
 */
public interface IPersonalDetailsRepository {

    PersonalDetailsData getPersonalDetails();

    void setFullName(String fullName);

    void setEmailAddress(String emailAddress);

    void setPhoneNumber(String phoneNumber);

    void clearPersonalDetails();
}
