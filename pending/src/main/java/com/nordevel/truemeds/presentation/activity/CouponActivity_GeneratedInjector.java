/*
 * Hilt entry point in ActivityComponent. Generated code calls its one method to members-inject a
 * CouponActivity, and OriginatingElement names that class.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CouponActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface CouponActivity_GeneratedInjector {
  void injectCouponActivity(CouponActivity couponActivity);
}
