/*
 * Hilt entry point that the activity component uses to inject members of OtcCategoryActivity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = OtcCategoryActivity.class
)
public interface OtcCategoryActivity_GeneratedInjector {
  /**
   * The generated component extending this interface supplies the body.
   */
  void injectOtcCategoryActivity(OtcCategoryActivity otcCategoryActivity);
}
