/*
 * Dagger factory for DeleteAllMessages. get() takes an InboxRepository from the held Provider and
 * builds a new use case each time, create() wraps a provider in a factory, and newInstance()
 * builds straight from a repository already in hand.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeleteAllMessages_Factory implements Factory<DeleteAllMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public DeleteAllMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public DeleteAllMessages get() {
    // The provider is asked again on each call, so whether the repository is shared depends on how
    // that provider is scoped.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static DeleteAllMessages_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new DeleteAllMessages_Factory(inboxRepositoryProvider);
  }

  public static DeleteAllMessages newInstance(InboxRepository inboxRepository) {
    return new DeleteAllMessages(inboxRepository);
  }
}
