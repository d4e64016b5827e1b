/*
 * Supplies PlaceTipPayment instances built from a tipping payment repository, the user, client ids
 * and country repositories, a TippingPlacePaymentMapper and a GooglePayJSONMapper. The six
 * providers are kept and resolved only when get runs, then handed to newInstance in the same order
 * the fields are declared. Each get returns a new PlaceTipPayment.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.payment.mapper.GooglePayJSONMapper;
import com.telvinor.android.repositories.tipping.PlaceTippingPaymentRepository;
import com.telvinor.android.repositories.tipping.mapper.TippingPlacePaymentMapper;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlaceTipPayment_Factory implements Factory<PlaceTipPayment> {
  private final Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  /**
   * Named mapperProvider here; its value reaches the PlaceTipPayment constructor as the fifth
   * argument, mapper.
   */
  private final Provider<TippingPlacePaymentMapper> mapperProvider;

  /**
   * The field name says googlePayData while the type is GooglePayJSONMapper; only the type decides
   * what the graph supplies.
   */
  private final Provider<GooglePayJSONMapper> googlePayDataMapperProvider;

  public PlaceTipPayment_Factory(Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPlacePaymentMapper> mapperProvider,
      Provider<GooglePayJSONMapper> googlePayDataMapperProvider) {
    this.placeTippingPaymentRepositoryProvider = placeTippingPaymentRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.googlePayDataMapperProvider = googlePayDataMapperProvider;
  }

  @Override
  public PlaceTipPayment get() {
    // Providers are called left to right, tipping payment repository first and the
    // GooglePayJSONMapper last; if one fails, the rest are not called and no use case is returned.
    return newInstance(placeTippingPaymentRepositoryProvider.get(),
        userRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(),
        mapperProvider.get(), googlePayDataMapperProvider.get());
  }

  public static PlaceTipPayment_Factory create(
      Provider<PlaceTippingPaymentRepository> placeTippingPaymentRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ClientIdsRepository> clientIdsRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider,
      Provider<TippingPlacePaymentMapper> mapperProvider,
      Provider<GooglePayJSONMapper> googlePayDataMapperProvider) {
    // Passes the six providers through in constructor order with no extra logic.
    return new PlaceTipPayment_Factory(
        placeTippingPaymentRepositoryProvider, userRepositoryProvider, clientIdsRepositoryProvider,
        countryRepositoryProvider, mapperProvider, googlePayDataMapperProvider);
  }

  public static PlaceTipPayment newInstance(PlaceTippingPaymentRepository placeTippingPaymentRepository,
      UserRepository userRepository, ClientIdsRepository clientIdsRepository,
      CountryRepository countryRepository, TippingPlacePaymentMapper mapper,
      GooglePayJSONMapper googlePayDataMapper) {
    // No null checks are made; the resolved objects go straight to the PlaceTipPayment constructor
    // in the same six-position order.
    return new PlaceTipPayment(
        placeTippingPaymentRepository, userRepository, clientIdsRepository, countryRepository,
        mapper, googlePayDataMapper);
  }
}
