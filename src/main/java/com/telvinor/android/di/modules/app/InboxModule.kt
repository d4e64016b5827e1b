/*
 * Binds the inbox data source and the inbox repository to their implementations as @Reusable. That
 * scope lets Dagger reuse an instance without promising a single one.
 */
package com.telvinor.android.di.modules.app

import com.telvinor.android.activity.content.inbox.repository.TakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.ITakeawayInboxDataSource
import com.telvinor.android.repositories.leanplum.InboxRepository
import com.telvinor.android.repositories.leanplum.InboxRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * The inbox: the messages of the messaging service and the app's own stored ones.
 */
@Module
abstract class InboxModule {

    /**
     * Either implementation may be built more than once, so neither should hold state that other
     * callers expect to see.
     */
    @Binds
    @Reusable
    abstract fun bindTakeawayInboxDataSource(dataSource: TakeawayInboxDataSource): ITakeawayInboxDataSource

    @Binds
    @Reusable
    abstract fun provideOrderHistoryRepository(repository: InboxRepositoryImpl): InboxRepository
}
