/*
 * Builds DismissedPromotionsRepositoryImpl for Dagger from two providers: the memory data source,
 * and a KeyValueDataSource<String, Boolean> for the permanent dismissals. Only get resolves them.
 */
package com.telvinor.android.repositories.promotions;

import com.telvinor.android.repositories.generic.KeyValueDataSource;
import com.telvinor.android.repositories.promotions.datasource.DismissedPromotionsKeyValueMemoryDataSource;
import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DismissedPromotionsRepositoryImpl_Factory implements Factory<DismissedPromotionsRepositoryImpl> {
  private final Provider<DismissedPromotionsKeyValueMemoryDataSource> memoryDataSourceProvider;

  // This provider is typed only by the interface, so which persistent store the repository gets
  // depends on the binding for KeyValueDataSource<String, Boolean>, not on this factory.
  private final Provider<KeyValueDataSource<String, Boolean>> persistentDataSourceProvider;

  public DismissedPromotionsRepositoryImpl_Factory(Provider<DismissedPromotionsKeyValueMemoryDataSource> memoryDataSourceProvider, Provider<KeyValueDataSource<String, Boolean>> persistentDataSourceProvider) {
    this.memoryDataSourceProvider = memoryDataSourceProvider;
    this.persistentDataSourceProvider = persistentDataSourceProvider;
  }

  @Override
  public DismissedPromotionsRepositoryImpl get() {
    // Both providers are asked on every get, memory first. The results go into the constructor in
    // the order of its parameters.
    return newInstance(memoryDataSourceProvider.get(), persistentDataSourceProvider.get());
  }

  public static DismissedPromotionsRepositoryImpl_Factory create(Provider<DismissedPromotionsKeyValueMemoryDataSource> memoryDataSourceProvider, Provider<KeyValueDataSource<String, Boolean>> persistentDataSourceProvider) {
    return new DismissedPromotionsRepositoryImpl_Factory(memoryDataSourceProvider, persistentDataSourceProvider);
  }

  // Builds the repository straight from ready instances, without providers.
  public static DismissedPromotionsRepositoryImpl newInstance(DismissedPromotionsKeyValueMemoryDataSource memoryDataSource, KeyValueDataSource<String, Boolean> persistentDataSource) {
    return new DismissedPromotionsRepositoryImpl(memoryDataSource, persistentDataSource);
  }
}
