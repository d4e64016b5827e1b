package com.telvinor.android.base

import com.telvinor.android.util.CompletableResult

/**
 * A use case that takes [Params] and answers only whether it completed.
 */
abstract class CompletableUseCase<in Params> : BaseUseCase<Params, CompletableResult>()
