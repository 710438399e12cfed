/*
 * Ties OrderSummaryViewModel into Hilt through two modules. BindsModule binds it into the
 * ViewModel map of ViewModelComponent, keyed by its fully qualified class name. KeyModule
 * contributes that name to the key set of ActivityRetainedComponent.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = OrderSummaryViewModel.class)
public final class OrderSummaryViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.OrderSummaryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderSummaryViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the @StringKey on BindsModule.binds; a mismatch would leave the key
      // set naming an entry the map does not have.
      return "com.nordevel.truemeds.presentation.viewmodel.OrderSummaryViewModel";
    }
  }
}
