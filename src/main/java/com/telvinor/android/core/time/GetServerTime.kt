/*
 * Returns the server's current time as a Calendar for the country held by the configuration
 * repository. It never builds a Result.Error itself: the country, which may be null, is handed
 * straight to ServerTimeRepository.getServerTime.
 */
package com.telvinor.android.core.time

import com.telvinor.android.base.NoParamsResultUseCase
import com.telvinor.android.repositories.config.ConfigRepository
import com.telvinor.android.repositories.time.ServerTimeRepository
import com.telvinor.android.util.Result
import java.util.Calendar
import javax.inject.Inject

/**
 * The server's current time in the selected country's time zone.
 */
class GetServerTime @Inject constructor(
    private val configRepository: ConfigRepository,
    private val serverTimeRepository: ServerTimeRepository
) : NoParamsResultUseCase<Calendar>() {

    override suspend fun execute(): Result<Calendar> = Result.Success(serverTimeRepository.getServerTime(configRepository.country))
}
