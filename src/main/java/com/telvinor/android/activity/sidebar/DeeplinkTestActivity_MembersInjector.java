/*
 * Gives a DeeplinkTestActivity its DeeplinkUtils. The Provider is stored at construction and read
 * once per injectMembers call. The static injectDeeplinkUtils does the field write and can also be
 * called directly.
 */
package com.telvinor.android.activity.sidebar;

import com.telvinor.android.util.DeeplinkUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeeplinkTestActivity_MembersInjector implements MembersInjector<DeeplinkTestActivity> {
  private final Provider<DeeplinkUtils> deeplinkUtilsProvider;

  public DeeplinkTestActivity_MembersInjector(Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    this.deeplinkUtilsProvider = deeplinkUtilsProvider;
  }

  public static MembersInjector<DeeplinkTestActivity> create(
      Provider<DeeplinkUtils> deeplinkUtilsProvider) {
    return new DeeplinkTestActivity_MembersInjector(deeplinkUtilsProvider);
  }

  @Override
  public void injectMembers(DeeplinkTestActivity instance) {
    // This is the only dependency set; no base-class fields are injected through this class.
    injectDeeplinkUtils(instance, deeplinkUtilsProvider.get());
  }

  public static void injectDeeplinkUtils(DeeplinkTestActivity instance,
      DeeplinkUtils deeplinkUtils) {
    instance.deeplinkUtils = deeplinkUtils;
  }
}
