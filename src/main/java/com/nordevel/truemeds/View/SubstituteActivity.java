package com.nordevel.truemeds.View;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * "Learn more about substitutes". The first commit holds no source for this screen; callers only
 * start it (some with a "selectedSubstitute" extra). Minimal screen until its content is written.
 */
public class SubstituteActivity extends BaseActivity {
}
