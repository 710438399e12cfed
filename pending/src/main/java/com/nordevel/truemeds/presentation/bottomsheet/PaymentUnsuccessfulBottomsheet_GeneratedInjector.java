/*
 * Hilt entry point that the fragment component uses to fill the injected fields of a
 * PaymentUnsuccessfulBottomsheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PaymentUnsuccessfulBottomsheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PaymentUnsuccessfulBottomsheet_GeneratedInjector {
  void injectPaymentUnsuccessfulBottomsheet(
      PaymentUnsuccessfulBottomsheet paymentUnsuccessfulBottomsheet);
}
