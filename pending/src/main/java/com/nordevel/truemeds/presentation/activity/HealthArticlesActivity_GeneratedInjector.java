/*
 * Installed in the Hilt ActivityComponent; casting the component to this type and calling
 * injectHealthArticlesActivity fills the given activity's injected members.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HealthArticlesActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HealthArticlesActivity_GeneratedInjector {
  void injectHealthArticlesActivity(HealthArticlesActivity healthArticlesActivity);
}
