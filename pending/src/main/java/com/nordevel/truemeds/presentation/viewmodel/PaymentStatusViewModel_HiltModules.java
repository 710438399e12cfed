/*
 * Registers PaymentStatusViewModel with Hilt's ViewModel lookup. KeyModule contributes the class's
 * fully-qualified name to the key set in the activity-retained component. BindsModule binds the
 * ViewModel into a map under that same string in the ViewModel component. The name is written out
 * twice as plain text, so moving or renaming the class requires both strings to change together.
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
    topLevelClass = PaymentStatusViewModel.class
)
public final class PaymentStatusViewModel_HiltModules {
  /**
   * Contributes one string to the HiltViewModelMap.KeySet set, marking PaymentStatusViewModel as
   * one Hilt can supply; no object is built here.
   */
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.PaymentStatusViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(PaymentStatusViewModel vm);
  }
}
