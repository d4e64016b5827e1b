/*
 * Supplies SetNewsletterSubscription use cases to Dagger with the same four dependencies as
 * GetNewsletterSubscription_Factory: a newsletter subscription repository, a user repository, a
 * config repository and a NewsletterSubscriptionMapper. The fields hold only providers, so nothing
 * is looked up until get() runs. get() then resolves each provider and forwards the results to
 * newInstance, which calls the SetNewsletterSubscription constructor. The argument order is fixed
 * across the constructor, create, get() and newInstance, so any change to the use case's
 * constructor must be made in all four.
 */
package com.telvinor.android.core.checkout.form.personaldetails.usecases;

import com.telvinor.android.core.checkout.form.personaldetails.mapper.NewsletterSubscriptionMapper;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewsletterSubscription_Factory implements Factory<SetNewsletterSubscription> {
  private final Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<NewsletterSubscriptionMapper> mapperProvider;

  public SetNewsletterSubscription_Factory(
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
  public SetNewsletterSubscription get() {
    // Each provider is looked up once per call, in left-to-right order, and a new
    // SetNewsletterSubscription is returned each time.
    return newInstance(newsletterSubscriptionRepositoryProvider.get(), userRepositoryProvider.get(), configRepositoryProvider.get(), mapperProvider.get());
  }

  public static SetNewsletterSubscription_Factory create(
      Provider<NewsletterSubscriptionRepository> newsletterSubscriptionRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<NewsletterSubscriptionMapper> mapperProvider) {
    return new SetNewsletterSubscription_Factory(newsletterSubscriptionRepositoryProvider, userRepositoryProvider, configRepositoryProvider, mapperProvider);
  }

  public static SetNewsletterSubscription newInstance(
      NewsletterSubscriptionRepository newsletterSubscriptionRepository,
      UserRepository userRepository, ConfigRepository configRepository,
      NewsletterSubscriptionMapper mapper) {
    return new SetNewsletterSubscription(newsletterSubscriptionRepository, userRepository, configRepository, mapper);
  }
}
