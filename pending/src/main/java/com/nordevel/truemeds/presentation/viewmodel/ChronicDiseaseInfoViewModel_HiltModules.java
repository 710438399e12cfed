/*
 * Registers ChronicDiseaseInfoViewModel with Hilt's view model lookup through two modules that
 * share one fully qualified name string. KeyModule adds the name to the key set in the
 * activity-retained component. BindsModule maps the same string to the view model in the view
 * model component. The two strings must match exactly, or the view model cannot be resolved by
 * name.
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
    topLevelClass = ChronicDiseaseInfoViewModel.class
)
public final class ChronicDiseaseInfoViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.ChronicDiseaseInfoViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(ChronicDiseaseInfoViewModel vm);
  }
}
