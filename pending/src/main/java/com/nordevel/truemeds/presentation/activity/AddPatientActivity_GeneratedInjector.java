/*
 * Hilt entry point installed in ActivityComponent. Its one method members-injects an
 * AddPatientActivity, and OriginatingElement records that activity as the source class.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddPatientActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddPatientActivity_GeneratedInjector {
  void injectAddPatientActivity(AddPatientActivity addPatientActivity);
}
