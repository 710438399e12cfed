/*
 * Hilt entry point installed in FragmentComponent that exposes member injection for
 * SuperCategoryFragment.
 */
package com.nordevel.truemeds.presentation.fragment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = SuperCategoryFragment.class
)
public interface SuperCategoryFragment_GeneratedInjector {
  /**
   * Populates the injectable members of the passed SuperCategoryFragment from the fragment
   * component.
   */
  void injectSuperCategoryFragment(SuperCategoryFragment superCategoryFragment);
}
