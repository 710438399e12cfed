/*
 * Declares the Hilt entry point through which the activity-level component injects a
 * ManagePatientActivity's fields.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ManagePatientActivity.class
)
public interface ManagePatientActivity_GeneratedInjector {
  /**
   * The component built for ActivityComponent extends this interface and supplies the body.
   */
  void injectManagePatientActivity(ManagePatientActivity managePatientActivity);
}
