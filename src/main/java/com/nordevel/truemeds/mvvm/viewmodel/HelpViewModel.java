/*
 * Fetches help content from the help API for two lists: the help categories and the detail entries
 * under one category id. Each load sets showLoading and sends a request that carries the stored
 * access token when a user id is saved, or one without it otherwise. Every callback path then
 * clears showLoading. A successful body's "Category" array is read element by element with Gson
 * into HelpCategory objects and posted to helpCategoryList or helpDetailsCategoryList. Responses
 * are timed in whole seconds, and both slow successes and error statuses are reported through
 * CommonFunc.sendApiErrorOrDelayLog with the HELP page tag.
 */
package com.nordevel.truemeds.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.nordevel.truemeds.API.HelpApi;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.help.HelpCategory;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Extends AndroidViewModel directly, so getApplication() supplies the context for the component
 * lookup and for the error and delay logs inside the callbacks.
 */
public class HelpViewModel extends AndroidViewModel {
    /**
     * Set true when a load starts and false in every response or failure path; postValue queues
     * each change for the main thread.
     */
    public MutableLiveData<Boolean> showLoading = new MutableLiveData<>(false);
    /**
     * Starts as an empty immutable list so observers get a non-null value before the first load;
     * each parsed response replaces it with a new ArrayList.
     */
    public MutableLiveData<List<HelpCategory>> helpCategoryList = new MutableLiveData<>(Collections.emptyList());
    /**
     * Same starting value as helpCategoryList, but only loadHelpCategoryDetails posts to it.
     */
    public MutableLiveData<List<HelpCategory>> helpDetailsCategoryList = new MutableLiveData<>(Collections.emptyList());
    public String callUs = "";
    public HelpApi helpApi;
    public MutableLiveData<Event<Object>> helpChildData = new MutableLiveData<>();
    public int categoryId = 0;

    public HelpViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Requests the entries of category i, sending i as its decimal string; for example, 12 becomes
     * "12". A second call before the first answer arrives sends a second request, and whichever
     * response posts last sets the list.
     */
    public void loadHelpCategoryDetails(int i) {
        showLoading.postValue(true);
        // The API is looked up from the Dagger component on every call and stored in the field,
        // replacing any earlier instance.
        helpApi = ((DaggerTrueMedsComponent) Constants.getComponent(getApplication())).helpApi();
        // The branch depends only on a stored user id; the token passed in the next call is read
        // separately and is not checked here.
        if (SharedPrefManager.getInstance().getLoggedInUserId() != null) {
            helpApi.getHelpCategoryDetails("application/json", SharedPrefManager.getInstance()
                    .getLoggedInUserAccessToken(), String.valueOf(i))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                // Elapsed time from request sent to response received, in whole
                                // seconds by integer division: sent at 10000 ms and received at
                                // 12900 ms gives 2900 / 1000 = 2.
                                long responseTime = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;

                                // The comparison is strict, so with a limit of 2 the 2-second
                                // example above is not logged, while 3 seconds is.
                                if (responseTime > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) { // API is working but took too much time to respond
                                    // A delay log passes an empty error message, and the elapsed
                                    // seconds are recomputed with the same formula as
                                    // responseTime.
                                    CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                            response.raw().code(), CommonFunc.getEndPoint(response),
                                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                            "", CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                                }

                                // Cleared before any parsing, so the spinner also goes away when
                                // the body cannot be read as JSON.
                                showLoading.postValue(false);
                                List<HelpCategory> list = new ArrayList<>();

                                // When no JSON object is obtained from the body, nothing is posted
                                // and helpDetailsCategoryList keeps its previous list.
                                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                                // If getJSONArray throws, the exception is only printed and
                                // jsonArray is set to an empty array.
                                JSONArray jsonArray = null;
                                if (jsonObject != null) {
                                    // Without a "Category" key the loop is skipped and an empty
                                    // list is still posted, replacing any earlier entries.
                                    if (jsonObject.has("Category")) {
                                        try {
                                            jsonArray = jsonObject.getJSONArray("Category");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            jsonArray = new JSONArray();
                                        }

                                        // The list keeps the array's order, with one entry per
                                        // element.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            HelpCategory helpCategory = null;
                                            try {
                                                // Each element is turned back into JSON text and
                                                // read by a new Gson instance. If jsonArray.get(i)
                                                // throws, helpCategory stays null and that null is
                                                // still added.
                                                helpCategory = new Gson().fromJson(jsonArray.get(i).toString(), HelpCategory.class);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            list.add(helpCategory);
                                        }
                                    }

                                    // Posted only when a JSON object was found, so the list size
                                    // equals the array length; for example, three array elements
                                    // yield three entries.
                                    helpDetailsCategoryList.postValue(list);
                                }
                            } else {
                                // On error the loading flag is cleared, so the spinner goes away
                                // after a failed request.
                                showLoading.postValue(false);
                                // Error statuses log the message from CommonFunc.getErrorMessage;
                                // for example, a 500 answered after 1500 ms is logged with code
                                // 500 and 1 second.
                                CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                        response.raw().code(), CommonFunc.getEndPoint(response),
                                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Network failure also clears loading and sends no error log.
                            showLoading.postValue(false);
                        }
                    });
        } else {
            // Without a stored user id the request carries no token. The callback below repeats
            // the token branch's timing, parsing and logging step for step.
            helpApi.getHelpCategoryDetails("application/json", String.valueOf(i))
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                long responseTime = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;

                                if (responseTime > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) { // API is working but took too much time to respond
                                    CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                            response.raw().code(), CommonFunc.getEndPoint(response),
                                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                            "", CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                                }

                                showLoading.postValue(false);
                                List<HelpCategory> list = new ArrayList<>();

                                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                                JSONArray jsonArray = null;
                                if (jsonObject != null) {

                                    if (jsonObject.has("Category")) {
                                        try {
                                            jsonArray = jsonObject.getJSONArray("Category");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            jsonArray = new JSONArray();
                                        }

                                        // Here too, an element whose get(i) throws leaves a null
                                        // entry in the list.
                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            HelpCategory helpCategory = null;
                                            try {
                                                helpCategory = new Gson().fromJson(jsonArray.get(i).toString(), HelpCategory.class);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            list.add(helpCategory);
                                        }

                                    }
                                    // Both branches post to the same helpDetailsCategoryList, so
                                    // observers see one stream whichever request was sent.
                                    helpDetailsCategoryList.postValue(list);

                                }
                            } else {
                                showLoading.postValue(false);
                                CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                        response.raw().code(), CommonFunc.getEndPoint(response),
                                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure clears loading only; no log is sent and the
                            // previous list stays in place.
                            showLoading.postValue(false);
                        }
                    });
        }

    }

    /**
     * Requests the top-level category list with no id argument. The result goes to
     * helpCategoryList, so loading categories leaves the detail entries untouched.
     */
    public void loadHelpCategories() {
        showLoading.postValue(true);
        // Same per-call lookup as in loadHelpCategoryDetails; whichever method ran last leaves its
        // instance in helpApi.
        helpApi = ((DaggerTrueMedsComponent) Constants.getComponent(getApplication())).helpApi();
        if (SharedPrefManager.getInstance().getLoggedInUserId() != null) {
            // Token branch: the header value comes from getLoggedInUserAccessToken, read at the
            // moment of the call.
            helpApi.getHelpCategory("application/json", SharedPrefManager.getInstance().getLoggedInUserAccessToken())
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                long responseTime = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;

                                if (responseTime > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) { // API is working but took too much time to respond
                                    CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                            response.raw().code(), CommonFunc.getEndPoint(response),
                                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                            "", CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                                }

                                // The flag is cleared before parsing, as in the detail loader, so
                                // an unreadable body still ends the spinner.
                                showLoading.postValue(false);
                                List<HelpCategory> list = new ArrayList<>();

                                // A body that yields no JSON object leaves helpCategoryList
                                // unchanged, with no post and no log.
                                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                                // A failed getJSONArray leaves an empty array for the
                                // loop.
                                JSONArray jsonArray = null;
                                if (jsonObject != null) {
                                    // A body without "Category" produces an empty list, which then
                                    // replaces the current categories.
                                    if (jsonObject.has("Category")) {
                                        try {
                                            jsonArray = jsonObject.getJSONArray("Category");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            jsonArray = new JSONArray();
                                        }

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            HelpCategory helpCategory = null;
                                            try {
                                                // If get(i) throws, a null HelpCategory is added, so
                                                // the list length still matches the array length.
                                                helpCategory = new Gson().fromJson(jsonArray.get(i).toString(), HelpCategory.class);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            list.add(helpCategory);
                                        }
                                    }

                                    // Only this method posts to helpCategoryList; the new list
                                    // replaces the whole previous one.
                                    helpCategoryList.postValue(list);
                                }
                            } else {
                                // Error status clears the spinner and logs the error message
                                // together with the elapsed seconds.
                                showLoading.postValue(false);
                                CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                        response.raw().code(), CommonFunc.getEndPoint(response),
                                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // A network failure sends no error log and leaves the category list as
                            // it was.
                            showLoading.postValue(false);
                        }
                    });
        } else {
            // The request without a token is chosen when no user id is stored. Its callback
            // mirrors the token branch, so a change to parsing or logging has to be made in both.
            helpApi.getHelpCategory("application/json")
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.isSuccessful()) {
                                long responseTime = (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000;

                                // Same strict seconds test; for example, a 4200 ms response counts
                                // as 4 seconds against the stored limit.
                                if (responseTime > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) { // API is working but took too much time to respond
                                    CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                            response.raw().code(), CommonFunc.getEndPoint(response),
                                            (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                            "", CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                                }

                                showLoading.postValue(false);
                                List<HelpCategory> list = new ArrayList<>();

                                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                                JSONArray jsonArray = null;
                                if (jsonObject != null) {

                                    if (jsonObject.has("Category")) {
                                        try {
                                            jsonArray = jsonObject.getJSONArray("Category");

                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            jsonArray = new JSONArray();
                                        }

                                        for (int i = 0; i < jsonArray.length(); i++) {
                                            HelpCategory helpCategory = null;
                                            try {
                                                helpCategory = new Gson().fromJson(jsonArray.get(i).toString(), HelpCategory.class);
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                            list.add(helpCategory);
                                        }

                                    }
                                    // Categories from the request without a token land in the same
                                    // LiveData as those from the token request.
                                    helpCategoryList.postValue(list);

                                }
                            } else {
                                showLoading.postValue(false);
                                // The elapsed seconds use the same integer division as the success
                                // path, so a 999 ms error is logged as 0.
                                CommonFunc.sendApiErrorOrDelayLog(getApplication(),
                                        response.raw().code(), CommonFunc.getEndPoint(response),
                                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000,
                                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.HELP.toString().toLowerCase());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Failures clear loading and produce no log entry.
                            showLoading.postValue(false);
                        }
                    });
        }

    }

}
