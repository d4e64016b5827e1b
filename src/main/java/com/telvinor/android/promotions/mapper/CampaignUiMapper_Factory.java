/*
 * Dagger factory for CampaignUiMapper. get() asks the application provider each time and builds a
 * new mapper.
 */
package com.telvinor.android.promotions.mapper;

import android.app.Application;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CampaignUiMapper_Factory implements Factory<CampaignUiMapper> {
  /**
   * The wildcard accepts a provider of any Application subclass.
   */
  private final Provider<? extends Application> applicationProvider;

  public CampaignUiMapper_Factory(Provider<? extends Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CampaignUiMapper get() {
    return newInstance(applicationProvider.get());
  }

  public static CampaignUiMapper_Factory create(Provider<? extends Application> applicationProvider) {
    return new CampaignUiMapper_Factory(applicationProvider);
  }

  public static CampaignUiMapper newInstance(Application application) {
    return new CampaignUiMapper(application);
  }
}
