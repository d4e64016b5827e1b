/*
 * Builds ContactSupportViewModel for Dagger in two steps. First, the five constructor arguments go
 * to newInstance. Then the three analytics and tracking fields are set through
 * BaseViewModel_MembersInjector. The eight providers are held from construction, and each get
 * calls every one of them once, so each view model takes whatever they return at that moment.
 * create and the constructor take the providers in the same order.
 */
package com.telvinor.support;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.support.usecase.GetZendeskCredentials;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.support.mapper.CustomerSupportUiMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactSupportViewModel_Factory implements Factory<ContactSupportViewModel> {
  // The first five providers feed the constructor, in its parameter order.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetZendeskCredentials> getZendeskCredentialsProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider;

  // The last three providers feed fields set after construction.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  public ContactSupportViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetZendeskCredentials> getZendeskCredentialsProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getZendeskCredentialsProvider = getZendeskCredentialsProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.customerSupportUiMapperProvider = customerSupportUiMapperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public ContactSupportViewModel get() {
    // The fields can only be set on an existing instance, so the constructor runs before any of
    // the three are set.
    ContactSupportViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getZendeskCredentialsProvider.get(), getPersonalDetailsProvider.get(), customerSupportUiMapperProvider.get());
    // The three fields are set in the order title manager, screen name manager, tracking manager,
    // and their providers are asked only after all constructor providers.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  public static ContactSupportViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetZendeskCredentials> getZendeskCredentialsProvider,
      Provider<GetPersonalDetails> getPersonalDetailsProvider,
      Provider<CustomerSupportUiMapper> customerSupportUiMapperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    // The providers pass through unchanged; nothing is cached, so each create call gives a new
    // factory.
    return new ContactSupportViewModel_Factory(configRepositoryProvider, dispatchersProvider, getZendeskCredentialsProvider, getPersonalDetailsProvider, customerSupportUiMapperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  public static ContactSupportViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      GetZendeskCredentials getZendeskCredentials,
      GetPersonalDetails getPersonalDetails,
      CustomerSupportUiMapper customerSupportUiMapper) {
    // This takes only the constructor arguments, so a view model made here directly has none of
    // the three BaseViewModel fields set.
    return new ContactSupportViewModel(configRepository, dispatchers, getZendeskCredentials, getPersonalDetails, customerSupportUiMapper);
  }
}
