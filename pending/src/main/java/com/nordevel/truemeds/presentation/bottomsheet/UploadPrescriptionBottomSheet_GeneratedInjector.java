/*
 * Hilt entry point, installed in the fragment component, through which the component injects an
 * UploadPrescriptionBottomSheet's fields.
 */
package com.nordevel.truemeds.presentation.bottomsheet;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = UploadPrescriptionBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface UploadPrescriptionBottomSheet_GeneratedInjector {
  void injectUploadPrescriptionBottomSheet(
      UploadPrescriptionBottomSheet uploadPrescriptionBottomSheet);
}
