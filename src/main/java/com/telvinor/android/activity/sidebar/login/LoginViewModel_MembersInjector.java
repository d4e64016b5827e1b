/*
 * Fills in the three analytics dependencies of an existing LoginViewModel. injectMembers takes one
 * value from each stored provider and passes it, with the instance, to
 * BaseViewModel_MembersInjector. It covers view models built without LoginViewModel_Factory.get(),
 * which runs the same three steps itself after construction.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LoginViewModel}.
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginViewModel_MembersInjector implements MembersInjector<LoginViewModel> {
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    // Keeps the providers for reuse, so each injectMembers call asks all three again.
    public LoginViewModel_MembersInjector(Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
                                          Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
                                          Provider<TrackingManager> trackingManagerProvider) {
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    public static MembersInjector<LoginViewModel> create(
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        return new LoginViewModel_MembersInjector(
                analyticsTitleManagerProvider,
                analyticsScreenNameManagerProvider,
                trackingManagerProvider);
    }

    // The instance must already be constructed. Calling this again on the same instance fetches
    // fresh values from the providers, in the order title, screen name, tracking.
    @Override
    public void injectMembers(LoginViewModel instance) {
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(
                instance, analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(
                instance, analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(
                instance, trackingManagerProvider.get());
    }
}
