/*
 * Hilt entry point in ActivityComponent; injectHelpActivity fills the injected members of the
 * HelpActivity instance it is given.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HelpActivity_GeneratedInjector {
  void injectHelpActivity(HelpActivity helpActivity);
}
