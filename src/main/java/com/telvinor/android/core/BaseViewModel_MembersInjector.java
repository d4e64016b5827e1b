/*
 * Fills the three analytics-related fields of a BaseViewModel that already exists, instead of
 * passing them through its constructor. The constructor or create stores one provider per field.
 * injectMembers then takes a value from each provider and writes it straight into the instance.
 * The static inject methods each set one field from a value the caller already holds. These fields
 * are written directly from another class in the same package, so they must not be made private.
 */
package com.telvinor.android.core;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseViewModel_MembersInjector implements MembersInjector<BaseViewModel> {
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

    private final Provider<TrackingManager> trackingManagerProvider;

    public BaseViewModel_MembersInjector(
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    /**
     * Works the same as the constructor but returns the result typed as the MembersInjector
     * interface, so callers depend only on that interface.
     */
    public static MembersInjector<BaseViewModel> create(
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        return new BaseViewModel_MembersInjector(
                analyticsTitleManagerProvider,
                analyticsScreenNameManagerProvider,
                trackingManagerProvider);
    }

    @Override
    public void injectMembers(BaseViewModel instance) {
        // Each provider is asked once per call, so whether the view model gets a shared or a fresh
        // manager depends on how that provider was built; the three assignments do not depend on
        // one another.
        instance.analyticsTitleManager = analyticsTitleManagerProvider.get();
        instance.analyticsScreenNameManager = analyticsScreenNameManagerProvider.get();
        instance.trackingManager = trackingManagerProvider.get();
    }

    /**
     * Sets only this one field and consults no provider, which suits a caller that already holds
     * the value.
     */
    public static void injectAnalyticsTitleManager(BaseViewModel instance, AnalyticsTitleManager analyticsTitleManager) {
        instance.analyticsTitleManager = analyticsTitleManager;
    }

    public static void injectAnalyticsScreenNameManager(
            BaseViewModel instance, AnalyticsScreenNameManager analyticsScreenNameManager) {
        instance.analyticsScreenNameManager = analyticsScreenNameManager;
    }

    public static void injectTrackingManager(BaseViewModel instance, TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }
}
