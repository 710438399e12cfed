/*
 * Hilt entry point, installed in FragmentComponent, through which a LoginOtpFragment gets its
 * dependencies.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = LoginOtpFragment.class
)
public interface LoginOtpFragment_GeneratedInjector {
  /**
   * Fills the injectable members of the given fragment from the fragment component.
   */
  void injectLoginOtpFragment(LoginOtpFragment loginOtpFragment);
}
