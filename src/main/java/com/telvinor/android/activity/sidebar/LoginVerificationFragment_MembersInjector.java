/*
 * Sets the viewModelFactory field of a LoginVerificationFragment for Dagger's member injection.
 * The provider is asked on each injectMembers call, so each fragment gets whatever instance the
 * provider hands out at that moment. injectViewModelFactory assigns the field directly and can
 * also be called with a factory the caller already holds.
 */
package com.telvinor.android.activity.sidebar;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginVerificationFragment_MembersInjector implements MembersInjector<LoginVerificationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public LoginVerificationFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<LoginVerificationFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new LoginVerificationFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginVerificationFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(LoginVerificationFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
