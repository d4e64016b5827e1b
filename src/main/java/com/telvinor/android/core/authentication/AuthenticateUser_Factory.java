/*
 * Builds AuthenticateUser objects from eleven dependencies, each reached through a Provider. The
 * constructor or create only stores the providers. get resolves each one once, left to right in
 * field order, and passes the results by position to newInstance, which calls the AuthenticateUser
 * constructor. It needs the same eleven dependency types as AuthenticateSocialUser_Factory but in
 * a different order, so argument lists cannot be copied between the two. Each get call returns a
 * separate object.
 */
package com.telvinor.android.core.authentication;

import com.telvinor.android.core.checkout.form.deliveryaddress.mapper.DeliveryAddressMapper;
import com.telvinor.android.repositories.authentication.AuthenticationRepository;
import com.telvinor.android.repositories.authentication.mapper.UserLoginMapper;
import com.telvinor.android.repositories.checkout.deliveryaddress.repository.DeliveryAddressRepository;
import com.telvinor.android.repositories.checkout.formmode.repository.CheckoutFormModeRepository;
import com.telvinor.android.repositories.checkout.personaldetails.repository.PersonalDetailsRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;
import com.telvinor.android.repositories.user.ClientIdsRepository;
import com.telvinor.android.repositories.user.UserRepository;
import com.telvinor.android.repositories.userinfo.UserInfoRepository;
import com.telvinor.android.repositories.userinfo.fallback.UserAddressMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticateUser_Factory implements Factory<AuthenticateUser> {
    /**
     * The field order follows the AuthenticateUser constructor parameters and is what get uses. A
     * change to the dependency list has to be made in the fields, the constructor, create, get and
     * newInstance together.
     */
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

    private final Provider<CountryRepository> countryRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * The UserInfoRepository is the fifth argument here, straight after UserRepository; in the
     * social variant it comes seventh, after the two mappers.
     */
    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

    /**
     * The UserLoginMapper and UserAddressMapper providers come last, tenth and eleventh, after the
     * checkout repositories. The social factory places them fifth and sixth.
     */
    private final Provider<UserLoginMapper> userLoginMapperProvider;

    private final Provider<UserAddressMapper> userInfoMapperProvider;

    /**
     * Only stores references and calls no provider, so building the factory creates no dependency.
     * A provider that fails does so only when get is called.
     */
    public AuthenticateUser_Factory(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<ClientIdsRepository> clientIdsRepositoryProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
            Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
            Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
            Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
            Provider<UserLoginMapper> userLoginMapperProvider,
            Provider<UserAddressMapper> userInfoMapperProvider) {
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
        this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
        this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
        this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
        this.userLoginMapperProvider = userLoginMapperProvider;
        this.userInfoMapperProvider = userInfoMapperProvider;
    }

    @Override
    public AuthenticateUser get() {
        // Each call resolves all eleven providers and builds a new AuthenticateUser. If a
        // provider's get throws, the exception passes out of this method, and any providers
        // already resolved earlier in the list have been called for nothing.
        return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get(), userLoginMapperProvider.get(), userInfoMapperProvider.get());
    }

    /**
     * Static form of the constructor that returns the concrete factory; like the constructor, it
     * resolves nothing until get is called.
     */
    public static AuthenticateUser_Factory create(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<ClientIdsRepository> clientIdsRepositoryProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
            Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
            Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
            Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider,
            Provider<UserLoginMapper> userLoginMapperProvider,
            Provider<UserAddressMapper> userInfoMapperProvider) {
        return new AuthenticateUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider, userLoginMapperProvider, userInfoMapperProvider);
    }

    /**
     * Builds the use case from values the caller has already resolved, calling no provider, and
     * passes them in the same order to the AuthenticateUser constructor. Anyone calling this
     * directly has to follow this order, not the social variant's.
     */
    public static AuthenticateUser newInstance(
            AuthenticationRepository authenticationRepository,
            ClientIdsRepository clientIdsRepository,
            CountryRepository countryRepository,
            UserRepository userRepository,
            UserInfoRepository userInfoRepository,
            DeliveryAddressRepository deliveryAddressRepository,
            DeliveryAddressMapper deliveryAddressMapper,
            CheckoutFormModeRepository checkoutFormModeRepository,
            PersonalDetailsRepository personalDetailsRepository,
            UserLoginMapper userLoginMapper,
            UserAddressMapper userInfoMapper) {
        return new AuthenticateUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository, userLoginMapper, userInfoMapper);
    }
}
