/*
 * Declares the Hilt entry point through which the fragment component injects a
 * LocationBottomSheet's dependencies.
 */
package com.nordevel.truemeds.presentation.bottomsheet.home;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LocationBottomSheet.class
)
public interface LocationBottomSheet_GeneratedInjector {
  void injectLocationBottomSheet(LocationBottomSheet bottomSheet);
}
