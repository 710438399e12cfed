/*
 * Hilt entry point, installed in the fragment component, that lets the component inject the fields
 * of a PaymentSelectionChangeBottomSheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentSelectionChangeBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentSelectionChangeBottomSheet_GeneratedInjector {
  void injectPaymentSelectionChangeBottomSheet(
      PaymentSelectionChangeBottomSheet paymentSelectionChangeBottomSheet);
}
