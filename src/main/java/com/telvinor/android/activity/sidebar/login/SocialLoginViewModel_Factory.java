/*
 * Builds a SocialLoginViewModel. get() passes values from four providers, including an
 * AuthenticateSocialUser and a Logout, into the constructor through newInstance. It then sets
 * three analytics values on the instance through BaseViewModel_MembersInjector. The providers are
 * fixed when the factory is made, so each get() call creates a new view model and asks every
 * provider once. Compared with LoginViewModel_Factory, it takes no login type mapper or referral
 * converter and adds Logout.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateSocialUser;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.Logout;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link SocialLoginViewModel}.
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SocialLoginViewModel_Factory implements Factory<SocialLoginViewModel> {
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<CoroutineContextProvider> dispatchersProvider;
    // The name matches the one in LoginViewModel_Factory, but the type is AuthenticateSocialUser,
    // so the two factories cannot share a provider here.
    private final Provider<AuthenticateSocialUser> authenticateUserProvider;
    private final Provider<Logout> logoutProvider;
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    // Stores the providers without checks or calls. Nothing is fetched until get().
    public SocialLoginViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
                                        Provider<CoroutineContextProvider> dispatchersProvider,
                                        Provider<AuthenticateSocialUser> authenticateUserProvider,
                                        Provider<Logout> logoutProvider,
                                        Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
                                        Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
                                        Provider<TrackingManager> trackingManagerProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.authenticateUserProvider = authenticateUserProvider;
        this.logoutProvider = logoutProvider;
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    // Construction comes first because the member setters need an existing instance. As a result,
    // the three analytics values arrive only after the SocialLoginViewModel constructor has run.
    @Override
    public SocialLoginViewModel get() {
        SocialLoginViewModel instance =
                newInstance(
                        configRepositoryProvider.get(),
                        dispatchersProvider.get(),
                        authenticateUserProvider.get(),
                        logoutProvider.get());

        // Uses the same three setters in the same order as LoginViewModel_Factory, so both view
        // models share one base injection path.
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(
                instance, analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(
                instance, analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(
                instance, trackingManagerProvider.get());
        return instance;
    }

    // Returns a new factory on every call, holding the seven providers in the order the
    // constructor takes them.
    public static SocialLoginViewModel_Factory create(
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<CoroutineContextProvider> dispatchersProvider,
            Provider<AuthenticateSocialUser> authenticateUserProvider,
            Provider<Logout> logoutProvider,
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
            Provider<TrackingManager> trackingManagerProvider) {
        return new SocialLoginViewModel_Factory(
                configRepositoryProvider,
                dispatchersProvider,
                authenticateUserProvider,
                logoutProvider,
                analyticsTitleManagerProvider,
                analyticsScreenNameManagerProvider,
                trackingManagerProvider);
    }

    // Uses only the four constructor arguments and does not set the analytics values. Callers that
    // use it directly can add them with SocialLoginViewModel_MembersInjector.
    public static SocialLoginViewModel newInstance(ConfigRepository configRepository,
                                                   CoroutineContextProvider dispatchers,
                                                   AuthenticateSocialUser authenticateUser,
                                                   Logout logout) {
        return new SocialLoginViewModel(configRepository, dispatchers, authenticateUser, logout);
    }
}
