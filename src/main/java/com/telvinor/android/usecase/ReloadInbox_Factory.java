/*
 * Supplies ReloadInbox objects: get() asks the stored InboxRepository provider for a repository
 * and hands it to newInstance, which calls the ReloadInbox constructor.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReloadInbox_Factory implements Factory<ReloadInbox> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public ReloadInbox_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public ReloadInbox get() {
    // Builds a fresh ReloadInbox on each call. Whether callers share one repository depends only
    // on what the provider returns.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static ReloadInbox_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new ReloadInbox_Factory(inboxRepositoryProvider);
  }

  public static ReloadInbox newInstance(InboxRepository inboxRepository) {
    return new ReloadInbox(inboxRepository);
  }
}
