/*
 * Hilt entry point installed in ActivityComponent. Its single method lets generated code
 * members-inject a ChronicDiseaseSearchActivity, and OriginatingElement links it to that class.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ChronicDiseaseSearchActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface ChronicDiseaseSearchActivity_GeneratedInjector {
  void injectChronicDiseaseSearchActivity(
      ChronicDiseaseSearchActivity chronicDiseaseSearchActivity);
}
