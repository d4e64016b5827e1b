package com.telvinor.android.core.legal;

import androidx.lifecycle.LiveData;

import com.telvinor.android.repositories.config.LegalUrls;
import com.telvinor.android.repositories.service.RequestError;

/**
 * What the legal pages screen reads from its view model: the legal page addresses, or the error
 * that kept them from loading.
 */
public interface ILegalViewModel {

    LiveData<LegalUrls> getLegalUrls();

    LiveData<RequestError> getRequestError();

    void setInitialized(boolean initialized);

    boolean getInitialized();

    void init();

    void loadLegalInfo();
}
