package com.telvinor.android.domain.search.usecase

import com.telvinor.android.domain.search.models.temporary.TempOrderModeDomainEnum
import com.telvinor.android.domain.search.repository.FakeOrderModeRepository
import javax.inject.Inject

/**
 * Sets the order mode the search use cases search for.
 */
class SetOrderMode @Inject constructor() {

    private val fakeOrderModeRepository = FakeOrderModeRepository

    suspend fun execute(orderMode: TempOrderModeDomainEnum) {
        fakeOrderModeRepository.set(orderMode)
    }
}
