/*
 * Dagger factory for DeleteMessage. get() builds a new use case around the repository the held
 * Provider returns, create() wraps a provider, and newInstance() builds from a repository given
 * directly.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteMessage_Factory implements Factory<DeleteMessage> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteMessage_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteMessage get() {
    // The provider is consulted at each get(), so repeated calls share a repository only if the
    // provider returns the same one.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteMessage_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteMessage_Factory(inboxRepositoryProvider);
  }

  public static DeleteMessage newInstance(InboxRepository inboxRepository) {
    return new DeleteMessage(inboxRepository);
  }
}
