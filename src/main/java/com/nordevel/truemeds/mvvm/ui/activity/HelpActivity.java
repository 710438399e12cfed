/*
 * Lists help categories from a HelpViewModel and opens the chosen category in HelpChildActivity.
 * onCreate sets up the toolbar and stores the customer care number on the view model. It then
 * starts the category load off the main thread and registers the back and dial actions. The view
 * model's helpChildData event moves the user to the detail screen.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.content.Intent;
import android.net.Uri;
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
import com.nordevel.truemeds.databinding.HelpActivityBinding;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.HelpViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;

import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HelpActivity extends AppCompatActivity {
    public HelpViewModel helpViewModel;
    public HelpActivityBinding helpActivityBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpActivityBinding = DataBindingUtil.setContentView(this, R.layout.help_activity);
        helpViewModel = new ViewModelProvider(this).get(HelpViewModel.class);
        setSupportActionBar(helpActivityBinding.toolbarHelp);
        // requireNonNull fails fast if no action bar is installed; setSupportActionBar on the line
        // above installs one from the toolbar.
        Objects.requireNonNull(getSupportActionBar()).setTitle("Help");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        helpActivityBinding.setViewmodel(helpViewModel);
        helpActivityBinding.setLifecycleOwner(this);

        // callUs is assigned before the load starts so the bound layout can show the number.
        helpViewModel.callUs = SharedPrefManager.getInstance().getCustomerCareNumber();
        //load help categories on a background thread
        Executors.newSingleThreadExecutor();
        // Loading runs off the main thread on a new five-thread pool made for each onCreate; the
        // pool is shut down once the load is submitted, so its threads end after the load.
        ExecutorService executor = Executors.newFixedThreadPool(5);
        new Handler(Looper.getMainLooper());
        executor.execute(() -> helpViewModel.loadHelpCategories());
        executor.shutdown();

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {

        }

        //back button pressed
        helpActivityBinding.toolbarHelp.setNavigationOnClickListener(v -> onBackPressed());

        // The intent carries the view model's categoryId field, not the event payload, so the view
        // model has to set that field before it fires the event.
        helpViewModel.helpChildData.observe(this, new EventObserver<>(helpChild -> {
            Intent intent = new Intent(this, HelpChildActivity.class);
            intent.putExtra("categoryId", helpViewModel.categoryId);
            startActivity(intent);
        }));

        //call us intent
        helpActivityBinding.tvCallUs.setOnClickListener(c -> {
            try {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // The number is read from preferences again at tap time. ACTION_DIAL only opens
                // the dialer with the number filled in and places no call. A failure, such as no
                // app handling the intent, is swallowed.
                intent.setData(Uri.parse("tel:" + SharedPrefManager.getInstance().getCustomerCareNumber()));
                startActivity(intent);
            } catch (Exception e) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
