package com.telvinor.android.repositories.service

import rx.Observable

/**
 * A source whose answer to a request comes as an Observable.
 */
interface IDataSource<P, T> {
    fun request(params: P): Observable<RequestResponse<T>>
}
