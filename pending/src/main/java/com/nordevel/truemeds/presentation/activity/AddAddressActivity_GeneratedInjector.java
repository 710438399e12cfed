/*
 * Hilt entry point installed in ActivityComponent. Hilt's generated code calls its single method
 * to members-inject an AddAddressActivity, and OriginatingElement ties the interface to that
 * class.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAddressActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddAddressActivity_GeneratedInjector {
  void injectAddAddressActivity(AddAddressActivity addAddressActivity);
}
