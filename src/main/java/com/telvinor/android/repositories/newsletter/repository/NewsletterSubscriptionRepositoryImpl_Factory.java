/*
 * Builds NewsletterSubscriptionRepositoryImpl objects from two providers, one for the remote and
 * one for the local newsletter subscription data source. The providers are stored at construction
 * and read only in get(). get() passes the remote source first and the local source second to
 * newInstance, matching the repository constructor. create() returns a new factory over the given
 * providers.
 */
package com.telvinor.android.repositories.newsletter.repository;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource;
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterSubscriptionRepositoryImpl_Factory implements Factory<NewsletterSubscriptionRepositoryImpl> {
  private final Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider;

  private final Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider;

  public NewsletterSubscriptionRepositoryImpl_Factory(
      Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.localDataSourceProvider = localDataSourceProvider;
  }

  /**
   * Each call returns a new repository and queries both providers again, with the remote provider
   * always asked before the local one.
   */
  @Override
  public NewsletterSubscriptionRepositoryImpl get() {
    return newInstance(remoteDataSourceProvider.get(), localDataSourceProvider.get());
  }

  public static NewsletterSubscriptionRepositoryImpl_Factory create(
      Provider<NewsletterSubscriptionRemoteDataSource> remoteDataSourceProvider,
      Provider<NewsletterSubscriptionLocalDataSource> localDataSourceProvider) {
    return new NewsletterSubscriptionRepositoryImpl_Factory(remoteDataSourceProvider, localDataSourceProvider);
  }

  /**
   * Callers that have both data sources in hand can construct the repository here directly; the
   * argument order is remote, then local.
   */
  public static NewsletterSubscriptionRepositoryImpl newInstance(
      NewsletterSubscriptionRemoteDataSource remoteDataSource,
      NewsletterSubscriptionLocalDataSource localDataSource) {
    return new NewsletterSubscriptionRepositoryImpl(remoteDataSource, localDataSource);
  }
}
