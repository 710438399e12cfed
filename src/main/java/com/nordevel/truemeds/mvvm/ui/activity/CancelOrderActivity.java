/*
 * Hosts the cancel-order navigation flow. It reads orderId, statusId (default -1) and savingAmount
 * from the intent and passes them as arguments to the graph's start destination. It also styles
 * the status bar on API 23 and up, finishes when the view model's eventFinishActivity fires, and
 * clears the view model's reason list on back press.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavInflater;
import androidx.navigation.fragment.NavHostFragment;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ActivityCancelOrderBinding;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.CancelOrderViewModel;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import java.util.Collections;

public class CancelOrderActivity extends BaseActivity {
	
	public ActivityCancelOrderBinding binding;
	public CancelOrderViewModel cancelOrderViewModel;
	public int statusId;
	public String orderId;
	public String savingAmount;
	
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		// Runs after super.onBackPressed. postValue delivers the empty list later on the main
		// thread, clearing the list for any reason-list observers still attached.
		cancelOrderViewModel.subsReasonListMutableData.postValue(Collections.emptyList());
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_order);
		cancelOrderViewModel = new ViewModelProvider(this).get(CancelOrderViewModel.class);
		binding.setLifecycleOwner(this);
		
		orderId = getIntent().getStringExtra("orderId");
		statusId = getIntent().getIntExtra("statusId", -1);
		savingAmount = getIntent().getStringExtra("savingAmount");
		
		// The layout must contain nav_host_fragment; otherwise the cast yields null and
		// getNavController throws a NullPointerException.
		NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
		NavController navHostController = navHostFragment.getNavController();
		if (navHostController != null) {
			
			Bundle args = new Bundle();
			args.putInt("statusId", statusId);
			args.putString("orderId", orderId);
			args.putString("savingAmount", savingAmount);
			NavInflater inflater = navHostController.getNavInflater();
			// Graph is set in code rather than in the layout so the start destination gets the
			// order arguments.
			// The graph lives in res/xml (aapt 1 has no navigation folder); NavInflater reads any XML resource.
			navHostController.setGraph(inflater.inflate(R.xml.nav_graph), args);
			
		} else {
			throw new IllegalStateException("NavController is not available before onCreate()"
					.toString());
		}
		try {
			// The light status bar flag needs API 23 and gives dark icons on the white bar. Any
			// exception in this block is swallowed.
			if (Build.VERSION.SDK_INT >= 23) {
				getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
				getWindow().setStatusBarColor(ContextCompat.getColor(CancelOrderActivity.this, R.color.white));
			}
		} catch (Exception e) {
		
		}
		
		// EventObserver passes null for an event that was already handled, but this handler
		// ignores the content and finishes either way.
		cancelOrderViewModel.eventFinishActivity.observe(this, new EventObserver<>((Object o) -> {
			finish();
			
		}));
		
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
