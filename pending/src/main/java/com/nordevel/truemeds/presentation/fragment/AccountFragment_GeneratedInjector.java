/*
 * Hilt entry point, installed in FragmentComponent, through which an AccountFragment instance
 * receives its dependencies.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AccountFragment.class
)
public interface AccountFragment_GeneratedInjector {
  /**
   * Fills the injectable members of the given fragment from the fragment component.
   */
  void injectAccountFragment(AccountFragment accountFragment);
}
