/*
 * Hilt entry point in ActivityComponent. Its single method members-injects a ChronicPageActivity,
 * and OriginatingElement records that activity as the interface's origin.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChronicPageActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChronicPageActivity_GeneratedInjector {
  void injectChronicPageActivity(ChronicPageActivity chronicPageActivity);
}
