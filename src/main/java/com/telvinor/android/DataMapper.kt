package com.telvinor.android

/**
 * Converts between a data-layer model and its domain model. mapToDomain gives null when the data
 * cannot be converted.
 */
interface DataMapper<D, M> {
    fun mapToDomain(data: D): M?
    fun mapToData(domain: M): D
}
