/*
 * Hilt entry point in ActivityComponent. Generated code calls its single method to members-inject
 * a CancelOrderActivity, and OriginatingElement names that class as its origin.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelOrderActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CancelOrderActivity_GeneratedInjector {
  void injectCancelOrderActivity(CancelOrderActivity cancelOrderActivity);
}
