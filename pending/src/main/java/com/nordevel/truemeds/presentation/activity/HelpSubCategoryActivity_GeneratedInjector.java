/*
 * Installed in ActivityComponent so the component can be cast to it; injectHelpSubCategoryActivity
 * then supplies the given activity's injected members.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpSubCategoryActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HelpSubCategoryActivity_GeneratedInjector {
  void injectHelpSubCategoryActivity(HelpSubCategoryActivity helpSubCategoryActivity);
}
