package com.telvinor.android.di.modules.app

import android.content.Context
import com.telvinor.android.repositories.payment.PaymentRepository
import com.telvinor.android.repositories.payment.PaymentRepositoryImpl
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankDataSource
import com.telvinor.android.repositories.payment.datasource.RecentlyUsedIDealBankLocalDataSource
import com.telvinor.android.repositories.sharedprefs.Prefs
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Singleton

/**
 * The stored payment settings and the payment repository with its recently-used-bank source.
 */
@Module
abstract class PaymentModule {

    @Binds
    @Reusable
    abstract fun bindPaymentRepository(repository: PaymentRepositoryImpl): PaymentRepository

    @Binds
    @Reusable
    abstract fun bindRecentlyUsedIDealDataSource(
        dataSource: RecentlyUsedIDealBankLocalDataSource
    ): RecentlyUsedIDealBankDataSource

    companion object {

        /**
         * The payment group of the stored settings, ready to read once the settings know the
         * application context.
         */
        @Provides
        @Singleton
        fun providePrefsPayment(applicationContext: Context): Prefs.Payment {
            Prefs.init(applicationContext)
            return Prefs.Payment
        }
    }
}
