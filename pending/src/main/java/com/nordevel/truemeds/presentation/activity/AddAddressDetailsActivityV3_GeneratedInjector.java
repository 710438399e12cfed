/*
 * Hilt entry point in ActivityComponent whose single method lets generated code members-inject an
 * AddAddressDetailsActivityV3. OriginatingElement links the interface back to that activity class.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddAddressDetailsActivityV3.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface AddAddressDetailsActivityV3_GeneratedInjector {
  void injectAddAddressDetailsActivityV3(AddAddressDetailsActivityV3 addAddressDetailsActivityV3);
}
