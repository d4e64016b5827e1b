/*
 * Supplies a FeatureFlagClient built from a memory source and a disk source. get() asks each
 * provider for a value, the memory source first and then the disk source, and passes both to
 * provideFeatureFlagClient. That method delegates to TrackingManagerModule.Companion and rejects a
 * null result.
 */
package com.telvinor.android.di.modules.analytics;

import com.telvinor.android.localfeaturetoggle.FeatureFlagClient;
import com.telvinor.android.localfeaturetoggle.FeatureFlagDiskSource;
import com.telvinor.android.localfeaturetoggle.FeatureFlagMemorySource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory implements Factory<FeatureFlagClient> {
  private final Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider;

  private final Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider;

  public TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider) {
    this.featureFlagMemorySourceProvider = featureFlagMemorySourceProvider;
    this.featureFlagDiskSourceProvider = featureFlagDiskSourceProvider;
  }

  @Override
  public FeatureFlagClient get() {
    // Arguments follow the order of the static method's parameters; the two providers cannot be
    // swapped in the constructor or create() because their types differ.
    return provideFeatureFlagClient(featureFlagMemorySourceProvider.get(), featureFlagDiskSourceProvider.get());
  }

  public static TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory create(
      Provider<FeatureFlagMemorySource> featureFlagMemorySourceProvider,
      Provider<FeatureFlagDiskSource> featureFlagDiskSourceProvider) {
    return new TrackingManagerModule_Companion_ProvideFeatureFlagClientFactory(featureFlagMemorySourceProvider, featureFlagDiskSourceProvider);
  }

  /**
   * Callers that already hold both sources can use this without building a factory instance.
   */
  public static FeatureFlagClient provideFeatureFlagClient(
      FeatureFlagMemorySource featureFlagMemorySource, FeatureFlagDiskSource diskSource) {
    return Preconditions.checkNotNullFromProvides(TrackingManagerModule.Companion.provideFeatureFlagClient(featureFlagMemorySource, diskSource));
  }
}
