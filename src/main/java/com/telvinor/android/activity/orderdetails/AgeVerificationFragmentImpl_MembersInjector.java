package com.telvinor.android.activity.orderdetails;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgeVerificationFragmentImpl_MembersInjector implements MembersInjector<AgeVerificationFragmentImpl> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  public AgeVerificationFragmentImpl_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<AgeVerificationFragmentImpl> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new AgeVerificationFragmentImpl_MembersInjector(factoryProvider);
  }

  @Override
  public void injectMembers(AgeVerificationFragmentImpl instance) {
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectFactory(AgeVerificationFragmentImpl instance, ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }
}
