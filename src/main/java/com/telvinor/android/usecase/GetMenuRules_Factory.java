/*
 * Produces GetMenuRules instances from a menu rules repository provider and a country repository
 * provider. Both are resolved only inside get and then passed to newInstance.
 */
package com.telvinor.android.usecase;

import com.telvinor.android.domain.menurules.repository.MenuRulesRepository;
import com.telvinor.android.repositories.config.country.CountryRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMenuRules_Factory implements Factory<GetMenuRules> {
  private final Provider<MenuRulesRepository> menuRulesRepositoryProvider;

  private final Provider<CountryRepository> countryRepositoryProvider;

  public GetMenuRules_Factory(Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    this.menuRulesRepositoryProvider = menuRulesRepositoryProvider;
    this.countryRepositoryProvider = countryRepositoryProvider;
  }

  @Override
  public GetMenuRules get() {
    // The menu rules repository is resolved before the country repository, and each call yields a
    // new GetMenuRules.
    return newInstance(menuRulesRepositoryProvider.get(), countryRepositoryProvider.get());
  }

  public static GetMenuRules_Factory create(
      Provider<MenuRulesRepository> menuRulesRepositoryProvider,
      Provider<CountryRepository> countryRepositoryProvider) {
    return new GetMenuRules_Factory(menuRulesRepositoryProvider, countryRepositoryProvider);
  }

  public static GetMenuRules newInstance(MenuRulesRepository menuRulesRepository,
      CountryRepository countryRepository) {
    // Parameter order is menu rules, then country, matching the use case constructor; no null
    // checks are made.
    return new GetMenuRules(menuRulesRepository, countryRepository);
  }
}
