/*
 * Produces NewsletterOptInRepository objects from a provider of NewsletterOptInLocalDataSource.
 * The constructor stores the provider. get() asks the provider for a data source and passes it to
 * newInstance. create() is the static entry point and returns a new factory around the given
 * provider.
 */
package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterOptInLocalDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterOptInRepository_Factory implements Factory<NewsletterOptInRepository> {
  private final Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider;

  public NewsletterOptInRepository_Factory(
      Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider) {
    this.newsletterOptInLocalDataSourceProvider = newsletterOptInLocalDataSourceProvider;
  }

  @Override
  public NewsletterOptInRepository get() {
    return newInstance(newsletterOptInLocalDataSourceProvider.get());
  }

  public static NewsletterOptInRepository_Factory create(
      Provider<NewsletterOptInLocalDataSource> newsletterOptInLocalDataSourceProvider) {
    return new NewsletterOptInRepository_Factory(newsletterOptInLocalDataSourceProvider);
  }

  /**
   * Builds the repository straight from a data source that is already in hand. get() routes
   * through here, so both paths construct the repository the same way.
   */
  public static NewsletterOptInRepository newInstance(
      NewsletterOptInLocalDataSource newsletterOptInLocalDataSource) {
    return new NewsletterOptInRepository(newsletterOptInLocalDataSource);
  }
}
