/*
 * Registers OrderStatusViewModel with Hilt. BindsModule, installed in ViewModelComponent, adds the
 * view model to the ViewModel map under its fully qualified class name. KeyModule, installed in
 * ActivityRetainedComponent, adds that name to the string key set.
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

@OriginatingElement(topLevelClass = OrderStatusViewModel.class)
public final class OrderStatusViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderStatusViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Has to equal the @StringKey on BindsModule.binds exactly, because the key set and the map
      // are matched by this string.
      return "com.nordevel.truemeds.presentation.viewmodel.OrderStatusViewModel";
    }
  }
}
