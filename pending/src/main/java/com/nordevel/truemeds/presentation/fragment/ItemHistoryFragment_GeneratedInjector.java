/*
 * Hilt entry point bound to FragmentComponent, used to inject dependencies into an
 * ItemHistoryFragment.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = ItemHistoryFragment.class
)
public interface ItemHistoryFragment_GeneratedInjector {
  /**
   * Fills the given fragment's injectable members from the component it is installed in.
   */
  void injectItemHistoryFragment(ItemHistoryFragment itemHistoryFragment);
}
