package com.nordevel.truemeds.View;

import android.content.Intent;
import android.os.Bundle;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.viewmodel.BaseActivity;

/**
 * "Learn more about substitutes" (home's substitutes card and its "learn_more_about_subs" banner):
 * why substitutes are cheaper, with back, search and "Start order" (both open the search page).
 * Its views are those of SubstituteActivityBinding (layout substitute_activity).
 */
public class SubstituteActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.substitute_activity);
        findViewById(R.id.ivBack).setOnClickListener(v -> onBackPressed());
        findViewById(R.id.ivSearch).setOnClickListener(v -> openSearch());
        findViewById(R.id.clStartOrder).setOnClickListener(v -> openSearch());
    }

    private void openSearch() {
        startActivity(new Intent(this, SearchProductListingActivity.class));
    }
}
