/*
 * Sets the three analytics dependencies on an existing SocialLoginViewModel. It fetches one value
 * from each stored provider and passes it, with the instance, to BaseViewModel_MembersInjector.
 * The steps match the end of SocialLoginViewModel_Factory.get(), so an instance made through that
 * factory already has these values.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SocialLoginViewModel}.
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SocialLoginViewModel_MembersInjector implements MembersInjector<SocialLoginViewModel> {
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    // Only stores the providers. Nothing is fetched until injectMembers.
    public SocialLoginViewModel_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
                                                Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
                                                Provider<TrackingManager> trackingManagerProvider) {
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    // Returns the injector typed as the MembersInjector interface. Each call makes a new injector
    // around the given providers.
    public static MembersInjector<SocialLoginViewModel> create(
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        return new SocialLoginViewModel_MembersInjector(
                analyticsTitleManagerProvider,
                analyticsScreenNameManagerProvider,
                trackingManagerProvider);
    }

    // Fetches values in the order title, screen name, tracking. If a provider throws, the setters
    // after it are not reached in this call.
    @Override
    public void injectMembers(SocialLoginViewModel instance) {
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(
                instance, analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(
                instance, analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(
                instance, trackingManagerProvider.get());
    }
}
