/*
 * Dagger factory that builds InboxViewModel. Eight providers feed the constructor, and three more
 * fill the analytics and tracking fields declared by BaseViewModel. Every get call asks all eleven
 * providers again and returns a new view model, constructing it before injecting its fields.
 * create only stores the providers, and newInstance only calls the constructor, leaving the base
 * fields to the caller.
 */
package com.telvinor.android.activity.content.inbox.presenter;

import com.telvinor.android.activity.content.inbox.InboxHelper;
import com.telvinor.android.activity.content.inbox.usecase.DeleteAllMessages;
import com.telvinor.android.activity.content.inbox.usecase.DeleteMessage;
import com.telvinor.android.activity.content.inbox.usecase.GetInboxMessages;
import com.telvinor.android.activity.content.inbox.usecase.MarkAllMessagesRead;
import com.telvinor.android.activity.content.inbox.usecase.MarkMessageRead;
import com.telvinor.android.analytics.AnalyticsScreenNameManager;
import com.telvinor.android.analytics.AnalyticsTitleManager;
import com.telvinor.android.analytics.TrackingManager;
import com.telvinor.android.common.CoroutineContextProvider;
import com.telvinor.android.core.BaseViewModel_MembersInjector;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Silences the raw and unchecked warnings for the whole class; it has no effect at run time.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InboxViewModel_Factory implements Factory<InboxViewModel> {
  // The first eight providers follow the constructor's parameter order exactly, which newInstance
  // relies on when passing their values.
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<CoroutineContextProvider> dispatchersProvider;

  private final Provider<GetInboxMessages> getInboxMessagesProvider;

  private final Provider<MarkMessageRead> markMessageReadProvider;

  private final Provider<DeleteMessage> deleteMessageProvider;

  private final Provider<DeleteAllMessages> deleteAllMessagesProvider;

  private final Provider<MarkAllMessagesRead> markAllMessagesReadProvider;

  // Whether view models share one InboxHelper depends on the provider passed in, not on this
  // class.
  private final Provider<InboxHelper> inboxHelperProvider;

  // These three are not constructor arguments. BaseViewModel_MembersInjector writes their values
  // once the instance exists, which is how trackInboxScreenName can use trackingManager.
  private final Provider<AnalyticsTitleManager> analyticsTitleManagerProvider;

  private final Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider;

  private final Provider<TrackingManager> trackingManagerProvider;

  // Providers are only stored here; none is called until get.
  public InboxViewModel_Factory(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.getInboxMessagesProvider = getInboxMessagesProvider;
    this.markMessageReadProvider = markMessageReadProvider;
    this.deleteMessageProvider = deleteMessageProvider;
    this.deleteAllMessagesProvider = deleteAllMessagesProvider;
    this.markAllMessagesReadProvider = markAllMessagesReadProvider;
    this.inboxHelperProvider = inboxHelperProvider;
    this.analyticsTitleManagerProvider = analyticsTitleManagerProvider;
    this.analyticsScreenNameManagerProvider = analyticsScreenNameManagerProvider;
    this.trackingManagerProvider = trackingManagerProvider;
  }

  @Override
  public InboxViewModel get() {
    // The view model must exist before its base fields can be written, so construction comes
    // first; if a provider throws here, no injection is attempted.
    InboxViewModel instance = newInstance(configRepositoryProvider.get(), dispatchersProvider.get(), getInboxMessagesProvider.get(), markMessageReadProvider.get(), deleteMessageProvider.get(), deleteAllMessagesProvider.get(), markAllMessagesReadProvider.get(), inboxHelperProvider.get());
    // Each of these asks its provider during this get, so every view model gets the values current
    // at its own creation.
    BaseViewModel_MembersInjector.injectAnalyticsTitleManager(instance, analyticsTitleManagerProvider.get());
    BaseViewModel_MembersInjector.injectAnalyticsScreenNameManager(instance, analyticsScreenNameManagerProvider.get());
    BaseViewModel_MembersInjector.injectTrackingManager(instance, trackingManagerProvider.get());
    return instance;
  }

  // A static entry point that only calls the constructor with the same eleven providers in the
  // same order.
  public static InboxViewModel_Factory create(Provider<ConfigRepository> configRepositoryProvider,
      Provider<CoroutineContextProvider> dispatchersProvider,
      Provider<GetInboxMessages> getInboxMessagesProvider,
      Provider<MarkMessageRead> markMessageReadProvider,
      Provider<DeleteMessage> deleteMessageProvider,
      Provider<DeleteAllMessages> deleteAllMessagesProvider,
      Provider<MarkAllMessagesRead> markAllMessagesReadProvider,
      Provider<InboxHelper> inboxHelperProvider,
      Provider<AnalyticsTitleManager> analyticsTitleManagerProvider,
      Provider<AnalyticsScreenNameManager> analyticsScreenNameManagerProvider,
      Provider<TrackingManager> trackingManagerProvider) {
    return new InboxViewModel_Factory(configRepositoryProvider, dispatchersProvider, getInboxMessagesProvider, markMessageReadProvider, deleteMessageProvider, deleteAllMessagesProvider, markAllMessagesReadProvider, inboxHelperProvider, analyticsTitleManagerProvider, analyticsScreenNameManagerProvider, trackingManagerProvider);
  }

  // Takes resolved values instead of providers and does no member injection, so a view model built
  // only this way has not had its analytics and tracking fields injected.
  public static InboxViewModel newInstance(ConfigRepository configRepository,
      CoroutineContextProvider dispatchers,
      GetInboxMessages getInboxMessages,
      MarkMessageRead markMessageRead,
      DeleteMessage deleteMessage,
      DeleteAllMessages deleteAllMessages,
      MarkAllMessagesRead markAllMessagesRead,
      InboxHelper inboxHelper) {
    return new InboxViewModel(configRepository, dispatchers, getInboxMessages, markMessageRead, deleteMessage, deleteAllMessages, markAllMessagesRead, inboxHelper);
  }
}
