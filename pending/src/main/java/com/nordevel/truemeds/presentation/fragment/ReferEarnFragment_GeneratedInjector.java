/*
 * Hilt entry point in FragmentComponent, used to inject dependencies into a ReferEarnFragment.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ReferEarnFragment.class
)
public interface ReferEarnFragment_GeneratedInjector {
  /**
   * Receives a ReferEarnFragment and populates its injectable members from that component.
   */
  void injectReferEarnFragment(ReferEarnFragment referEarnFragment);
}
