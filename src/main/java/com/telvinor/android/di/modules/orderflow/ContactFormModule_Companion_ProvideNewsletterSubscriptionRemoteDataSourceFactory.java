/*
 * Builds a NewsletterSubscriptionRemoteDataSource through the ContactFormModule companion, feeding
 * it a RequestHelper resolved from the stored provider. A separate factory in this document builds
 * the same type from NewsletterSubscriptionModule. Each factory calls only its own module's
 * method, so changes to one provider method do not affect the other.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource;
import com.telvinor.android.repositories.shared.request.RequestHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory implements Factory<NewsletterSubscriptionRemoteDataSource> {
  /**
   * Fetched once per get call; the factory keeps no helper instance of its own.
   */
  private final Provider<RequestHelper> requestHelperProvider;

  public ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory(
      Provider<RequestHelper> requestHelperProvider) {
    this.requestHelperProvider = requestHelperProvider;
  }

  @Override
  public NewsletterSubscriptionRemoteDataSource get() {
    return provideNewsletterSubscriptionRemoteDataSource(requestHelperProvider.get());
  }

  public static ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory create(
      Provider<RequestHelper> requestHelperProvider) {
    return new ContactFormModule_Companion_ProvideNewsletterSubscriptionRemoteDataSourceFactory(requestHelperProvider);
  }

  public static NewsletterSubscriptionRemoteDataSource provideNewsletterSubscriptionRemoteDataSource(
      RequestHelper requestHelper) {
    // Throws a NullPointerException if the module method returns null, keeping null out of the
    // graph.
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.provideNewsletterSubscriptionRemoteDataSource(requestHelper));
  }
}
