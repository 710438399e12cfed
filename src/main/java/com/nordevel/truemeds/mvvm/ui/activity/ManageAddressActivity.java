/*
 * Lists the user's saved addresses through HomeViewModel and routes add, edit and delete actions.
 * Three add buttons and the view model's edit event all start AddressDetailsActivity with the same
 * page extras plus the view model's home and office flags. Delete goes through a confirmation
 * dialog that calls the view model's deleteAddress. onResume reloads the list each time, so
 * changes made on the details screen show on return. A scroll listener swaps between the add
 * button in the list and a copy of it in the toolbar.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.ActivityManageAddressBinding;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

public class ManageAddressActivity extends AppCompatActivity {
    public ActivityManageAddressBinding binding;
    public HomeViewModel viewModel;
    public Context context;
    /**
     * Sent as the clicked_on_page extra every time the details screen is started.
     */
    public String clickedOnPage = "Manage Address";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_address);

        viewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);
        context = this;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.white));
            }
        } catch (Exception e) {
        }

        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back tap is logged with the user's mobile number and id before leaving; the
                // empty strings fill the other event fields.
                EventManager.getInstance().logEvents("Patient&address_back", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"", SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
                onBackPressed();
            }
        });

        // Only this add button logs an analytics event. The button and toolbar copies below start
        // the same screen with identical extras but log nothing.
        binding.tvAddNewAddress.setOnClickListener(v -> {
            EventManager.getInstance().logEvents("Patient&addressdetails_addaddress", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(),"", SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));
            Intent intent = new Intent(context, AddressDetailsActivity.class);
            // The home and office flags are read when the button is tapped, not when the listener
            // is set.
            intent.putExtra("isHomeAvailable", viewModel.isHomeAvailable);
            intent.putExtra("isOfficeAvailable", viewModel.isOfficeAvailable);
            intent.putExtra("clicked_on_page", clickedOnPage);
            intent.putExtra("page", "ManageAddress");
            intent.putExtra("cta", "add");
            startActivity(intent);
        });

        binding.btnAddAddress.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddressDetailsActivity.class);
            intent.putExtra("isHomeAvailable", viewModel.isHomeAvailable);
            intent.putExtra("isOfficeAvailable", viewModel.isOfficeAvailable);
            intent.putExtra("clicked_on_page", clickedOnPage);
            intent.putExtra("page", "ManageAddress");
            intent.putExtra("cta", "add");
            startActivity(intent);
        });

        binding.tvAddNewAddressToolbar.setOnClickListener(v -> {
            Intent intent = new Intent(context, AddressDetailsActivity.class);
            intent.putExtra("isHomeAvailable", viewModel.isHomeAvailable);
            intent.putExtra("isOfficeAvailable", viewModel.isOfficeAvailable);
            intent.putExtra("clicked_on_page", clickedOnPage);
            intent.putExtra("page", "ManageAddress");
            intent.putExtra("cta", "add");
            startActivity(intent);
        });

        //shows delete confirmation dialog
        viewModel.eventShowDeleteAlert.observe(this, new EventObserver<>(deleteItem -> {
            // The string form of the event payload is used as the id of the address to delete.
            showDeleteConfirmationAlert(deleteItem.toString());
        }));

        //edit selected address
        viewModel.eventEditSelectedAddress.observe(this, new EventObserver<>(deleteItem -> {
            // Edit mode passes the address currently held in addressForEdit, so the view model has
            // to set it before firing this event; cta is edit instead of add.
            Intent intent = new Intent(context, AddressDetailsActivity.class);
            intent.putExtra("isEdit", true);
            intent.putExtra("Data", viewModel.addressForEdit.getValue());
            intent.putExtra("isHomeAvailable", viewModel.isHomeAvailable);
            intent.putExtra("isOfficeAvailable", viewModel.isOfficeAvailable);
            intent.putExtra("clicked_on_page", clickedOnPage);
            intent.putExtra("page", "ManageAddress");
            intent.putExtra("cta", "edit");
            startActivity(intent);
        }));

        viewModel.eventShowToast.observe(this, new EventObserver<>(s -> {
            // Null payloads are skipped, so no empty toast appears.
            if (s != null) {
                CommonFunc.showCustomToastMessage(ManageAddressActivity.this, s.toString());
            }
        }));

        // The rect starts as the scroll view's hit rect, but each scroll overwrites it with the
        // visible part of the add button.
        Rect mainRef = new Rect();
        binding.nestedScrollView.getHitRect(mainRef);
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // getLocalVisibleRect is true while any part of the add button in the list is on
            // screen. In that case the toolbar copy is hidden, whether the button is fully or only
            // partly visible.
            if (binding.tvAddNewAddress.getLocalVisibleRect(mainRef)) {
                if (binding.tvAddNewAddress.getLocalVisibleRect(mainRef) && mainRef.height() >= binding.tvAddNewAddress.getHeight()) {
                    // The visibility checks make each animation run once per change rather than on
                    // every scroll event.
                    if (binding.clAddNewAddressToolbar.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        binding.clAddNewAddressToolbar.startAnimation(animation);
                        binding.clAddNewAddressToolbar.setVisibility(View.GONE);
                        // Making the hidden toolbar unfocusable and unclickable keeps it from
                        // taking input.
                        binding.clAddNewAddressToolbar.setFocusable(false);
                        binding.clAddNewAddressToolbar.setClickable(false);
                    }
                } else {
                    if (binding.clAddNewAddressToolbar.getVisibility() == View.VISIBLE) {
                        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
                        binding.clAddNewAddressToolbar.startAnimation(animation);
                        binding.clAddNewAddressToolbar.setVisibility(View.GONE);
                        binding.clAddNewAddressToolbar.setFocusable(false);
                        binding.clAddNewAddressToolbar.setClickable(false);
                    }
                }
            } else {
                // Once the add button in the list scrolls fully out of view, the toolbar copy
                // slides down and becomes tappable again.
                if (binding.clAddNewAddressToolbar.getVisibility() == View.GONE) {
                    binding.clAddNewAddressToolbar.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                    binding.clAddNewAddressToolbar.startAnimation(animation);
                    binding.clAddNewAddressToolbar.setFocusable(true);
                    binding.clAddNewAddressToolbar.setClickable(true);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CommonFunc.freeMemory();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is fetched again on every resume with the loading state shown, which also
        // covers coming back from adding or editing an address.
        viewModel.hideBackground.postValue(true);
        viewModel.showLoading.postValue(true);
        viewModel.getAllAddress(false);
    }

    /**
     * Builds a yes/no dialog; only Yes calls deleteAddress, after the dialog is dismissed.
     */
    public final void showDeleteConfirmationAlert(String addressId) {
        View mView = LayoutInflater.from(ManageAddressActivity.this).inflate(R.layout.delete_confirm_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(ManageAddressActivity.this).create();

        alertDialog.setView(mView);
        AppCompatTextView tvMessage = mView.findViewById(R.id.tvMessage);
        AppCompatTextView tvYesClick = mView.findViewById(R.id.tvYes);
        AppCompatTextView tvNoClick = mView.findViewById(R.id.tvNo);
        tvMessage.setText(R.string.delete_address_alert_message);
        tvYesClick.setText(R.string.yes);
        tvNoClick.setText(R.string.no);

        tvNoClick.setOnClickListener(v -> alertDialog.dismiss());

        tvYesClick.setOnClickListener(v -> {
            alertDialog.dismiss();
            //call delete address api
            viewModel.deleteAddress(addressId);
        });

        // With cancelable off, back presses and outside taps don't close the dialog, so the user
        // must choose Yes or No.
        alertDialog.setCancelable(false);
        alertDialog.show();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidth = displayMetrics.widthPixels;
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(alertDialog.getWindow().getAttributes());
        // The dialog is 80% of the screen width; for example, 1080 px gives 864 px. The other
        // window attributes are copied from the shown dialog, so only the width changes.
        layoutParams.width = (int) (deviceWidth * 0.80f);

        // A transparent window background lets only the inflated layout's own background show.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.getWindow().setAttributes(layoutParams);
    }
}
