package com.nordevel.truemeds.View;

import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Explains how an order goes from placement to delivery. The first commit holds no source for this
 * screen; the home page's banners only start it. Minimal screen until its content is written.
 */
public class OrderJourney extends BaseActivity {
}
