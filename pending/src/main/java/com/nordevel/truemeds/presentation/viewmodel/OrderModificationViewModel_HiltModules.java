/*
 * Registers OrderModificationViewModel with Hilt in two parts. BindsModule puts the view model
 * into the ViewModel map of ViewModelComponent, keyed by its fully qualified class name. KeyModule
 * adds that same name to a string set in ActivityRetainedComponent.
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

@OriginatingElement(topLevelClass = OrderModificationViewModel.class)
public final class OrderModificationViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OrderModificationViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must match the @StringKey on BindsModule.binds character for character, because the set
      // entry and the map key are matched by this same string.
      return "com.nordevel.truemeds.presentation.viewmodel.OrderModificationViewModel";
    }
  }
}
