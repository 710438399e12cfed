/*
 * Hilt entry point, installed in the fragment component, through which the component injects the
 * fields of an AddReminderBottomSheet.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AddReminderBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AddReminderBottomSheet_GeneratedInjector {
  void injectAddReminderBottomSheet(AddReminderBottomSheet addReminderBottomSheet);
}
