/*
 * Builds a SearchDataComponent whose four repository accessors each forward to an
 * OuterDependencies object and throw if it returns null. The nested Factory is the only way to get
 * an instance: factory() returns it, and its create method rejects null arguments before it calls
 * the private constructor. No repository is cached, so every accessor call goes back to
 * OuterDependencies.
 */
package com.telvinor.android.di.search;

import com.telvinor.android.di.base.BaseComponent;
import com.telvinor.android.di.outer.OuterDependencies;
import com.telvinor.android.domain.analytics.respository.AnalyticsRepository;
import com.telvinor.android.domain.country.repository.CountryRepository;
import com.telvinor.android.domain.language.repository.LanguageRepository;
import com.telvinor.android.domain.ordermode.repository.OrderModeAndOrderFlowRepository;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchDataComponent implements SearchDataComponent {
  // Set once in the constructor and read by every provide method, so it must be non-null, which
  // Factory.create checks.
  private final OuterDependencies outerDependencies;

  private DaggerSearchDataComponent(BaseComponent baseComponentParam,
      OuterDependencies outerDependenciesParam) {
    this.outerDependencies = outerDependenciesParam;
  }

  public static SearchDataComponent.Factory factory() {
    return new Factory();
  }

  @Override
  public CountryRepository provideCountryRepository() {
    // checkNotNullFromComponent throws NullPointerException when the dependency returns null, so
    // null never reaches the caller.
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideCountryRepository());
  }

  @Override
  public AnalyticsRepository provideAnalyticsRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideAnalyticsRepository());
  }

  @Override
  public OrderModeAndOrderFlowRepository provideOrderModeAndOrderFlowRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideOrderModeAndOrderFlowRepository());
  }

  @Override
  public LanguageRepository provideLanguageRepository() {
    return Preconditions.checkNotNullFromComponent(outerDependencies.provideLanguageRepository());
  }

  private static final class Factory implements SearchDataComponent.Factory {
    @Override
    public SearchDataComponent create(BaseComponent baseComponentParam,
        OuterDependencies outerDependenciesParam) {
      // A null for either argument throws NullPointerException here, before any component exists.
      Preconditions.checkNotNull(baseComponentParam);
      Preconditions.checkNotNull(outerDependenciesParam);
      return new DaggerSearchDataComponent(baseComponentParam, outerDependenciesParam);
    }
  }
}
