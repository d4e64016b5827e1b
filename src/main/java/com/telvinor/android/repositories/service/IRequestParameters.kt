package com.telvinor.android.repositories.service

/**
 * Parameters of a request. [getParameters] describes them for the logs.
 */
interface IRequestParameters {
    fun getParameters(): String = toString()
}
