/*
 * Supplies GetNewsletterOptInState through Dagger's Factory interface from a single provider of
 * NewsletterOptInRepository. get() resolves that provider and passes the result to newInstance,
 * which calls the constructor.
 */
package com.telvinor.android.core.checkout.form.usecase;

import com.telvinor.android.repositories.newsletter.repository.NewsletterOptInRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewsletterOptInState_Factory implements Factory<GetNewsletterOptInState> {
  private final Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider;

  public GetNewsletterOptInState_Factory(
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    this.newsletterOptInRepositoryProvider = newsletterOptInRepositoryProvider;
  }

  @Override
  public GetNewsletterOptInState get() {
    // Every call builds a new use case object, while the repository's lifetime depends on how its
    // provider is bound.
    return newInstance(newsletterOptInRepositoryProvider.get());
  }

  public static GetNewsletterOptInState_Factory create(
      Provider<NewsletterOptInRepository> newsletterOptInRepositoryProvider) {
    return new GetNewsletterOptInState_Factory(newsletterOptInRepositoryProvider);
  }

  public static GetNewsletterOptInState newInstance(
      NewsletterOptInRepository newsletterOptInRepository) {
    return new GetNewsletterOptInState(newsletterOptInRepository);
  }
}
