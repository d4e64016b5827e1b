/*
 * Creates HygieneRatingRemoteDataSource objects around a HygieneRatingService; the service is
 * looked up from its provider each time get runs and passed to newInstance.
 */
package com.telvinor.android.repositories.hygienerating.datasource;

import com.telvinor.android.repositories.bff.api.v1.services.HygieneRatingService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HygieneRatingRemoteDataSource_Factory implements Factory<HygieneRatingRemoteDataSource> {
  private final Provider<HygieneRatingService> serviceProvider;

  public HygieneRatingRemoteDataSource_Factory(Provider<HygieneRatingService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public HygieneRatingRemoteDataSource get() {
    // Its result matches the type that HygieneRatingRepository_Factory takes through its own
    // provider, so this factory can feed that one.
    return newInstance(serviceProvider.get());
  }

  public static HygieneRatingRemoteDataSource_Factory create(
      Provider<HygieneRatingService> serviceProvider) {
    return new HygieneRatingRemoteDataSource_Factory(serviceProvider);
  }

  public static HygieneRatingRemoteDataSource newInstance(HygieneRatingService service) {
    return new HygieneRatingRemoteDataSource(service);
  }
}
