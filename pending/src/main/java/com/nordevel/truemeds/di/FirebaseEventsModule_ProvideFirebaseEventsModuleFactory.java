/*
 * Supplies a FirebaseEvent to the Dagger graph by asking a FirebaseEventsModule to build one from
 * an Android Context. get() pulls a Context from contextProvider on every call and passes it with
 * the stored module to the static provideFirebaseEventsModule. Other callers that already hold
 * both a module and a Context can use that static method directly.
 */
package com.nordevel.truemeds.di;

import android.content.Context;

import com.nordevel.truemeds.presentation.analytics.FirebaseEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * The metadata records a Singleton scope and the ApplicationContext qualifier, but this class
 * keeps no instance: each get() calls the module method again.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class FirebaseEventsModule_ProvideFirebaseEventsModuleFactory implements Factory<FirebaseEvent> {
  private final FirebaseEventsModule module;

  private final Provider<Context> contextProvider;

  public FirebaseEventsModule_ProvideFirebaseEventsModuleFactory(FirebaseEventsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseEvent get() {
    // The Context is fetched at call time, not at construction, so the factory can be created
    // before a Context exists.
    return provideFirebaseEventsModule(module, contextProvider.get());
  }

  public static FirebaseEventsModule_ProvideFirebaseEventsModuleFactory create(
      FirebaseEventsModule module, Provider<Context> contextProvider) {
    return new FirebaseEventsModule_ProvideFirebaseEventsModuleFactory(module, contextProvider);
  }

  public static FirebaseEvent provideFirebaseEventsModule(FirebaseEventsModule instance,
      Context context) {
    // If the module method returns null, checkNotNullFromProvides throws here instead of passing
    // null on to whatever depends on FirebaseEvent.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseEventsModule(context));
  }
}
