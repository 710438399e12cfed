/*
 * Connects ProductListViewAllViewModel to Hilt's view-model lookup. KeyModule, installed in the
 * activity-retained component, puts the class's fully qualified name into the HiltViewModelMap key
 * set. BindsModule, installed in the view-model component, puts the ProductListViewAllViewModel
 * into the HiltViewModelMap as a ViewModel under that same key.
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
    topLevelClass = ProductListViewAllViewModel.class
)
public final class ProductListViewAllViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must stay identical to the StringKey on binds below, since the two modules are matched
      // only through this string.
      return "com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel";
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    @Binds
    @IntoMap
    @HiltViewModelMap
    @StringKey("com.nordevel.truemeds.presentation.viewmodel.ProductListViewAllViewModel")
    public abstract ViewModel binds(ProductListViewAllViewModel vm);
  }
}
