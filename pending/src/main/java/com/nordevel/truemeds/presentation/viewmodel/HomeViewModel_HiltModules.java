/*
 * Registers HomeViewModel with Hilt's view-model lookup. BindsModule puts the instance into
 * ViewModelComponent's map under the class's full name. KeyModule contributes the same name to the
 * key set in ActivityRetainedComponent. Both strings must stay identical, or the map entry cannot
 * be matched to its key.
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
    topLevelClass = HomeViewModel.class
)
public final class HomeViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // This method has no body. Dagger turns it into a map entry from this string to the
    // HomeViewModel binding.
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.HomeViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HomeViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This must be the same literal as the StringKey in BindsModule. A mismatch leaves a key with
    // no map entry.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.HomeViewModel";
    }
  }
}
