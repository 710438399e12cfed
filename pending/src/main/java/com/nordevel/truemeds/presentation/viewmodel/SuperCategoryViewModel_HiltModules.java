/*
 * Hooks SuperCategoryViewModel into Hilt's view model lookup. KeyModule contributes the class name
 * to the key set, and BindsModule places the instance into the view model map under that same
 * name.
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
        topLevelClass = SuperCategoryViewModel.class
)
public final class SuperCategoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // If this string and the @StringKey below differ, the key set would point at no map entry.
      return "com.nordevel.truemeds.presentation.viewmodel.SuperCategoryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.SuperCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(SuperCategoryViewModel vm);
  }
}
