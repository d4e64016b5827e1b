/*
 * Provides the newsletter subscription remote data source, built from the injected RequestHelper.
 * @Reusable lets Dagger hand out a cached instance but does not guarantee there is only one.
 */
package com.telvinor.android.di.modules.features.personalinformation

import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class NewsletterSubscriptionModule {

    companion object {
        @Provides
        @Reusable
        fun provideNewsletterSubscriptionDataSource(requestHelper: RequestHelper): NewsletterSubscriptionRemoteDataSource { return NewsletterSubscriptionRemoteDataSource(requestHelper) }
    }
}
