/*
 * Builds the order-journey steps at runtime. Two string-array resources are paired by index, and
 * each step adds a numbered title view and a detail view to a vertical container.
 */
package com.nordevel.truemeds.View;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * Explains how an order goes from placement to delivery, step by step (the home page's "info"
 * banners open it, with no extras); the back arrow closes it.
 */
public class OrderJourney extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_journey);
        findViewById(R.id.ivOrderJourneyBack).setOnClickListener(v -> finish());
        LinearLayout steps = findViewById(R.id.llOrderJourneySteps);
        String[] titles = getResources().getStringArray(R.array.order_journey_step_titles);
        String[] texts = getResources().getStringArray(R.array.order_journey_step_texts);
        // Density turns the 16dp top padding into pixels. For example, a density of 2.0 gives
        // 32px.
        float density = getResources().getDisplayMetrics().density;
        // The loop runs over the titles. The texts array needs at least as many entries, or
        // texts[i] throws.
        for (int i = 0; i < titles.length; i++) {
            AppCompatTextView title = new AppCompatTextView(this);
            // Numbering starts at 1, so the first title reads "1. " followed by its text.
            title.setText((i + 1) + ". " + titles[i]);
            title.setTextSize(16);
            title.setTextColor(0xFF1B2541);
            title.setPadding(0, (int) (16 * density), 0, 0);
            AppCompatTextView detail = new AppCompatTextView(this);
            detail.setText(texts[i]);
            detail.setTextColor(0xFF5B6474);
            steps.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            steps.addView(detail, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
