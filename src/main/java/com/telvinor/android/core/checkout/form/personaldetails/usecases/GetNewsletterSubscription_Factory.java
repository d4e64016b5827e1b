/*
 * Supplies GetNewsletterSubscription use cases to Dagger, wiring in a newsletter subscription
 * repository, a user repository, a config repository and a NewsletterSubscriptionMapper. The
 * providers are kept in final fields and only queried inside get(), so no dependency is looked up
 * until an instance is actually requested. get() delegates to the static newInstance, which takes
 * ready-built dependencies and can also be called directly when no providers are at hand. The four
 * dependencies keep the same order in the constructor, create, get() and newInstance.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsletterSubscription_Factory implements Factory<GetNewsletterSubscription> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NewsletterSubscriptionMapper> mapperProvider;

  public GetNewsletterSubscription_Factory(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    this.newsletterSubscriptionRepositoryProvider = newsletterSubscriptionRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public GetNewsletterSubscription get() {
    // Each call resolves all four providers once, left to right, and returns a new
    // GetNewsletterSubscription. Whether the dependencies themselves are shared between calls
    // depends on how the providers are scoped.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  public static GetNewsletterSubscription_Factory create(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    return new GetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  public static GetNewsletterSubscription newInstance(
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      UserRepository userRepository, ConfigRepository configRepository,
      NewsletterSubscriptionMapper mapper) {
    return new GetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, configRepository, mapper);
  }
}
