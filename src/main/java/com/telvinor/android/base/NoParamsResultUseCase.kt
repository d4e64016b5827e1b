package com.telvinor.android.base

import com.telvinor.android.util.Result

/**
 * A use case that takes no parameters and answers with a [Result].
 */
abstract class NoParamsResultUseCase<T> : BaseUseCase<Unit, Result<T>>() {

    abstract suspend fun execute(): Result<T>

    override suspend fun execute(params: Unit): Result<T> = execute()
}
