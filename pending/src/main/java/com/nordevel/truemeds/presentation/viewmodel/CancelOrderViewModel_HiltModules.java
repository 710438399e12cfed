/*
 * Hooks CancelOrderViewModel into Hilt's string-keyed view model lookup. KeyModule, installed in
 * the activity-retained component, adds the class's fully qualified name to the key set.
 * BindsModule, installed in the view-model component, binds CancelOrderViewModel as a ViewModel in
 * the map under that identical key.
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

@OriginatingElement(
    topLevelClass = CancelOrderViewModel.class
)
public final class CancelOrderViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel";
    }
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.CancelOrderViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(CancelOrderViewModel vm);
  }
}
