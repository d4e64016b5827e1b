/*
 * Dagger factory for GetInboxMessages. get() fetches an InboxRepository from the held Provider and
 * returns a fresh use case built on it, create() wraps a provider, and newInstance() builds from
 * an existing repository.
 */
package com.telvinor.android.activity.content.inbox.usecase;

import com.telvinor.android.repositories.leanplum.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetInboxMessages_Factory implements Factory<GetInboxMessages> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public GetInboxMessages_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public GetInboxMessages get() {
    // Each call yields a new use case, and the provider is asked anew for the repository.
    return newInstance(inboxRepositoryProvider.get());
  }

  public static GetInboxMessages_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new GetInboxMessages_Factory(inboxRepositoryProvider);
  }

  public static GetInboxMessages newInstance(InboxRepository inboxRepository) {
    return new GetInboxMessages(inboxRepository);
  }
}
