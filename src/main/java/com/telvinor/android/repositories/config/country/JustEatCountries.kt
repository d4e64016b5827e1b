package com.telvinor.android.repositories.config.country

/**
 * Partner countries, read from the JSON text `{"countries":[{"countryCode":"GB","url":"https://…"}]}`.
 */
data class JustEatCountries(
    val countries: List<JustEatCountry>
) {
    data class JustEatCountry(
        val countryCode: String,
        val url: String
    )
}
