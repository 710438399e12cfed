/*
 * Registers HelpViewModel with Hilt in two modules. BindsModule adds the view model to
 * ViewModelComponent's map under its fully qualified class name. KeyModule adds the same name to
 * the key set held in ActivityRetainedComponent. Lookup works only while the two strings stay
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
    topLevelClass = HelpViewModel.class
)
public final class HelpViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // This method has no body. Dagger maps this string key to the HelpViewModel binding, and the
    // return type of ViewModel lets all entries share one map.
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.HelpViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(HelpViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This string must match the StringKey in BindsModule exactly, including the package path.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.HelpViewModel";
    }
  }
}
