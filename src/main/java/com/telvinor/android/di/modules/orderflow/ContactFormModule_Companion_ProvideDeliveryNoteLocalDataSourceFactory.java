/*
 * Supplies a DeliveryNoteLocalDataSource for injection. Each get call resolves an
 * ApplicationDatabase from its provider and passes it to the ContactFormModule companion's
 * provider method. Only the provider is stored, so the database is not requested until the first
 * get call.
 */
package com.telvinor.android.di.modules.orderflow;

import com.telvinor.android.repositories.checkout.deliveryaddress.datasource.DeliveryNoteLocalDataSource;
import com.telvinor.android.repositories.database.ApplicationDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory implements Factory<DeliveryNoteLocalDataSource> {
  /**
   * Resolved on each get call, never during construction.
   */
  private final Provider<ApplicationDatabase> databaseProvider;

  public ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(
      Provider<ApplicationDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DeliveryNoteLocalDataSource get() {
    return provideDeliveryNoteLocalDataSource(databaseProvider.get());
  }

  public static ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory create(
      Provider<ApplicationDatabase> databaseProvider) {
    return new ContactFormModule_Companion_ProvideDeliveryNoteLocalDataSourceFactory(databaseProvider);
  }

  public static DeliveryNoteLocalDataSource provideDeliveryNoteLocalDataSource(
      ApplicationDatabase database) {
    // Null results from the companion method are rejected with a NullPointerException rather than
    // injected.
    return Preconditions.checkNotNullFromProvides(ContactFormModule.Companion.provideDeliveryNoteLocalDataSource(database));
  }
}
