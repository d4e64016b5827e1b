/*
 * Builds a NewsletterSubscriptionRemoteDataSource for injection by resolving a RequestHelper and
 * passing it to the NewsletterSubscriptionModule companion's provider method. The factory holds
 * only a provider for the helper. The dependency is therefore fetched afresh on every get call.
 * Both create and the public constructor produce the same wired factory.
 */
package com.telvinor.android.di.modules.features.personalinformation;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NewsletterSubscriptionModule_Companion_ProvideNewsletterSubscriptionDataSourceFactory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  /**
   * Read only inside get, so whatever the provider returns at request time is what the new data
   * source receives.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public NewsletterSubscriptionModule_Companion_ProvideNewsletterSubscriptionDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    return provideNewsletterSubscriptionDataSource(requestHelperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor directly; it adds no caching or
   * checks.
   */
  public static NewsletterSubscriptionModule_Companion_ProvideNewsletterSubscriptionDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new NewsletterSubscriptionModule_Companion_ProvideNewsletterSubscriptionDataSourceFactory(requestHelperProvider);
  }

  public static NewsletterSubscriptionRemoteDataSource provideNewsletterSubscriptionDataSource(
      RequestHelper requestHelper) {
    // Callers holding a RequestHelper can use this directly without a Provider. A null result from
    // the module method is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(NewsletterSubscriptionModule.Companion.provideNewsletterSubscriptionDataSource(requestHelper));
  }
}
