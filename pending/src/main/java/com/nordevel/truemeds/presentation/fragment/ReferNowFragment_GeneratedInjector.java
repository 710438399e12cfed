/*
 * Hilt entry point bound to FragmentComponent that exposes member injection for ReferNowFragment.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReferNowFragment.class
)
public interface ReferNowFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable members from the component it is installed in.
   */
  void injectReferNowFragment(ReferNowFragment referNowFragment);
}
