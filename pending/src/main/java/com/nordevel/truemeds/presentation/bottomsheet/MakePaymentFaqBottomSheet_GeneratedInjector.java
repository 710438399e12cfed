/*
 * Hilt entry point in the fragment component that the component uses to inject the fields of a
 * MakePaymentFaqBottomSheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MakePaymentFaqBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MakePaymentFaqBottomSheet_GeneratedInjector {
  void injectMakePaymentFaqBottomSheet(MakePaymentFaqBottomSheet makePaymentFaqBottomSheet);
}
