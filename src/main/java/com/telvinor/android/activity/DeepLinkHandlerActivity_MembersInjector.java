/*
 * Fills the two dependency fields of a DeepLinkHandlerActivity, a DeepLinkRepository and a
 * FeatureFlagClient, from Dagger providers. The constructor or create stores the providers.
 * injectMembers then calls get on each one once and passes the result to a static setter that
 * assigns the field directly.
 */
package com.telvinor.android.activity;

import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.repositories.deeplink.repository.DeepLinkRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkHandlerActivity_MembersInjector implements MembersInjector<DeepLinkHandlerActivity> {
  private final Provider<DeepLinkRepository> deepLinkRepositoryProvider;

  private final Provider<FeatureFlagClient> featureFlagClientProvider;

  public DeepLinkHandlerActivity_MembersInjector(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    this.deepLinkRepositoryProvider = deepLinkRepositoryProvider;
    this.featureFlagClientProvider = featureFlagClientProvider;
  }

  public static MembersInjector<DeepLinkHandlerActivity> create(
      Provider<DeepLinkRepository> deepLinkRepositoryProvider,
      Provider<FeatureFlagClient> featureFlagClientProvider) {
    return new DeepLinkHandlerActivity_MembersInjector(deepLinkRepositoryProvider, featureFlagClientProvider);
  }

  /**
   * The repository is resolved and set before the feature flag client. If the first get throws,
   * both fields stay unchanged.
   */
  @Override
  public void injectMembers(DeepLinkHandlerActivity instance) {
    injectDeepLinkRepository(instance, deepLinkRepositoryProvider.get());
    injectFeatureFlagClient(instance, featureFlagClientProvider.get());
  }

  /**
   * Public and static so other code can set this one field on its own. It performs a plain
   * assignment with no null check.
   */
  public static void injectDeepLinkRepository(DeepLinkHandlerActivity instance,
      DeepLinkRepository deepLinkRepository) {
    instance.deepLinkRepository = deepLinkRepository;
  }

  public static void injectFeatureFlagClient(DeepLinkHandlerActivity instance,
      FeatureFlagClient featureFlagClient) {
    instance.featureFlagClient = featureFlagClient;
  }
}
