/*
 * Builds TipDriverViewModel instances for a Dagger Factory from one javax.inject Provider per
 * dependency. Each get() asks every provider for a value and passes the first fifteen to the view
 * model's constructor through newInstance. It then hands the last three (title manager, screen
 * name manager, tracking manager) to BaseViewModel_MembersInjector for the new instance. create()
 * wraps a set of providers in a new factory, and newInstance() is the bare constructor call for
 * callers that already hold the dependencies. The factory keeps no state beyond the providers it
 * was given.
 */
package com.telvinor.android.tipping;

import com.telvinor.android.analytics.AnalyticsPaymentMethodMapper;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.core.payment.GetRecentlyUsedIDealBank;
import com.telvinor.android.core.payment.SaveRecentlyUsedIDealBank;
import com.telvinor.android.core.tipping.mapper.ReadableTippingPaymentsMapper;
import com.telvinor.android.core.tipping.usecase.GetCurrency;
import com.telvinor.android.core.tipping.usecase.GetTipAmount;
import com.telvinor.android.core.tipping.usecase.GetTipDistributionPolicy;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentMethods;
import com.telvinor.android.core.tipping.usecase.GetTippingPaymentStatus;
import com.telvinor.android.core.tipping.usecase.GetTippingPercentages;
import com.telvinor.android.repositories.config.ConfigRepository;
import com.telvinor.android.usecase.ClearOrderDetails;
import com.telvinor.android.usecase.PlaceTipPayment;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipDriverViewModel_Factory implements Factory<TipDriverViewModel> {
  /**
   * The providers from here down to dispatchersProvider feed the constructor in declaration order.
   * The three declared after it are used only for member injection, once the view model exists.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<GetTippingPercentages> getTippingPercentagesProvider;

  private final Provider<GetTipAmount> getTipAmountProvider;

  private final Provider<PlaceTipPayment> placeTipPaymentProvider;

  private final Provider<ClearOrderDetails> clearOrderDetailsProvider;

  private final Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider;

  private final Provider<ReadableTippingPaymentsMapper> readableTippingPaymentsMapperProvider;

  private final Provider<GetCurrency> getCurrencyProvider;

  private final Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider;

  private final Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider;

  private final Provider<SaveRecentlyUsedIDealBank> saveRecentlyUsedIDealBankProvider;

  private final Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider;

  private final Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider;

  private final Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider;

  /**
   * Supplies the CoroutineContextProvider that becomes the last constructor argument, under the
   * parameter name dispatchers.
   */
  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  /**
   * Every one of the eighteen providers has a distinct type, so passing them in the wrong order
   * here or to create() fails to compile instead of wiring the wrong object. The parameter order
   * must still match the field assignments below.
   */
  public TipDriverViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider, Provider<GetTippingPercentages> getTippingPercentagesProvider, Provider<GetTipAmount> getTipAmountProvider, Provider<PlaceTipPayment> placeTipPaymentProvider, Provider<ClearOrderDetails> clearOrderDetailsProvider, Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider, Provider<ReadableTippingPaymentsMapper> readableTippingPaymentsMapperProvider, Provider<GetCurrency> getCurrencyProvider, Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider, Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider, Provider<SaveRecentlyUsedIDealBank> saveRecentlyUsedIDealBankProvider, Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider, Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider, Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    // Only references are stored; no provider is called here, so no dependency is resolved until
    // get() runs.
    this.configRepositoryProvider = configRepositoryProvider;
    this.getTippingPercentagesProvider = getTippingPercentagesProvider;
    this.getTipAmountProvider = getTipAmountProvider;
    this.placeTipPaymentProvider = placeTipPaymentProvider;
    this.clearOrderDetailsProvider = clearOrderDetailsProvider;
    this.getTippingPaymentMethodsProvider = getTippingPaymentMethodsProvider;
    this.readableTippingPaymentsMapperProvider = readableTippingPaymentsMapperProvider;
    this.getCurrencyProvider = getCurrencyProvider;
    this.getTippingPaymentStatusProvider = getTippingPaymentStatusProvider;
    this.getRecentlyUsedIDealBankProvider = getRecentlyUsedIDealBankProvider;
    this.saveRecentlyUsedIDealBankProvider = saveRecentlyUsedIDealBankProvider;
    this.getTipDistributionPolicyProvider = getTipDistributionPolicyProvider;
    this.analyticsPaymentMethodMapperProvider = analyticsPaymentMethodMapperProvider;
    this.analyticsTippingStatusConverterProvider = analyticsTippingStatusConverterProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public TipDriverViewModel get() {
    // Java evaluates the arguments left to right, so each provider is asked once per view model in
    // this order. If one throws, the earlier providers have already been called and no view model
    // is built. Whether the values are fresh or shared depends on how each provider is bound.
    TipDriverViewModel instance = newInstance(configRepositoryProvider.get(), getTippingPercentagesProvider.get(), getTipAmountProvider.get(), placeTipPaymentProvider.get(), clearOrderDetailsProvider.get(), getTippingPaymentMethodsProvider.get(), readableTippingPaymentsMapperProvider.get(), getCurrencyProvider.get(), getTippingPaymentStatusProvider.get(), getRecentlyUsedIDealBankProvider.get(), saveRecentlyUsedIDealBankProvider.get(), getTipDistributionPolicyProvider.get(), analyticsPaymentMethodMapperProvider.get(), analyticsTippingStatusConverterProvider.get(), dispatchersProvider.get());
    // These three members are handed over only after the constructor has returned, so code run
    // during TipDriverViewModel's construction can't rely on them yet.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    // Every call yields a new view model, since newInstance always uses new.
    return instance;
  }

  /**
   * Nothing is cached: each call makes a new factory around the given providers. This differs from
   * a dependency-free factory, which can hand out one shared instance.
   */
  public static TipDriverViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider, Provider<GetTippingPercentages> getTippingPercentagesProvider, Provider<GetTipAmount> getTipAmountProvider, Provider<PlaceTipPayment> placeTipPaymentProvider, Provider<ClearOrderDetails> clearOrderDetailsProvider, Provider<GetTippingPaymentMethods> getTippingPaymentMethodsProvider, Provider<ReadableTippingPaymentsMapper> readableTippingPaymentsMapperProvider, Provider<GetCurrency> getCurrencyProvider, Provider<GetTippingPaymentStatus> getTippingPaymentStatusProvider, Provider<GetRecentlyUsedIDealBank> getRecentlyUsedIDealBankProvider, Provider<SaveRecentlyUsedIDealBank> saveRecentlyUsedIDealBankProvider, Provider<GetTipDistributionPolicy> getTipDistributionPolicyProvider, Provider<AnalyticsPaymentMethodMapper> analyticsPaymentMethodMapperProvider, Provider<AnalyticsTippingStatusConverter> analyticsTippingStatusConverterProvider, Provider<CoroutineContextProvider> dispatchersProvider, Provider<AnalyticsTitleManager> analyticsTitleManagerProvider, Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider, Provider<TrackingManager> trackingManagerProvider) {
    return new TipDriverViewModel_Factory(configRepositoryProvider, getTippingPercentagesProvider, getTipAmountProvider, placeTipPaymentProvider, clearOrderDetailsProvider, getTippingPaymentMethodsProvider, readableTippingPaymentsMapperProvider, getCurrencyProvider, getTippingPaymentStatusProvider, getRecentlyUsedIDealBankProvider, saveRecentlyUsedIDealBankProvider, getTipDistributionPolicyProvider, analyticsPaymentMethodMapperProvider, analyticsTippingStatusConverterProvider, dispatchersProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  /**
   * Skips every provider and all member injection. A view model built here has not had the three
   * analytics members passed to BaseViewModel_MembersInjector.
   */
  public static TipDriverViewModel newInstance(ConfigRepository configRepository, GetTippingPercentages getTippingPercentages, GetTipAmount getTipAmount, PlaceTipPayment placeTipPayment, ClearOrderDetails clearOrderDetails, GetTippingPaymentMethods getTippingPaymentMethods, ReadableTippingPaymentsMapper readableTippingPaymentsMapper, GetCurrency getCurrency, GetTippingPaymentStatus getTippingPaymentStatus, GetRecentlyUsedIDealBank getRecentlyUsedIDealBank, SaveRecentlyUsedIDealBank saveRecentlyUsedIDealBank, GetTipDistributionPolicy getTipDistributionPolicy, AnalyticsPaymentMethodMapper analyticsPaymentMethodMapper, AnalyticsTippingStatusConverter analyticsTippingStatusConverter, CoroutineContextProvider dispatchers) {
    return new TipDriverViewModel(configRepository, getTippingPercentages, getTipAmount, placeTipPayment, clearOrderDetails, getTippingPaymentMethods, readableTippingPaymentsMapper, getCurrency, getTippingPaymentStatus, getRecentlyUsedIDealBank, saveRecentlyUsedIDealBank, getTipDistributionPolicy, analyticsPaymentMethodMapper, analyticsTippingStatusConverter, dispatchers);
  }
}
