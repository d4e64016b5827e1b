/*
 * Dagger factory for MarkMessageRead. get() asks the held Provider for an InboxRepository and
 * builds a new use case on it, create() wraps a provider, and newInstance() builds from a
 * repository given directly.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MarkMessageRead_Factory implements Factory<MarkMessageRead> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public MarkMessageRead_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public MarkMessageRead get() {
    // A fresh use case comes back on every call.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static MarkMessageRead_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new MarkMessageRead_Factory(inboxRepositoryProvider);
  }

  public static MarkMessageRead newInstance(InboxRepository inboxRepository) {
    return new MarkMessageRead(inboxRepository);
  }
}
