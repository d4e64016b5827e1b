/*
 * Reads and writes the checkout prefill address through the injected in-memory data source, adding
 * no logic of its own.
 */
package com.telvinor.android.repositories.prefilladdress.repository;

import com.telvinor.android.repositories.prefilladdress.datasource.PrefillAddressLocalDataSource;
import com.telvinor.android.repositories.prefilladdress.model.PrefillAddress;

import javax.inject.Inject;

/**
 * The address the checkout form starts from: the last address the user searched restaurants for.
 */
public class PrefillAddressRepository {

    private final PrefillAddressLocalDataSource prefillAddressLocalDataSource;

    @Inject
    public PrefillAddressRepository(PrefillAddressLocalDataSource prefillAddressLocalDataSource) {
        this.prefillAddressLocalDataSource = prefillAddressLocalDataSource;
    }

    public PrefillAddress getPrefillAddress() {
        // Returns whatever the data source holds at the time of the call.
        return prefillAddressLocalDataSource.get();
    }

    public void setPrefillAddress(PrefillAddress prefillAddress) {
        // Replaces the held address, so the next getPrefillAddress returns this value.
        prefillAddressLocalDataSource.set(prefillAddress);
    }
}
