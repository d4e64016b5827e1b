package com.telvinor.android.activity.orderhistory;

import androidx.lifecycle.ViewModelProvider;
import com.telvinor.android.repositories.config.ConfigRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryActivityImpl_MembersInjector implements MembersInjector<OrderHistoryActivityImpl> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final Provider<ConfigRepository> configRepositoryProvider;

  public OrderHistoryActivityImpl_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  public static MembersInjector<OrderHistoryActivityImpl> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ConfigRepository> configRepositoryProvider) {
    return new OrderHistoryActivityImpl_MembersInjector(viewModelFactoryProvider, configRepositoryProvider);
  }

  @Override
  public void injectMembers(OrderHistoryActivityImpl instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectConfigRepository(instance, configRepositoryProvider.get());
  }

  public static void injectViewModelFactory(OrderHistoryActivityImpl instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectConfigRepository(OrderHistoryActivityImpl instance, ConfigRepository configRepository) {
    instance.configRepository = configRepository;
  }
}
