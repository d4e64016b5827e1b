/*
 * Creates ViewModelInjectionFactory instances from a map that links each ViewModel class to a
 * provider of that ViewModel. get() pulls the map from creatorsProvider on each call and hands it
 * to newInstance, which callers can also use directly when they already hold the map.
 */
package com.telvinor.android.di.factories;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class ViewModelInjectionFactory_Factory implements Factory<ViewModelInjectionFactory> {
  private final Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider;

  public ViewModelInjectionFactory_Factory(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    this.creatorsProvider = creatorsProvider;
  }

  @Override
  public ViewModelInjectionFactory get() {
    return newInstance(creatorsProvider.get());
  }

  public static ViewModelInjectionFactory_Factory create(
      Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> creatorsProvider) {
    return new ViewModelInjectionFactory_Factory(creatorsProvider);
  }

  public static ViewModelInjectionFactory newInstance(
      Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    return new ViewModelInjectionFactory(creators);
  }
}
