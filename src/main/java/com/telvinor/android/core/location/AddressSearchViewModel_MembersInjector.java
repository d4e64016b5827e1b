/*
 * Sets the four dependencies that AddressSearchViewModel receives outside its constructor. The
 * three base analytics fields are delegated to BaseViewModel_MembersInjector, and the client IDs
 * repository is written here. injectMembers resolves each provider once per call and applies them
 * in a fixed order, ending with the client IDs repository. The static injectClientIdsRepository is
 * also called by AddressSearchViewModel_Factory.get(), so both paths that fill an instance share
 * this one assignment.
 */
package com.telvinor.android.core.location;

import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.user.ClientIdsRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressSearchViewModel_MembersInjector implements MembersInjector<AddressSearchViewModel> {
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  public AddressSearchViewModel_MembersInjector(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
  }

  /**
   * Returns the injector typed as Dagger's MembersInjector. Argument order matches the
   * constructor: the analytics trio first, then the client IDs repository.
   */
  public static MembersInjector<AddressSearchViewModel> create(
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider) {
    return new AddressSearchViewModel_MembersInjector(analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider, clientIdsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddressSearchViewModel instance) {
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Runs after the base fields, matching the order used in AddressSearchViewModel_Factory.get().
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
  }

  /**
   * Writes the field directly, which compiles only because the field is not private and this class
   * shares its package. No null check is made, so passing null leaves the field null.
   */
  public static void injectClientIdsRepository(AddressSearchViewModel instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }
}
