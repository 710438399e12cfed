/*
 * Hilt entry point in FragmentComponent that exposes member injection for HomeFragment.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = HomeFragment.class
)
public interface HomeFragment_GeneratedInjector {
  /**
   * Receives a HomeFragment and populates its injectable members from the fragment component.
   */
  void injectHomeFragment(HomeFragment homeFragment);
}
