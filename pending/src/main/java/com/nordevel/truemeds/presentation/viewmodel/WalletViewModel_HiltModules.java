/*
 * Registers WalletViewModel with Hilt's view-model lookup. One module adds the class name to the
 * key set in the activity-retained component, and the other binds the class into the view-model
 * map under a string key. Both strings are identical and must stay so, because they name the same
 * view model.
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
    topLevelClass = WalletViewModel.class
)
public final class WalletViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Fully qualified class name, so moving or renaming WalletViewModel means changing this and
      // the StringKey below together.
      return "com.nordevel.truemeds.presentation.viewmodel.WalletViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  @SuppressWarnings("deprecation")
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.WalletViewModel")
    public abstract ViewModel binds(WalletViewModel vm);
  }
}
