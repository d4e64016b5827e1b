package com.telvinor.android.repositories.service

/**
 * Parameters of a cached GET call. [lastModifiedDate] is the Last-Modified of the stored answer,
 * sent so that the server can answer 304; it takes no part in equality.
 */
abstract class FastlyRequestParameters : IRequestParameters {
    var lastModifiedDate: String? = null
}
