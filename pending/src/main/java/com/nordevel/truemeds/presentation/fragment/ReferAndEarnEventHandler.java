/*
 * One object bound to a ReferAndEarnFragment serves two roles. As the TabLayoutMediator's tab
 * configuration strategy, it forwards each tab and its position. As an EventHandler, it forwards
 * an unhandled payload cast to Boolean. It holds no id, so each callback has exactly one target.
 */
package com.nordevel.truemeds.presentation.fragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.nordevel.truemeds.presentation.viewmodel.events.EventHandler;

public final class ReferAndEarnEventHandler implements EventHandler, TabLayoutMediator.TabConfigurationStrategy {
    public final ReferAndEarnFragment fragment;

    public ReferAndEarnEventHandler(ReferAndEarnFragment referAndEarnFragment) {
        this.fragment = referAndEarnFragment;
    }

    @Override // com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        ReferAndEarnFragment.configureTab(this.fragment, tab, i);
    }

    @Override // com.nordevel.truemeds.presentation.viewmodel.events.EventHandler
    public final void onEventUnHandled(Object obj) {
        ReferAndEarnFragment.onBooleanEvent(this.fragment, (Boolean) obj);
    }
}
