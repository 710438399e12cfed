/*
 * Hilt entry point that the fragment component uses to inject the fields of a
 * ViewBillDetailsBottomSheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ViewBillDetailsBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ViewBillDetailsBottomSheet_GeneratedInjector {
  void injectViewBillDetailsBottomSheet(ViewBillDetailsBottomSheet viewBillDetailsBottomSheet);
}
