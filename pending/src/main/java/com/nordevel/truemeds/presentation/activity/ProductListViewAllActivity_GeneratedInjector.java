/*
 * Declares the Hilt entry point, installed in ActivityComponent, for injecting members of
 * ProductListViewAllActivity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ProductListViewAllActivity.class
)
public interface ProductListViewAllActivity_GeneratedInjector {
  /**
   * Implemented by the generated component that extends this interface.
   */
  void injectProductListViewAllActivity(ProductListViewAllActivity productListViewAllActivity);
}
