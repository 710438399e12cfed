/*
 * Hilt entry point installed in ActivityComponent. Its single method members-injects a
 * CancelOrderSubActivity, and OriginatingElement ties the interface to that activity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CancelOrderSubActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CancelOrderSubActivity_GeneratedInjector {
  void injectCancelOrderSubActivity(CancelOrderSubActivity cancelOrderSubActivity);
}
