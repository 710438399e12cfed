/*
 * Backs the patient profile screens. It holds form fields, error flags and messages as LiveData
 * for a view to bind to, checks them, and sends add, list, delete and profile-update requests
 * through the DashboardApi taken from the component. Each request runs asynchronously through
 * Retrofit enqueue, and its callback toggles showLoading and posts results, toasts and one-shot
 * Event objects for finishing or navigating. Many paths branch on the patient experiment variant
 * stored in SharedPrefManager: "A" sends a single name, while "B" sends first and last name and
 * adds a name-list check. setUserCategory stores that variant from Firebase Remote Config, and
 * onButtonClicked and initializeValues set patientRelationshipId and showOrderBy, which isDatValid
 * reads to pick its checks and messages.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.component.TrueMedsComponent;
import com.nordevel.truemeds.data.models.eventmodel.PatientDetailsEditedMixPanel;
import com.nordevel.truemeds.model.PatientItemModel;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFPatientAdded;
import com.nordevel.truemeds.mvvm.entity.PatientNameEntity;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * showLoading, hideBackground, eventShowToast, eventFinish, mApplication, appDao and mixPanelEvent
 * come from BaseViewModel. The LiveData among them is updated here with postValue.
 */
public class PatientProfileViewModel extends BaseViewModel {
    public MutableLiveData<String> patientExperimentVariant = new MutableLiveData<>("A"); // by default keep it A
    /**
     * Sent as the clicked_on_page property of the patient_added event in createPatient.
     */
    public String clickedOnPage = "Manage Patient";
    /**
     * Callers set this. The value "add" makes createPatient send the add events, and any other
     * value, including this empty default, makes createPatient and updateUserProfile send
     * patient_details_edited.
     */
    public String cta = "";
    public String orderId;
    // Experiment A
    public MutableLiveData<List<PatientItemModel>> patientList = new MutableLiveData<>(Collections.emptyList());
    /**
     * Set to true together with isSelfSelected false by onButtonClicked("someone"). While it is
     * true and self is not selected, isDatValid also checks the someoneElse fields, and its value
     * picks which error wording isDatValid shows.
     */
    public MutableLiveData<Boolean> showOrderBy = new MutableLiveData<>(false);

    public MutableLiveData<String> pageTitle = new MutableLiveData<>("Your Details");
    public MutableLiveData<String> relation = new MutableLiveData<>("");
    public MutableLiveData<String> patientName = new MutableLiveData<>("");
    public MutableLiveData<String> lastName = new MutableLiveData<>("");
    public MutableLiveData<Integer> gender = new MutableLiveData<>(0);
    public MutableLiveData<String> age = new MutableLiveData<>("");

    /**
     * Read once from the stored login email when the view model is built. Later changes to the
     * stored email are not reflected here.
     */
    public MutableLiveData<String> email = new MutableLiveData<>(SharedPrefManager.getInstance().getLoggedInUserEmail());
    public MutableLiveData<Boolean> errorShown = new MutableLiveData<>();
    /**
     * These someoneElse fields and someoneElsePatientGender are only checked by isDatValid when
     * isSelfSelected is false and showOrderBy is true.
     */
    public MutableLiveData<String> someoneElsePatientName = new MutableLiveData<>("");
    public MutableLiveData<String> someoneElsePatientLastName = new MutableLiveData<>("");
    public MutableLiveData<String> someoneElsePatientAge = new MutableLiveData<>("");
    /**
     * onButtonClicked sets this with setValue, and initializeValues posts includeMySelf into it.
     */
    public MutableLiveData<Boolean> isSelfSelected = new MutableLiveData<>(true);
    public MutableLiveData<Boolean> showPatientError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showPatientEmailError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showAgeError = new MutableLiveData<>(false);
    /**
     * Defaults only. isDatValid overwrites these messages with wording chosen by variant, relation
     * and whether the field is empty.
     */
    public MutableLiveData<String> ageErrorMessage = new MutableLiveData<>("Please enter patient's age"); // Default Message
    public MutableLiveData<String> nameErrorMessage = new MutableLiveData<>("Please enter patient's name"); // Default Message
    public MutableLiveData<String> someoneElsePatientNameErrorMsg = new MutableLiveData<>("Please enter patient's name"); // Default Message for Someone Else selected
    public MutableLiveData<String> genderErrorMessage = new MutableLiveData<>("Please enter patient's gender"); // Default Message
    public MutableLiveData<Boolean> showEmailError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showGenderError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showOrderByPatientError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showOrderByAgeError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showOrderByGenderError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showRelationError = new MutableLiveData<>(false);
    public MutableLiveData<Boolean> showAddPatientWarning = new MutableLiveData<>(false);
    /**
     * Placeholder until initializeValues posts a real patient. Its gender slot holds -1, the same
     * value isDatValid treats as no gender chosen.
     */
    public MutableLiveData<PatientItemModel> selectedPatient = new MutableLiveData<>(new PatientItemModel(0, "", "", "", "", -1, 0, false, ""));
    /**
     * Event wraps a payload so an observer can handle each emission once. These three events are
     * not posted by the methods in this class.
     */
    public final MutableLiveData<Event<Object>> eventDeletePatient = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventEditPatient = new MutableLiveData<>();
    public final MutableLiveData<Event<Object>> eventNavigateToOrderSummary = new MutableLiveData<>();
    /**
     * initializeValues posts this into isSelfSelected and sets it to true when the patient's
     * relation reads "myself".
     */
    public boolean includeMySelf = true;
    /**
     * When true, createPatient makes the returned PatientId the stored current patient and does
     * not post eventFinish. updateUserProfile then fetches the incomplete order's details before
     * finishing.
     */
    public boolean navigateOrderSummary;
    /**
     * loadAllPatients sets this to true when any listed patient falls to its fallback relation
     * branch, and it does not reset it on a later load.
     */
    public boolean isMySelfExists = false;
    public boolean isPatientsAvailable = false;
    /**
     * -1 until set. onButtonClicked sets 5 for self and 8 for someone else, getAllPatients sets 5,
     * and initializeValues copies the model's relationId. isDatValid uses 5 for the adult age rule
     * and 8 for the patient-form wording.
     */
    public int patientRelationshipId = -1;
    /**
     * createPatient sets this on every response, including unsuccessful ones, because it is
     * assigned before the success check.
     */
    public boolean isEdited = false;
    /**
     * -1 means no gender chosen, and isDatValid then raises showGenderError. initializeValues
     * copies the model's gender here.
     */
    public int patientGender = -1;
    /**
     * -1 makes isDatValid raise showOrderByGenderError when the someone-else form is active.
     */
    public int someoneElsePatientGender = -1;
    /**
     * setUserCategory posts this once Remote Config completes, whether the fetch succeeded or
     * failed.
     */
    public final MutableLiveData<Event<Object>> eventOpenPatientDetailsActivity = new MutableLiveData<>();
    /**
     * Snapshots taken by initializeValues. createPatient and updateUserProfile compare them with
     * the current values to fill the name_edited, age_edited and gender_edited flags.
     */
    public String onEnterName = "";
    public String onEnterAge = "";
    public int onEnterGender = 0;

    public PatientProfileViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends the addPatient request and, on success, stores the returned ids, logs slow responses,
     * sends analytics and may post eventFinish. A non-null patientId is put in the body.
     * patientName must be non-null because it is trimmed, and so must patientLastName when the
     * variant is not "A". patientAge must parse as an int, or the analytics step throws.
     * defaultFinishEvent posts eventFinish only when navigateOrderSummary is false.
     */
    public final void createPatient(final String patientName, final String patientAge, final int patientGender, final int patientRelationship, final String patientId, final boolean defaultFinishEvent, String patientLastName) {
        // Both onResponse and onFailure hide the loader again, so it cannot stay shown after the
        // call ends.
        showLoading.postValue(true);
        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("age", patientAge);
        jsonObject.addProperty("gender", String.valueOf(patientGender));
        jsonObject.addProperty("relationId", String.valueOf(patientRelationship));

        if (patientId != null)
            jsonObject.addProperty("patientId", patientId);

        // The variant is compared case-insensitively with "A". Any other stored value, not just
        // "B", sends firstName and lastName instead of patientName.
        if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equalsIgnoreCase("A")) {
            jsonObject.addProperty("patientName", patientName.trim());
        }
        else {
            jsonObject.addProperty("firstName", patientName.trim());
            jsonObject.addProperty("lastName", patientLastName.trim());
        }

        TrueMedsComponent component = Constants.getComponent(mApplication);
        DashboardApi dashboardApi = component.dashboardApi();
        Call<ResponseBody> call = dashboardApi.addPatient("application/json",
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(), jsonObject,
               SharedPrefManager.getInstance().getLoggedInUserId());
        // enqueue returns at once, and all the state changes below happen later in the callback.
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // Set, and the loader hidden, before the success check, so both happen for
                    // failed responses too.
                    isEdited = true;
                    showLoading.postValue(false);

                    // An unsuccessful response is logged, shown as a message and returned from,
                    // so the steps below run only on success.
                    if (!response.isSuccessful()) {
                        // The delay argument is whole seconds from integer division. For example,
                        // a 2500 ms round trip gives 2.
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ADD_PATIENT.toString().toLowerCase());
                        eventShowToast.postValue(new Event<>("Something went wrong, please try again later."));
                        return;
                    }

                    if (response.body() != null) {
                        // A ResponseBody can be read only once, so the text is taken here and
                        // parsed into returnResponse.
                        String responseApi = response.body().string();
                        JSONObject returnResponse = new JSONObject(responseApi);

                        try {
                            // Only when an existing patientId is given and equals the stored
                            // last-selected patient are the stored current age, gender and patient
                            // type updated. A non-numeric patientId makes parseInt throw, and the
                            // catch below skips only this update.
                            if (patientId != null && !patientId.equals("") && SharedPrefManager.getInstance().getLastSelectedPatientID() > 0) {
                                if (Integer.parseInt(patientId) == SharedPrefManager.getInstance().getLastSelectedPatientID()) {
                                    SharedPrefManager.getInstance().setCurrentUserAge(patientAge);
                                    SharedPrefManager.getInstance().setCurrentUserGender(String.valueOf(patientGender));
                                    SharedPrefManager.getInstance().setPatientType(patientRelationship == 5 ? "Myself" : "Someone else");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Relationship 5 makes the returned PatientId the stored patient id. If
                        // the response has no PatientId, getInt throws JSONException, and the
                        // outer catch then skips the analytics and finish steps.
                        if (patientRelationship == 5) {
                            SharedPrefManager.getInstance().setPatientId(returnResponse.getInt("PatientId"));
                        }
                        if (navigateOrderSummary) {
                            SharedPrefManager.getInstance().setPatientId(returnResponse.getInt("PatientId"));
                        }
                        // Recorded for every successful response, whatever the relationship or
                        // navigation flag.
                        SharedPrefManager.getInstance().setNewlyCreatedPatientId(returnResponse.getInt("PatientId"));
                    }

                    // The check compares whole seconds. With a threshold of 3, a 3999 ms call
                    // gives 3 and is not logged, while 4000 ms gives 4 and is logged.
                    if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ADD_PATIENT.toString().toLowerCase());
                    }

                    try {
                        JSONObject jsonObject = new JSONObject();
                        JSONObject jsonObjectElse = new JSONObject();

                        // An empty name is kept out of the event payload sent below. Only a
                        // non-empty name becomes the name property.
                        if (patientName != null && !patientName.equals(""))
                            jsonObject.put("name", patientName);
                        else
                            jsonObjectElse.put("name", patientName);
                        // Gender ids map to event labels: 8 is Male, 9 is Female and any other id,
                        // including -1, is Other.
                        String Gender = "Other";
                        if (patientGender == 8) {
                            Gender = "Male";
                        }
                        if (patientGender == 9) {
                            Gender = "Female";
                        }

                        jsonObject.put("gender", Gender);
                        // A non-numeric age makes parseInt throw NumberFormatException. The
                        // JSONException handler below does not catch it, so the outer catch does,
                        // and eventFinish is not posted.
                        jsonObject.put("age", Integer.parseInt(patientAge));
                        jsonObject.put("clicked_on_page", clickedOnPage);
                        jsonObject.put("patient_type", patientRelationship == 5 ? "Myself" : "Someone else");
                        // Compared exactly with "B". last_name_added is true for any non-empty
                        // last name, including spaces only, since the raw value is checked.
                        if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {
                            jsonObject.put("last_name_added", patientLastName.equals("") ? false : true);
                        }

                        // For any cta other than "add", patient_added is sent here as well. With
                        // the else branch below, such a call sends both patient_added and
                        // patient_details_edited.
                        if (!cta.equals("add"))
                            mixPanelEvent.sendMixPanelEvent("patient_added", jsonObject);
                        // With cta "add", patient_added is sent here and the
                        // AppsFlyer add event is sent. Any other cta is reported as an edit
                        // instead.
                        if (cta.equals("add")) {
                            mixPanelEvent.sendMixPanelEvent("patient_added", jsonObject);

                            // Gson serializes the patient-type object, CommonFunc turns that JSON
                            // into a map, and appsFlyerEvent sends the map.
                            AFPatientAdded afPatientAdded = new AFPatientAdded(patientRelationship == 5 ? "Myself" : "Someone else");
                            String afPatientAddedJson = new Gson().toJson(afPatientAdded);
                            AppController.getInstance().appsFlyerEvent.sendUserDetailsAddPatientToAppsFlyer(mApplication, CommonFunc.convertJsonToHashmap(afPatientAddedJson));

                        } else { // patient details edited event
                            // The name flag compares the method's patientName parameter, while age
                            // and gender compare the LiveData fields. For example, onEnterAge "30"
                            // and age "31" give age_edited true.
                            String patientType = patientRelationship == 5 ? "Myself" : "Someone else";
                            boolean name_edited = onEnterName.equalsIgnoreCase(patientName) ? false : true;
                            boolean age_edited = onEnterAge.equalsIgnoreCase(age.getValue()) ? false : true;
                            boolean gender_edited = onEnterGender == gender.getValue() ? false : true;

                            // The event object goes through Gson and back into a JSONObject
                            // because sendMixPanelEvent takes a JSONObject.
                            PatientDetailsEditedMixPanel patientDetailsEditedMixPanel = new PatientDetailsEditedMixPanel(patientType, name_edited, age_edited, gender_edited);
                            String patientDetailsEitMixPanelJson = new Gson().toJson(patientDetailsEditedMixPanel);
                            JSONObject jsonObjectPatientDetailsEdited = new JSONObject(patientDetailsEitMixPanelJson);
                            mixPanelEvent.sendMixPanelEvent("patient_details_edited", jsonObjectPatientDetailsEdited);
                        }
                    } catch (JSONException e) {
                    }

                    // Reached after any JSONException in the analytics step, which is swallowed.
                    // Other exceptions skip this line.
                    if (defaultFinishEvent && !navigateOrderSummary) {
                        eventFinish.postValue(new Event<>(new Object()));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A network failure only hides the loader. No toast is shown and eventFinish is
                // not posted.
                showLoading.postValue(false);
            }
        });
    }

    // Fetches all patients of the logged in user
    public void loadAllPatients(boolean showloader) {
        // hideBackground takes the caller's flag here. Both it and showLoading are reset to false
        // on response and on failure.
        showLoading.postValue(true);
        hideBackground.postValue(showloader);

        TrueMedsComponent component = Constants.getComponent(mApplication);
        DashboardApi dashboardApi = component.dashboardApi();

        Call<ResponseBody> call = dashboardApi.getAllPatient("application/json",
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(), true,
                SharedPrefManager.getInstance().getLoggedInUserId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                // A new list is built on each response, so a successful fetch replaces the earlier
                // patients instead of adding to them.
                List<PatientItemModel> listOfPatients = new ArrayList<>();
                showLoading.postValue(false);
                hideBackground.postValue(false);
                if (response.isSuccessful()) {

                    if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.MANAGE_PATIENT.toString().toLowerCase());
                    }

                    // getJsonResponseFromRaw returns null in some cases. A null result skips
                    // parsing and leaves patientList as it was.
                    JSONObject returnResponse = Constants.getJsonResponseFromRaw(response);
                    if (returnResponse != null) {
                        try {
                            // Both variables are declared outside the loop, and every patient
                            // overwrites them. Every relation branch assigns the label, and both
                            // name paths assign patientName before the model is built.
                            String patientRelationStringText = "", patientName = "";
                            // Without a PatientList key nothing is posted and the old list stays.
                            // An empty array posts an empty list.
                            if (returnResponse.has("PatientList")) {
                                JSONArray jsonArray = returnResponse.getJSONArray("PatientList");
                                if (jsonArray.length() > 0) {
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        try {
                                            // getString and getInt throw when a key is missing.
                                            // The catch inside the loop then drops only that
                                            // patient and moves on to the next one.
                                            JSONObject jsonnObject = jsonArray.getJSONObject(i);
                                            String paitentId = jsonnObject.getString("patientId");
                                            String patientRelation = jsonnObject.getString("relationName");
                                            String patientAge = jsonnObject.getString("age");
                                            int patientGender = jsonnObject.getInt("gender");
                                            int patientRelationId = jsonnObject.getInt("relationId");
                                            // The branches below are tried in order and the first
                                            // match wins. For example, "Grandparent" matches the
                                            // grand-and-parent test, "Parents" gives txtParent,
                                            // "Grandchild" passes the child test and reaches the
                                            // grand-and-child branch, and "Others" gives "Someone
                                            // else". Any relation that matches none, such as
                                            // "Myself", falls to the last branch.
                                            boolean grandParentLocalized = patientRelation.toLowerCase().contains("grand");

                                            if (grandParentLocalized && patientRelation.toLowerCase().contains("parent")) {
                                                patientRelationStringText = mApplication.getString(R.string.txtGrandPatent);
                                            } else if (patientRelation.equalsIgnoreCase("parent") || patientRelation.equalsIgnoreCase("parents")) {

                                                patientRelationStringText = mApplication.getString(R.string.txtParent);
                                            } else if (patientRelation.toLowerCase().contains("sibling")) {

                                                patientRelationStringText = mApplication.getString(R.string.txtSibling);
                                            } else if (patientRelation.toLowerCase().contains("spouse")) {

                                                patientRelationStringText = mApplication.getString(R.string.txtSpouse);
                                            } else if (patientRelation.equalsIgnoreCase("child")
                                                    || patientRelation.equalsIgnoreCase("childs")) {
                                                patientRelationStringText = mApplication.getString(R.string.txtChild);

                                            } else if (patientRelation.toLowerCase().contains("grand") && patientRelation.toLowerCase().contains("child")) {

                                                patientRelationStringText = mApplication.getString(R.string.txtGrandChild);
                                            } else if (patientRelation.toLowerCase().contains("other") || patientRelation.toLowerCase().contains("others")) {

                                                // A literal string is used here, where the other
                                                // branches use string resources.
                                                patientRelationStringText = "Someone else";
                                            } else {

                                                // The fallback branch labels the patient with
                                                // txtMyself and also changes shared state: it marks
                                                // isMySelfExists, hides showOrderBy and sets
                                                // patientRelationshipId to 8.
                                                patientRelationStringText = mApplication.getString(R.string.txtMyself);
                                                isMySelfExists = true;
                                                showOrderBy.postValue(false);
                                                patientRelationshipId = 8;
                                            }

                                            String patientLastName = "";
                                            // In variant "B", firstName and lastName are optional
                                            // and default to empty. In any other variant,
                                            // patientName is required, and a missing one drops the
                                            // patient through the catch below.
                                            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equalsIgnoreCase("B")) {
                                                patientLastName = jsonnObject.has("lastName") ? jsonnObject.getString("lastName") : "";
                                                patientName = jsonnObject.has("firstName") ? jsonnObject.getString("firstName") : "";
                                            }
                                            else {
                                                patientName = jsonnObject.getString("patientName");
                                            }

                                            // The relation stored in the model is the label chosen
                                            // above, not relationName as the server sent it.
                                            // initializeValues later reads that label back.
                                            PatientItemModel patient = new PatientItemModel(2, paitentId, patientName,
                                                    patientRelationStringText, patientAge, patientGender,
                                                    patientRelationId, false, patientLastName);

                                            listOfPatients.add(patient);

                                        } catch (Exception e) {
                                            // continue with the next patient on error
                                        }
                                    }
                                }

                                try {
                                    // The whole list is posted once, after the loop, so observers
                                    // see one update per fetch.
                                    patientList.postValue(listOfPatients);
                                } catch (Exception e) {

                                }
                            }
                        } catch (Exception e) {

                        }
                    }
                } else {
                    // An unsuccessful response is only logged. The loader was already hidden
                    // above, and patientList keeps its old value.
                    CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.MANAGE_PATIENT.toString().toLowerCase());
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // On failure both flags are reset and the list is left unchanged.
                showLoading.postValue(false);
                hideBackground.postValue(false);
            }
        });
    }

    // Deletes a patient and reloads the patient list
    public void deletePatient(String patientId) {
        // On success the loader stays on. getAllPatients then runs loadAllPatients, which hides it
        // when the reload answers.
        showLoading.postValue(true);
        TrueMedsComponent component = Constants.getComponent(mApplication);
        DashboardApi dashboardApi = component.dashboardApi();
        // patientId is compared with the stored id below, so it must be non-null.
        Call<ResponseBody> call = dashboardApi.deletePatient("application/json", patientId,
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {

                if (response.isSuccessful()) {
                    if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.MANAGE_PATIENT.toString().toLowerCase());
                    }

                    // If the removed patient is the stored current patient, its stored id, name,
                    // type, gender and age are cleared together. This leaves no stored selection
                    // pointing at a deleted record.
                    if (SharedPrefManager.getInstance().getPatientId() > 0 && patientId.equalsIgnoreCase(String.valueOf(SharedPrefManager.getInstance().getPatientId()))) {
                        SharedPrefManager.getInstance().setPatientId(0);
                        SharedPrefManager.getInstance().setPatientName("");
                        SharedPrefManager.getInstance().setPatientType("");
                        SharedPrefManager.getInstance().setCurrentUserGender("");
                        SharedPrefManager.getInstance().setCurrentUserAge("");
                    }

                    eventShowToast.postValue(new Event<>("Patient Removed"));
                    // Reloads the list without hiding the background, and also sets
                    // patientRelationshipId to 5 through getAllPatients.
                    getAllPatients(false);

                } else {
                    showLoading.postValue(false);

                    try {
                        JSONObject returnResponse = null;
                        // A null or non-JSON error body throws here. The empty catch below then
                        // skips both the toast and the log.
                        returnResponse = new JSONObject(response.errorBody().string());
                        Iterator<String> keys = returnResponse.keys();
                        String msg = "Something went wrong, please try again later.";
                        // Every key whose text contains the HTTP status code replaces the message,
                        // so the last matching key seen wins. For example, status 400 with
                        // {"400":"Invalid id"} shows "Invalid id", and with no match the generic
                        // text stays.
                        while (keys.hasNext()) {
                            String key = keys.next();
                            if (key.contains(String.valueOf(response.raw().code())))
                                msg = returnResponse.optString(key);
                        }

                        eventShowToast.postValue(new Event<>(msg));

                        // Logs the same message the toast showed, not the raw error body.
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), msg, CommonFunc.ClickedOnPage.MANAGE_PATIENT.toString().toLowerCase());
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                showLoading.postValue(false);
            }
        });
    }

    /**
     * Sets patientRelationshipId to 5, then hands loadAllPatients to a new single-thread executor.
     * That thread only builds and enqueues the request, and the response still arrives through the
     * Retrofit callback.
     */
    public void getAllPatients(boolean showloader) {
        patientRelationshipId = 5;
        ExecutorService mExecutor = Executors.newSingleThreadExecutor();
        final Handler mainHandler = new Handler(Looper.getMainLooper());

        mExecutor.execute(() -> {
            loadAllPatients(showloader);
        });
        // shutdown() stops new tasks but lets the already-submitted load run, so the executor's
        // thread ends after that one task. Each call creates its own executor.
        mExecutor.shutdown();

    }

    /**
     * Asks for the values under the key "PATIENT NAME" and saves each one through appDao with the
     * current time. In variant "B", isDatValid checks names against these saved values with
     * checkStringExistence.
     */
    public void getNameList() {
        try {
            showLoading.postValue(true);

            ArrayList<String> keyList = new ArrayList<String>();
            keyList.add("PATIENT NAME");
            TrueMedsComponent component = Constants.getComponent(mApplication);
            DashboardApi dashboardApi = component.dashboardApi();
            Call<ResponseBody> call = dashboardApi.getNameValidationList("application/json",
                    SharedPrefManager.getInstance().getLoggedInUserAccessToken(), keyList);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                    // The loader is hidden only when the body parses, or in the else branch below.
                    // Both paths end with it hidden.
                    JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                    if (jsonObject != null) {
                        showLoading.postValue(false);
                        // If the key is missing, the loader is already hidden and nothing is
                        // saved.
                        if (jsonObject.has("PATIENT NAME")) {
                            ArrayList<PatientNameEntity> nameList = new ArrayList<>();
                            try {
                                JSONArray jsonArray = jsonObject.getJSONArray("PATIENT NAME");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String patientName = jsonArray.getString(i);
                                    PatientNameEntity patientNameEntity= new PatientNameEntity(null, patientName, System.currentTimeMillis());
                                    nameList.add(patientNameEntity);
                                }
                                // All entries are inserted in one call after the loop, so a parse
                                // error partway through saves none of them.
                                appDao.insertPatientNameList(nameList);

                            } catch (JSONException e) {
                                showLoading.postValue(false);
                                // The loader is hidden first, then the exception is thrown from
                                // inside the callback. The try in getNameList does not reach it,
                                // because that try covers only building and enqueueing the call.
                                throw new RuntimeException(e);
                            }
                        }
                    } else {
                        showLoading.postValue(false);
                    }
                }

                @Override
                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                    showLoading.postValue(false);
                }
            });
        } catch (Exception ex) {
            // Covers failures while getting the component or building the call, and hides the
            // loader that was just shown.
            showLoading.postValue(false);
        }
    }

    /**
     * Copies a chosen patient into the form fields and records the onEnter snapshots used later to
     * decide what was edited. A null model changes nothing. patientRelationshipId, patientGender
     * and the snapshots are set at once, while the LiveData fields update when their posts are
     * delivered. getPatientLastName must be non-null because it is trimmed.
     */
    public void initializeValues(PatientItemModel patientItemModel) {
        if (patientItemModel != null) {
            // The relation compared here is the label set by loadAllPatients, checked
            // case-insensitively against "myself". Other relations leave includeMySelf and
            // showOrderBy as they were.
            if (patientItemModel.getPatientRelation().equalsIgnoreCase("myself")) {
                includeMySelf = true;
                showOrderBy.postValue(false);
            }
            isSelfSelected.postValue(includeMySelf);
            selectedPatient.postValue(patientItemModel);

            String name = patientItemModel.getPatientName();
            patientName.postValue(name);
            age.postValue(patientItemModel.getAge());
            gender.postValue(patientItemModel.getGender());
            relation.postValue(patientItemModel.getPatientRelation());
            // isDatValid reads this relation id, so initializing from a model changes which age
            // rule and messages apply.
            patientRelationshipId = patientItemModel.getRelationId();
            patientGender = patientItemModel.getGender();
            lastName.postValue(patientItemModel.getPatientLastName().trim());

            onEnterName = name ;
            onEnterAge = patientItemModel.getAge() ;
            onEnterGender = patientItemModel.getGender();
        }
    }

    /**
     * Runs every check instead of stopping at the first failure, so each field's error flag and
     * message is posted in one pass. It returns false if any check failed. It reads the current
     * LiveData values with getValue, and in variant "B" it queries appDao directly.
     */
    public final boolean isDatValid() {
        boolean valid = true;
        String showOrderBy1 = showOrderBy.getValue() + "";
        // Unboxed once and reused below to choose between patient-form and self wording.
        boolean showOrderBy_ = showOrderBy.getValue();
        final String pName = patientName.getValue();
        final String age_ = age.getValue();

        // A name passes when it is non-empty and Constants.isValidName accepts it.
        if (!TextUtils.isEmpty(pName) && Constants.isValidName(pName)) {
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {

                // Variant "B" also rejects a known name: the trimmed value is looked up in the
                // names saved by getNameList. The rejection applies only when the untrimmed length
                // is at least 2, so a one-letter match still passes.
                int count = appDao.checkStringExistence(patientName.getValue().trim());
                if (patientName.getValue().length() >= 2 && count > 0) {
                    valid = false;
                    showPatientError.postValue(true);
                    nameErrorMessage.postValue("Please enter valid first name");
                } else {
                    showPatientError.postValue(false);
                }
            } else
                showPatientError.postValue(false);
        } else {
            showPatientError.postValue(true);
            valid = false;
            // Relationship 8 with the order-by form hidden uses the patient wording. Every other
            // case uses the self wording such as "Please enter your name". Variant "B" gives the
            // same first-name texts on both sides.
            if (patientRelationshipId == 8 && !showOrderBy_) {
                if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {
                    if (patientName.getValue().length() == 0) {
                        nameErrorMessage.postValue("Please enter first name");
                    } else {
                        nameErrorMessage.postValue("Please enter valid first name");
                    }
                } else {
                    if (patientName.getValue().length() == 0) {
                        nameErrorMessage.postValue("Please enter patient\u2019s name");
                    } else {
                        nameErrorMessage.postValue("Kindly enter valid name");
                    }
                }
            } else {
                if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {
                    if (patientName.getValue().length() == 0) {
                        nameErrorMessage.postValue("Please enter first name");
                    } else {
                        nameErrorMessage.postValue("Please enter valid first name");
                    }
                } else {
                    if (patientName.getValue().length() == 0) {
                        nameErrorMessage.postValue("Please enter your name");
                    } else {
                        nameErrorMessage.postValue("Kindly enter valid name");
                    }
                }
            }
        }

        // For the user's own profile (relationship 5), age must be digits only and between 18 and
        // 100 inclusive. "17" fails, "18" and "100" pass, and "abc" fails at isDigitsOnly before
        // parseInt runs.
        if (patientRelationshipId == 5) {
            boolean ageValid = false;
            if (!TextUtils.isEmpty(age_)
                    && TextUtils.isDigitsOnly(age_)
                    && Integer.parseInt(age_) >= 18
                    && Integer.parseInt(age_) <= 100
            )
                ageValid = true;

            if (ageValid) {
                showAgeError.postValue(false);
            }
            else {
                showAgeError.postValue(true);
                valid = false;
                if (age.getValue().equals(""))
                    ageErrorMessage.postValue("Please enter your age");
                else
                    ageErrorMessage.postValue("Please enter valid age");
            }
        } else {
            // Every other relationship uses isValidPatientAge, which allows 1 to 100.
            if (!isValidPatientAge(age.getValue())) {
                showAgeError.postValue(true);
                valid = false;
                if (age.getValue().equals("")) {
                    // An empty age gets different wording by relation and variant. A non-empty
                    // invalid age always gets "Please enter valid age".
                    if (patientRelationshipId == 8 && !showOrderBy_) {
                        if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B")) {
                            ageErrorMessage.postValue("Please enter valid age");
                        } else {
                            ageErrorMessage.postValue("Please enter patient's age");
                        }
                    } else {
                        ageErrorMessage.postValue("Please enter your age");
                    }
                } else
                    ageErrorMessage.postValue("Please enter valid age");
            } else
                showAgeError.postValue(false);
        }

        // Only the -1 sentinel fails. Any other id, whether 8, 9 or another value, counts as
        // chosen.
        if (patientGender == -1) {
            showGenderError.postValue(true);
            valid = false;

            if (patientRelationshipId == 8 && !showOrderBy_) {
                if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B"))
                    genderErrorMessage.postValue("Please select gender");
                else {
                    genderErrorMessage.postValue("Please select patient\u2019s gender");
                }
            } else {
                genderErrorMessage.postValue("Please select gender");
            }
        } else
            showGenderError.postValue(false);


        // The second block runs only when self is not selected and showOrderBy is on, which is the
        // state onButtonClicked("someone") leaves.
        if (!isSelfSelected.getValue() && showOrderBy.getValue()) {
            final String pName1 = someoneElsePatientName.getValue();
            if (TextUtils.isEmpty(pName1)
                    || !Constants.isValidName(pName1)) {
                valid = false;
                showOrderByPatientError.postValue(true);
                if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B"))
                    someoneElsePatientNameErrorMsg.postValue("Please enter first name");
                else {
                    someoneElsePatientNameErrorMsg.postValue("Please enter patient\u2019s name");
                }
            } else {
                // Outside variant "B" a valid name clears the error. Variant "B" repeats the
                // saved-name check used for the main name.
                if (!SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B"))
                    showOrderByPatientError.postValue(false);
                else {
                    int count = appDao.checkStringExistence(someoneElsePatientName.getValue().trim());
                    if (someoneElsePatientName.getValue().length() >= 2 && count > 0) {
                        valid = false;
                        showOrderByPatientError.postValue(true);
                        someoneElsePatientNameErrorMsg.postValue("Please enter valid first name");
                    } else {
                        showOrderByPatientError.postValue(false);
                    }
                }


            }

            // This check writes to ageErrorMessage, the same LiveData as the main age check. When
            // both ages fail, this later message replaces the earlier one, although the two show
            // flags are separate.
            if (!isValidPatientAge(someoneElsePatientAge.getValue())) {
                showOrderByAgeError.postValue(true);
                valid = false;
                if (someoneElsePatientAge.getValue().equals("")) {
                    if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B"))
                        ageErrorMessage.postValue("Please enter age");
                    else {
                        ageErrorMessage.postValue("Please enter patient's age");
                    }
                } else {
                    if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B"))
                        ageErrorMessage.postValue("Please enter valid age");
                    else {
                        ageErrorMessage.postValue("Please enter valid patient's age");
                    }
                }
            } else
                showOrderByAgeError.postValue(false);

            // Only the flag is set for the someone-else gender. No message LiveData is updated.
            if (someoneElsePatientGender == -1) {
                showOrderByGenderError.postValue(true);
                valid = false;
            } else
                showOrderByGenderError.postValue(false);
        }
        // The result is false if any block above set valid to false, even when later blocks
        // passed.
        return valid;
    }

    /**
     * Returns true only for a non-empty, digits-only value from 1 to 100 inclusive. A null or
     * empty value is false through TextUtils.isEmpty, "0" and "101" are false, and "-5" fails
     * isDigitsOnly.
     */
    public final boolean isValidPatientAge(String age_) {
        boolean valid = false;
        if (TextUtils.isEmpty(age_)) {
            valid = false;
        } else if (TextUtils.isDigitsOnly(age_)
                && Integer.parseInt(age_) >= 1
                && Integer.parseInt(age_) <= 100) {
            valid = true;
        }
        return valid;
    }

    /**
     * Only the exact string "someone" switches to the someone-else form with relationship 8. Any
     * other value selects self with relationship 5. The LiveData is set with setValue, so this
     * must run on the main thread.
     */
    public void onButtonClicked(String type) {
        if (type.equals("someone")) {
            isSelfSelected.setValue(false);
            showOrderBy.setValue(true);
            patientRelationshipId = 8;
        } else {
            isSelfSelected.setValue(true);
            showOrderBy.setValue(false);
            patientRelationshipId = 5;
        }
    }

    /**
     * Fetches the Remote Config value for key, stores it as the patient experiment variant when
     * categoryType is "patient_experiment", opens the details screen, and reports the variant to
     * the server. The server's answer can then replace the stored variant again. Without a login
     * token it returns before any of this, so neither the loader nor
     * eventOpenPatientDetailsActivity is touched.
     */
    public void setUserCategory(String key, String categoryType) {
        try {
            TrueMedsComponent component;
            component = Constants.getComponent(mApplication);

            DashboardApi dashboardApi;
            dashboardApi = component.dashboardApi();

            String token = SharedPrefManager.getInstance().getLoggedInUserAccessToken();

            // A null or empty token ends the method here.
            if (token == null || token.isEmpty()) {
                return;
            }

            FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

            // A zero minimum interval makes fetchAndActivate go to the server on each call instead
            // of using a cached fetch.
            FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build();
            mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
            mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);

            mFirebaseRemoteConfig.fetchAndActivate()
                    .addOnCompleteListener(task -> {
                        if (task.isSuccessful()) {
                            // After a successful fetch and activate, getString returns the active
                            // value for key, or the default from remote_config_defaults when the
                            // server has none.
                            String keyVariant = mFirebaseRemoteConfig.getString(key);

                            if (categoryType.equals("patient_experiment")) {
                                SharedPrefManager.getInstance().setPrefPatientExperimentVariant(keyVariant);
                            }

                            showLoading.postValue(false);
                            // The details screen opens before setCustomerCategory is sent, so
                            // navigation does not wait for that request.
                            eventOpenPatientDetailsActivity.postValue(new Event<>(new Object()));

                            // This request has no loader and an empty onFailure, so a failed
                            // report leaves nothing visible to the user.
                            dashboardApi.setCustomerCategory("application/json", token, keyVariant, categoryType, "TM_ANDROID_V_6.7.1").enqueue(new Callback<ResponseBody>() {
                                @Override
                                public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                    if (response.isSuccessful()) {
                                        if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                                            CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), "", CommonFunc.ClickedOnPage.ADD_PATIENT.name());
                                        }

                                        JSONObject returnResponse = Constants.getJsonResponseFromRaw(response);
                                        if (returnResponse != null) {
                                            // optString and optInt return empty and 0 when the
                                            // keys are missing, so a partial response is still
                                            // stored and sent without throwing.
                                            final String value = returnResponse.optString("category");
                                            final int fetchedId = returnResponse.optInt("id");

                                            // in case of Add Patient Experiment (patient page ux) change have to set pref also
                                            if ("patient_experiment".equals(returnResponse.optString("categoryType"))) {
                                                // The server's category replaces the variant stored
                                                // from Remote Config above, and its id is stored
                                                // with it.
                                                SharedPrefManager.getInstance().setPrefPatientExperimentVariant(value);
                                                SharedPrefManager.getInstance().setPrefPatientExperimentVariantId(fetchedId);
                                            }


                                            try {
                                                // The catch keeps an analytics error from escaping,
                                                // after the prefs have already been written.
                                                mixPanelEvent.sendExperimentEventToMixPanel(returnResponse.optString("categoryType"), value, fetchedId);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    } else {
                                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), "", CommonFunc.ClickedOnPage.ADD_PATIENT.name());
                                    }
                                }

                                @Override
                                public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {

                                }
                            });
                        }
                        else {

                            // fall back to variant A when the remote config fetch fails
                            SharedPrefManager.getInstance().setPrefPatientExperimentVariant("A");

                            //goTo Patient Details
                            showLoading.postValue(false);
                            eventOpenPatientDetailsActivity.postValue(new Event<>(new Object()));
                        }
                    });

        } catch (Exception e) {
            // This catch covers only the synchronous setup. Exceptions inside the completion
            // listener or the Retrofit callback happen later and are outside it.
            e.getMessage();
        }
    }

    /**
     * Saves the profile fields in SharedPrefManager first, then sends updateProfile. The local
     * values therefore change even when the request fails. Fields not edited on this screen are
     * sent as empty strings. The parameters patientName and age hide the LiveData fields of the
     * same names inside this method.
     */
    public final void updateUserProfile(final String patientName, final String age, final String emailString, final int patientGender, String lastName) {
        showLoading.postValue(true);

        final JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("firstName", patientName);
        jsonObject.addProperty("mobileNo", "");
        jsonObject.addProperty("ageGroupId", "");
        jsonObject.addProperty("ageGroupName", "");
        jsonObject.addProperty("languageId", "");
        jsonObject.addProperty("languageName", "");
        jsonObject.addProperty("emailAddress", emailString);
        jsonObject.addProperty("profileImageUrl", "");
        jsonObject.addProperty("age", age);
        jsonObject.addProperty("gender", "" + patientGender);
        jsonObject.addProperty("genderName", "");
        jsonObject.addProperty("addressId", "");
        jsonObject.addProperty("lastName", lastName);

        // Stored gender labels are lowercase: 8 gives "male", 9 gives "female" and anything else
        // gives "others". createPatient sends Male, Female or Other to its event instead.
        String currentUserGender = "";
        if (patientGender == 8) {
            currentUserGender = "male";
        } else if (patientGender == 9) {
            currentUserGender = "female";
        } else {
            currentUserGender = "others";
        }

        // Written before the request is sent, and the last name only when the variant is exactly
        // "B".
        SharedPrefManager.getInstance().setCurrentUserAge(age);
        SharedPrefManager.getInstance().setCurrentUserEmail(emailString);
        SharedPrefManager.getInstance().setCurrentUserGender(currentUserGender);
        SharedPrefManager.getInstance().setCurrentUserName(patientName);

        if (SharedPrefManager.getInstance().getPrefPatientExperimentVariant().equals("B"))
            SharedPrefManager.getInstance().setCurrentUserLastName(lastName);

        TrueMedsComponent component = Constants.getComponent(mApplication);
        DashboardApi dashboardApi = component.dashboardApi();

        Call<ResponseBody> call = dashboardApi.updateProfile("application/json",
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(), jsonObject,
                SharedPrefManager.getInstance().getLoggedInUserId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                try {
                    // Retrofit's body() is null for an unsuccessful response, so this block is
                    // skipped and the callback still goes on to log and finish. A missing
                    // customerName throws JSONException, and the catch below then skips logging
                    // and finishing.
                    if (response.body() != null) {
                        String responseApi = response.body().string();
                        JSONObject returnResponse = new JSONObject(responseApi);
                        SharedPrefManager.getInstance().setPatientName(returnResponse.getString("customerName"));

                        // The qualified PatientProfileViewModel.this is needed because the
                        // parameters patientName and age hide the LiveData fields being compared.
                        // The relation type comes from patientRelationshipId, where 5 is reported
                        // as Myself.
                        if (!cta.equals("add")) { // patient details edited event
                            String patientType = patientRelationshipId == 5 ? "Myself" : "Someone else";
                            boolean name_edited = onEnterName.equalsIgnoreCase(PatientProfileViewModel.this.patientName.getValue()) ? false : true;
                            boolean age_edited = onEnterAge.equalsIgnoreCase(PatientProfileViewModel.this.age.getValue()) ? false : true;
                            // Compares the snapshot with the unboxed gender LiveData. The age and
                            // name flags compare text case-insensitively, so "Ravi" to "ravi"
                            // counts as not edited.
                            boolean gender_edited = onEnterGender != gender.getValue() ? true : false;

                            PatientDetailsEditedMixPanel patientDetailsEditedMixPanel = new PatientDetailsEditedMixPanel(patientType, name_edited, age_edited, gender_edited);
                            String patientDetailsEitMixPanelJson = new Gson().toJson(patientDetailsEditedMixPanel);
                            JSONObject jsonObjectPatientDetailsEdited = new JSONObject(patientDetailsEitMixPanelJson);
                            mixPanelEvent.sendMixPanelEvent("patient_details_edited", jsonObjectPatientDetailsEdited);
                        }
                    }

                    if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                        CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.ADD_PATIENT.toString().toLowerCase());
                    }
                    // With navigateOrderSummary set, the incomplete order's details are fetched
                    // and its patientId becomes the stored current patient before finishing. The
                    // loader stays on until that second call answers.
                    if (navigateOrderSummary) {
                        TrueMedsComponent component = Constants.getComponent(mApplication);

                        Call<ResponseBody> call1 = component.ordersApi().getOrderDetails("application/json",
                                SharedPrefManager.getInstance().getLoggedInUserAccessToken(), String.valueOf(SharedPrefManager.getInstance().getIncompleteOrderId()));
                        call1.enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
                                if (response.isSuccessful()) {
                                    JSONObject response1 = Constants.getJsonResponseFromRaw(response);

                                    // The patient id is stored and the in-flow flag set only when
                                    // the order response has a patientId. A JSONException leaves
                                    // both unchanged.
                                    if (response1 != null && response1.has("patientId")) {
                                        try {
                                            SharedPrefManager.getInstance().setPatientId(response1.getInt("patientId"));
                                            SharedPrefManager.getInstance().setIsAddressPatientAddedInflow(true);
                                        } catch (JSONException e) {
                                        }
                                    }

                                } else {
                                    CommonFunc.sendApiErrorOrDelayLog(mApplication, response.raw().code(), CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000), CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.MANAGE_PATIENT.toString().toLowerCase());
                                }

                                // Finish is posted after any response from the order call,
                                // successful or not, and onFailure does the same, so the screen
                                // closes in every case.
                                showLoading.postValue(false);
                                eventFinish.postValue(new Event<>(new Object()));

                            }

                            @Override
                            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                                showLoading.postValue(false);
                                eventFinish.postValue(new Event<>(new Object()));
                            }
                        });

                    } else {
                        // Without order-summary navigation, the screen finishes straight after the
                        // profile response.
                        showLoading.postValue(false);
                        eventFinish.postValue(new Event<>(new Object()));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
                // A failed profile request only hides the loader. The local prefs written before
                // the call keep their new values.
                showLoading.postValue(false);
            }
        });
    }

}
