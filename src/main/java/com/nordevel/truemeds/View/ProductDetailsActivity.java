package com.nordevel.truemeds.View;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * A product's detail page. The first commit holds no source for this screen; callers only start it
 * with the "productCode" and where it was opened from. Minimal screen until its content is written.
 */
public class ProductDetailsActivity extends BaseActivity {
}
