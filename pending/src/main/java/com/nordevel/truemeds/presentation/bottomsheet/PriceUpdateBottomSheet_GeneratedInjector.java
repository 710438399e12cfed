/*
 * Hilt entry point in the fragment component for injecting the fields of a PriceUpdateBottomSheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PriceUpdateBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PriceUpdateBottomSheet_GeneratedInjector {
  void injectPriceUpdateBottomSheet(PriceUpdateBottomSheet priceUpdateBottomSheet);
}
