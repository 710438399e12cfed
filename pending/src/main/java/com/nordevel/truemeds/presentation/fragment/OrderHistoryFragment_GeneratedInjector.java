/*
 * Hilt entry point bound to FragmentComponent that exposes member injection for
 * OrderHistoryFragment.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = OrderHistoryFragment.class
)
public interface OrderHistoryFragment_GeneratedInjector {
  /**
   * Populates the injectable members of the passed OrderHistoryFragment from the fragment
   * component.
   */
  void injectOrderHistoryFragment(OrderHistoryFragment orderHistoryFragment);
}
