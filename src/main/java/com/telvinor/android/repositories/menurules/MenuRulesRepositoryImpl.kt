/*
 * Returns the menu rules for a country and restaurant, with an in-memory cache keyed by the
 * request parameters. With ALWAYS, a cached entry is returned when present. With CLEAR, the cached
 * entry is returned once and removed. Any other policy, and any cache miss, goes to the network
 * through fetch. A successful response is cached before it is mapped, and every failed result is
 * thrown as RequestError.
 */
package com.telvinor.android.repositories.menurules

import com.telvinor.android.domain.CachePolicy
import com.telvinor.android.domain.menurules.MenuRulesRequestParameters
import com.telvinor.android.domain.menurules.model.MenuRulesDomainModel
import com.telvinor.android.domain.menurules.repository.MenuRulesRepository
import com.telvinor.android.repositories.bff.network.Resource
import com.telvinor.android.repositories.bff.repository.BffBaseRepository
import com.telvinor.android.repositories.menurules.datasource.MenuRulesMemoryDataSource
import com.telvinor.android.repositories.menurules.datasource.MenuRulesRemoteDataSource
import com.telvinor.android.repositories.menurules.model.MenuRulesDataModel
import com.telvinor.android.repositories.service.RequestError
import javax.inject.Inject

class MenuRulesRepositoryImpl @Inject constructor(
    private val remoteDataSource: MenuRulesRemoteDataSource,
    private val memoryDataSource: MenuRulesMemoryDataSource,
    private val menuRulesMapper: MenuRulesMapper
) : BffBaseRepository<MenuRulesRequestParameters, MenuRulesDataModel>, MenuRulesRepository {

    @Throws(RequestError::class)
    override suspend fun getMenuRules(
        parameters: MenuRulesRequestParameters,
        cachePolicy: CachePolicy
    ): MenuRulesDomainModel {
        when (cachePolicy.type) {
            // On a cache miss, let yields null and control falls through to the network fetch
            // below.
            CachePolicy.Type.ALWAYS -> memoryDataSource.get(parameters)?.let { menuRules ->
                return menuRulesMapper.mapToDomain(menuRules)
            }

            // The entry is removed before it is returned, so the next call with the same
            // parameters misses the cache and fetches, even under ALWAYS.
            CachePolicy.Type.CLEAR -> memoryDataSource.get(parameters)?.let { menuRules ->
                memoryDataSource.remove(parameters)
                return menuRulesMapper.mapToDomain(menuRules)
            }

            else -> {
                // fetching...
            }
        }

        // Error and ClientError carry the server's error code. NetworkError has no code, so a
        // fixed 400 is used instead.
        return when (val response: Resource<MenuRulesDataModel> = fetch(parameters)) {
            is Resource.Error -> throw RequestError(response.errorCode, "Error getting menu rules")
            is Resource.ClientError -> throw RequestError(
                response.errorCode,
                "Client error getting menu rules"
            )

            is Resource.NetworkError -> throw RequestError(400, "Network error getting menu rules")
            is Resource.Success -> {
                // The cache is written only on success, and this write overwrites any earlier
                // entry for the same parameters.
                memoryDataSource.set(parameters, response.value)
                menuRulesMapper.mapToDomain(response.value)
            }
        }
    }

    /**
     * Builds new parameters from just the country code and restaurant id, and only these two
     * values are passed to the remote data source.
     */
    override suspend fun fetch(requestData: MenuRulesRequestParameters) =
        remoteDataSource.request(
            MenuRulesRequestParameters(requestData.countryIsoCode, requestData.restaurantId)
        )
}
