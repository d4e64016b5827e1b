/*
 * Supplies SetNewsletterOptInState through Dagger's Factory interface from one
 * NewsletterOptInRepository provider, resolved only when get() runs. It takes the same single
 * dependency as the matching GetNewsletterOptInState factory.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetNewsletterOptInState_Factory implements Factory<SetNewsletterOptInState> {
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public SetNewsletterOptInState_Factory(
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public SetNewsletterOptInState get() {
    // Every call builds a new setter object, and whether it shares a repository with other objects
    // rests on the provider's binding.
    return newInstance(newsletterOptInRepositoryProvider.get());
  }

  public static SetNewsletterOptInState_Factory create(
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new SetNewsletterOptInState_Factory(newsletterOptInRepositoryProvider);
  }

  public static SetNewsletterOptInState newInstance(
      NewsletterOptInRepository newsletterOptInRepository) {
    return new SetNewsletterOptInState(newsletterOptInRepository);
  }
}
