package com.telvinor.android.base

import com.telvinor.android.util.Result

/**
 * A use case that takes [Params] and answers with a [Result] of [T].
 */
abstract class ResultUseCase<in Params, T> : BaseUseCase<Params, Result<T>>()
