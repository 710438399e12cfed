/*
 * Hilt entry point installed in ActivityComponent: the component implements it, and calling
 * injectDeliveryDetailsActivity with an activity fills that instance's injected members.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DeliveryDetailsActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface DeliveryDetailsActivity_GeneratedInjector {
  void injectDeliveryDetailsActivity(DeliveryDetailsActivity deliveryDetailsActivity);
}
