/*
 * Hilt installs this entry point in ActivityComponent. Casting the component to it and calling its
 * method fills HomePageActivity's injected fields, as Hilt_WalletActivity does for its own
 * activity.
 */
package com.nordevel.truemeds.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
@OriginatingElement(
        topLevelClass = HomePageActivity.class
)
public interface HomePageActivity_GeneratedInjector {
    void injectHomePageActivity(HomePageActivity homePageActivity);
}
