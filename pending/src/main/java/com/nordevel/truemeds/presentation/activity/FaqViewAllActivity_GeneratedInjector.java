/*
 * Lets code holding the ActivityComponent cast it to this type and call injectFaqViewAllActivity,
 * which supplies that activity's injected members.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FaqViewAllActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface FaqViewAllActivity_GeneratedInjector {
  void injectFaqViewAllActivity(FaqViewAllActivity faqViewAllActivity);
}
