package com.telvinor.android.base

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Sealed, so every use case must be declared in this package and module. The Job that invoke
 * returns completes only after onResult has run.
 */
sealed class BaseUseCase<in Params, out ResultType> {

    /**
     * Coroutine flow:
     *  - Launch async coroutine calling [execute] method with given [params] in the [scope]
     *  - When resolved execute the [onResult] method in the [scope]
     */
    operator fun invoke(
        scope: CoroutineScope,
        params: Params,
        onResult: (ResultType) -> Unit = {}
    ): Job =
        scope.async { execute(params) }
            .run { scope.launch { onResult(await()) } }

    /**
     * Abstract method to execute the use case asynchronously.
     */
    abstract suspend fun execute(params: Params): ResultType
}
