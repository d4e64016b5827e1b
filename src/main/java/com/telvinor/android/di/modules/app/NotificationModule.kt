package com.telvinor.android.di.modules.app

import com.telvinor.android.notification.NotificationHelper
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * One notification helper for the process, so a screen that listens hears the messages the
 * messaging service receives.
 */
@Module
abstract class NotificationModule {

    companion object {

        @Provides
        @Singleton
        fun provideNotificationHelper(): NotificationHelper = NotificationHelper()
    }
}
