/*
 * Dagger factory that supplies an OkHttp Interceptor by passing a Context from the injected
 * provider to the module's headerInterceptor method. get() asks the provider for a fresh Context
 * on each call and does no caching of its own. The static create and headerInterceptor methods let
 * generated components build the factory or call the provision directly.
 */
package com.nordevel.truemeds.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OkHttpClientModule_HeaderInterceptorFactory implements Factory<Interceptor> {
  private final OkHttpClientModule module;

  private final Provider<Context> contextProvider;

  public OkHttpClientModule_HeaderInterceptorFactory(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Interceptor get() {
    // Each call fetches the Context again and asks the module for a new interceptor.
    return headerInterceptor(module, contextProvider.get());
  }

  public static OkHttpClientModule_HeaderInterceptorFactory create(OkHttpClientModule module,
      Provider<Context> contextProvider) {
    return new OkHttpClientModule_HeaderInterceptorFactory(module, contextProvider);
  }

  public static Interceptor headerInterceptor(OkHttpClientModule instance, Context context) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null Interceptor.
    return Preconditions.checkNotNullFromProvides(instance.headerInterceptor(context));
  }
}
