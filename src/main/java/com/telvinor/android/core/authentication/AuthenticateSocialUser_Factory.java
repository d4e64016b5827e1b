/*
 * Builds AuthenticateSocialUser objects from eleven dependencies, each reached through a Provider.
 * The constructor or create only stores the providers. get resolves each one once, in field order,
 * and passes the results by position to newInstance, which calls the AuthenticateSocialUser
 * constructor. newInstance can also be called on its own with values already in hand, and then no
 * provider is used. The factory keeps nothing besides the providers, so each get call builds a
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

public final class AuthenticateSocialUser_Factory implements Factory<AuthenticateSocialUser> {
    /**
     * The eleven provider fields follow the order of the AuthenticateSocialUser constructor
     * parameters, and get relies on that order. Adding, removing or moving a dependency means
     * changing the fields, the constructor, create, get and newInstance together.
     */
    private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

    private final Provider<ClientIdsRepository> clientIdsRepositoryProvider;

    private final Provider<CountryRepository> countryRepositoryProvider;

    private final Provider<UserRepository> userRepositoryProvider;

    /**
     * Holds the UserLoginMapper, which is the fifth constructor argument here;
     * AuthenticateUser_Factory stores the same type as userLoginMapperProvider and passes it
     * tenth.
     */
    private final Provider<UserLoginMapper> mapperProvider;

    /**
     * This provider supplies a UserAddressMapper and is passed as the sixth argument, right after
     * the login mapper.
     */
    private final Provider<UserAddressMapper> userInfoMapperProvider;

    private final Provider<UserInfoRepository> userInfoRepositoryProvider;

    private final Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider;

    private final Provider<DeliveryAddressMapper> deliveryAddressMapperProvider;

    private final Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider;

    private final Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider;

    /**
     * Only stores references and calls no provider, so creating the factory resolves no
     * dependency. A provider that would fail is not noticed until get runs.
     */
    public AuthenticateSocialUser_Factory(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<ClientIdsRepository> clientIdsRepositoryProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserLoginMapper> mapperProvider,
            Provider<UserAddressMapper> userInfoMapperProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
            Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
            Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
            Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
        this.authenticationRepositoryProvider = authenticationRepositoryProvider;
        this.clientIdsRepositoryProvider = clientIdsRepositoryProvider;
        this.countryRepositoryProvider = countryRepositoryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.mapperProvider = mapperProvider;
        this.userInfoMapperProvider = userInfoMapperProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.deliveryAddressRepositoryProvider = deliveryAddressRepositoryProvider;
        this.deliveryAddressMapperProvider = deliveryAddressMapperProvider;
        this.checkoutFormModeRepositoryProvider = checkoutFormModeRepositoryProvider;
        this.personalDetailsRepositoryProvider = personalDetailsRepositoryProvider;
    }

    @Override
    public AuthenticateSocialUser get() {
        // Java evaluates the arguments left to right, so the providers are resolved in field
        // order. If any provider's get throws, the exception passes out of this method and no
        // AuthenticateSocialUser is built.
        return newInstance(authenticationRepositoryProvider.get(), clientIdsRepositoryProvider.get(), countryRepositoryProvider.get(), userRepositoryProvider.get(), mapperProvider.get(), userInfoMapperProvider.get(), userInfoRepositoryProvider.get(), deliveryAddressRepositoryProvider.get(), deliveryAddressMapperProvider.get(), checkoutFormModeRepositoryProvider.get(), personalDetailsRepositoryProvider.get());
    }

    /**
     * Static form of the constructor; it takes providers rather than values, so nothing is
     * resolved until get is called on the returned factory.
     */
    public static AuthenticateSocialUser_Factory create(
            Provider<AuthenticationRepository> authenticationRepositoryProvider,
            Provider<ClientIdsRepository> clientIdsRepositoryProvider,
            Provider<CountryRepository> countryRepositoryProvider,
            Provider<UserRepository> userRepositoryProvider,
            Provider<UserLoginMapper> mapperProvider,
            Provider<UserAddressMapper> userInfoMapperProvider,
            Provider<UserInfoRepository> userInfoRepositoryProvider,
            Provider<DeliveryAddressRepository> deliveryAddressRepositoryProvider,
            Provider<DeliveryAddressMapper> deliveryAddressMapperProvider,
            Provider<CheckoutFormModeRepository> checkoutFormModeRepositoryProvider,
            Provider<PersonalDetailsRepository> personalDetailsRepositoryProvider) {
        return new AuthenticateSocialUser_Factory(authenticationRepositoryProvider, clientIdsRepositoryProvider, countryRepositoryProvider, userRepositoryProvider, mapperProvider, userInfoMapperProvider, userInfoRepositoryProvider, deliveryAddressRepositoryProvider, deliveryAddressMapperProvider, checkoutFormModeRepositoryProvider, personalDetailsRepositoryProvider);
    }

    /**
     * Builds the use case directly from values the caller has already resolved and calls no
     * provider; the arguments go unchanged, in the same order, to the AuthenticateSocialUser
     * constructor.
     */
    public static AuthenticateSocialUser newInstance(
            AuthenticationRepository authenticationRepository,
            ClientIdsRepository clientIdsRepository,
            CountryRepository countryRepository,
            UserRepository userRepository,
            UserLoginMapper mapper,
            UserAddressMapper userInfoMapper,
            UserInfoRepository userInfoRepository,
            DeliveryAddressRepository deliveryAddressRepository,
            DeliveryAddressMapper deliveryAddressMapper,
            CheckoutFormModeRepository checkoutFormModeRepository,
            PersonalDetailsRepository personalDetailsRepository) {
        return new AuthenticateSocialUser(authenticationRepository, clientIdsRepository, countryRepository, userRepository, mapper, userInfoMapper, userInfoRepository, deliveryAddressRepository, deliveryAddressMapper, checkoutFormModeRepository, personalDetailsRepository);
    }
}
