package com.telvinor.android.di.modules.orderflow

import com.telvinor.android.repositories.addresses.AddressFormatter
import dagger.Module
import dagger.Provides
import dagger.Reusable

/**
 * The formatter of address lines. The component keeps one instance of this module and asks it
 * for the formatter.
 */
@Module
class AddressFormattingModule {

    @Provides
    @Reusable
    fun provideAddressFormatter(): AddressFormatter = AddressFormatter()
}
