/*
 * Registers LoginViewModel with Hilt. BindsModule places it in ViewModelComponent's map keyed by
 * its fully qualified class name. KeyModule adds that same name to the key set in
 * ActivityRetainedComponent. The two literals must match exactly for the lookup to connect.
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
    topLevelClass = LoginViewModel.class
)
public final class LoginViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
    // This method has no body. Dagger maps the string key to the LoginViewModel binding, and the
    // ViewModel return type is what lets all entries share one map.
    @Binds
    @IntoMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.LoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(LoginViewModel vm);
  }

  @dagger.Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
    // This must equal the StringKey in BindsModule character for character, or the key in the set
    // has no matching map entry.
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      return "com.nordevel.truemeds.presentation.viewmodel.LoginViewModel";
    }
  }
}
