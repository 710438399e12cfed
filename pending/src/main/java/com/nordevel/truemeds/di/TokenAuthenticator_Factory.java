/*
 * Builds a TokenAuthenticator whose LoginApi is resolved lazily rather than at construction time.
 */
package com.nordevel.truemeds.di;

import com.nordevel.truemeds.data.api.LoginApi;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class TokenAuthenticator_Factory implements Factory<TokenAuthenticator> {
  private final Provider<LoginApi> loginApiProvider;

  public TokenAuthenticator_Factory(Provider<LoginApi> loginApiProvider) {
    this.loginApiProvider = loginApiProvider;
  }

  @Override
  public TokenAuthenticator get() {
    // DoubleCheck.lazy wraps the provider so LoginApi is fetched only when the authenticator first
    // asks for it, and that Lazy returns the same object afterwards. Each get() creates a new
    // Lazy, so two authenticators do not share one.
    return newInstance(DoubleCheck.lazy(loginApiProvider));
  }

  public static TokenAuthenticator_Factory create(Provider<LoginApi> loginApiProvider) {
    return new TokenAuthenticator_Factory(loginApiProvider);
  }

  /**
   * Takes the Lazy as is, so a caller may pass any Lazy, including one that resolves straight
   * away.
   */
  public static TokenAuthenticator newInstance(Lazy<LoginApi> loginApi) {
    return new TokenAuthenticator(loginApi);
  }
}
