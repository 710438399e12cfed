/*
 * Drives the phone-number step of login. A ten-digit number entered in the field is checked, and
 * the fragment then makes sure it has a device token: the stored FCM token, or a default token
 * fetched from the server when none is stored. It posts that token to get a session token, then
 * requests an OTP for the number. The server's reply decides whether the host activity, reached
 * through MobileVerificationCallback, opens the OTP screen or goes back to the number screen. Each
 * request path disables the inputs and shows the host's blocker; hideLoader undoes both when a
 * path ends in failure, and the OTP callback also calls it on success.
 */
package com.nordevel.truemeds.fragments;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.MobileVerificationCallback;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginPageViewed;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.singular.sdk.Singular;
import com.truecaller.android.sdk.oAuth.TcSdk;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Host activities must implement MobileVerificationCallback, because onViewCreated casts
 * getActivity() to it and every result is reported through it.
 */
public class MobileNumberFragment extends Fragment {
    /**
     * Used for all three server calls; when it is null, postFCMTokenAndGenerateOTP shows a toast
     * instead of posting.
     */
    public DashboardApi dashboardApi;
    public MobileVerificationCallback callback;
    public EditText edittextMobileNumber;
    public TextView textviewSendMobileNumber, tvError;
    /**
     * Stays null until the token post succeeds; sendOtpServiceResponse passes this value back to
     * the host on every outcome.
     */
    public String MOBILE_NUMBER = null;
    /**
     * Only ever incremented in this class, so the retry limit covers the fragment's whole lifetime
     * rather than each tap on send.
     */
    public int fcmTokenFailReAttemptCount = 0;
    /**
     * Counts onResume calls so the first resume, which comes right after onViewCreated already
     * sent the page-viewed events, does not send them twice.
     */
    public int resumeCount = 0;
    public boolean is_truecaller = false;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_layout_mobile_number,container,false);
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount += 1;
        // Example: view created sends the events; the first resume makes the count 1 and sends
        // nothing; returning from the background makes it 2 and sends them again.
        if(resumeCount>1){
            try{
                //Mixpanel Event
                AppController.getInstance().mixPanelEvent.sendLoginPageViewedEventToMixpanel("app open","",is_truecaller);
                //AppsFlyer
                AFLoginPageViewed afLoginPageViewed=new AFLoginPageViewed(is_truecaller, "INR");
                Gson gson = new Gson();
                String json = gson.toJson(afLoginPageViewed);
                AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(requireContext(), CommonFunc.convertJsonToHashmap(json));
            }catch (Exception exception){
                exception.printStackTrace();
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Throws ClassCastException if the hosting activity does not implement
        // MobileVerificationCallback.
        callback = (MobileVerificationCallback) getActivity();
        edittextMobileNumber = view.findViewById(R.id.edittextMobileNumber);
        textviewSendMobileNumber = view.findViewById(R.id.textviewSendMobileNumber);
        tvError = view.findViewById(R.id.tvError);
        edittextMobileNumber.setBackgroundResource(R.drawable.drawable_new_login_edittext);
        // The && short-circuits, so focus is only requested, and the keyboard forced open, when
        // the TcSdk OAuth flow is not usable.
        if (!TcSdk.getInstance().isOAuthFlowUsable() && edittextMobileNumber.requestFocus()) {
            ((Activity) edittextMobileNumber.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        textviewSendMobileNumber.setOnClickListener(v -> sendOtp());

        edittextMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit clears the error state that sendOtp may have set: hidden message,
                // normal background, restored hint and normal cursor colour.
                tvError.setText("");
                tvError.setVisibility(View.INVISIBLE);
                edittextMobileNumber.setBackgroundResource(R.drawable.drawable_new_login_edittext);
                edittextMobileNumber.setHint("Enter your mobile number");
                edittextMobileNumber.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_new_login_edittext, requireContext().getTheme()));
                // setTextCursorDrawable(int) exists only from API 29; older versions set the
                // private mCursorDrawableRes field by reflection, and any failure there is
                // ignored, leaving the default cursor.
                if (Build.VERSION.SDK_INT >= 29) {
                    edittextMobileNumber.setTextCursorDrawable(R.drawable.color_cursor);
                } else {
                    try {
                        Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                        f.setAccessible(true);
                        f.set(edittextMobileNumber, R.drawable.color_cursor);
                    } catch (Exception e) {
                    }
                }
                // Reaching exactly ten characters enables the send button and turns its text
                // white; this watcher never disables it again when the length changes.
                if (editable.toString().length() == 10) {
                    textviewSendMobileNumber.setEnabled(true);
                    textviewSendMobileNumber.setTextColor(Color.parseColor("#FFFFFF"));
                    EventManager.getInstance().logFbEvents("Registration_Mobileno");
                    EventManager.getInstance().logEvents("Registration_Mobileno", EventManager.getInstance().eventData(editable.toString(), "MobileNumberFragment", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
                }
            }
        });
        edittextMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            // Done on the keyboard acts as a tap on send only once the button has been enabled by
            // a ten-character entry; otherwise false lets the default action run.
            if (textviewSendMobileNumber.isEnabled() && actionId == EditorInfo.IME_ACTION_DONE) {
                sendOtp();
                return true;
            }
            return false;
        });
        // Sends the registration-screen and login-page-viewed events once per view creation; later
        // resumes are covered by onResume.
        EventManager.getInstance().logEvents("Registration_Screen", EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));
        try{
            //Mixpanel Event
            AppController.getInstance().mixPanelEvent.sendLoginPageViewedEventToMixpanel("app open","",is_truecaller);
            //AppsFlyer
            AFLoginPageViewed afLoginPageViewed=new AFLoginPageViewed(is_truecaller, "INR");
            Gson gson = new Gson();
            String json = gson.toJson(afLoginPageViewed);
            AppController.getInstance().appsFlyerEvent.sendLoginPageViewedToAppsFlyer(requireContext(), CommonFunc.convertJsonToHashmap(json));
        }catch (Exception exception){
            exception.printStackTrace();
        }

    }
    /**
     * Posts the device token, receives a session token in the body, and uses it with mobileNumber
     * in the OTP request. Called from sendOtp with either the stored FCM token or a server-issued
     * default token.
     */
    public final void postFCMTokenAndGenerateOTP(String mobileNumber, String token){
        try{
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("token", token);
            jsonObject.addProperty("client", "TM_APP_V_2.0.0");

            // Any exception thrown while building or enqueuing the request lands in the catch
            // below and re-enables the inputs.
            if (dashboardApi != null) {
                dashboardApi.postFCMToken("application/json", jsonObject).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        // An empty body counts as a failure, because the body is the session token
                        // sent with the OTP request.
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            // Elapsed time is whole seconds by integer division: sent at 1000 ms
                            // and received at 4500 ms gives 3, which is logged when the stored
                            // threshold is 2; 2.9 seconds truncates to 2.
                            if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().toLowerCase());
                            }
                            // Stored here, not in sendOtp, so sendOtpServiceResponse reports the
                            // number that reached the OTP request.
                            MOBILE_NUMBER = mobileNumber;
                            //Disable View button
                            textviewSendMobileNumber.setClickable(false);
                            edittextMobileNumber.setClickable(false);
                            //Show Blocker
                            callback.showBlocker();
                            // The inputs are disabled and the blocker shown a second time; the OTP
                            // response handler is what releases them.
                            if (dashboardApi != null) {
                                JsonObject jsonObject = new JsonObject();
                                jsonObject.addProperty("mobileNum", MOBILE_NUMBER);
                                jsonObject.addProperty("sessionToken", response.body()); //adding session token or fcm token for validation on server
                                dashboardApi.sendMobileOtp("application/json", jsonObject).enqueue(new sendOtpServiceResponse());
                            } else {
                                hideLoader();
                                Activity attachedActivity = getActivity();
                                if (attachedActivity != null) {
                                    Constants.dialogOneButtons(attachedActivity, getString(R.string.txtAlert), getString(R.string.txtSomethingWentWrong), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                                }
                            }
                            // The session token is stored even when the OTP request could not be
                            // sent.
                            SharedPrefManager.getInstance().setSessionToken(response.body()); //Saving session token
                        } else {
                            // handle fcm error
                            if (fcmTokenFailReAttemptCount<3) {
                                // The retry is allowed only while the count is below 3, so this
                                // branch starts at most three retries.
                                fcmTokenFailReAttemptCount=fcmTokenFailReAttemptCount+1;
                                // A retry fetches a fresh FCM token and restarts the whole sendOtp
                                // flow. The new token is saved before sendOtp runs, so that
                                // retry reads the fresh stored value.
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnSuccessListener(refreshedToken -> {
                                            if (refreshedToken != null && !refreshedToken.isEmpty()) {
                                                try{
                                                    SharedPrefManager.getInstance().saveFcm(refreshedToken);
                                                    sendOtp();
                                                    Singular.setFCMDeviceToken(refreshedToken);
                                                }catch (Exception e){
                                                    hideLoader();
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                hideLoader();
                                            }
                                        }).addOnFailureListener(e -> hideLoader());
                                // The analytics app instance id is refreshed alongside the retry;
                                // its result does not affect the OTP flow.
                                if (getContext()!=null) {
                                    FirebaseAnalytics.getInstance(getContext()).getAppInstanceId()
                                            .addOnSuccessListener(appInstanceId -> {
                                                if (appInstanceId != null && !appInstanceId.isEmpty()) {
                                                    SharedPrefManager.getInstance().setFirebaseAppInstanceId(appInstanceId);
                                                }
                                            });

                                }
                            }else {
                                hideLoader();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // A network failure of the token post retries while the count is at most
                        // 3, sharing the same counter as the unsuccessful-response branch above.
                        if (fcmTokenFailReAttemptCount<=3) {
                            fcmTokenFailReAttemptCount=fcmTokenFailReAttemptCount+1;
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnSuccessListener(refreshedToken -> {
                                        if (refreshedToken != null && !refreshedToken.isEmpty()) {
                                            try{
                                                SharedPrefManager.getInstance().saveFcm(refreshedToken);
                                                sendOtp();
                                                Singular.setFCMDeviceToken(refreshedToken);
                                            }catch (Exception e){
                                                hideLoader();
                                                e.printStackTrace();
                                            }
                                        } else {
                                            hideLoader();
                                        }
                                    }).addOnFailureListener(e -> hideLoader());
                            if (getContext()!=null) {
                                FirebaseAnalytics.getInstance(getContext()).getAppInstanceId()
                                        .addOnSuccessListener(appInstanceId -> {
                                            if (appInstanceId != null && !appInstanceId.isEmpty()) {
                                                SharedPrefManager.getInstance().setFirebaseAppInstanceId(appInstanceId);
                                            }
                                        });

                            }
                        }else {
                            hideLoader();
                        }
                    }
                });
            }else {
                // Reached when dashboardApi is null; the blocker shown by sendOtp is left as it is
                // on this path.
                Toast.makeText(getContext(),"Unable to generate OTP, please try again later.",Toast.LENGTH_SHORT).show();
            }
        }catch (Exception ex){
            // Re-enables the inputs and hides the blocker for any exception raised while building
            // or enqueuing the token request.
            hideLoader();
        }

    }

    //Handles the response of the OTP request
    public class sendOtpServiceResponse implements Callback<ResponseBody> {
        /**
         * A reply counts as a success only if it is successful and its body parses to JSON; only
         * then does the host open the OTP screen, and every other outcome sends it back to the
         * number screen.
         */
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().toLowerCase());
                }
                // A null result means the body could not be turned into JSON; that path returns to
                // the number screen without showing an error dialog.
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    try {
                        hideLoader();
                        boolean isNewCustomer = false;
                        // isNewCustomer defaults to false when the key is absent; a value that is
                        // present but not a boolean makes getBoolean throw, which takes the catch
                        // path below.
                        if (jsonObject.has("isNewCustomer")) {
                            isNewCustomer = jsonObject.getBoolean("isNewCustomer");
                        }
                        callback.openMobileOtpScreen(MOBILE_NUMBER, isNewCustomer);
                    } catch (Exception ignored) {
                        // The blocker is hidden before the host switches screens, so the number
                        // screen is usable again.
                        hideLoader();
                        callback.openMobileNumberScreen(MOBILE_NUMBER);
                        //Error Code
                        Activity attachedActivity = getActivity();
                        if (attachedActivity != null) {
                            Constants.ErrorCode(response, attachedActivity, "Error(3)");
                        }
                    }
                } else {
                    hideLoader();
                    callback.openMobileNumberScreen(MOBILE_NUMBER);
                }
            } else {
                //Error code
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.LOGIN_PAGE.name());
                // Unsuccessful responses are always logged above, whatever their duration, unlike
                // the threshold check on the success path.
                hideLoader();
                callback.openMobileNumberScreen(MOBILE_NUMBER);
                //Error Code
                Activity attachedActivity = getActivity();
                if (attachedActivity != null) {
                    Constants.ErrorCode(response, attachedActivity, "Error(3)");
                }
            }
        }
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // No reply at all is treated as a connection problem and shown as the internet dialog,
            // but only while the fragment is attached.
            hideLoader();
            callback.openMobileNumberScreen(MOBILE_NUMBER);
            if (getActivity() != null) {
                //Internet connection error
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null);
            }
        }
    }

    /**
     * Checks the field, blocks input, then picks the token source: the stored FCM token if there
     * is one, otherwise a default token fetched from the server first. Also called by the retry
     * listeners in postFCMTokenAndGenerateOTP, so each retry re-reads the field and the token just
     * saved.
     */
    public final void sendOtp() {
        //Hide Keyboard
        CommonFunc.hideKeyboard(textviewSendMobileNumber);
        String mobileNumber = edittextMobileNumber.getText().toString();
        // Example: "9876543210" passes, being ten digits and starting with 9; "98765" fails here
        // and gets the red error styling below.
        if (!TextUtils.isEmpty(mobileNumber) && TextUtils.isDigitsOnly(mobileNumber) && mobileNumber.length() == 10) {
            // A ten-digit number with another first digit, such as "5123456789", only shows the
            // message; the field keeps its normal styling.
            if (mobileNumber.startsWith("6") || mobileNumber.startsWith("7") ||
                    mobileNumber.startsWith("8") || mobileNumber.startsWith("9")) {
                //Disable View button
                textviewSendMobileNumber.setClickable(false);
                edittextMobileNumber.setClickable(false);
                //Show Blocker
                callback.showBlocker();
                // An empty stored token means none has been saved yet, which is when the
                // default-token request is made.
                String fcm = SharedPrefManager.getInstance().getFcm();
                if (fcm.equals("")) {
                    // The seed is the client label, a hyphen and the current local time to the
                    // second, Base64-encoded with NO_WRAP so the header value has no line breaks.
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
                    final String fcmSeed = "TM_APP_V_2.0.0-" + sdf.format(new Date());
                    if (dashboardApi != null) {
                        dashboardApi.fetchDefaultToken("application/json", Base64.encodeToString(fcmSeed.getBytes(), Base64.NO_WRAP)).enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                                    // The OTP flow continues before the slow-response check, so
                                    // logging delay does not hold up the request.
                                    postFCMTokenAndGenerateOTP(mobileNumber, response.body());
                                    //Details: check if time taken to fetch data is more than x sec
                                    if ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000 > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                                        CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().toLowerCase());
                                    }
                                } else {//Display error message
                                    hideLoader();
                                   CommonFunc.showCustomToastMessage(getContext(),"Unable to connect to server. Please try again");
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                                hideLoader();
                                CommonFunc.showCustomToastMessage(getContext(),"Unable to connect to server. Please try again");
                            }
                        });
                    }
                } else {
                    // The stored token goes straight to the token post; if the server rejects it,
                    // the retry logic there fetches a fresh one.
                    postFCMTokenAndGenerateOTP(mobileNumber, fcm);
                }
            } else {
                //Show Invalid number error message
                tvError.setVisibility(View.VISIBLE);
                tvError.setText("Enter a valid mobile number");
            }
        } else {
            //Show Invalid number error message
            tvError.setVisibility(View.VISIBLE);
            // Anything typed gets the invalid-number message; an empty field gets the prompt to
            // enter one.
            if(edittextMobileNumber.getText().toString().length()>0){
                tvError.setText("Enter a valid mobile number");
            }else {
                tvError.setText("Please enter a mobile number");
            }
            tvError.setVisibility(View.VISIBLE);
            //Error Edittext
            edittextMobileNumber.setHint("");
            // The cursor is set twice on API 29 and later, first as a Drawable and then by
            // resource id; older versions use the reflection path below.
            if (Build.VERSION.SDK_INT >= 29) {
                edittextMobileNumber.setTextCursorDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.color_cursor_error, requireContext().getTheme()));
            }
            edittextMobileNumber.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.drawable_new_login_invalid_edittext, requireContext().getTheme()));
            if (Build.VERSION.SDK_INT >= 29) {
                edittextMobileNumber.setTextCursorDrawable(R.drawable.color_cursor_error);
            } else {
                try {
                    // Same private-field route as in the text watcher, here pointing at the error
                    // cursor; failures are ignored.
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(edittextMobileNumber, R.drawable.color_cursor_error);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * Undoes the blocking done by sendOtp and postFCMTokenAndGenerateOTP, and is called on each
     * path that ends the flow on this screen, including the OTP success path before the OTP screen
     * opens.
     */
    public final void hideLoader(){
        //Enable View button
        textviewSendMobileNumber.setClickable(true);
        edittextMobileNumber.setClickable(true);
        //Hide Blocker
        callback.hideBlocker();
    }
}
