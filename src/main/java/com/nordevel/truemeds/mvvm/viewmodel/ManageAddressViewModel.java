/*
 * Holds the add/edit address form's state as LiveData. The fields start empty, or are filled from
 * an existing address by initializeValues, which also records addressIdToUpdate. Type chips go
 * through onAddressTypeClicked, which stores the type and clears the type errors. checkPincode
 * sends only six-character input to the pincode service and posts back whether it is served, plus
 * city, state and the pin error. The other flags and the list are plain holders with no logic
 * here.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.Constants;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the G2 add/edit address form (AddressDetailsActivity, layout activity_address_details): the
 * form's fields and error flags, the chosen type (1 home, 2 office, 3 other with its save-as name),
 * and the pincode check that fills city and state. Save itself runs in the form's binding and ends
 * in AddressSaveCallback.
 */
public class ManageAddressViewModel extends BaseViewModel {
    /**
     * Text fields start as empty strings; initializeValues may replace them with whatever the
     * model returns, null included.
     */
    public final MutableLiveData<String> pincode = new MutableLiveData<>("");
    public final MutableLiveData<String> addressLine1 = new MutableLiveData<>("");
    public final MutableLiveData<String> locality = new MutableLiveData<>("");
    public final MutableLiveData<String> landmark = new MutableLiveData<>("");
    public final MutableLiveData<String> saveAs = new MutableLiveData<>("");
    public final MutableLiveData<String> cityName = new MutableLiveData<>("");
    public final MutableLiveData<String> stateName = new MutableLiveData<>("");
    public final MutableLiveData<String> addressExperimentVariant = new MutableLiveData<>("A");
    /**
     * 0 means no type chosen yet; the chips and initializeValues set 1, 2 or 3.
     */
    public final MutableLiveData<Integer> addressType = new MutableLiveData<>(0);
    public final MutableLiveData<String> pinErrorMessage = new MutableLiveData<>("");
    public final MutableLiveData<String> addressTypeErrorMessage = new MutableLiveData<>("");
    /**
     * Stays false until a check answers that the pin is served; wrong length, a failed call and a
     * parse error all set it back to false.
     */
    public final MutableLiveData<Boolean> isPincodeServicable = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showPinError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showAddress = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showAddress1Error = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showLocalityError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showLandmarkError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showCityError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showStateError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showAddressTypeError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showOtherAddressError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showEditAddressError = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> showSavedButton = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> localityEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<Boolean> flatEnabled = new MutableLiveData<>(true);
    public final MutableLiveData<List<AddressDataModel>> addressList = new MutableLiveData<>(new ArrayList<>());
    public final MutableLiveData<Event<Object>> eventScrollToBottom = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventShowLocationBottomSheet = new MutableLiveData<>();
    public boolean userLocationClick = false;
    public boolean isHomeAvailable = false;
    public boolean isOfficeAvailable = false;
    /** The address being edited; null for a new one. */
    public String addressIdToUpdate;

    public ManageAddressViewModel(@NonNull Application application) {
        super(application);
    }

    /** A type chip: 1 home, 2 office, 3 other (which shows the save-as field). */
    public void onAddressTypeClicked(int type) {
        // Picking any chip hides both the missing-type error and the other-name error.
        addressType.setValue(type);
        showAddressTypeError.setValue(false);
        showOtherAddressError.setValue(false);
    }

    /** Fills the form from the address being edited. */
    public void initializeValues(AddressDataModel address) {
        // A null address changes nothing, so addressIdToUpdate keeps its value and the form stays
        // in new-address mode if it was.
        if (address == null) {
            return;
        }
        addressIdToUpdate = address.getAddressId();
        // The save stores "flat, locality" in one line; a flat may hold commas itself, so the
        // locality is what follows the last one.
        String line = address.getAddressline1();
        // Example: "12, B Wing, Park Road" splits at the last ", " into flat "12, B Wing" and
        // locality "Park Road". A line with no ", " goes whole to addressLine1 with an empty
        // locality, and a null line leaves a null flat.
        int cut = line == null ? -1 : line.lastIndexOf(", ");
        addressLine1.setValue(cut < 0 ? line : line.substring(0, cut));
        locality.setValue(cut < 0 ? "" : line.substring(cut + 2));
        landmark.setValue(address.getLandmark());
        pincode.setValue(address.getPincode());
        cityName.setValue(address.getCityName());
        stateName.setValue(address.getStateName());
        String type = address.getAddressType();
        // Matching ignores case. Any other value, null included, becomes type 3 with the raw type
        // as the save-as name, e.g. "Parents" gives type 3 and saveAs "Parents".
        if ("home".equalsIgnoreCase(type)) {
            addressType.setValue(1);
        } else if ("office".equalsIgnoreCase(type)) {
            addressType.setValue(2);
        } else {
            addressType.setValue(3);
            saveAs.setValue(type);
        }
    }

    /**
     * Asks whether a six-digit pincode is delivered to: fills city and state from the answer and
     * shows "do not deliver" for one that is not.
     */
    public void checkPincode(String pin) {
        // Only the length is checked here, not that the characters are digits; rejected input
        // makes no call.
        if (pin == null || pin.length() != 6) {
            isPincodeServicable.setValue(false);
            return;
        }
        showLoading.setValue(true);
        ((DaggerTrueMedsComponent) Constants.getComponent(mApplication)).dashboardApi()
                .newCheckPincode(pin, SharedPrefManager.getInstance().getLoggedInUserAccessToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                        // The loader is cleared before parsing, so it also goes away when parsing
                        // throws.
                        showLoading.postValue(false);
                        boolean served = false;
                        try {
                            JSONObject json = Constants.getJsonResponseFromRaw(response);
                            if (json != null) {
                                // A missing flag counts as not served. City and state come from
                                // the first pincodeData entry even when the pin is not served.
                                served = json.optBoolean("isServicable", false);
                                if (json.has("pincodeData") && json.getJSONArray("pincodeData").length() > 0) {
                                    JSONObject data = json.getJSONArray("pincodeData").getJSONObject(0);
                                    cityName.postValue(data.optString("city", ""));
                                    stateName.postValue(data.optString("state", ""));
                                }
                            }
                        } catch (Exception e) {
                            // A parse error returns here without touching showPinError or
                            // pinErrorMessage, so an earlier pin error stays as it was.
                            e.printStackTrace();
                            isPincodeServicable.postValue(false);
                            eventShowToast.postValue(new Event<>(mApplication.getString(R.string.txtSomethingWentWrong)));
                            return;
                        }
                        // The error flag always mirrors the answer. The message is written only
                        // for an unserved pin, so a served pin keeps the old text but hides it.
                        isPincodeServicable.postValue(served);
                        showPinError.postValue(!served);
                        if (!served) {
                            pinErrorMessage.postValue(mApplication.getString(R.string.do_not_deliver_location));
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                        // A network failure clears the served flag but shows no toast and no pin
                        // error.
                        showLoading.postValue(false);
                        isPincodeServicable.postValue(false);
                    }
                });
    }
}
