/*
 * Builds GetFeatureUrls objects for dependency injection by holding a provider of the feature URLs
 * repository and resolving it only when an instance is requested. create wraps a provider, get
 * resolves it and constructs, and newInstance constructs from a repository that is already
 * resolved.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.featureurls.repository.FeatureUrlsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFeatureUrls_Factory implements Factory<GetFeatureUrls> {
  private final Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider;

  public GetFeatureUrls_Factory(Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    this.featureUrlsRepositoryProvider = featureUrlsRepositoryProvider;
  }

  @Override
  public GetFeatureUrls get() {
    // A new GetFeatureUrls is built on each call; whether the repository is shared between calls
    // depends on the provider's binding.
    return newInstance(featureUrlsRepositoryProvider.get());
  }

  public static GetFeatureUrls_Factory create(
      Provider<FeatureUrlsRepository> featureUrlsRepositoryProvider) {
    return new GetFeatureUrls_Factory(featureUrlsRepositoryProvider);
  }

  public static GetFeatureUrls newInstance(FeatureUrlsRepository featureUrlsRepository) {
    return new GetFeatureUrls(featureUrlsRepository);
  }
}
