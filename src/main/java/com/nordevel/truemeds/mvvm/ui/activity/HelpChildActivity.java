/*
 * Shows the details of one help category, whose id arrives in the categoryId intent extra from
 * HelpActivity. It builds its own HelpViewModel, separate from the list screen's, and asks it to
 * load that category's details on a background thread. It also sets up the toolbar back action and
 * the status bar styling.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HelpChildActivityBinding;
import com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HelpChildActivity extends AppCompatActivity {
    public HelpViewModel helpViewModel;
    public HelpChildActivityBinding helpChildActivityBinding;
    public int categoryId = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpChildActivityBinding = DataBindingUtil.setContentView(this, R.layout.help_child_activity);
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        setSupportActionBar(helpChildActivityBinding.toolbarHelp);
        Objects.requireNonNull(getSupportActionBar()).setTitle("Help");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        helpChildActivityBinding.setHelpDetailsViewModel(helpViewModel);
        helpChildActivityBinding.setLifecycleOwner(this);

        // A missing extra gives 0, which is then requested like any other id. The background task
        // reads the local copy, so later writes to the field don't change the request.
        int id = categoryId = getIntent().getIntExtra("categoryId", 0);
        //load category details on a background thread
        Executors.newSingleThreadExecutor();
        ExecutorService executor = Executors.newFixedThreadPool(5);
        new Handler(Looper.getMainLooper());
        // The details load on a new pool that shuts down once the task finishes; the view model
        // must post its results back to the main thread.
        executor.execute(() -> helpViewModel.loadHelpCategoryDetails(id));
        executor.shutdown();

        //back button pressed
        helpChildActivityBinding.toolbarHelp.setNavigationOnClickListener(v -> onBackPressed());

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {
        }
    }
}
