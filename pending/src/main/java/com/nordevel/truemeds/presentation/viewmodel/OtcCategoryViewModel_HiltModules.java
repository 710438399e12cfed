/*
 * Registers OtcCategoryViewModel with Hilt's ViewModel lookup. KeyModule adds the class's
 * fully-qualified name to the key set in the activity-retained component. BindsModule binds the
 * ViewModel into a map under that same string in the ViewModel component. The two strings are
 * identical text, so renaming or moving the class means changing both.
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
    topLevelClass = OtcCategoryViewModel.class
)
public final class OtcCategoryViewModel_HiltModules {
  /**
   * Contributes one string to the set qualified with HiltViewModelMap.KeySet; the set only names
   * which ViewModels Hilt can build, it creates no object.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.OtcCategoryViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(OtcCategoryViewModel vm);
  }
}
