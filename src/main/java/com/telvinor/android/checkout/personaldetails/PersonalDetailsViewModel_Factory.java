/*
 * Builds PersonalDetailsViewModel for Dagger from twelve providers. The constructor and create
 * only store the providers, and nothing is resolved until get(). Each get() asks the nine
 * constructor providers for values and builds the view model through newInstance. Only after that
 * does it set the three analytics members from BaseViewModel through
 * BaseViewModel_MembersInjector. Whether a get() call receives a new or a shared dependency
 * depends on how each provider is bound, not on this class.
 */
package com.telvinor.android.checkout.personaldetails;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.GetPersonalDetails;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidEmailAddress;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidFullName;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.IsValidPhoneNumber;
import com.telvinor.android.core.checkout.form.personaldetails.usecases.SavePersonalDetails;
import com.telvinor.android.core.checkout.form.usecase.GetCheckoutFormMode;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.IsLoggedIn;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PersonalDetailsViewModel_Factory implements Factory<PersonalDetailsViewModel> {
  /**
   * The first nine providers feed the view model's constructor, in the order newInstance takes
   * them. Changing a constructor parameter means changing this list, the constructor, create, get
   * and newInstance together.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetPersonalDetails> getPersonalDetailsProvider;

  private final Provider<SavePersonalDetails> savePersonalDetailsProvider;

  private final Provider<IsValidFullName> isValidFullNameProvider;

  private final Provider<IsValidEmailAddress> isValidEmailAddressProvider;

  private final Provider<IsValidPhoneNumber> isValidPhoneNumberProvider;

  private final Provider<IsLoggedIn> isLoggedInProvider;

  private final Provider<GetCheckoutFormMode> getCheckoutFormModeProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  /**
   * This provider and the next two are not constructor arguments; get() assigns their values to
   * the finished instance.
   */
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Only stores the providers without calling any, so building the factory creates none of the
   * view model's dependencies.
   */
  public PersonalDetailsViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<GetPersonalDetails> getPersonalDetailsProvider, Provider<SavePersonalDetails> savePersonalDetailsProvider, Provider<IsValidFullName> isValidFullNameProvider, Provider<IsValidEmailAddress> isValidEmailAddressProvider, Provider<IsValidPhoneNumber> isValidPhoneNumberProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<GetCheckoutFormMode> getCheckoutFormModeProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.getPersonalDetailsProvider = getPersonalDetailsProvider;
    this.savePersonalDetailsProvider = savePersonalDetailsProvider;
    this.isValidFullNameProvider = isValidFullNameProvider;
    this.isValidEmailAddressProvider = isValidEmailAddressProvider;
    this.isValidPhoneNumberProvider = isValidPhoneNumberProvider;
    this.isLoggedInProvider = isLoggedInProvider;
    this.getCheckoutFormModeProvider = getCheckoutFormModeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public PersonalDetailsViewModel get() {
    // Every call makes a new view model and calls get() on each of the nine constructor providers
    // once. The values are matched by position to newInstance's parameters.
    PersonalDetailsViewModel instance = newInstance(configRepositoryProvider.get(), getPersonalDetailsProvider.get(), savePersonalDetailsProvider.get(), isValidFullNameProvider.get(), isValidEmailAddressProvider.get(), isValidPhoneNumberProvider.get(), isLoggedInProvider.get(), getCheckoutFormModeProvider.get(), dispatchersProvider.get());
    // Member injection happens after the constructor returns. Code that runs while the view model
    // is being constructed would still find the analytics title manager, screen name manager and
    // tracking manager unset.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // The returned instance has all twelve dependencies set: nine through the constructor and
    // three by injection.
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same twelve providers in the same order.
   */
  public static PersonalDetailsViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<GetPersonalDetails> getPersonalDetailsProvider, Provider<SavePersonalDetails> savePersonalDetailsProvider, Provider<IsValidFullName> isValidFullNameProvider, Provider<IsValidEmailAddress> isValidEmailAddressProvider, Provider<IsValidPhoneNumber> isValidPhoneNumberProvider, Provider<IsLoggedIn> isLoggedInProvider, Provider<GetCheckoutFormMode> getCheckoutFormModeProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new PersonalDetailsViewModel_Factory(configRepositoryProvider, getPersonalDetailsProvider, savePersonalDetailsProvider, isValidFullNameProvider, isValidEmailAddressProvider, isValidPhoneNumberProvider, isLoggedInProvider, getCheckoutFormModeProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Creates the view model from nine ready values without member injection. A caller using this
   * directly must set the three analytics members itself, as get() does.
   */
  public static PersonalDetailsViewModel newInstance(ConfigRepository configRepository, GetPersonalDetails getPersonalDetails, SavePersonalDetails savePersonalDetails, IsValidFullName isValidFullName, IsValidEmailAddress isValidEmailAddress, IsValidPhoneNumber isValidPhoneNumber, IsLoggedIn isLoggedIn, GetCheckoutFormMode getCheckoutFormMode, CoroutineContextProvider dispatchers) {
    return new PersonalDetailsViewModel(configRepository, getPersonalDetails, savePersonalDetails, isValidFullName, isValidEmailAddress, isValidPhoneNumber, isLoggedIn, getCheckoutFormMode, dispatchers);
  }
}
