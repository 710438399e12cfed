/*
 * Holds the state of the delivery details screen, where the user picks a patient and a delivery
 * address, as LiveData and plain public fields that the Retrofit callbacks in this package write
 * directly. callApi starts a chain: the patient request, whose callback starts the address
 * request, whose callback ends the loader. callPincodeApi checks a pincode and marks addresses
 * serviceable and selected. When the pincode is serviceable, it also requests an estimated
 * delivery date and stores it in shared preferences. setUserCategory reads an experiment variant
 * from Firebase Remote Config and reports it to the server, while the click handlers only post
 * Event values for the screen.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.AddressDataModel;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Handles business logic of Delivery Detail Screen. Fetches data from Network
 */
public class DeliveryDetailsViewModel extends BaseViewModel {

    /**
     * Created from the Dagger component in the constructor; the callbacks in this package call it
     * through this public field.
     */
    public DashboardApi dashboardApi;
    /**
     * Read once at construction; setUserCategory and checkEddApi read the token from preferences
     * again instead.
     */
    public String accessToken;
    /**
     * Rewritten by AddressListCallback on each address response.
     */
    public boolean isHomeAvailable, isOfficeAvailable;

    // Live Data
    public MutableLiveData<List<PatientItemModel>> patientList = new MutableLiveData<>(Collections.emptyList());
    public MutableLiveData<List<AddressDataModel>> addressList = new MutableLiveData<>(Collections.emptyList());
    /**
     * hideBackground starts true and every other flag here starts false.
     */
    public MutableLiveData<Boolean> pinCodeResult, showOrderBy, showLoader, hideBackground,showPincodeError;

    public MutableLiveData<String> currentCity;
    public String pageName;
    /**
     * callPincodeApi sets 2 together with the unserviceable message and 0 when it hides the error
     * for a list pick.
     */
    public MutableLiveData<Integer> pincodeErrorType;
    public MutableLiveData<String> pincodeErrorMsg;

    //Events
    public final MutableLiveData<Event<Object>> eventDismissLocationBS;
    public final MutableLiveData<Event<Object>> eventPatientItemClicked;
    public final MutableLiveData<Event<Object>> eventPatientEditClicked;
    public final MutableLiveData<Event<Object>> eventAddressEditClicked;
    public final MutableLiveData<Event<Object>> eventAddressItemClicked, eventButtonViewMoreClicked;
    /**
     * Fired by AddressListCallback when an address load ends, whether it succeeded, parsed to
     * nothing, or failed on the network.
     */
    public MutableLiveData<Event<Object>> eventDataLoaded;
    public final MutableLiveData<Event<Object>> eventShowAlert;
    public final MutableLiveData<Event<Object>> eventOpenAddressDetailsActivity;
    public final MutableLiveData<Event<Object>> eventOpenPatientDetailsActivity;
    public final MutableLiveData<Event<Object>> eventShowPatientChangeAlert;
    /**
     * Every parsed patient, with the selected one moved first; visiblePatientList exposes at most
     * three of them.
     */
    public List<PatientItemModel> totalPatientList;
    public MutableLiveData<List<PatientItemModel>> visiblePatientList;
    public MutableLiveData<String> viewButtonText;
    public MutableLiveData<Boolean> viewExpanded,  viewPatientMyself;

    /**
     * PatientListCallback sets isMySelfExists when a relation maps to Myself; includeMySelf is
     * sent with the patient request.
     */
    public boolean isMySelfExists = false,  includeMySelf = true;
    public boolean loadingFirstTime = false;

    /**
     * Ids of the patient and address to show as selected; the list callbacks move the matching
     * item to the front, and callPincodeApi updates the address id.
     */
    public int prevSelectedPatientId = 0, prevSelectedAddressId = 0;

    public DeliveryDetailsViewModel(@NonNull Application application) {
        super(application);
        currentCity = new MutableLiveData<>();
        pinCodeResult = new MutableLiveData<>(false);
        showPincodeError = new MutableLiveData<>(false);
        // The city label starts as "Select" and is replaced by the city from a pincode response.
        currentCity = new MutableLiveData<>("Select");
        pincodeErrorType = new MutableLiveData<>(0);
        pincodeErrorMsg = new MutableLiveData<>("Please enter a pincode");

        eventDismissLocationBS = new MutableLiveData<>();
        eventPatientItemClicked = new MutableLiveData<>();
        eventPatientEditClicked = new MutableLiveData<>();
        eventAddressEditClicked = new MutableLiveData<>();
        eventAddressItemClicked = new MutableLiveData<>();
        eventButtonViewMoreClicked = new MutableLiveData<>();
        eventDataLoaded = new MutableLiveData<>();
        eventShowAlert = new MutableLiveData<>();
        eventOpenAddressDetailsActivity = new MutableLiveData<>();
        eventOpenPatientDetailsActivity = new MutableLiveData<>();
        eventShowPatientChangeAlert = new MutableLiveData<>();

        showOrderBy = new MutableLiveData<>(false);

        totalPatientList = new ArrayList<>();
        visiblePatientList = new MutableLiveData<>(Collections.emptyList());
        viewButtonText = new MutableLiveData<>("");
        viewExpanded = new MutableLiveData<>(false);
        viewPatientMyself = new MutableLiveData<>(false);
        showLoader=new MutableLiveData<>(false);
        hideBackground=new MutableLiveData<>(true);

        accessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
        // The component returned by Constants.getComponent is cast to the generated Dagger
        // component to reach dashboardApi.
        DaggerTrueMedsComponent daggerTrueMedsComponent = (DaggerTrueMedsComponent) Constants.getComponent(mApplication);
        dashboardApi = daggerTrueMedsComponent.dashboardApi();

    }

    /**
     * This method is called when user clicks the "Edit" button from the Recycler view-Patient side
     *
     * @param patientModel represents a particular Patient
     */
    public void onPatientEditClicked(PatientItemModel patientModel) {
        // postValue hands the event to the main thread, so these handlers can be called from any
        // thread.
        eventPatientEditClicked.postValue(new Event<>(patientModel));
    }

    /**
     * This method is called when user clicks the "Edit" button from the Recycler view-Address side
     *
     * @param model represents a particular Address
     */
    public void onAddressEditClicked(AddressDataModel model) {
        eventAddressEditClicked.postValue(new Event<>(model));
    }

    /**
     * This method is called when user clicks on the Recycler view-Address side
     *
     * @param model represents a particular Address
     */
    public void onAddressItemClicked(AddressDataModel model) {
        // The selection event is posted before the analytics call, so an analytics error does not
        // stop it.
        eventAddressItemClicked.postValue(new Event<>(model));
        try {
            JSONObject jsonObject = new JSONObject();
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("address_changed",jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * This method is called when user clicks on the Recycler view-Patient side
     *
     * @param model represents a particular Patient
     */
    public void onPatientItemClicked(PatientItemModel model) {
        // In reorder mode the patient cannot be changed: only the alert event is posted and no
        // analytics event is sent.
        if (SharedPrefManager.getInstance().getIsReOrder()) {
            eventShowPatientChangeAlert.postValue(new Event<>(true));
        } else {
            eventPatientItemClicked.postValue(new Event<>(model));
            try {
                JSONObject jsonObject = new JSONObject();;
                AppController.getInstance().mixPanelEvent.sendMixPanelEvent("Patient_changed",jsonObject);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    //To Set the User Category from Firebase Remote Config
    public void setUserCategory(String experimentName, String categoryType) {

        try {
            // Without a logged-in token nothing is fetched and no event is posted, so the loader
            // is not cleared here.
            String accessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
            if (accessToken == null || accessToken.isEmpty()) {
                return;
            }

            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
            // A zero minimum fetch interval makes each call fetch from the server instead of
            // reusing a cached config.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0).build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
            // The listener runs once the fetch finishes; the enclosing try covers only the setup,
            // not exceptions thrown inside the listener.
            mFirebaseRemoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
                if (task.isSuccessful()) {
                    // The remote value keyed by experimentName is the variant; for
                    // patient_experiment it is stored before the patient details screen is opened.
                    String category = mFirebaseRemoteConfig.getString(experimentName);
                    if (categoryType.equals("patient_experiment")) {
                        SharedPrefManager.getInstance().setPrefPatientExperimentVariant(category);
                        eventOpenPatientDetailsActivity.postValue(new Event<>(new Object()));
                    }
                    showLoader.postValue(false);

                    // The chosen variant is then reported to the server; CustomerCategoryCallback
                    // stores it again together with the id the server returns.
                    dashboardApi.setCustomerCategory("application/json", accessToken, category, categoryType, "TM_ANDROID_V_6.7.1")
                            .enqueue(new CustomerCategoryCallback(this));
                } else {
                    // On a failed fetch the patient variant falls back to "A" and nothing is
                    // reported to the server.
                    showLoader.postValue(false);
                    if (categoryType.equals("patient_experiment")) {
                        SharedPrefManager.getInstance().setPrefPatientExperimentVariant("A");
                        eventOpenPatientDetailsActivity.postValue(new Event<>(new Object()));
                    }
                }

            });
        } catch (Exception e) {
            // Setup errors are swallowed; the loader is left as it was.
            e.getMessage();
        }

    }

    /**
     * Loads the patient list (with "Myself" when includeMySelf); PatientListCallback then starts
     * the address request, and AddressListCallback hides the loader.
     */
    public void callApi() {
        // setValue runs synchronously and needs the main thread, so callApi must be called there.
        showLoader.setValue(true);
        dashboardApi.getAllPatient("application/json", accessToken, includeMySelf,
                SharedPrefManager.getInstance().getLoggedInUserId()).enqueue(new PatientListCallback(this));
    }

    /**
     * Checks pincode serviceability from the Server and updates the address selection and pincode error state
     */
    public void callPincodeApi(String pinCode, boolean fromLocationBS, int index, boolean isFromRecyclerAdapter) {
        // index is an address id, matched as a string against each AddressDataModel id, not a list
        // position; isFromRecyclerAdapter and fromLocationBS choose where an unserviceable result
        // is shown.
        hideBackground.postValue(false);
        showLoader.setValue(true);
        showPincodeError.postValue(false);
        // Retrofit delivers these callbacks on the main thread on Android, which the setValue
        // calls inside rely on.
        dashboardApi.newCheckPincode(pinCode, accessToken).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // Stays true unless the body reports the pincode unserviceable, lacks pincodeData,
                // or the call returns an HTTP error; the tail of onResponse uses it to decide
                // whether to dismiss the location sheet.
                boolean isServiceable = true;
                if (response.isSuccessful()) {
                    long timeToResponse = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                    if (timeToResponse > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {  // log responses slower than the stored limit
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), timeToResponse
                                , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.toString().toLowerCase());
                    }

                    JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                    if (jsonObject != null) {
                        try {
                            if (jsonObject.has("pincodeData")) {
                                // Only the first pincodeData entry is read; an empty array throws
                                // and goes to the catch, which shows the generic alert.
                                JSONObject obj = jsonObject.getJSONArray("pincodeData").getJSONObject(0);
                                currentCity.postValue(obj.getString("city"));
                                // A missing isServicable key throws and is handled by the catch
                                // below.
                                isServiceable = jsonObject.getBoolean("isServicable");
                                if (isServiceable) {
                                    // The delivery-date lookup runs only for serviceable pincodes
                                    // and does not block this handler.
                                    checkEddApi(pinCode);
                                }
                                // Items are changed in place and the same list is posted again.
                                List<AddressDataModel> dataModels = addressList.getValue();
                                if (dataModels != null) {
                                    for (AddressDataModel dataModel : dataModels) {
                                        dataModel.setSelected(false);
                                        // Serviceability is applied to every address in the list;
                                        // with index 42 the item whose id is "42" becomes the only
                                        // selected one and prevSelectedAddressId becomes 42.
                                        dataModel.setServiceable(isServiceable);
                                        if (dataModel.getAddressId().equals(String.valueOf(index))) {
                                            dataModel.setSelected(true);
                                            prevSelectedAddressId = index;
                                        }
                                    }

                                    addressList.postValue(dataModels);
                                    pinCodeResult.setValue(true);
                                    showLoader.setValue(false);
                                    hideBackground.postValue(false);
                                }
                            } else {
                                // Without pincodeData the result counts as unserviceable and the
                                // generic alert is shown; the address list is left unchanged.
                                isServiceable = false;
                                eventShowAlert.postValue(new Event<>(mApplication.getResources().getString(R.string.txtSomethingWentWrong)));
                                pinCodeResult.setValue(false);
                                showLoader.setValue(false);
                            }
                        } catch (Exception e) {
                            eventShowAlert.postValue(new Event<>(mApplication.getResources().getString(R.string.txtSomethingWentWrong)));
                            pinCodeResult.setValue(false);
                            showLoader.setValue(false);
                            hideBackground.postValue(false);
                        }
                    } else {
                        eventShowAlert.postValue(new Event<>(mApplication.getResources().getString(R.string.txtSomethingWentWrong)));
                        pinCodeResult.setValue(false);
                        showLoader.setValue(false);
                        hideBackground.postValue(false);
                    }
                } else {
                   // HTTP errors are logged and counted as unserviceable.
                   CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000
                            , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.name());
                    pinCodeResult.setValue(false);
                    showLoader.setValue(false);
                    hideBackground.postValue(false);

                    // address picked from the list: keep it selected and mark it unserviceable
                    if (isFromRecyclerAdapter) {
                        List<AddressDataModel> dataModels = addressList.getValue();
                        if (dataModels != null) {
                            for (AddressDataModel dataModel : dataModels) {
                                dataModel.setSelected(false);
                                if (dataModel.getAddressId().equals(String.valueOf(index))) {
                                    dataModel.setSelected(true);
                                    dataModel.setServiceable(false);
                                }
                            }
                            addressList.postValue(dataModels);
                        }
                        // For a pick from the list, the pincode error is hidden and its type reset
                        // to 0.
                        pincodeErrorType.postValue(0);
                        showPincodeError.postValue(false);
                    } else if (fromLocationBS) {
                        // Otherwise, when called from the location sheet, the unserviceable error
                        // is shown; with neither flag set only the flags above change.
                        pincodeErrorMsg.postValue("Pincode unserviceable");
                        pincodeErrorType.postValue(2);
                        showPincodeError.postValue(true);
                    }
                    isServiceable = false;
                }
                // Common tail for every response: showLoading is cleared, then fromLocationBS
                // decides between dismissing the sheet and showing the unserviceable error.
                showLoading.postValue(false);
                hideBackground.postValue(false);
                if (fromLocationBS) {
                    if (isServiceable) {
                        showPincodeError.postValue(false);
                        eventDismissLocationBS.postValue(new Event<>(new Object()));
                    } else {
                        // A pick from the list never shows the pincode error, even when
                        // fromLocationBS is also set.
                        if (!isFromRecyclerAdapter) {
                            pincodeErrorMsg.postValue("Pincode unserviceable");
                            pincodeErrorType.postValue(2);
                            showPincodeError.postValue(true);
                        }
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure clears every loader and marks the check failed, but shows no
                // alert or pincode error.
                showLoading.postValue(false);
                showBottomSheetLoading.postValue(false);
                hideBackground.postValue(false);
                pinCodeResult.setValue(false);
                showLoader.setValue(false);
            }
        });
    }

    private void checkEddApi(String currentPinCode) {
        // Reads the current token rather than the one cached at construction.
        String loggedInAccessToken = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
        dashboardApi.getPincodeBasedEdd("application/json",loggedInAccessToken,
                currentPinCode, SharedPrefManager.getInstance().getLoggedInUserId()).enqueue(new checkEdd(null));
    }
    /**
     * Non-static inner class so its callbacks can use the view model's mApplication; the
     * constructor argument is not used, and checkEddApi passes null.
     */
    public class checkEdd implements Callback<ResponseBody> {
        public checkEdd(PatientListCallback patientListCallback) {
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                String edd = Constants.getStringEdd(response);
                try {
                    if (!TextUtils.isEmpty(edd)) {
                        // Drops the last space-separated word, so "a b c" becomes "a b"; a value
                        // without a space makes lastIndexOf return -1, substring throws, and
                        // nothing is stored.
                        String newEDD = edd.substring(0, edd.lastIndexOf(" "));
                        SharedPrefManager.getInstance().setEdd(newEDD);
                    }
                } catch (Exception ignored) {
                }

                // The delay log runs after the date is stored and only for successful responses;
                // HTTP errors and network failures are ignored.
                long timeToResponse = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;
                if (timeToResponse > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {  // log responses slower than the stored limit
                    CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), timeToResponse
                            , CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.DELIVERY_DETAILS.toString().toLowerCase());
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {

        }
    }
}
