/*
 * Lets Hilt find PrescriptionViewModel by name. KeyModule contributes the fully qualified class
 * name to the HiltViewModelMap key set in the activity-retained component. BindsModule, in the
 * view-model component, enters the PrescriptionViewModel into the HiltViewModelMap under the same
 * string as its ViewModel type.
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
    topLevelClass = PrescriptionViewModel.class
)
public final class PrescriptionViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Kept identical to the StringKey on binds below; a mismatch leaves the two registrations
      // unlinked.
      return "com.nordevel.truemeds.presentation.viewmodel.PrescriptionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.PrescriptionViewModel")
    public abstract ViewModel binds(PrescriptionViewModel vm);
  }
}
