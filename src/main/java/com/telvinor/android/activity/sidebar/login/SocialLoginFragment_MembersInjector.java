/*
 * Sets eight fields on an already created SocialLoginFragment. injectMembers fetches one value
 * from each stored provider and hands it to a matching static inject method, which assigns it
 * straight to the fragment's field. Unlike the view model injectors, it writes the analytics title
 * manager and tracking manager to the fragment itself rather than through
 * BaseViewModel_MembersInjector. It also supplies the sign-in clients, the Leanplum helper, the
 * login type mapper, the referral converter and a view model factory. The static inject methods
 * can also be called one at a time to set a single field without going through the providers.
 */
package com.telvinor.android.activity.sidebar.login;

import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.activity.content.AnalyticsReferralConverter;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.di.factories.ViewModelInjectionFactory;
import com.telvinor.android.repositories.leanplum.helper.LeanplumHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SocialLoginFragment}.
 *
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class SocialLoginFragment_MembersInjector implements MembersInjector<SocialLoginFragment> {
    // Two providers supply sign-in objects from the Google Play services and Facebook SDKs. The
    // rest supply app services.
    private final Provider<GoogleSignInClient> googleSignInClientProvider;
    private final Provider<CallbackManager> facebookCallbackManagerProvider;
    private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;
    private final Provider<TrackingManager> trackingManagerProvider;
    private final Provider<LeanplumHelper> leanplumHelperProvider;
    private final Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider;
    private final Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider;
    private final Provider<ViewModelInjectionFactory> factoryProvider;

    // Stores the providers without checks. A null provider fails only when injectMembers calls its
    // get().
    public SocialLoginFragment_MembersInjector(Provider<GoogleSignInClient> googleSignInClientProvider,
                                               Provider<CallbackManager> facebookCallbackManagerProvider,
                                               Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
                                               Provider<TrackingManager> trackingManagerProvider,
                                               Provider<LeanplumHelper> leanplumHelperProvider,
                                               Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
                                               Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
                                               Provider<ViewModelInjectionFactory> factoryProvider) {
        this.googleSignInClientProvider = googleSignInClientProvider;
        this.facebookCallbackManagerProvider = facebookCallbackManagerProvider;
        this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
        this.trackingManagerProvider = trackingManagerProvider;
        this.leanplumHelperProvider = leanplumHelperProvider;
        this.loginTypeMapperProvider = loginTypeMapperProvider;
        this.analyticsReferralConverterProvider = analyticsReferralConverterProvider;
        this.factoryProvider = factoryProvider;
    }

    public static MembersInjector<SocialLoginFragment> create(
            Provider<GoogleSignInClient> googleSignInClientProvider,
            Provider<CallbackManager> facebookCallbackManagerProvider,
            Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
            Provider<TrackingManager> trackingManagerProvider,
            Provider<LeanplumHelper> leanplumHelperProvider,
            Provider<AnalyticsLoginTypeMapper> loginTypeMapperProvider,
            Provider<AnalyticsReferralConverter> analyticsReferralConverterProvider,
            Provider<ViewModelInjectionFactory> factoryProvider) {
        return new SocialLoginFragment_MembersInjector(
                googleSignInClientProvider,
                facebookCallbackManagerProvider,
                analyticsTitleManagerProvider,
                trackingManagerProvider,
                leanplumHelperProvider,
                loginTypeMapperProvider,
                analyticsReferralConverterProvider,
                factoryProvider);
    }

    // Fields are set in the order listed, each from its own get() call. If a provider throws, the
    // fields before it stay set and the fields after it are not set by this call.
    @Override
    public void injectMembers(SocialLoginFragment instance) {
        injectGoogleSignInClient(instance, googleSignInClientProvider.get());
        injectFacebookCallbackManager(instance, facebookCallbackManagerProvider.get());
        injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
        injectTrackingManager(instance, trackingManagerProvider.get());
        injectLeanplumHelper(instance, leanplumHelperProvider.get());
        injectLoginTypeMapper(instance, loginTypeMapperProvider.get());
        injectAnalyticsReferralConverter(instance, analyticsReferralConverterProvider.get());
        injectFactory(instance, factoryProvider.get());
    }

    // Because this assigns the field directly, the fragment's field must not be private; it has to
    // be visible within this package.
    public static void injectGoogleSignInClient(SocialLoginFragment instance,
                                                GoogleSignInClient googleSignInClient) {
        instance.googleSignInClient = googleSignInClient;
    }

    // Overwrites whatever manager the fragment held before. There is no null check, so a null from
    // the provider is stored as it is.
    public static void injectFacebookCallbackManager(SocialLoginFragment instance,
                                                     CallbackManager facebookCallbackManager) {
        instance.facebookCallbackManager = facebookCallbackManager;
    }

    // The fragment keeps its own reference to this analytics object, separate from the one a view
    // model receives through BaseViewModel_MembersInjector.
    public static void injectAnalyticsTitleManager(SocialLoginFragment instance,
                                                   AnalyticsTitleManager analyticsTitleManager) {
        instance.analyticsTitleManager = analyticsTitleManager;
    }

    public static void injectTrackingManager(SocialLoginFragment instance,
                                             TrackingManager trackingManager) {
        instance.trackingManager = trackingManager;
    }

    public static void injectLeanplumHelper(SocialLoginFragment instance,
                                            LeanplumHelper leanplumHelper) {
        instance.leanplumHelper = leanplumHelper;
    }

    public static void injectLoginTypeMapper(SocialLoginFragment instance,
                                             AnalyticsLoginTypeMapper loginTypeMapper) {
        instance.loginTypeMapper = loginTypeMapper;
    }

    public static void injectAnalyticsReferralConverter(SocialLoginFragment instance,
                                                        AnalyticsReferralConverter analyticsReferralConverter) {
        instance.analyticsReferralConverter = analyticsReferralConverter;
    }

    // Gives the fragment its ViewModelInjectionFactory. injectMembers sets this field last, after
    // all the others.
    public static void injectFactory(SocialLoginFragment instance,
                                     ViewModelInjectionFactory factory) {
        instance.factory = factory;
    }
}
