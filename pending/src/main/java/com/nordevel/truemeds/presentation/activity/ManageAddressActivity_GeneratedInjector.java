/*
 * Hilt entry point on ActivityComponent. Casting the component to this interface and calling
 * injectManageAddressActivity injects dependencies into a ManageAddressActivity instance.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = ManageAddressActivity.class
)
public interface ManageAddressActivity_GeneratedInjector {
    void injectManageAddressActivity(ManageAddressActivity manageAddressActivity);
}
