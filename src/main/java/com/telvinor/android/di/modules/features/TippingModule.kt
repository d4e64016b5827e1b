/*
 * Binds the tipping payment methods, the tip placement and the tip payment status repositories to
 * their implementations as @Reusable. That scope lets Dagger reuse an instance but does not
 * promise one per process, so none of them may rely on being the same object another screen holds.
 */
package com.telvinor.android.di.modules.features

import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepositoryImpl
import com.telvinor.android.repositories.tipping.TippingPaymentRepository
import com.telvinor.android.repositories.tipping.TippingPaymentRepositoryImpl
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepository
import com.telvinor.android.repositories.tipping.paymentstatus.repository.TippingPaymentStatusRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Reusable

/**
 * Tipping the driver after an order: the payment methods, placing the tip and its payment status.
 */
@Module
abstract class TippingModule {

    @Binds
    @Reusable
    abstract fun bindTippingPaymentRepository(repository: TippingPaymentRepositoryImpl): TippingPaymentRepository

    @Binds
    @Reusable
    abstract fun bindPlaceTippingPaymentRepository(
        repository: PlaceTippingPaymentRepositoryImpl
    ): PlaceTippingPaymentRepository

    @Binds
    @Reusable
    abstract fun bindTippingPaymentStatusRepository(
        repository: TippingPaymentStatusRepositoryImpl
    ): TippingPaymentStatusRepository
}
