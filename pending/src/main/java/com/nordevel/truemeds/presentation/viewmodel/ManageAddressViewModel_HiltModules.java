/*
 * Registers ManageAddressViewModel with Hilt's view-model lookup in two halves. BindsModule adds
 * it to ViewModelComponent's map under its fully qualified class name. KeyModule puts the same
 * name into the key set in ActivityRetainedComponent. The strings in the two modules must stay
 * identical.
 */
package com.nordevel.truemeds.presentation.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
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
    topLevelClass = ManageAddressViewModel.class
)
public final class ManageAddressViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // This method has no body. Dagger binds this string key to the ManageAddressViewModel binding,
    // and the ViewModel return type lets every view model share one map.
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ManageAddressViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This literal must equal the StringKey in BindsModule exactly, or the key set and the map
    // disagree.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.ManageAddressViewModel";
    }
  }
}
