/*
 * Entry point that ActivityComponent implements; passing a HealthConcernActivity to
 * injectHealthConcernActivity supplies the members Hilt injects into that activity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthConcernActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HealthConcernActivity_GeneratedInjector {
  void injectHealthConcernActivity(HealthConcernActivity healthConcernActivity);
}
