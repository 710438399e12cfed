/*
 * Registers OrdersTabViewModel with Hilt. BindsModule places it in the ViewModel map of
 * ViewModelComponent, keyed by its fully qualified class name. KeyModule adds that same name to
 * the key set in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = OrdersTabViewModel.class)
public final class OrdersTabViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrdersTabViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Keep this equal to the @StringKey on BindsModule.binds, because the key set and the map
      // entry are paired only by this text.
      return "com.nordevel.truemeds.presentation.viewmodel.OrdersTabViewModel";
    }
  }
}
