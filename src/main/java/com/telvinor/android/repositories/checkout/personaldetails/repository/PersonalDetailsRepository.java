/*
 * Implements the personal details contract on top of PersonalDetailsLocalDataSource. Each setter
 * passes the data source a function that copies the stored details and replaces one field, so the
 * other two keep their stored values.
 */
package com.telvinor.android.repositories.checkout.personaldetails.repository;

import com.telvinor.android.repositories.checkout.personaldetails.datasource.PersonalDetailsLocalDataSource;
import com.telvinor.android.repositories.checkout.personaldetails.model.PersonalDetailsData;

import javax.inject.Inject;

public class PersonalDetailsRepository implements IPersonalDetailsRepository {

    private final PersonalDetailsLocalDataSource localDataSource;

    @Inject
    public PersonalDetailsRepository(PersonalDetailsLocalDataSource localDataSource) {
        this.localDataSource = localDataSource;
    }

    @Override
    public PersonalDetailsData getPersonalDetails() {
        return localDataSource.get();
    }

    @Override
    public void setFullName(String fullName) {
        // The update reads, changes and writes inside one lock on Prefs.User. So setFullName and
        // setEmailAddress called from two threads keep both new values rather than one overwriting
        // the other.
        localDataSource.update(details -> new PersonalDetailsData(fullName, details.getEmailAddress(), details.getPhoneNumber()));
    }

    @Override
    public void setEmailAddress(String emailAddress) {
        localDataSource.update(details -> new PersonalDetailsData(details.getFullName(), emailAddress, details.getPhoneNumber()));
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        localDataSource.update(details -> new PersonalDetailsData(details.getFullName(), details.getEmailAddress(), phoneNumber));
    }

    @Override
    public void clearPersonalDetails() {
        // Clearing stores empty strings in all three fields.
        localDataSource.clear();
    }
}
