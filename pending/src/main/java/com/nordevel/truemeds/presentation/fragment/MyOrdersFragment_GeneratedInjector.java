/*
 * Hilt entry point in FragmentComponent that exposes member injection for MyOrdersFragment
 * instances.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MyOrdersFragment.class
)
public interface MyOrdersFragment_GeneratedInjector {
  /**
   * Receives a MyOrdersFragment and populates its injectable members from the fragment component.
   */
  void injectMyOrdersFragment(MyOrdersFragment myOrdersFragment);
}
