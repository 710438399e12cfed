package com.nordevel.truemeds.View;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * One health article. The first commit holds no source for this screen; callers only start it,
 * passing the article's "slug". Minimal screen until its content is written.
 */
public class ArticleDetails extends BaseActivity {
}
