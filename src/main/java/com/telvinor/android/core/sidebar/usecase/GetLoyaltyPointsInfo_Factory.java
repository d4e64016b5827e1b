/*
 * Builds GetLoyaltyPointsInfo objects for Dagger from four repository providers. The constructor
 * and create only store the providers without calling them. Each later get call pulls one value
 * from each provider, in config, language, loyalty points, user order. It passes them to
 * newInstance, which calls the use case constructor.
 */
package com.telvinor.android.core.sidebar.usecase;

import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.config.language.LanguageRepository;
import com.telvinor.android.repositories.loyaltypoints.LoyaltyPointsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLoyaltyPointsInfo_Factory implements Factory<GetLoyaltyPointsInfo> {
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<LanguageRepository> languageRepositoryProvider;

  private final Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  /**
   * Only stores the providers; nothing is resolved until get, so a provider that fails does so on
   * the first get, not here.
   */
  public GetLoyaltyPointsInfo_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.loyaltyPointsRepositoryProvider = loyaltyPointsRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public GetLoyaltyPointsInfo get() {
    // Every call resolves all four providers again and constructs a new use case; whether the
    // repositories themselves are shared depends on how those providers are bound. If any provider
    // throws, no use case is built and the exception reaches the caller.
    return newInstance(configRepositoryProvider.get(), languageRepositoryProvider.get(), loyaltyPointsRepositoryProvider.get(), userRepositoryProvider.get());
  }

  public static GetLoyaltyPointsInfo_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<LoyaltyPointsRepository> loyaltyPointsRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new GetLoyaltyPointsInfo_Factory(configRepositoryProvider, languageRepositoryProvider, loyaltyPointsRepositoryProvider, userRepositoryProvider);
  }

  /**
   * Plain constructor call with no provider lookup, usable where the four repositories are already
   * at hand.
   */
  public static GetLoyaltyPointsInfo newInstance(ConfigRepository configRepository,
      LanguageRepository languageRepository, LoyaltyPointsRepository loyaltyPointsRepository,
      UserRepository userRepository) {
    return new GetLoyaltyPointsInfo(configRepository, languageRepository, loyaltyPointsRepository, userRepository);
  }
}
