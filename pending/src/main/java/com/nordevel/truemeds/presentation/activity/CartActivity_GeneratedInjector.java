/*
 * Hilt entry point in ActivityComponent. Generated code uses its one method to members-inject a
 * CartActivity, and OriginatingElement names that class.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CartActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CartActivity_GeneratedInjector {
  void injectCartActivity(CartActivity cartActivity);
}
