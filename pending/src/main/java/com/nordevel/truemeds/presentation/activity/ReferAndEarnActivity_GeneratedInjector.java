/*
 * Hilt entry point that the activity component uses for field injection of ReferAndEarnActivity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
    topLevelClass = ReferAndEarnActivity.class
)
public interface ReferAndEarnActivity_GeneratedInjector {
  /**
   * The component Hilt generates for ActivityComponent supplies this method's body.
   */
  void injectReferAndEarnActivity(ReferAndEarnActivity referAndEarnActivity);
}
