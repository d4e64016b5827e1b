/*
 * Supplies NewsletterSubscriptionRemoteDataSource objects. Their single dependency, a
 * RequestHelper, comes from the stored provider at each get() call. create() wraps a provider in a
 * new factory, and newInstance() builds the data source from a helper that has already been
 * obtained.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsletterSubscriptionRemoteDataSource_Factory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  private final Provider<RequestHelper> requestHelperProvider;

  public NewsletterSubscriptionRemoteDataSource_Factory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  /**
   * Every call makes a new data source and requests the helper from the provider again.
   */
  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    return newInstance(requestHelperProvider.get());
  }

  public static NewsletterSubscriptionRemoteDataSource_Factory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new NewsletterSubscriptionRemoteDataSource_Factory(requestHelperProvider);
  }

  public static NewsletterSubscriptionRemoteDataSource newInstance(RequestHelper requestHelper) {
    return new NewsletterSubscriptionRemoteDataSource(requestHelper);
  }
}
