/*
 * Hilt entry point on ActivityComponent with one member-injection method: calling it with a
 * HelpSubCategoryDetailActivity fills that instance's injected fields from the implementing
 * component.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = HelpSubCategoryDetailActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface HelpSubCategoryDetailActivity_GeneratedInjector {
  void injectHelpSubCategoryDetailActivity(HelpSubCategoryDetailActivity helpSubCategoryDetailActivity);
}
