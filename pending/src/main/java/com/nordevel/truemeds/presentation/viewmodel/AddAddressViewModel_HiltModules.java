/*
 * Registers AddAddressViewModel with Hilt through two modules keyed by the same fully qualified
 * class name. KeyModule puts the name into the HiltViewModelMap.KeySet set in the
 * activity-retained component, letting Hilt's view-model factory know the class is injectable.
 * BindsModule maps that name to the AddAddressViewModel instance in the view-model component. If
 * the two strings differed, the factory would find the key but no binding.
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
    topLevelClass = AddAddressViewModel.class
)
public final class AddAddressViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.AddAddressViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.AddAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(AddAddressViewModel vm);
  }
}
