/*
 * Fills the `@Inject` fields of a `LegacyTools` object through Dagger's `MembersInjector`
 * interface. It keeps one `Provider` for each dependency. `injectMembers` takes one value from
 * each provider and assigns it straight to the matching package-private field. Each static
 * `inject` method sets a single field and can be called without an injector instance.
 */
package com.telvinor.android;

import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.usecase.Logout;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LegacyTools_MembersInjector implements MembersInjector<LegacyTools> {
  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  private final Provider<Logout> logoutProvider;

  /**
   * Only stores the providers; no dependency is fetched until `injectMembers` runs.
   */
  public LegacyTools_MembersInjector(Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Logout> logoutProvider) {
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.trackingManagerProvider = trackingManagerProvider;
    this.logoutProvider = logoutProvider;
  }

  /**
   * Static factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<LegacyTools> create(
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<TrackingManager> trackingManagerProvider, Provider<Logout> logoutProvider) {
    return new LegacyTools_MembersInjector(languageRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider, trackingManagerProvider, logoutProvider);
  }

  @Override
  public void injectMembers(LegacyTools instance) {
    injectLanguageRepository(instance, languageRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectClientIdsRepository(instance, clientIdsRepositoryProvider.get());
    injectTrackingManager(instance, trackingManagerProvider.get());
    injectLogout(instance, logoutProvider.get());
  }

  /**
   * Direct field assignment works only because the `LegacyTools` fields are non-private and in the
   * same package.
   */
  public static void injectLanguageRepository(LegacyTools instance,
      LanguageRepository languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectUserRepository(LegacyTools instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectClientIdsRepository(LegacyTools instance,
      ClientIdsRepository clientIdsRepository) {
    instance.clientIdsRepository = clientIdsRepository;
  }

  public static void injectTrackingManager(LegacyTools instance, TrackingManager trackingManager) {
    instance.trackingManager = trackingManager;
  }

  public static void injectLogout(LegacyTools instance, Logout logout) {
    instance.logout = logout;
  }
}
