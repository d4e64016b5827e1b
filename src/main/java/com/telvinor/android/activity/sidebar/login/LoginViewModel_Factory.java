/*
 * Builds a LoginViewModel in two steps. get() takes a value from each of five providers and passes
 * them to the constructor through newInstance. It then takes three analytics values and hands each
 * one, with the new instance, to BaseViewModel_MembersInjector. The eight providers are fixed when
 * the factory is made and kept in final fields, so one factory can serve any number of view
 * models, and each get() call asks every provider once. create is a static way to build the
 * factory from the same eight providers, and newInstance lets a caller that already holds the five
 * constructor values skip the providers.
 */
package com.telvinor.android.activity.sidebar.login;

import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.authentication.AuthenticateUser;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link LoginViewModel}.
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
    // The first five providers feed the LoginViewModel constructor. The last three feed the base
    // view model values that are set after construction.
    private final Provider<ConfigRepository> configRepositoryProvider;
    private final Provider<CoroutineContextProvider> dispatchersProvider;
    private final Provider<AuthenticateUser> authenticateUserProvider;
    private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;
    private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;

    // Stores the providers as given, without checks. A null provider only shows up as a
    // NullPointerException when get() first calls it.
    public LoginViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
                                  Provider<CoroutineContextProvider> dispatchersProvider,
                                  Provider<AuthenticateUser> authenticateUserProvider,
                                  Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
                                  Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
                                  Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
                                  Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
                                  Provider<TrackingManager> trackingManagerProvider) {
        this.configRepositoryProvider = configRepositoryProvider;
        this.dispatchersProvider = dispatchersProvider;
        this.authenticateUserProvider = authenticateUserProvider;
        this.loginTypeMapperProvider = loginTypeMapperProvider;
        this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
    }

    @Override
    public LoginViewModel get() {
        // Java evaluates the five provider calls left to right before the constructor runs. If any
        // provider throws, creation stops before a LoginViewModel exists.
        LoginViewModel instance =
                newInstance(
                        configRepositoryProvider.get(),
                        dispatchersProvider.get(),
                        authenticateUserProvider.get(),
                        loginTypeMapperProvider.get(),
                        analyticsReferralConverterProvider.get());

        // These three values are set only after the constructor has returned, so the
        // LoginViewModel constructor cannot see them through this path. The three calls match
        // those in LoginViewModel_MembersInjector.injectMembers.
        BaseViewModel_MembersInjector.injectAnalyticsTitleManager(
                instance, analyticsTitleManagerProvider.get());
        BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(
                instance, analyticsScreenNameManagerProvider.get());
        BaseViewModel_MembersInjector.injectTrackingManager(
                instance, trackingManagerProvider.get());
        return instance;
    }

    // Static entry point that returns a new factory on every call, with no caching. Two calls give
    // two separate factories that share only the providers passed in.
    public static LoginViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
                                                Provider<CoroutineContextProvider> dispatchersProvider,
                                                Provider<AuthenticateUser> authenticateUserProvider,
                                                Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
                                                Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
                                                Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
                                                Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
                                                Provider<TrackingManager> trackingManagerProvider) {
        return new LoginViewModel_Factory(
                configRepositoryProvider,
                dispatchersProvider,
                authenticateUserProvider,
                loginTypeMapperProvider,
                analyticsReferralConverterProvider,
                analyticsTitleManagerProvider,
                analyticsScreenNameManagerProvider,
                trackingManagerProvider);
    }

    // Builds the view model from its constructor arguments only. Unlike get(), it does not set the
    // three analytics values. A caller that uses it directly must supply them separately, for
    // example through LoginViewModel_MembersInjector.
    public static LoginViewModel newInstance(ConfigRepository configRepository,
                                             CoroutineContextProvider dispatchers,
                                             AuthenticateUser authenticateUser,
                                             AnalyticsLoginTypeMapper loginTypeMapper,
                                             AnalyticsReferralConverter analyticsReferralConverter) {
        return new LoginViewModel(
                configRepository,
                dispatchers,
                authenticateUser,
                loginTypeMapper,
                analyticsReferralConverter);
    }
}
