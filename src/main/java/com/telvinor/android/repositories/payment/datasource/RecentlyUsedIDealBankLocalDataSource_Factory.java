/*
 * Builds RecentlyUsedIDealBankLocalDataSource for Dagger. create stores the Prefs.Payment
 * provider, and get resolves it and passes it to newInstance.
 */
package com.telvinor.android.repositories.payment.datasource;

import com.telvinor.android.repositories.sharedprefs.Prefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecentlyUsedIDealBankLocalDataSource_Factory implements Factory<RecentlyUsedIDealBankLocalDataSource> {
  private final Provider<Prefs.Payment> prefsProvider;

  public RecentlyUsedIDealBankLocalDataSource_Factory(Provider<Prefs.Payment> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RecentlyUsedIDealBankLocalDataSource get() {
    // Prefs.Payment is requested only here, not in create, so each get builds a new data source
    // from whatever the provider returns.
    return newInstance(prefsProvider.get());
  }

  public static RecentlyUsedIDealBankLocalDataSource_Factory create(
      Provider<Prefs.Payment> prefsProvider) {
    return new RecentlyUsedIDealBankLocalDataSource_Factory(prefsProvider);
  }

  public static RecentlyUsedIDealBankLocalDataSource newInstance(Prefs.Payment prefs) {
    return new RecentlyUsedIDealBankLocalDataSource(prefs);
  }
}
