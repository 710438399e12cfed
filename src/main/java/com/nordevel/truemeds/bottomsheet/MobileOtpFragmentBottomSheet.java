/*
 * Runs the four-box OTP step of a mobile login: it requests an OTP for MOBILE_NUMBER, fills the
 * boxes from typing, a pasted clipboard code or an incoming SMS, and posts a finished code for
 * verification. A resend goes sendOtp, then fetchDefaultToken when no FCM token is stored, then
 * postFCMTokenAndGenerateOTP, sendMobileOtp and finally sendOtpServiceResponse, which clears the
 * boxes and restarts the countdown. Every box carries an OTPTextWatcher whose completion listener
 * posts the code to verifyOtp. verifyOtpServiceResponse then saves the login, sends analytics
 * events and hands control back through MobileVerificationCallback. MOBILE_NUMBER, firebaseID,
 * autoFillOtp, isNewlyCreatedUser and SECONDS are shared by the listeners, the network callbacks
 * and the timer.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.BroadcastReceiver.MySmsReceiver;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.MobileVerificationCallback;
import com.nordevel.truemeds.model.KeyValuePair;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFLoginSuccess;
import com.nordevel.truemeds.mvvm.data.appsflyer.AFSignupSuccess;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.sharedPrefStorage.StorageManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.MonitoringEditText;
import com.nordevel.truemeds.utils.OTPTextWatcher;
import com.singular.sdk.Singular;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileOtpFragmentBottomSheet extends Fragment {

    public AppCompatImageView ivClose;
    public ConstraintLayout clProgressBar;
    public TextView textviewVerfyOtpMsg, tvEdit;
    public TextView textviewSendMobileOtpError, textviewResendOtp, textviewOtpTimer;
    public LinearLayout linearlayoutInputOtp1, linearlayoutInputOtp2, linearlayoutInputOtp3, linearlayoutInputOtp4;
    public MonitoringEditText edittextMobileOtp1, edittextMobileOtp2, edittextMobileOtp3, edittextMobileOtp4;
    /**
     * Holds the four digit boxes in screen order. Each OTPTextWatcher gets this whole list, and
     * editNumber clears the boxes through it.
     */
    public List<EditText> otpDigitViews;
    public DashboardApi dashboardApi;
    /**
     * Stays null when the no-argument constructor is used. Most calls on it are guarded by a null
     * check or a try block, but the ones inside verifyOtpServiceResponse are not.
     */
    public MobileVerificationCallback callback;
    public BroadcastReceiver broadcastReceiver;
    private Handler hdlr = new Handler();
    /**
     * Chooses between the Registration_ and Login_ event names. It is only changed when a verify
     * response carries isNewCustomer, so it keeps its last value otherwise.
     */
    public boolean isNewlyCreatedUser = false;
    /**
     * True when the digits came from the clipboard or an SMS, false after typing or a failed
     * verify. It becomes the "autofilled" or "keyboard_typed" value sent with the OTP and login
     * events.
     */
    public boolean autoFillOtp = false;
    /**
     * The number the OTP is sent to and verified for. It is read by sendOtp, verify and
     * editNumber, and postFCMTokenAndGenerateOTP writes it again before each send.
     */
    public String MOBILE_NUMBER = null;
    /**
     * The countdown value shown in the timer text. onTick lowers it by one per tick, and both
     * onFinish and a successful send reset it to 60.
     */
    public int SECONDS = 60; //time in seconds

    /**
     * Filled from totalOtpAttempts in the verify response and passed along with the signup or
     * login success event.
     */
    public int otpAttempt = 0;
    /**
     * The page that opened this sheet. It is only forwarded to analytics calls.
     */
    public String clickedOnPage = "";

    public MobileOtpFragmentBottomSheet() {
    }

    /**
     * Stores the callback and the source page. Neither is checked for null here.
     */
    public MobileOtpFragmentBottomSheet(MobileVerificationCallback callback, String clickedOnPage) {
        this.callback = callback;
        this.clickedOnPage = clickedOnPage;
    }

    /**
     * Only started by sendOtpServiceResponse after a successful send. It ticks once a second for
     * up to 61 s and writes to views bound in onViewCreated.
     */
    public final CountDownTimer otpTimer = new CountDownTimer(61000, 1000) {   // Set Timer for SMS Pending
        public void onTick(long millisUntilFinished) {
            // The text shows SECONDS before it is decremented. Starting from 60, the first tick
            // shows "60 secs" and leaves 59.
            textviewOtpTimer.setText("Resend your OTP in " + SECONDS + " secs");
            // Once SECONDS drops below zero, the timer is cancelled and the text hidden, and
            // onFinish always runs from the finally block. This makes the resend link appear even
            // if hiding the text throws.
            if (--SECONDS < 0) {
                try {
                    otpTimer.cancel();
                    textviewOtpTimer.setVisibility(View.GONE);
                } catch (Exception r) {
                } finally {
                    onFinish();
                }
            } else
                textviewOtpTimer.setVisibility(View.VISIBLE);
        }

        public void onFinish() {
            // Whichever ending comes first, the counter going negative or the timer's own finish,
            // SECONDS is reset to 60 for the next run and the countdown text is swapped for the
            // resend link.
            SECONDS = 60;
            textviewOtpTimer.setVisibility(View.GONE);
            textviewResendOtp.setVisibility(View.VISIBLE);
        }
    }; // Finish Timer for SMS Pending


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A freshly inflated view starts as keyboard entry until a paste or an SMS sets the flag.
        autoFillOtp = false;
        return inflater.inflate(R.layout.login_otp_bottom_sheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        // The API comes from the component built on the context, so getContext must be non-null
        // here. The fragment is attached while onViewCreated runs.
        dashboardApi = Constants.getComponent(getContext()).dashboardApi();
        ivClose = view.findViewById(R.id.ivClose);
        clProgressBar = view.findViewById(R.id.clProgressBar);
        linearlayoutInputOtp1 = view.findViewById(R.id.linearlayoutInputOtp1);
        linearlayoutInputOtp2 = view.findViewById(R.id.linearlayoutInputOtp2);
        linearlayoutInputOtp3 = view.findViewById(R.id.linearlayoutInputOtp3);
        linearlayoutInputOtp4 = view.findViewById(R.id.linearlayoutInputOtp4);
        edittextMobileOtp1 = view.findViewById(R.id.edittextMobileOtp1);
        edittextMobileOtp2 = view.findViewById(R.id.edittextMobileOtp2);
        edittextMobileOtp3 = view.findViewById(R.id.edittextMobileOtp3);
        edittextMobileOtp4 = view.findViewById(R.id.edittextMobileOtp4);
        otpDigitViews = new ArrayList<>();
        otpDigitViews.add(edittextMobileOtp1);
        otpDigitViews.add(edittextMobileOtp2);
        otpDigitViews.add(edittextMobileOtp3);
        otpDigitViews.add(edittextMobileOtp4);
        textviewVerfyOtpMsg = view.findViewById(R.id.textviewVerfyOtpMsg);
        tvEdit = view.findViewById(R.id.tvEdit);
        textviewSendMobileOtpError = view.findViewById(R.id.textviewSendMobileOtpError);
        textviewResendOtp = view.findViewById(R.id.textviewResendOtp);
        textviewOtpTimer = view.findViewById(R.id.textviewOtpTimer);

        String text1 = "Did not receive OTP?";
        String text2 = " Resend OTP";
        SpannableString spannableString = new SpannableString(text1 + text2);
        // text1 is 20 characters long, so the span covers indices 20 to 30. That is " Resend OTP",
        // including its leading space, out of 31 characters in total.
        int startIndex = text1.length(); // Start index of " Resend OTP"
        int resendOtpColor = Color.parseColor("#0071BC"); // Color for "Resend OTP"
        ForegroundColorSpan resendOtpColorSpan = new ForegroundColorSpan(resendOtpColor);
        spannableString.setSpan(resendOtpColorSpan, startIndex, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textviewResendOtp.setText(spannableString);

        // The first box reports its events to updateOtpInputsFromCopedText, which only acts when
        // the clipboard holds exactly four digits.
        edittextMobileOtp1.monitoringEdittextChangeListener = this::updateOtpInputsFromCopedText;
        // The keyboard is forced open only when focus actually lands on the first box. The cast
        // assumes the box's context is an Activity.
        if (edittextMobileOtp1.requestFocus()) {
            ((Activity) edittextMobileOtp1.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // Get current device token for FCM
        FirebaseMessaging.getInstance().getToken()
                .addOnSuccessListener(FCMToken -> {
                    // The token lands in firebaseID, which the verify request sends. Until this
                    // asynchronous listener runs, firebaseID stays at its initial value.
                    if (FCMToken != null && !FCMToken.isEmpty()) {
                        try {
                            firebaseID = FCMToken;
                            SharedPrefManager.getInstance().saveFcm(firebaseID);
                        } catch (Exception e) {
                            hideLoader();
                            e.printStackTrace();
                        }
                    }
                });

        // getContext is checked because FirebaseAnalytics needs a context. The instance id is only
        // stored when it is non-empty.
        if (getContext() != null) {
            FirebaseAnalytics.getInstance(getContext()).getAppInstanceId()
                    .addOnSuccessListener(firebaseAppInstanceId -> {
                        if (firebaseAppInstanceId != null && !firebaseAppInstanceId.isEmpty())
                            SharedPrefManager.getInstance().setFirebaseAppInstanceId(firebaseAppInstanceId);
                    });
        }

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from the callback, including a null callback from the no-argument
                // constructor, is swallowed, so tapping close does nothing in that case.
                try {
                    callback.closeBottomSheet();
                } catch (Exception e) {
                    // Do nothing here
                }
            }
        });

        textviewVerfyOtpMsg.setOnClickListener(view1 -> {
            if (callback != null) {
                removeSmsBroadcast();
                otpTimer.cancel();
                for (EditText otpDigitView : otpDigitViews) {
                    otpDigitView.setText("");
                }
                textviewResendOtp.setVisibility(View.GONE);
                callback.openMobileNumberScreen(MOBILE_NUMBER);
            }
        });

        // Both the edit label and the message text route to editNumber, which also logs the edit
        // event.
        tvEdit.setOnClickListener(view13 -> editNumber());

        textviewVerfyOtpMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                editNumber();
            }
        });

        textviewResendOtp.setOnClickListener(view1 -> {
            // The loader is shown before the resend event is logged. sendOtp, or one of its
            // failure paths, hides it again.
            showLoader();
            ArrayList<KeyValuePair> eventList = new ArrayList<>();
            eventList.add(new KeyValuePair("mobile", MOBILE_NUMBER));
            eventList.add(new KeyValuePair("page_name", "MobileOtpFragment"));
            // The event name follows isNewlyCreatedUser, which stays false until a verify response
            // reports a new customer.
            EventManager.getInstance().logEvents(isNewlyCreatedUser ? "Registration_ResendOTP" : "Login_ResendOTP", eventList);
            sendOtp();
        });

        OTPTextWatcher.OTPCompleteListener otpCompleteListener = new OTPTextWatcher.OTPCompleteListener() {
            @Override
            public void onOTPEnteringDone(String otp) {
                showLoader();
                final String GOOGLE_ADVERTISING_ID = "", CLIENT = "TM_ANDROID_V6.7.1";
                String enteredOTP = otp;
                // Only exactly four digits pass this check. For example "4821" is sent, while
                // "48a1" or "482" is dropped before any request is made.
                if (TextUtils.isEmpty(enteredOTP) || !TextUtils.isDigitsOnly(enteredOTP) || enteredOTP.length() != 4)
                    return;
                try {
                    // Long.parseLong throws on a null or non-numeric MOBILE_NUMBER. The catch
                    // keeps that from stopping verification.
                    AppController.getInstance().mixPanelEvent.sendLoginOtpClickedEventToMixpanel(Long.parseLong(MOBILE_NUMBER), autoFillOtp ? "autofilled" : "keyboard_typed");
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                // The stored ad id is used when present; otherwise the local fallback constant is
                // sent.
                String googleAdId = SharedPrefManager.getInstance().getGoogleAdId() != null ? SharedPrefManager.getInstance().getGoogleAdId() : GOOGLE_ADVERTISING_ID;
                CommonFunc.hideKeyboard(edittextMobileOtp1);
                showLoader();
                if (dashboardApi != null) {
                    // The request carries the number, the code, the FCM token held in firebaseID,
                    // the skipped-login flag, the ad id and the client tag. The reply is handled
                    // by verifyOtpServiceResponse.
                    dashboardApi.verifyOtp("application/json", MOBILE_NUMBER, enteredOTP, firebaseID,
                            SharedPrefManager.getInstance().isLoginSkipped(), false, googleAdId, CLIENT)
                            .enqueue(new verifyOtpServiceResponse());
                }
            }

            @Override
            public void onOTPIncomplete() {
                // User has deleted a digit
            }

            @Override
            public void onTextChange() {
                try {
                    textviewSendMobileOtpError.setVisibility(View.INVISIBLE);
                    textviewSendMobileOtpError.setTextColor(getResources().getColor(R.color.color_black));
                    linearlayoutInputOtp1.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_edittext));
                    linearlayoutInputOtp2.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_edittext));
                    linearlayoutInputOtp3.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_edittext));
                    linearlayoutInputOtp4.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_edittext));
                } catch (Exception e) {
                }
            }
        };

        // One watcher per box, each given the full list and the same listener, so whichever box
        // completes the code triggers onOTPEnteringDone.
        for (EditText editText : otpDigitViews) {
            OTPTextWatcher watcher = new OTPTextWatcher(editText, otpDigitViews, otpCompleteListener);
            editText.addTextChangedListener(watcher);
        }
    }

    /**
     * Handles the verify reply. A 2xx response with a parseable body saves the login and reports
     * success, while any other outcome shows the "Invalid OTP" styling or an error dialog.
     */
    public class verifyOtpServiceResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The SMS receiver is dropped as soon as any reply arrives, so a later SMS cannot
            // refill the boxes.
            removeSmsBroadcast();
            hideLoader();
            if (response.isSuccessful()) {
                // Uses OkHttp's send and receive timestamps. For example, sent at 1000 ms and
                // received at 4500 ms gives 3500 ms, which becomes 3 s after integer division, and
                // the delay log is sent only if the stored limit is below 3.
                long totalTime = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                if ((totalTime / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                            CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                            CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                }
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    try {
                        // getJSONObject and getString throw when a key is missing. A reply without
                        // Response, CustomerDto or any of these fields jumps straight to the catch
                        // below, and nothing is saved.
                        JSONObject jsonResponse = jsonObject.getJSONObject("Response");
                        String token_type = jsonResponse.getString("token_type");
                        String access_token = jsonResponse.getString("access_token");
                        // Builds the header value as type, space, token, for example "Bearer" and
                        // "abc" give "Bearer abc".
                        String authorization = token_type + " " + access_token;

                        JSONObject jsonCustomerDto = jsonObject.getJSONObject("CustomerDto");
                        String mobileNum = jsonCustomerDto.getString("mobileNo");
                        String email = jsonCustomerDto.getString("emailAddress");
                        String profile_image_url = jsonCustomerDto.getString("profileImageUrl");
                        String customer_firstName = jsonCustomerDto.getString("customerName");
                        String customer_age = jsonCustomerDto.getString("age");
                        String gender_name = jsonCustomerDto.getString("genderName");
                        String customer_id = jsonCustomerDto.getString("customerId");
                        String language_id = jsonCustomerDto.getString("languageId");

                        if (jsonObject.has("totalOtpAttempts"))
                            otpAttempt = jsonObject.getInt("totalOtpAttempts");
                        boolean isSkippedLogin;
                        String lastname = jsonCustomerDto.has("lastName") ? jsonCustomerDto.getString("lastName") : "";
                        if (jsonCustomerDto.has("firstName")) {
                            String firstName = jsonCustomerDto.getString("firstName");
                        }

                        SharedPrefManager.getInstance().setRefreshCrossSelling(true);

                        if (jsonObject.has("skippedLogin")) {
                            isSkippedLogin = jsonObject.getBoolean("skippedLogin");
                            SharedPrefManager.getInstance().setIsLoginSkipped(isSkippedLogin);
                        }

                        if (jsonObject.has("isNewCustomer")) {
                            boolean isNewCustomer = jsonObject.getBoolean("isNewCustomer");
                            isNewlyCreatedUser = isNewCustomer;
                            // Tells the caller whether this is a new account before any events are
                            // sent. The callback is not checked for null here.
                            callback.isNewUserRegistered(isNewlyCreatedUser);
                        }

                        try {
                            if (isNewlyCreatedUser) // New User Registration
                                AppController.getInstance().mixPanelEvent.sendSignupSuccessEventToMixpanel(Long.parseLong(mobileNum.trim()), clickedOnPage, autoFillOtp ? "autofilled" : "keyboard_typed", otpAttempt);
                            else // Already Registered User Login
                                AppController.getInstance().mixPanelEvent.sendLoginSuccessEventToMixpanel(Long.parseLong(mobileNum.trim()), clickedOnPage, autoFillOtp ? "autofilled" : "keyboard_typed", otpAttempt);

                            // Sent for both new and existing users; new users also get the
                            // separate signup event below.
                            String jsonString = new Gson().toJson(new AFLoginSuccess(autoFillOtp ? "autofilled" : "keyboard_typed", customer_id, "INR"));
                            AppController.getInstance().appsFlyerEvent.sendLoginSuccessfulToAppsFlyer(requireContext(), CommonFunc.convertJsonToHashmap(jsonString));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            // Each analytics call has its own try block, so one failing SDK does
                            // not stop the login from being saved.
                            AppController.getInstance().cleverTapEvent.isNewUser(isNewlyCreatedUser, clickedOnPage);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        if (isNewlyCreatedUser) {
                            try {
                                String jsonString = new Gson().toJson(new AFSignupSuccess(customer_id, "INR"));
                                AppController.getInstance().appsFlyerEvent.sendSignupSuccessfulToAppsFlyer(requireContext(), CommonFunc.convertJsonToHashmap(jsonString));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EventManager.getInstance().logFbEvents("Registration_successful");
                            EventManager.getInstance().logEvents("Registration_successful", EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", ""));
                        } else {
                            EventManager.getInstance().logFbEvents("Login_Successful");
                            EventManager.getInstance().logEvents("Login_Successful", EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", ""));
                        }
                        int language;
                        try {
                            // A language id that is not a number falls back to 42.
                            language = Integer.parseInt(language_id);
                        } catch (Exception e) {
                            language = 42;
                        }

                        // Compares the token with the text "null", which getString returns for a
                        // JSON null; login details are not saved then.
                        if (access_token.equalsIgnoreCase("null")) {
                            singleDialogError("CustID Null --3716--");
                        } else {
                            StorageManager.getInstance().updateLoginDetails(mobileNum, authorization, email, profile_image_url, customer_firstName, gender_name, customer_age,
                                    customer_id, language, lastname);
                        }

                        try {
                            AppController.getInstance().cleverTapEvent.onUserLoginCleverTap();
                        } catch (Exception e) {
                            // Do nothing here
                        }
                        // The countdown is stopped before control passes on, so it cannot keep
                        // writing to this sheet's views.
                        otpTimer.cancel();
                        // Called last, after the login details have been saved above.
                        callback.checkReferralClaim();
                    } catch (Exception exception) {
                        hideLoader();
                        int errorCode = response.raw().code();
                        // The dialog is chosen by HTTP status. 400 and 401 show the inline
                        // "Invalid OTP" styling, and any other code shows "Error(4)".
                        if (errorCode == 400 || errorCode == 401) {
                            try {
                                invalidOtpError();
                            } catch (Exception invalidOtpException) {
                                try {
                                    // The raw error body is shown if it parses as JSON; otherwise
                                    // only the status code is shown.
                                    JSONObject jsonErrorObject = new JSONObject(response.errorBody().string());
                                    singleDialogError("Wrong Msg:" + jsonErrorObject);
                                } catch (Exception jsonException) {
                                    singleDialogError("No message found!, Error Code:" + response.raw().code());
                                }
                            }
                        } else {
                            singleDialogError("Error(4)");
                        }

                    }
                } else {
                    // A successful status with a body that does not parse just hides the loader
                    // without any message.
                    hideLoader();
                }
            } else {
                // A rejected code clears the autofill flag, so a code the user retypes is reported
                // as typed.
                autoFillOtp = false;
                hideLoader();
                int errorCode = response.raw().code();
                if (errorCode == 400 || errorCode == 401) {
                    try {
                        invalidOtpError();
                    } catch (Exception invalidOtpException) {
                        try {
                            JSONObject jsonErrorObject = new JSONObject(response.errorBody().string());
                            singleDialogError("Wrong Msg:" + jsonErrorObject);
                        } catch (Exception jsonException) {
                            singleDialogError("No message found!, Error Code:" + response.raw().code());
                        }
                    }
                } else {
                    singleDialogError("Error(4)");
                }
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            hideLoader();
            if (getActivity() != null) {
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null);
            }
        }
    }

    /**
     * Handles the send-OTP reply. Success resets the boxes and starts the resend countdown.
     */
    public class sendOtpServiceResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                long totalTime = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                if ((totalTime / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                            CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                            CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                }
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    try {
                        hideLoader();
                        // Clearing all four boxes lets the new code be entered from the first box.
                        edittextMobileOtp1.setText("");
                        edittextMobileOtp2.setText("");
                        edittextMobileOtp3.setText("");
                        edittextMobileOtp4.setText("");
                        edittextMobileOtp1.requestFocus();
                        edittextMobileOtp1.setCursorVisible(true);
                        textviewResendOtp.setVisibility(View.GONE);
                        if (edittextMobileOtp1.requestFocus()) {
                            ((Activity) edittextMobileOtp1.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        }
                        // SECONDS is reset before start so the first tick shows 60 even if the
                        // previous run ended early.
                        SECONDS = 60;
                        textviewResendOtp.setVisibility(View.GONE);
                        otpTimer.start();
                    } catch (Exception e) {
                        hideLoader();
                        Constants.ErrorCode(response, getActivity(), "Error(3)");
                    }
                } else {
                    hideLoader();
                }
            } else {
                // Every failed send is logged with its elapsed time, with no threshold, and then
                // reported through Constants.ErrorCode.
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                        CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.name());
                hideLoader();
                Constants.ErrorCode(response, getActivity(), "Error(3)");
            }
        }

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            hideLoader();
            if (getActivity() != null) {
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, null);
            }
        }
    }

    /**
     * Only the first clip item is read, and only plain-text clips are used. For example a copied
     * "4821" fills the boxes, while "OTP 4821" is ignored. Any exception, such as an item without
     * text, is swallowed.
     */
    public final void updateOtpInputsFromCopedText() {
        try {
            if (getContext() != null) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboard != null && clipboard.hasPrimaryClip()) {
                    ClipData clipData = clipboard.getPrimaryClip();
                    if (clipData != null && clipData.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN)) {
                        String otpCode = clipData.getItemAt(0).getText().toString();
                        if (!TextUtils.isEmpty(otpCode) && TextUtils.isDigitsOnly(otpCode) && otpCode.length() == 4)
                            pasteAndVerifyOtp(otpCode);
                    }
                }
            }
        } catch (Exception ex) {
            // Do nothing here
        }
    }

    /**
     * Callers pass exactly four digits, since a shorter string throws on the array index and only
     * hides the loader. This method makes no request itself; any verification comes from the
     * OTPTextWatcher listeners set in onViewCreated.
     */
    public final void pasteAndVerifyOtp(String pastedCopiedOtp) {
        try {
            autoFillOtp = true;
            showLoader();
            char[] optArray = pastedCopiedOtp.toCharArray();
            edittextMobileOtp1.setText(String.valueOf(optArray[0]));
            edittextMobileOtp2.setText(String.valueOf(optArray[1]));
            edittextMobileOtp3.setText(String.valueOf(optArray[2]));
            edittextMobileOtp4.setText(String.valueOf(optArray[3]));
        } catch (Exception exception) {
            hideLoader();
        }
    }

    /**
     * The styling set here stays until onTextChange fires on the next digit change. Exceptions,
     * for example from a detached fragment's getResources, are swallowed.
     */
    private void invalidOtpError() {
        try {
            textviewSendMobileOtpError.setVisibility(View.VISIBLE);
            textviewSendMobileOtpError.setText("Invalid OTP");
            textviewSendMobileOtpError.setTextColor(getResources().getColor(R.color.md_red_500));
            linearlayoutInputOtp1.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_invalid_edittext));
            linearlayoutInputOtp2.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_invalid_edittext));
            linearlayoutInputOtp3.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_invalid_edittext));
            linearlayoutInputOtp4.setBackground(getResources().getDrawable(R.drawable.drawable_new_login_invalid_edittext));
        } catch (Exception exception) {
        }
    }

    /**
     * The FCM token sent with verifyOtp. It is set by the token listener in onViewCreated.
     */
    public String firebaseID = "";

    /**
     * Picks the token to post. A stored FCM token is used directly; otherwise a default token is
     * fetched from the server, using a Base64 string made from a fixed prefix and the current time
     * in "yyyy/MM/dd HH:mm:ss" form.
     */
    public final void sendOtp() {
        String googleAdId = "TM_APP_V_2.0.0-";
        showLoader();
        String x;
        String FCM_TOKEN = SharedPrefManager.getInstance().getFcm();
        if (FCM_TOKEN.equals("")) {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            Date date = new Date();
            String currentDate = formatter.format(date);
            googleAdId += currentDate;
            byte[] data = googleAdId.getBytes();
            x = Base64.encodeToString(data, Base64.NO_WRAP);

            dashboardApi.fetchDefaultToken("application/json", x).enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    // Only a non-empty body is accepted as the token. An empty or failed reply
                    // ends the flow with a toast and the loader hidden.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        postFCMTokenAndGenerateOTP(MOBILE_NUMBER, response.body());
                    } else {
                        hideLoader();
                        CommonFunc.showCustomToastMessage(getContext(), "Unable to connect to server. Please try again");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    hideLoader();
                    CommonFunc.showCustomToastMessage(getContext(), "Unable to connect to server. Please try again");
                }
            });
        } else {
            postFCMTokenAndGenerateOTP(MOBILE_NUMBER, FCM_TOKEN);
        }
    }

    /**
     * Counts failed token posts. It is shared by both failure branches below and is only ever
     * increased in this class, so retries are limited over the fragment's life.
     */
    public int fcmTokenFailReAttemptCount = 0;

    /**
     * Posts TOKEN with the client tag. A non-empty reply body is then used as the session token
     * for sendMobileOtp and stored.
     */
    public final void postFCMTokenAndGenerateOTP(String MOBILE_NUMBER, String TOKEN) {
        try {
            JsonObject body = new JsonObject();
            body.addProperty("token", TOKEN);
            body.addProperty("client", "TM_APP_V_2.0.0");
            showLoader();
            if (dashboardApi != null) {
                dashboardApi.postFCMToken("application/json", body).enqueue(new Callback<String>() {
                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            long totalTime = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                            if ((totalTime / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                                        CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                                        CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                            }
                            showLoader();
                            // Copies the number into the field that verify, resend and editNumber
                            // read later.
                            MobileOtpFragmentBottomSheet.this.MOBILE_NUMBER = MOBILE_NUMBER;
                            if (dashboardApi != null) {
                                JsonObject body = new JsonObject();
                                body.addProperty("mobileNum", MOBILE_NUMBER);
                                body.addProperty("sessionToken", response.body());
                                dashboardApi.sendMobileOtp("application/json", body).enqueue(new sendOtpServiceResponse());
                            } else {
                                hideLoader();
                                if (getActivity() != null) {
                                    Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtSomethingWentWrong),
                                            getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                                }
                            }
                            // The session token is stored whether or not the send request was
                            // made.
                            SharedPrefManager.getInstance().setSessionToken(response.body());
                        } else {
                            // With 3 or more earlier failures, the flow stops with the loader
                            // hidden. Otherwise a fresh FCM token is requested, and
                            // onFcmTokenReceived saves it and calls sendOtp again. For example the
                            // first failure raises the count from 0 to 1 and starts one retry.
                            if (fcmTokenFailReAttemptCount >= 3) {
                                hideLoader();
                            } else {
                                fcmTokenFailReAttemptCount = fcmTokenFailReAttemptCount + 1;
                                // Get current device token for FCM
                                FirebaseMessaging.getInstance().getToken()
                                        .addOnSuccessListener(FCMToken -> onFcmTokenReceived(FCMToken))
                                        .addOnFailureListener(e -> hideLoader());

                                if (getContext() != null) {
                                    FirebaseAnalytics.getInstance(getContext()).getAppInstanceId()
                                            .addOnSuccessListener(firebaseAppInstanceId -> {
                                                if (firebaseAppInstanceId != null && !firebaseAppInstanceId.isEmpty())
                                                    SharedPrefManager.getInstance().setFirebaseAppInstanceId(firebaseAppInstanceId);
                                            });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                        // On a transport failure the retry limit is checked with ">" rather than
                        // ">=", and the retry otherwise works like the empty-reply branch above.
                        if (fcmTokenFailReAttemptCount > 3) {
                            hideLoader();
                        } else {
                            fcmTokenFailReAttemptCount = fcmTokenFailReAttemptCount + 1;
                            // Get current device token for FCM
                            FirebaseMessaging.getInstance().getToken()
                                    .addOnSuccessListener(FCMToken -> onFcmTokenReceived(FCMToken))
                                    .addOnFailureListener(e -> hideLoader());

                            if (getContext() != null) {
                                FirebaseAnalytics.getInstance(getContext()).getAppInstanceId()
                                        .addOnSuccessListener(firebaseAppInstanceId -> {
                                            if (firebaseAppInstanceId != null && !firebaseAppInstanceId.isEmpty())
                                                SharedPrefManager.getInstance().setFirebaseAppInstanceId(firebaseAppInstanceId);
                                        });
                            }
                        }
                    }
                });
            } else {
                hideLoader();
                // Without an API instance no request is made, and a toast tells the user.
                Toast.makeText(getContext(), "Unable to generate OTP, please try again later.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            hideLoader();
        }
    }

    /**
     * The Void argument only matches the task listener's signature and is not used.
     */
    public void registerSmsReceiver(Context context, Void unused) {
        // Unregisters any earlier receiver first, so repeated resumes do not stack receivers.
        removeSmsBroadcast();
        broadcastReceiver = new MySmsReceiver();
        IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
        context.registerReceiver(broadcastReceiver, intentFilter);
        // mListener is static on MySmsReceiver, so it points to the most recently registered
        // fragment until that fragment is destroyed.
        MySmsReceiver.mListener = message -> {
            // An SMS message of exactly four digits fills the boxes and is marked as autofilled.
            // Any other message clears all four boxes and the flag.
            if (!TextUtils.isEmpty(message) && TextUtils.isDigitsOnly(message) && message.length() == 4) {
                autoFillOtp = true;
                char[] optArray = message.toCharArray();
                edittextMobileOtp1.setText(String.valueOf(optArray[0]));
                edittextMobileOtp2.setText(String.valueOf(optArray[1]));
                edittextMobileOtp3.setText(String.valueOf(optArray[2]));
                edittextMobileOtp4.setText(String.valueOf(optArray[3]));
            } else {
                autoFillOtp = false;
                edittextMobileOtp1.setText("");
                edittextMobileOtp2.setText("");
                edittextMobileOtp3.setText("");
                edittextMobileOtp4.setText("");
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume starts SmsRetriever again; registerSmsReceiver unregisters the previous
            // receiver before it registers a new one.
            autoFillOtp = false;
            Context context = getContext();
            if (context != null) {
                // If starting SmsRetriever fails, no receiver is registered and the boxes are
                // cleared.
                Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
                task.addOnSuccessListener(unused -> registerSmsReceiver(context, unused));
                task.addOnFailureListener(e -> {
                    autoFillOtp = false;
                    edittextMobileOtp1.setText("");
                    edittextMobileOtp2.setText("");
                    edittextMobileOtp3.setText("");
                    edittextMobileOtp4.setText("");
                });
            }
        } catch (Exception ex) {
            // do nothing
        }
    }

    /**
     * unregisterReceiver throws when the receiver was never registered or is already removed, and
     * getContext may be null. Both are swallowed, so this can be called any number of times.
     */
    public final void removeSmsBroadcast() {
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception ex) {
            // do nothing
        }
    }

    @Override
    public void onDestroy() {
        // Stops the timer so no tick writes to views after destruction, and clears the static SMS
        // listener that points back at this fragment.
        otpTimer.cancel();
        removeSmsBroadcast();
        MySmsReceiver.mListener = null;
        super.onDestroy();
    }


    /**
     * Does nothing when no callback is set. Otherwise it stops SMS filling and the countdown,
     * clears the boxes, returns the current number to the number screen and logs the edit event.
     */
    public final void editNumber() {
        if (callback != null) {
            removeSmsBroadcast();
            otpTimer.cancel();
            for (EditText otpDigitView : otpDigitViews) {
                otpDigitView.setText("");
            }
            textviewResendOtp.setVisibility(View.GONE);
            callback.openMobileNumberScreen(MOBILE_NUMBER);
            EventManager.getInstance().logEvents(
                    isNewlyCreatedUser ? "Registration_Mobilenoedit" : "Login_Mobilenoedit",
                    EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", "")
            );
        }
    }


    /**
     * A retried token restarts the whole sendOtp flow. The new token is saved first, so sendOtp
     * posts it; a null or empty token only hides the loader.
     */
    public void onFcmTokenReceived(String token) {
        if (token != null && !token.isEmpty()) {
            try {
                // The token is saved before sendOtp runs, because sendOtp reads the stored token
                // and would otherwise fetch a default one.
                SharedPrefManager.getInstance().saveFcm(token);
                sendOtp();
                Singular.setFCMDeviceToken(token);
            } catch (Exception e) {
                hideLoader();
                e.printStackTrace();
            }
        } else {
            hideLoader();
        }
    }


    /**
     * Swallows the exception thrown when the progress view is not bound yet or is gone.
     */
    public final void showLoader() {
        try {
            clProgressBar.setVisibility(View.VISIBLE);
        } catch (Exception ex) {
            // Do nothing here
        }
    }

    /**
     * Can be called before or after the view exists, because any failure is swallowed.
     */
    public final void hideLoader() {
        try {
            clProgressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
            // Do nothing here
        }
    }

    /**
     * Shows nothing when the fragment is detached, because the dialog needs an Activity.
     */
    public final void singleDialogError(String errorMsg) {
        if (getActivity() != null) {
            Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), errorMsg, getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);

        // Runs only once onViewCreated has bound the first box. After 100 ms on the main looper,
        // it focuses the first box and forces the keyboard open.
        if (visible && edittextMobileOtp1 != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    edittextMobileOtp1.requestFocus();
                    InputMethodManager lManager = (InputMethodManager) edittextMobileOtp1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    lManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 1);
                }
            }, 100);
        }
    }

    /**
     * Sets the same typeface for both measuring and drawing, so the measured width of spanned text
     * matches what is drawn.
     */
    public class CustomTypefaceSpan extends MetricAffectingSpan {
        public Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint p) {
            p.setTypeface(typeface);
        }

        @Override
        public void updateDrawState(TextPaint tp) {
            tp.setTypeface(typeface);
        }
    }
}
