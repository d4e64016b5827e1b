/*
 * Dagger factory for NewsletterSubscriptionLocalDataSource: get() and newInstance() construct a
 * new in-memory store on each call, so cached preferences live only in the instance that stored
 * them; create() returns one shared factory.
 */
package com.telvinor.android.repositories.newsletter.datasource;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NewsletterSubscriptionLocalDataSource_Factory implements Factory<NewsletterSubscriptionLocalDataSource> {
  @Override
  public NewsletterSubscriptionLocalDataSource get() {
    return newInstance();
  }

  public static NewsletterSubscriptionLocalDataSource_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsletterSubscriptionLocalDataSource newInstance() {
    return new NewsletterSubscriptionLocalDataSource();
  }

  // The JVM initializes this holder on first access, so the shared factory is built lazily and
  // once.
  private static final class InstanceHolder {
    private static final NewsletterSubscriptionLocalDataSource_Factory INSTANCE = new NewsletterSubscriptionLocalDataSource_Factory();
  }
}
