/*
 * Binds the geocode, autocomplete, place details and reverse geocode repository interfaces to
 * their implementations. It also provides two data sources and a Places key string. The places
 * data source is built on GoogleRequestHelper, while reverse geocoding uses the general
 * RequestHelper.
 */
package com.telvinor.android.di.modules.location

import android.content.Context

import com.telvinor.android.R
import com.telvinor.android.repositories.googleplaces.GeocodeRepository
import com.telvinor.android.repositories.googleplaces.GeocodeRepositoryImpl
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepository
import com.telvinor.android.repositories.googleplaces.GoogleAutocompleteRepositoryImpl
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepository
import com.telvinor.android.repositories.googleplaces.GoogleDetailsRepositoryImpl
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepository
import com.telvinor.android.repositories.googleplaces.ReverseGeocodeRepositoryImpl
import com.telvinor.android.repositories.googleplaces.sources.GooglePlacesDataSource
import com.telvinor.android.repositories.googleplaces.sources.ReverseGeocodeDataSource
import com.telvinor.android.repositories.service.google.GoogleRequestHelper
import com.telvinor.android.repositories.shared.request.RequestHelper

import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.Reusable

@Module
abstract class GoogleMapsModule {
    @Binds
    @Reusable
    abstract fun bindGeocodeRepository(geocodeRepository: GeocodeRepositoryImpl): GeocodeRepository

    @Binds
    @Reusable
    abstract fun bindGoogleAutocompleteRepository(googleAutocompleteRepository: GoogleAutocompleteRepositoryImpl): GoogleAutocompleteRepository

    @Binds
    @Reusable
    abstract fun bindGoogleDetailsRepository(googleDetailsRepository: GoogleDetailsRepositoryImpl): GoogleDetailsRepository

    @Binds
    @Reusable
    abstract fun bindReverseGeocodeRepository(reverseGeocodeRepository: ReverseGeocodeRepositoryImpl): ReverseGeocodeRepository

    companion object {
        @Provides
        @Reusable
        fun provideGooglePlacesDataSource(googleRequestHelper: GoogleRequestHelper): GooglePlacesDataSource {
            return GooglePlacesDataSource(googleRequestHelper)
        }

        /**
         * This provider has no scope, so every injection creates a new ReverseGeocodeDataSource.
         */
        @Provides
        fun provideReverseGeocodeDatasource(requestHelper: RequestHelper): ReverseGeocodeDataSource {
            return ReverseGeocodeDataSource(requestHelper)
        }

        /**
         * This String binding has no qualifier, so every unqualified String injected from this
         * component resolves to the google_places_default_key resource. Adding another unqualified
         * String binding would cause a duplicate-binding error. The value is read through the
         * injected Context whenever Dagger does not reuse a cached result.
         */
        @Provides
        @Reusable
        fun provideGoogleAPIKeyFallback(context: Context): String {
            return context.getString(R.string.google_places_default_key)
        }
    }
}
