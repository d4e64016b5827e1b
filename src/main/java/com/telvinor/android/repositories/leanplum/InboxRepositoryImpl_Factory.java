/*
 * Builds InboxRepositoryImpl objects from a provider of ITakeawayInboxDataSource and a provider of
 * LeanplumHelper. Both providers are stored untouched until get() runs. get() resolves them and
 * forwards the results to newInstance, the one place that calls the repository constructor.
 */
package com.telvinor.android.repositories.leanplum;

import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InboxRepositoryImpl_Factory implements Factory<InboxRepositoryImpl> {
  private final Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider;

  private final Provider<LeanplumHelper> leanplumHelperProvider;

  public InboxRepositoryImpl_Factory(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider) {
    this.takeawayInboxDataSourceProvider = takeawayInboxDataSourceProvider;
    this.leanplumHelperProvider = leanplumHelperProvider;
  }

  @Override
  public InboxRepositoryImpl get() {
    // The inbox data source is resolved before the helper because Java evaluates arguments left to
    // right. Each call yields a fresh InboxRepositoryImpl.
    return newInstance(takeawayInboxDataSourceProvider.get(), leanplumHelperProvider.get());
  }

  public static InboxRepositoryImpl_Factory create(
      Provider<ITakeawayInboxDataSource> takeawayInboxDataSourceProvider,
      Provider<LeanplumHelper> leanplumHelperProvider) {
    return new InboxRepositoryImpl_Factory(takeawayInboxDataSourceProvider, leanplumHelperProvider);
  }

  /**
   * Lets callers that already hold both dependencies build the repository without providers.
   * Arguments must stay in constructor order.
   */
  public static InboxRepositoryImpl newInstance(ITakeawayInboxDataSource takeawayInboxDataSource,
      LeanplumHelper leanplumHelper) {
    return new InboxRepositoryImpl(takeawayInboxDataSource, leanplumHelper);
  }
}
