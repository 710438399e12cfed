package com.nordevel.truemeds.View.referNearn;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Refer and earn. The first commit holds no source for this screen; callers only start it, passing
 * "hasOrder" (whether the user has a delivered order). Minimal screen until its content is written.
 */
public class ReferNEarnActivity extends BaseActivity {
}
