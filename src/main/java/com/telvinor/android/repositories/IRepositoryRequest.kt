/*
 * Declares a request contract that takes typed parameters and emits the wrapped RequestResponse
 * through an RxJava Observable.
 */
package com.telvinor.android.repositories

import com.telvinor.android.repositories.service.IRequestParameters
import com.telvinor.android.repositories.service.RequestResponse
import rx.Observable

/**
 * TODO Check if can be removed
 */
interface IRepositoryRequest<ParamType : IRequestParameters, ResultType> {
    fun get(args: ParamType): Observable<RequestResponse<ResultType>>
}
