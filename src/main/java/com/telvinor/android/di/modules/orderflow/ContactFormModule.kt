/*
 * Wires the contact form's storage. Dagger maps the personal details, delivery note and newsletter
 * repository interfaces to their implementations, and builds the delivery note database source and
 * the newsletter network source by hand. The two in-memory key-value sources are bound as
 * singletons, but the repositories are only reusable. Because of this, every repository instance
 * Dagger hands out that takes one of these sources receives the same source object. The companion
 * object builds its two sources from the injected ApplicationDatabase and RequestHelper.
 */
package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteMemoryDataSource
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepository
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryNoteRepositoryImpl
import com.telvinor.android.repositories.checkout.personaldetails.repository.IPersonalDetailsRepository
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository
import com.telvinor.android.repositories.database.ApplicationDatabase
import com.telvinor.android.repositories.generic.KeyValueMemoryDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionLocalDataSource
import com.telvinor.android.repositories.newsletter.datasource.NewsletterSubscriptionRemoteDataSource
import com.telvinor.android.repositories.newsletter.model.NewsletterSubscriptionData
import com.telvinor.android.repositories.newsletter.parameter.NewsletterSubscriptionParameters
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepository
import com.telvinor.android.repositories.newsletter.repository.NewsletterSubscriptionRepositoryImpl
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

import javax.inject.Named
import javax.inject.Singleton

@Module
abstract class ContactFormModule {

    /**
     * bindPersonalDetailsRepository instantiates the repository for saving the personal details.
     */
    @Reusable
    @Binds
    abstract fun bindPersonalDetailsRepository(
        repository: PersonalDetailsRepository
    ): IPersonalDetailsRepository

    /**
     * bindDeliveryNoteRepository instantiates the repository for saving the delivery note.
     */
    @Reusable
    @Binds
    abstract fun bindDeliveryNoteRepository(
        repository: DeliveryNoteRepositoryImpl
    ): DeliveryNoteRepository

    /**
     * bindDeliveryNoteMemoryDataSource instantiates the data source for the delivery note in the memory.
     */
    @Suppress("UnusedPrivateMember")
    @Singleton
    @Binds
    abstract fun bindDeliveryNoteMemoryDataSource(
        deliveryNoteMemoryDataSource: DeliveryNoteMemoryDataSource
    ): KeyValueMemoryDataSource<DeliveryNoteMemoryDataSource.Parameters, String>

    /**
     * bindNewsletterSubscriptionRepository instantiates the repository for newsletter subscription.
     */
    @Reusable
    @Binds
    abstract fun bindNewsletterSubscriptionRepository(
        repository: NewsletterSubscriptionRepositoryImpl
    ): NewsletterSubscriptionRepository

    /**
     * bindNewsletterSubscriptionLocalDataSource instantiates the data source for newsletter subscription in the memory.
     */
    @Suppress("UnusedPrivateMember")
    @Singleton
    @Binds
    abstract fun bindNewsletterSubscriptionLocalDataSource(
        newsletterSubscriptionLocalDataSource: NewsletterSubscriptionLocalDataSource
    ): KeyValueMemoryDataSource<NewsletterSubscriptionParameters, NewsletterSubscriptionData>

    /**
     * Provider methods sit in the companion object so Dagger can call them without an instance of
     * this abstract module.
     */
    companion object {

        // @Reusable lets Dagger either keep an instance or create another, so several
        // DeliveryNoteLocalDataSource objects can exist at once. Anything they must share has to
        // go through the database rather than the object itself.
        @Reusable
        @Provides
        fun provideDeliveryNoteLocalDataSource(database: ApplicationDatabase): DeliveryNoteLocalDataSource {
            // Each call Dagger makes here wraps the injected database in a new source.
            return DeliveryNoteLocalDataSource(database)
        }

        /**
         * provideNewsletterSubscriptionRemoteDataSource instantiates the data source for newsletter subscription in the network.
         */
        @Named("ContactFormPersonalInformationDataSource")
        @Provides
        fun provideNewsletterSubscriptionRemoteDataSource(requestHelper: RequestHelper): NewsletterSubscriptionRemoteDataSource {
            // Has no scope, so each injection gets a new source. Only injection points that carry
            // the same "ContactFormPersonalInformationDataSource" @Named qualifier are served by
            // this method.
            return NewsletterSubscriptionRemoteDataSource(requestHelper)
        }
    }
}
