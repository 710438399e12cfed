/*
 * Hilt entry point in the fragment component used to inject the fields of a SubsBottomSheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SubsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SubsBottomSheet_GeneratedInjector {
  void injectSubsBottomSheet(SubsBottomSheet subsBottomSheet);
}
