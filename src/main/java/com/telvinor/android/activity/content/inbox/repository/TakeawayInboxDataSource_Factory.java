package com.telvinor.android.activity.content.inbox.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new TakeawayInboxDataSource, and each one opens the database. Nothing is
 * cached here.
 */
public final class TakeawayInboxDataSource_Factory implements Factory<TakeawayInboxDataSource> {
  private final Provider<Context> contextProvider;

  public TakeawayInboxDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public TakeawayInboxDataSource get() {
    return newInstance(contextProvider.get());
  }

  public static TakeawayInboxDataSource_Factory create(Provider<Context> contextProvider) {
    return new TakeawayInboxDataSource_Factory(contextProvider);
  }

  public static TakeawayInboxDataSource newInstance(Context context) {
    return new TakeawayInboxDataSource(context);
  }
}
