/*
 * Registers PaymentSelectionViewModel with Hilt's ViewModel lookup. KeyModule puts the class's
 * fully-qualified name into the key set in the activity-retained component. BindsModule binds the
 * ViewModel into a map under that same string in the ViewModel component. The name appears twice
 * as text, so a rename or package move needs both strings changed together.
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
    topLevelClass = PaymentSelectionViewModel.class
)
public final class PaymentSelectionViewModel_HiltModules {
  /**
   * Adds one string to the HiltViewModelMap.KeySet set; it names the ViewModel as one Hilt can
   * supply but creates nothing.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.PaymentSelectionViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentSelectionViewModel vm);
  }
}
