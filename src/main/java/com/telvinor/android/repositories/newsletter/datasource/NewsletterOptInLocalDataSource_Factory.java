/*
 * Dagger factory for NewsletterOptInLocalDataSource with no dependencies: every get() or
 * newInstance() call returns a new data source holding its own value, and create() returns the one
 * shared factory.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsletterOptInLocalDataSource_Factory implements Factory<NewsletterOptInLocalDataSource> {
  @Override
  public NewsletterOptInLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterOptInLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterOptInLocalDataSource newInstance() {
    return new NewsletterOptInLocalDataSource();
  }

  // Class initialization of this holder on first access creates the shared factory exactly once.
  private static final class InstanceHolder {
    private static final NewsletterOptInLocalDataSource_Factory INSTANCE = new NewsletterOptInLocalDataSource_Factory();
  }
}
