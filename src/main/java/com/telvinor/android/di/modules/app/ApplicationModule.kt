package com.telvinor.android.di.modules.app

import android.app.backup.BackupManager
import android.content.Context
import com.telvinor.android.TakeawayApplication
import com.telvinor.android.analytics.AnalyticsScreenNameManager
import com.telvinor.android.analytics.AnalyticsScreenNameManagerImpl
import com.telvinor.android.analytics.AnalyticsTitleManager
import com.telvinor.android.analytics.AnalyticsTitleManagerImpl
import com.telvinor.android.common.CoroutineContextProvider
import com.telvinor.android.repositories.checkout.formmode.datasource.CheckoutFormModeMemoryDataSource
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper
import dagger.Binds
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * The application as the graph's Context, and the app-wide helpers that hold no data of their own
 * or the data of the whole process.
 */
@Module
abstract class ApplicationModule {

    /**
     * Whatever takes a Context gets the application, never a screen.
     */
    @Binds
    abstract fun bindContext(application: TakeawayApplication): Context

    companion object {

        @Provides
        @Singleton
        fun provideCoroutineContextProvider(): CoroutineContextProvider = CoroutineContextProvider()

        /**
         * Tells the system backup that the stored client ids changed.
         */
        @Provides
        @Singleton
        fun provideBackupManager(applicationContext: Context): BackupManager = BackupManager(applicationContext)

        @Provides
        @Singleton
        fun provideAnalyticsTitleManager(): AnalyticsTitleManager = AnalyticsTitleManagerImpl()

        @Provides
        @Singleton
        fun bindAnalyticsScreenNameManager(): AnalyticsScreenNameManager = AnalyticsScreenNameManagerImpl()

        @Provides
        @Singleton
        fun provideLeanplumHelper(): LeanplumHelper = LeanplumHelper()

        /**
         * One store of the checkout form modes, shared by every checkout screen of the process.
         */
        @Provides
        @Singleton
        fun provideCheckoutFormModeMemoryDataSource(): CheckoutFormModeMemoryDataSource =
            CheckoutFormModeMemoryDataSource()
    }
}
