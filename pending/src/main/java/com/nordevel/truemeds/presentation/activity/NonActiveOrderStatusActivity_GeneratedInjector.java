/*
 * Hilt entry point, installed in ActivityComponent, that injects the members of a
 * NonActiveOrderStatusActivity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = NonActiveOrderStatusActivity.class
)
public interface NonActiveOrderStatusActivity_GeneratedInjector {
  /**
   * Implemented by the generated activity component, which can delegate to the matching
   * MembersInjector.
   */
  void injectNonActiveOrderStatusActivity(NonActiveOrderStatusActivity nonActiveOrderStatusActivity);
}
