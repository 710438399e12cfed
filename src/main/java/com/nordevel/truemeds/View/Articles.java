package com.nordevel.truemeds.View;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * The health articles list. The first commit holds no source for this screen; callers only start
 * it, some passing a category's "wp_id". Minimal screen until its content is written.
 */
public class Articles extends BaseActivity {
}
