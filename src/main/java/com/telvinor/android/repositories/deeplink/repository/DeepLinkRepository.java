/*
 * Passes the deep link through to the injected DeepLinkDataSource. setDeepLink stores it,
 * getDeepLink reads whatever is stored, and clearDeepLink removes it so the link is not handled
 * twice. The repository keeps no state of its own.
 */
package com.telvinor.android.repositories.deeplink.repository;

import com.telvinor.android.domain.deeplink.DeepLink;
import com.telvinor.android.repositories.deeplink.datasource.DeepLinkDataSource;

import javax.inject.Inject;

/**
 * The deep link the app was opened with, kept until it is handled.
 */
public class DeepLinkRepository {

    private final DeepLinkDataSource deepLinkDataSource;

    @Inject
    public DeepLinkRepository(DeepLinkDataSource deepLinkDataSource) {
        this.deepLinkDataSource = deepLinkDataSource;
    }

    public DeepLink getDeepLink() {
        return deepLinkDataSource.get();
    }

    public void setDeepLink(DeepLink deepLink) {
        deepLinkDataSource.set(deepLink);
    }

    public void clearDeepLink() {
        deepLinkDataSource.remove();
    }
}
