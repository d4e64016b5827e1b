/*
 * Loads the country list from a remote config source and keeps it in memory, posting it to
 * LiveData observers. With a database, a cached response keyed by a Fastly URL supplies a
 * Last-Modified date so that a 304 reply can reuse the stored result. The current country comes
 * from matching the preferred internal code in Prefs against that list: changeCountry saves a code
 * and loadCurrentCountry resolves it. When no list is held, loadCurrentCountry blocks on
 * loadCountries, which calls back into loadCurrentCountry through setCountries. Separately, a
 * country list is parsed from a JSON string with Gson.
 */
package com.telvinor.android.repositories.config.country

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.telvinor.android.byInternalCode
import com.telvinor.android.common.TextProvider
import com.telvinor.android.common.logs.TakeawayLog
import com.telvinor.android.domain.country.model.CountryDomainModel
import com.telvinor.android.repositories.config.ConfigParameters
import com.telvinor.android.repositories.config.ConfigRemoteDataSource
import com.telvinor.android.repositories.config.ConfigResult
import com.telvinor.android.repositories.config.mapper.CountryMapper
import com.telvinor.android.repositories.database.TakeawayDatabase
import com.telvinor.android.repositories.database.fastly.cache.FastlyRequestCache
import com.telvinor.android.repositories.service.RequestResponse
import com.telvinor.android.repositories.shared.model.TakeawayConfiguration
import com.telvinor.android.repositories.sharedprefs.Prefs
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import com.telvinor.android.domain.country.repository.CountryRepository as DomainCountryRepository

class CountryRepositoryImpl @Inject constructor(
    private val remoteDataSource: ConfigRemoteDataSource,
    private val database: TakeawayDatabase?,
    private val takeawayConfiguration: TakeawayConfiguration,
    private val countryMapper: CountryMapper
) : CountryRepository, DomainCountryRepository {

    /**
     * Once non-null, loadCountries returns this list with status 304 and makes no request.
     */
    private var countries: List<Country>? = null
    override var country: Country? = null
    override val countryLiveData: MutableLiveData<Country> = MutableLiveData()
    override val countryList: MutableLiveData<List<Country>> = MutableLiveData()
    override var justEatCountryList: List<JustEatCountries.JustEatCountry> = emptyList()

    /**
     * Throws until loadCurrentCountry has matched the stored code against a loaded list.
     */
    override val currentCountry: Country get() {
        return country ?: throw IllegalStateException("Current country can not be null, but it is")
    }

    /**
     * An empty stored code maps to null, so callers see null when no preference has been saved.
     */
    override val storedCountryCode: String? get() {
        val code = Prefs.App.getPreferredCountryCode().get("") as String
        return if (code.isNotEmpty()) code else null
    }

    /**
     * Null replaces the in-memory list but posts nothing and selects no country.
     */
    private fun setCountries(value: List<Country>?) {
        countries = value
        if (value != null) {
            countryList.postValue(value)
            loadCurrentCountry()
        }
    }

    override fun changeCountry(country: Country) {
        // postValue updates LiveData asynchronously, so this check can miss a country posted
        // moments before.
        if (countryLiveData.value == country) return
        Prefs.App.getPreferredCountryCode().save(country.countryInternalCode)
        loadCurrentCountry()
    }

    /**
     * ISO codes match case-insensitively, so "NL" finds "nl"; an unknown code or a missing list
     * does nothing.
     */
    override fun changeCountry(countryIso: String) {
        countries?.let { countries ->
            countries.firstOrNull { it.isoCode.toLowerCase() == countryIso.toLowerCase() }?.let {
                this.changeCountry(it)
            }
        }
    }

    override suspend fun loadCountries(): RequestResponse<List<Country>> {
        val parameters = ConfigParameters()
        val countries = countries
        if (countries != null) {
            return RequestResponse(304, countries)
        }
        if (database != null) {
            // The cached entry's Last-Modified date goes into the request so that the server can
            // answer 304 instead of a full body.
            val cachedFile = database.requestCacheDao().query(remoteDataSource.getFastlyUrl(parameters.language.iso))
            parameters.lastModifiedDate = cachedFile?.lastModifiedDate
            val response = remoteDataSource.request(parameters)

            val cachedResults = cachedFile?.requestResult as? ConfigResult
            // A 304 reuses the cached result; if that resolves to an empty list, the cache entry
            // is deleted and 400 is returned.
            if (response.statusCode == 304 && cachedResults != null) {
                val results = cachedResults.resolve(takeawayConfiguration)
                if (results.isNotEmpty()) {
                    setCountries(results)
                    return RequestResponse(304, results)
                } else {
                    database.requestCacheDao().delete(cachedFile)
                    return RequestResponse(400)
                }
            } else {
                val results = response.successBody?.resolve(takeawayConfiguration)
                // Only a successful reply with no emergency message and at least one country is
                // stored and cached; any other reply still returns its resolved results unchanged.
                if (response.isSuccessful && response.emergencyMessage == null && response.successBody?.countries?.isNotEmpty() == true) {
                    setCountries(results)
                    //update or add new info to cache db
                    val cache = FastlyRequestCache(
                        remoteDataSource.getFastlyUrl(parameters.language.iso),
                        response.headers?.get("Last-Modified") ?: "",
                        response.successBody
                    )
                    database.requestCacheDao().insert(cache)
                }
                return RequestResponse(response.statusCode, results, response.errorBody, response.requestError, response.emergencyMessage)
            }
        } else {
            // Without a database there is no caching, and only a 200 with a body updates the list.
            val response = remoteDataSource.request(parameters)
            val results = response.successBody?.resolve(takeawayConfiguration)
            val result = RequestResponse(response.statusCode, results, response.errorBody, response.requestError, response.emergencyMessage)
            if (result.statusCode == 200 && result.successBody != null) {
                setCountries(results)
            }
            return result
        }
    }

    /**
     * When the list is present and contains the stored code, the country's default language is
     * applied, the country is posted, and the method returns early.
     */
    override fun loadCurrentCountry() {
        countries?.let { countries ->
            val country = countries.byInternalCode(Prefs.App.getPreferredCountryCode().get("") as String)
            if (country != null) {
                TextProvider.setCountryLanguage(country.defaultLanguage)
                countryLiveData.postValue(country)
                this.country = country
                return
            }
        }
        // Blocks the calling thread until loading finishes; the recursive call below runs only if
        // the stored code is now in the list.
        runBlocking {
            loadCountries()
            val storedCode = Prefs.App.getPreferredCountryCode().get("") as String
            // A stored code that is absent from the fresh list leaves the current country
            // unchanged.
            if (storedCode.isNotEmpty()) {
                if (countries?.byInternalCode(storedCode) != null) loadCurrentCountry()
            } else {
                if (countries != null) {
                    // With no stored code, the first country becomes the preference: changeCountry
                    // saves its code and resolves it again.
                    countries?.firstOrNull()?.let { changeCountry(it) }
                }
            }
        }
    }

    override fun loadJustEatCountries() {
        val resJasonString = TextProvider.getJustEatCountries()
        resJasonString?.let {
            try {
                // Malformed JSON is logged and the previous list is kept; a null string is
                // skipped.
                justEatCountryList = Gson().fromJson(it, JustEatCountries::class.java).countries
            } catch (e: JsonSyntaxException) {
                TakeawayLog.log(e)
                e.printStackTrace()
            }
        }
    }

    override fun getCountry(): CountryDomainModel {
        // The country may still be null here; the mapper receives it as is.
        return countryMapper.mapToDomain(country)
    }
}
