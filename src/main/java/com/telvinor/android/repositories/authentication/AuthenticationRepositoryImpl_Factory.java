/*
 * Creates AuthenticationRepositoryImpl for the Dagger graph from an AuthenticationDataSource, a
 * GoogleSignInClient and a LoginManager, each held behind a Provider. get() resolves the three
 * providers in that order and forwards them to newInstance, which calls the constructor. create()
 * is the static way to wrap the providers in a factory.
 */
package com.telvinor.android.repositories.authentication;

import com.facebook.login.LoginManager;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.telvinor.android.repositories.authentication.datasource.AuthenticationDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationRepositoryImpl_Factory implements Factory<AuthenticationRepositoryImpl> {
  private final Provider<AuthenticationDataSource> dataSourceProvider;

  private final Provider<GoogleSignInClient> googleSignInClientProvider;

  private final Provider<LoginManager> facebookLoginManagerProvider;

  public AuthenticationRepositoryImpl_Factory(
      Provider<AuthenticationDataSource> dataSourceProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    this.dataSourceProvider = dataSourceProvider;
    this.googleSignInClientProvider = googleSignInClientProvider;
    this.facebookLoginManagerProvider = facebookLoginManagerProvider;
  }

  @Override
  public AuthenticationRepositoryImpl get() {
    // Providers are resolved here rather than in the constructor, so each get() yields a new
    // repository built from whatever the providers return at that time.
    return newInstance(dataSourceProvider.get(), googleSignInClientProvider.get(), facebookLoginManagerProvider.get());
  }

  public static AuthenticationRepositoryImpl_Factory create(
      Provider<AuthenticationDataSource> dataSourceProvider,
      Provider<GoogleSignInClient> googleSignInClientProvider,
      Provider<LoginManager> facebookLoginManagerProvider) {
    return new AuthenticationRepositoryImpl_Factory(dataSourceProvider, googleSignInClientProvider, facebookLoginManagerProvider);
  }

  /**
   * Lets callers build the repository directly from ready objects, skipping the providers, with
   * arguments in constructor order.
   */
  public static AuthenticationRepositoryImpl newInstance(AuthenticationDataSource dataSource,
      GoogleSignInClient googleSignInClient, LoginManager facebookLoginManager) {
    return new AuthenticationRepositoryImpl(dataSource, googleSignInClient, facebookLoginManager);
  }
}
