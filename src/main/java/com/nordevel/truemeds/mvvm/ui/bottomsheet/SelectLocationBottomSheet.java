/*
 * Shows a bottom sheet where the user picks a pincode by typing it, from saved addresses, or from
 * the device location. All state lives in the activity-scoped HomeViewModel, and the sheet
 * observes its LiveData to close, hide the keyboard, resize, and rerun location detection after
 * permission or GPS changes. Location detection starts in checkLocationPermission. It then leads
 * to a permission request, a settings resolution through handleLocationSettingsResult, or fused
 * updates whose callback reverse-geocodes one fix to a postal code and calls callPincodeApi.
 * closeBottomSheet is the common exit: it stops updates, dismisses, applies a fixed pincode when
 * no warehouse ID is stored, and clears error state.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.location.LocationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SelectLocationBottomsheetBinding;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.BaseViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SelectLocationBottomSheet extends BottomSheetDialogFragment {
    public SelectLocationBottomsheetBinding binding;
    /**
     * Obtained from the activity's ViewModelProvider in onCreate, so this sheet,
     * PincodeTextWatcher and the host activity all share one instance.
     */
    public HomeViewModel viewModel;
    public View view;
    public Context context;
    /**
     * Stays null until the dialog is first shown, which is why the addressList observer checks it
     * before resizing.
     */
    public BottomSheetDialog bottomSheetDialog;
    public FusedLocationProviderClient fusedLocationProvider;
    /**
     * Built once in the constructor and used for every fused location request made while location
     * services are on.
     */
    public final LocationRequest locationRequest;

    public SelectLocationBottomSheet() {
        locationRequest = LocationRequest.create();
        locationRequest.setFastestInterval(100); // how much quickly you want i application get location update
        locationRequest.setInterval(100); // how much quickly location result from GPS, in milliseconds
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // High accuracy with 100 ms intervals asks the provider for frequent fixes; the callback
        // removes updates after the first result it handles.
        locationRequest.setMaxWaitTime(10);
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping to getActivity() rather than the fragment keeps the view model alive across
        // repeated openings of this sheet.
        viewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        fusedLocationProvider = LocationServices.getFusedLocationProviderClient(getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The show listener is the first point at which the Material container view exists, so the
        // reference and the height setup happen there.
        dialog.setOnShowListener(dialog1 -> {
            bottomSheetDialog = (BottomSheetDialog) dialog1;
            setupFullHeight(bottomSheetDialog);
        });

        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            // Back is acted on only at ACTION_UP and consumed, so closeBottomSheet's cleanup and
            // fallback pincode run instead of a plain dismiss.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                closeBottomSheet();
                return true; // pretend we've processed it
            } else
                return false; // pass on to be processed as normal
        });

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_location_bottomsheet, container, false);
        view = binding.getRoot();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // The layout binds directly to viewModel, and the view lifecycle owner lets its LiveData
        // expressions update while the view exists.
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());

        // Resets any error left over from a previous opening, since the view model outlives the
        // sheet.
        viewModel.showPincodeError.postValue(false);
        //login clicked
        binding.clLogin.setOnClickListener(this::onLoginClicked);

        //close bottom sheet
        binding.ivClose.setOnClickListener(view1 -> closeBottomSheet());

        // Detect Location
        binding.clCurrentLocation.setOnClickListener(view1 -> checkLocationPermission());

        //Text watcher for pincode edit
        binding.etPincode.addTextChangedListener(new PincodeTextWatcher(this));

        //Close bottom sheet
        viewModel.eventDismissLocationBS.observe(getViewLifecycleOwner(), new EventObserver<>(unused -> {
            // A sheet opened again gets the last, already handled dismiss as null once its view
            // starts; only a new dismiss closes it.
            if (unused == null) return;
            // Logs the close with the user's stored mobile number and ID before dismissing.
            EventManager.getInstance().logEvents("Location_Closelocation", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
            closeBottomSheet();
        }));
        viewModel.isLocationPermissionGranted.observe(getViewLifecycleOwner(), granted -> {
            // checkLocationPermission posts false after starting updates, so a stored true does
            // not restart detection when the view is recreated.
            if (granted) {
                checkLocationPermission();
            }
        });
        viewModel.isGpsEnabled.observe(getViewLifecycleOwner(), gpsEnabled -> {
            if (gpsEnabled) {
                // The value is reset before acting so the retained true is not delivered again to
                // a later observer and does not trigger a second check.
                viewModel.isGpsEnabled.postValue(false);
                checkLocationPermission();
            }
        });

        viewModel.addressList.observe(getViewLifecycleOwner(), addresses -> {
            // The sheet is resized only when addresses exist, because setupFullHeight switches to
            // the taller layout in that case.
            if (addresses.size() > 0) {
                if (bottomSheetDialog != null) {
                    setupFullHeight(bottomSheetDialog);
                }
            }
        });

        viewModel.eventHideKeyboard.observe(getViewLifecycleOwner(), new EventObserver<>(unused -> CommonFunc.hideKeyboard(this.view)));


        // Saved addresses are fetched only for a logged-in user, identified by a non-null access
        // token; loading shows until the result arrives.
        if (SharedPrefManager.getInstance().getLoggedInUserAccessToken() != null) {
            viewModel.showBottomSheetLoading.postValue(true);
            ((BaseViewModel) viewModel).hideBackground.postValue(true);
            viewModel.getAllAddress(true);
        }
    }

    /**
     * Close bottom sheet and take action according to pincode selected
     */
    public void closeBottomSheet() {
        // Hides the keyboard using ivClose as the view anchor, because the button is available
        // even when the pincode field has no focus.
        CommonFunc.hideKeyboard(binding.ivClose);
        viewModel.showBottomSheetLoading.postValue(false);
        // Stopping updates here prevents the callback from firing after the sheet is gone and
        // touching its binding.
        fusedLocationProvider.removeLocationUpdates(locationCallback);

        if (getDialog() != null)
            getDialog().dismiss();
        // With no stored warehouse ID, the fixed pincode is requested and tagged as entered, so
        // the app still ends up with a location.
        if (SharedPrefManager.getInstance().getSelectedWarehouseID().equals("")) {
            ((BaseViewModel) viewModel).showLoading.postValue(true);
            viewModel.pincodeSelectedMethod = "pincode_entered";
            viewModel.callPincodeApi("400079", true, 0, false, false);
        }
        viewModel.pincodeErrorMsg.postValue("");
        viewModel.pincodeErrorType.postValue(0);
        viewModel.showPincodeError.postValue(false);
        // Clearing the field also fires PincodeTextWatcher, which posts the same reset values
        // again.
        binding.etPincode.setText("");
    }

    public void onLoginClicked(View view) {
        EventManager.getInstance().logEvents("Location_Login", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "Home", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
        // Clears any pending post-login task, then asks the host to open the login sheet, tagged
        // with its source screen and popup.
        viewModel.taskToDoAfterLogin = "";
        viewModel.eventShowLoginBottomSheet.postValue(new Event<>(new String[]{"homepage", "location_popup"}));
        closeBottomSheet();
    }

    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        // design_bottom_sheet is the Material dialog's container id; its behavior and layout
        // params control the sheet's height.
        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        int windowHeight;
        if (getActivity() != null) {
            // A logged-in user with addresses gets 80% of the screen height, for example 0.8 ×
            // 2000 px = 1600 px; anyone else gets the 340 dp size.
            if (SharedPrefManager.getInstance().getLoggedInUserAccessToken() != null && viewModel.addressList.getValue().size() != 0) {
                DisplayMetrics mat = new DisplayMetrics();
                getActivity().getWindowManager().getDefaultDisplay().getMetrics(mat);
                windowHeight = (int) (mat.heightPixels * 0.8);
            } else {
                windowHeight = CommonFunc.dpToPixel(getActivity(), 340);
            }
        } else {
            // Without an activity there is nothing to measure, so a fixed 500 px is used.
            windowHeight = 500;
        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);

        // With dragging off, the sheet cannot be swiped closed, leaving the close button, back key
        // or observed events as exits.
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(@NonNull LocationResult locationResult) {
            Location location;
            if (!locationResult.getLocations().isEmpty()) {
                // The result's list is ordered oldest first, so the last entry is the newest fix.
                int index = locationResult.getLocations().size() - 1;
                location = locationResult.getLocations().get(index);
            } else {
                location = locationResult.getLastLocation();
            }
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            try {
                // Uses the application context so the geocoder does not depend on this fragment's
                // attachment.
                Geocoder geocoder = new Geocoder(viewModel.mApplication.getApplicationContext(), Locale.getDefault());
                List<Address> addresses = null;
                try {
                    // Asks for at most one address. An IOException leaves addresses null, which
                    // leads to the manual-entry message below.
                    addresses = geocoder.getFromLocation(latitude, longitude, 1);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (addresses == null || addresses.isEmpty()) {
                    fusedLocationProvider.removeLocationUpdates(locationCallback);
                    viewModel.showBottomSheetLoading.postValue(false);
                    CommonFunc.showCustomToastMessage(getActivity(), "Unable to fetch current location. Please enter pincode manually.");
                } else {
                    // Updates are removed in every branch, so only one location result is turned
                    // into a pincode.
                    fusedLocationProvider.removeLocationUpdates(locationCallback);
                    // Setting the text fires PincodeTextWatcher, which clears any shown error
                    // before the API call.
                    binding.etPincode.setText(addresses.get(0).getPostalCode());
                    viewModel.pincodeSelectedMethod = "use_current_location";
                    viewModel.callPincodeApi(addresses.get(0).getPostalCode(), true, 0, false, false);
                }
            } catch (Exception e) {
                fusedLocationProvider.removeLocationUpdates(locationCallback);
                viewModel.showBottomSheetLoading.postValue(false);
            }
        }

        @Override
        public void onLocationAvailability(@NonNull LocationAvailability locationAvailability) {
        }
    };

    public final void checkLocationPermission() {
        // This logs on every call, including the ones triggered by the permission and GPS
        // observers.
        EventManager.getInstance().logEvents("Location_DetectLocation", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

        if (ContextCompat.checkSelfPermission(viewModel.mApplication.getApplicationContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (getActivity() != null) {
                // A rationale is due when the user has denied before, so the dialog sends them to
                // this app's details screen in system settings instead of asking again.
                if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {
                    new AlertDialog.Builder(getActivity()).setTitle("Permissions Required").setMessage("You have denied location permission which is required for this action. Please open settings, go to permissions and allow them.").setPositiveButton(android.R.string.ok, (dialog, which) -> {
                        // Prompt the user once explanation has been shown
                        dialog.dismiss();
                        Intent intent = new Intent(
                                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                Uri.fromParts("package", getActivity().getPackageName(), null)
                        );
                        // The settings screen opens as a new task, and the permission change is
                        // picked up only when detection is triggered again.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    }).setCancelable(false).show();
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 101);
                }
            }
        } else {
            LocationManager service = (LocationManager) view.getContext().getSystemService(Context.LOCATION_SERVICE);

            boolean isLocationEnabled = LocationManagerCompat.isLocationEnabled(service);
            if (isLocationEnabled) {
                // Loading is shown with the background visible while waiting for the first fix.
                viewModel.showBottomSheetLoading.postValue(true);
                ((BaseViewModel) viewModel).hideBackground.postValue(false);
                // Callbacks are delivered on the main looper, so the callback can update the
                // binding and the views directly.
                fusedLocationProvider.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
                // Resets the flag so the permission observer does not rerun detection on its
                // stored value.
                viewModel.isLocationPermissionGranted.postValue(false);
            } else {
                // This local request shadows the field and only describes the accuracy wanted, so
                // the settings check can decide whether the user must change location settings.
                LocationRequest locationRequest = LocationRequest.create();
                locationRequest.setInterval(100);
                locationRequest.setSmallestDisplacement(10);
                locationRequest.setFastestInterval(100);
                locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
                List<LocationRequest> locationRequests = new ArrayList<>();
                locationRequests.add(locationRequest);
                if (getActivity() != null) {
                    SettingsClient client = LocationServices.getSettingsClient(getActivity());
                    LocationSettingsRequest locationSettingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(locationRequests).build();
                    // The settings result is handled asynchronously; on success nothing happens
                    // here, and detection restarts through the isGpsEnabled observer.
                    client.checkLocationSettings(locationSettingsRequest).addOnCompleteListener(this::handleLocationSettingsResult);
                } else {
                    try {
                        // Without an activity, no resolution dialog can be shown, so the system
                        // location settings screen is opened directly and any failure is ignored.
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    } catch (Exception ignored) {
                    }
                }
            }
        }
    }

    public void handleLocationSettingsResult(Task<LocationSettingsResponse> task) {
        try {
            // getResult throws ApiException when the location settings do not satisfy the request;
            // on success the method simply returns.
            task.getResult(ApiException.class);
        } catch (ApiException exception) {
            switch (exception.getStatusCode()) {
                // Only resolvable failures are handled. Other status codes, such as settings that
                // cannot be changed, end silently.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        ResolvableApiException resolvableApiException = (ResolvableApiException) exception;
                        // Shows the system dialog for turning on location; its outcome goes to the
                        // activity's onActivityResult under request code 103.
                        resolvableApiException.startResolutionForResult(getActivity(), 103);
                    } catch (IntentSender.SendIntentException | ClassCastException ignored) {
                    }
                    break;
            }
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Covers dismissals that bypass closeBottomSheet, so location updates never outlive the
        // dialog.
        fusedLocationProvider.removeLocationUpdates(locationCallback);
    }
}
