/*
 * Drives the code-entry step of mobile sign-in. It asks the server to send a one-time code to
 * MOBILE_NUMBER, collects the four digits by typing, paste, a clipboard change or an incoming SMS,
 * and verifies them. Sending is a chain of calls: sendOtp gets an FCM token, either the stored one
 * or a fetched default. postFCMTokenAndGenerateOTP posts that token to get a session token, and
 * sendMobileOtp then requests the code, after which sendOtpServiceResponse restarts the 60-second
 * resend countdown. Verification starts when the shared OTPTextWatcher listener reports a complete
 * code, and verifyOtpServiceResponse stores the login and hands control back to the host activity
 * through MobileVerificationCallback. The host must implement that callback and must set
 * dashboardApi, which this class never assigns.
 */
package com.nordevel.truemeds.fragments;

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
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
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
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileOtpFragment extends Fragment {

    /**
     * Never assigned in this class, so the host must set it before sendOtp runs. The other request
     * sites check it for null and then skip the call or show an error.
     */
    public DashboardApi dashboardApi;
    /**
     * Set in onViewCreated by casting the host activity, so a host that does not implement
     * MobileVerificationCallback fails there with ClassCastException. showLoader and hideLoader
     * use it without a null check.
     */
    public MobileVerificationCallback callback;
    public LinearLayout linearlayoutInputOtp1, linearlayoutInputOtp2, linearlayoutInputOtp3, linearlayoutInputOtp4;
    /**
     * Four single-digit boxes. Only the first carries the paste monitor, and each one gets its own
     * OTPTextWatcher that shares one listener.
     */
    public MonitoringEditText edittextMobileOtp1, edittextMobileOtp2, edittextMobileOtp3, edittextMobileOtp4;
    public TextView textviewVerifyOtp, textviewVerfyOtpMsg, tvEdit, textviewSendMobileOtpError,
            textviewResendOtp, textviewOtpTimer;
    public String firebaseID = "";
    /**
     * The same four boxes in digit order. The whole list is passed to every OTPTextWatcher, and
     * editNumber iterates it to clear them.
     */
    public List<EditText> otpDigitViews;
    /**
     * True when the current digits came from an SMS or the clipboard rather than typing. It is
     * reported to analytics as autofilled versus keyboard_typed. It is reset on view creation, on
     * resume, on a mismatched SMS and on a rejected verification.
     */
    public boolean autoFillOtp = false;
    /**
     * Counts FCM token refetches after posting the token fails. Nothing in this class resets it,
     * so the retry budget spans the fragment's whole life.
     */
    public int fcmTokenFailReAttemptCount = 0;
    /**
     * Changed only when a verify response carries isNewCustomer, and false until then. It picks
     * the Registration_ or Login_ event names for the resend, edit and success events.
     */
    public boolean isNewlyCreatedUser = false;
    /**
     * The number the code is sent to and verified for. It is parsed as a long for analytics inside
     * try blocks, so a null or non-numeric value only skips that event.
     */
    public String MOBILE_NUMBER = null;
    public BroadcastReceiver broadcastReceiver;
    private ClipboardManager.OnPrimaryClipChangedListener clipChangedListener;

    /**
     * The seconds shown in the countdown text. The timer decrements it on each tick instead of
     * deriving it from millisUntilFinished. It is set back to 60 in onFinish and before each
     * restart.
     */
    public int SECONDS = 60;
    /**
     * Taken from totalOtpAttempts in a verify response when that key is present, and passed to the
     * success analytics events.
     */
    public int otpAttempt = 0;
    /**
     * A 61-second span with 1-second ticks leaves room for 61 displays, counting 60 down to 0. The
     * SECONDS counter, not the remaining milliseconds, decides when the countdown ends.
     */
    public final CountDownTimer otpTimer = new CountDownTimer(61000, 1000) {
        public void onTick(long millisUntilFinished) {
            // The text is set before the decrement. So the first tick shows 60, and the tick that
            // shows 0 drops SECONDS to -1 and ends the countdown.
            textviewOtpTimer.setText("Resend your OTP in " + SECONDS + " secs");
            SECONDS--;
            if (SECONDS < 0) {
                try {
                    // Cancelling stops further ticks. onFinish is then called from finally, so the
                    // reset and the resend link still happen even if hiding the view throws.
                    otpTimer.cancel();
                    textviewOtpTimer.setVisibility(View.GONE);
                } catch (Exception e) {
                } finally {
                    onFinish();
                }
            } else {
                textviewOtpTimer.setVisibility(View.VISIBLE);
            }
        }

        // Restores SECONDS to 60 for the next run and swaps the countdown text for the resend
        // link.
        public void onFinish() {
            SECONDS = 60;
            textviewOtpTimer.setVisibility(View.GONE);
            textviewResendOtp.setVisibility(View.VISIBLE);
        }
    };

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them.
     */
    public MobileOtpFragment() {
    }

    /**
     * Responsible for the initial fragment view creation.
     *
     * @return the inflated view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reset on every view creation so a recreated view does not report the previous code as
        // autofilled.
        autoFillOtp = false;
        return inflater.inflate(R.layout.fragment_layout_mobile_otp, container, false);
    }

    @Override
    public void onDestroy() {
        // The timer, the SMS receiver and the static SMS listener are all released here. Clearing
        // mListener stops the static field from keeping this destroyed fragment and its views
        // reachable.
        otpTimer.cancel();
        removeSmsBroadcast();
        MySmsReceiver.mListener = null;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        Context context = getContext();
        // The clipboard listener lambda captures the clipboard manager and this fragment's view
        // fields, so it is removed along with the view. onViewCreated adds a new one when the view
        // is rebuilt.
        if (context != null && clipChangedListener != null) {
            ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboardManager != null) {
                clipboardManager.removePrimaryClipChangedListener(clipChangedListener);
            }
            clipChangedListener = null;
        }
        super.onDestroyView();
    }

    /**
     * unregisterReceiver throws when the receiver was never registered or was already removed, and
     * getContext() can be null after detach. Every exception is swallowed, so this can be called
     * unconditionally before registering and again on teardown.
     */
    public final void removeSmsBroadcast() {
        try {
            getContext().unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Each resume restarts the SMS retriever. A failure clears the boxes so no stale
            // digits remain.
            autoFillOtp = false;
            Context context = getContext();
            if (context != null) {
                Task<Void> task = SmsRetriever.getClient(context).startSmsRetriever();
                // The receiver is registered only after the retriever has started, using the
                // context captured on this resume.
                task.addOnSuccessListener(voids -> registerSmsReceiver(context, voids));
                task.addOnFailureListener(e -> {
                    autoFillOtp = false;
                    edittextMobileOtp1.setText("");
                    edittextMobileOtp2.setText("");
                    edittextMobileOtp3.setText("");
                    edittextMobileOtp4.setText("");
                });
            }
        } catch (Exception e) {
        }
    }

    /**
     * Removes any earlier receiver first, so repeated resumes never leave two registrations
     * handling the same SMS. The Void argument from the retriever task carries no data.
     */
    public void registerSmsReceiver(Context context, Void voids) {
        removeSmsBroadcast();
        broadcastReceiver = new MySmsReceiver();
        //Initialize intent filter
        IntentFilter intentFilter = new IntentFilter();
        // Listens for the raw SMS_RECEIVED broadcast. The code that MySmsReceiver extracts from
        // the message arrives below as otpCode.
        intentFilter.addAction("android.provider.Telephony.SMS_RECEIVED");
        context.registerReceiver(broadcastReceiver, intentFilter);
        // The listener is a static field on MySmsReceiver, so it points to the most recently
        // registered fragment instance until that instance is destroyed.
        MySmsReceiver.mListener = otpCode -> {
            // Only a code of exactly four digits is spread across the boxes, one character each.
            // For example, "4821" fills 4, 8, 2 and 1, while "48210" or "48a1" clears all four and
            // resets autoFillOtp.
            if (!TextUtils.isEmpty(otpCode) && TextUtils.isDigitsOnly(otpCode) && otpCode.length() == 4) {
                autoFillOtp = true;
                char[] charArray = otpCode.toCharArray();
                edittextMobileOtp1.setText(String.valueOf(charArray[0]));
                edittextMobileOtp2.setText(String.valueOf(charArray[1]));
                edittextMobileOtp3.setText(String.valueOf(charArray[2]));
                edittextMobileOtp4.setText(String.valueOf(charArray[3]));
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
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        callback = (MobileVerificationCallback) getActivity();
        linearlayoutInputOtp1 = view.findViewById(R.id.linearlayoutInputOtp1);
        linearlayoutInputOtp2 = view.findViewById(R.id.linearlayoutInputOtp2);
        linearlayoutInputOtp3 = view.findViewById(R.id.linearlayoutInputOtp3);
        linearlayoutInputOtp4 = view.findViewById(R.id.linearlayoutInputOtp4);

        edittextMobileOtp1 = view.findViewById(R.id.edittextMobileOtp1);
        edittextMobileOtp2 = view.findViewById(R.id.edittextMobileOtp2);
        edittextMobileOtp3 = view.findViewById(R.id.edittextMobileOtp3);
        edittextMobileOtp4 = view.findViewById(R.id.edittextMobileOtp4);

        // Insertion order here is the digit order the watchers see: index 0 is the first digit.
        otpDigitViews = new ArrayList<>();
        otpDigitViews.add(edittextMobileOtp1);
        otpDigitViews.add(edittextMobileOtp2);
        otpDigitViews.add(edittextMobileOtp3);
        otpDigitViews.add(edittextMobileOtp4);

        textviewVerifyOtp = view.findViewById(R.id.textviewVerifyOtp);
        textviewVerfyOtpMsg = view.findViewById(R.id.textviewVerfyOtpMsg);
        tvEdit = view.findViewById(R.id.tvEdit);
        textviewSendMobileOtpError = view.findViewById(R.id.textviewSendMobileOtpError);
        textviewResendOtp = view.findViewById(R.id.textviewResendOtp);
        textviewOtpTimer = view.findViewById(R.id.textviewOtpTimer);

        String resentOtpText = "Did not receive OTP? Resend OTP";
        SpannableString spannableString = new SpannableString(resentOtpText);

        // Applying Inter SemiBold TextStyle to the range "Resend OTP"
        int startIndex = 21; // Start index of the range
        // The prefix "Did not receive OTP? " is 21 characters long, so index 21 is the R of
        // "Resend OTP" and both spans run to the end of the string. Changing the wording means
        // recounting that index.
        int endIndex = spannableString.length(); // End index of the range

        Typeface interSemiBold = ResourcesCompat.getFont(view.getContext(), R.font.inter_semibold);
        // Set TextStyle for the specified range
        spannableString.setSpan(new CustomTypefaceSpan(Typeface.create(interSemiBold, Typeface.BOLD)), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Set ForegroundColor for the specified range
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#0071BD")), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        textviewResendOtp.setText(spannableString);

        // Only the first box watches for pastes. When it fires, the clipboard is read, and a clip
        // that is exactly four digits fills all the boxes.
        edittextMobileOtp1.setMonitoringEdittextChangeListener(this::updateOtpInputsFromCopedText);

        // The token is kept in firebaseID for verifyOtp and saved to shared preferences, where
        // sendOtp looks for it. If it has not arrived by then, firebaseID stays empty and sendOtp
        // falls back to fetching a default token.
        Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
        tokenTask.addOnSuccessListener(firebaseID -> {
            if (firebaseID != null && !firebaseID.isEmpty()) {
                try {
                    // The lambda parameter shadows the field, hence the explicit
                    // MobileOtpFragment.this qualifier.
                    MobileOtpFragment.this.firebaseID = firebaseID;
                    SharedPrefManager.getInstance().saveFcm(MobileOtpFragment.this.firebaseID);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        if (getContext() != null) {
            // Stores the analytics app instance id in shared preferences. A null or empty id is
            // ignored.
            FirebaseAnalytics.getInstance(getContext()).getAppInstanceId().addOnSuccessListener(instanceId -> {
                if (instanceId != null && !instanceId.isEmpty()) {
                    SharedPrefManager.getInstance().setFirebaseAppInstanceId(instanceId);
                }
            });
        }

        // Tapping either the message or the edit label returns to number entry.
        textviewVerfyOtpMsg.setOnClickListener(v -> editNumber());
        tvEdit.setOnClickListener(v -> editNumber());

        // showLoader runs before sendOtp, which calls it again. The blocker stays up until a
        // callback in the send chain hides it.
        textviewResendOtp.setOnClickListener(v -> {
            showLoader();
            EventManager.getInstance().logFbEvents(isNewlyCreatedUser ? "Registration_ResendOTP" : "Login_ResendOTP");
            EventManager.getInstance().logEvents(isNewlyCreatedUser ? "Registration_ResendOTP" : "Login_ResendOTP", EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", ""));
            sendOtp();
        });

        // Set OTP complete listener
        OTPTextWatcher.OTPCompleteListener listener = new OTPTextWatcher.OTPCompleteListener() {
            // Receives the assembled code from the watchers. Only a four-digit numeric code is
            // sent: "4821" reaches verifyOtp, while "482" does not.
            @Override
            public void onOTPEnteringDone(String otp) {
                showLoader();

                // Verify OTP
                if (!TextUtils.isEmpty(otp) && TextUtils.isDigitsOnly(otp) && otp.length() == 4) {
                    // Parsing MOBILE_NUMBER throws for null or non-digit input. The try keeps that
                    // from stopping verification.
                    try {
                        AppController.getInstance().getMixPanelEvent().
                                sendLoginOtpClickedEventToMixpanel(Long.parseLong(MOBILE_NUMBER), autoFillOtp ? "autofilled" : "keyboard_typed");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A missing advertising id is sent as an empty string.
                    String adID = SharedPrefManager.getInstance().getGoogleAdId() != null ? SharedPrefManager.getInstance().getGoogleAdId() : "";
                    showLoader();
                    // firebaseID is whatever the token fetch in onViewCreated stored, possibly
                    // still empty. If dashboardApi is null, no request is made. The reply is
                    // handled by verifyOtpServiceResponse.
                    if (dashboardApi != null)
                        dashboardApi.verifyOtp("application/json", MOBILE_NUMBER, otp, firebaseID, SharedPrefManager.getInstance().isLoginSkipped(), false, adID, "TM_ANDROID_V6.7.1").enqueue(new verifyOtpServiceResponse());
                }
            }

            @Override
            public void onOTPIncomplete() {
            }

            // Any edit clears the "Invalid OTP" message and returns the four boxes to the normal
            // background set after a failed verify. The catch covers calls after detach, when
            // requireActivity throws IllegalStateException.
            @Override
            public void onTextChange() {
                try {
                    textviewSendMobileOtpError.setText("");
                    linearlayoutInputOtp1.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.drawable_new_login_edittext, requireActivity().getTheme()));
                    linearlayoutInputOtp2.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.drawable_new_login_edittext, requireActivity().getTheme()));
                    linearlayoutInputOtp3.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.drawable_new_login_edittext, requireActivity().getTheme()));
                    linearlayoutInputOtp4.setBackground(ResourcesCompat.getDrawable(getResources(),
                            R.drawable.drawable_new_login_edittext, requireActivity().getTheme()));
                } catch (Exception e) {
                }
            }
        };

        // Apply TextWatcher to each EditText
        for (EditText editText : otpDigitViews) {
            // One watcher per box, all sharing the same listener and the full list of boxes.
            editText.addTextChangedListener(new OTPTextWatcher(editText, otpDigitViews, listener));
        }

        try {
            Context context = getContext();
            if (context != null) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    // Fires on every clipboard change while the view exists, so a code copied in
                    // another app fills the boxes with no paste action.
                    clipChangedListener = () -> {
                        ClipData clipData = clipboardManager.getPrimaryClip();

                        if (clipData == null) {
                            return;
                        }
                        if (clipData.getItemCount() == 0) {
                            return;
                        }

                        CharSequence clipboardText = clipData.getItemAt(0).getText();
                        if (TextUtils.isEmpty(clipboardText)) {
                            return;
                        }
                        String getClipboardTextStr = clipboardText.toString();

                        // Takes the first standalone run of digits that is not preceded by '-' or
                        // '.' and not followed by a decimal part. For example, "Rs 12.50, OTP
                        // 4821." skips 12 and 50 and yields 4821. But "Order 12345 OTP 4821"
                        // yields 12345, and nothing is pasted because only the first match is
                        // tested.
                        Pattern pattern = Pattern.compile("(?<![-.])\\b[0-9]+\\b(?!\\.[0-9])");
                        String otp;
                        if (!TextUtils.isEmpty(getClipboardTextStr)) {
                            Matcher matcher = pattern.matcher(getClipboardTextStr);
                            if (matcher.find()) {
                                otp = matcher.group(0);
                                if (!TextUtils.isEmpty(otp) && TextUtils.isDigitsOnly(otp) && otp.length() == 4) {
                                    pasteAndVerifyOtp(otp);
                                }
                            }
                        }
                    };
                    // Registered once per view build; onDestroyView removes it through the stored
                    // field.
                    clipboardManager.addPrimaryClipChangedListener(clipChangedListener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Does nothing without a callback. Otherwise it stops SMS listening and the countdown and
     * clears the boxes before handing the current number back to the host. So returning to this
     * screen later starts from empty fields.
     */
    public final void editNumber() {
        if (callback != null) {
            removeSmsBroadcast();
            otpTimer.cancel();
            for (EditText editText : otpDigitViews) {
                editText.setText("");
            }
            textviewResendOtp.setVisibility(View.GONE);
            callback.openMobileNumberScreen(MOBILE_NUMBER);
            EventManager.getInstance().logEvents(isNewlyCreatedUser ? "Registration_Mobilenoedit" : "Login_Mobilenoedit", EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", ""));
        }
    }

    /**
     * Shows the loader.
     */
    public final void showLoader() {
        // Disables the verify view and asks the host to block input. Request paths call this
        // before enqueuing, and call hideLoader when they give up or when the send completes.
        textviewVerifyOtp.setClickable(false);
        callback.showBlocker();
    }

    /**
     * Hides the loader.
     */
    public final void hideLoader() {
        textviewVerifyOtp.setClickable(true);
        callback.hideBlocker();
    }

    /**
     * Calls send OTP API.
     */
    public void onFcmTokenReceived(String token) {
        // The token is saved before sendOtp runs, so sendOtp reads it back through getFcm and goes
        // straight to postFCMTokenAndGenerateOTP. The two SDK calls follow. If either throws, the
        // loader is hidden even though the send request is already under way. A null or empty
        // token ends the attempt with the loader hidden.
        if (token != null && !token.isEmpty()) {
            try {
                SharedPrefManager.getInstance().saveFcm(token);
                sendOtp();
                Singular.setFCMDeviceToken(token);
                AppController.getInstance().getCleverTapEvent().getCleverTapApi().pushFcmRegistrationId(token, true);
            } catch (Exception e) {
                hideLoader();
                e.printStackTrace();
            }
        } else {
            hideLoader();
        }
    }

    public final void sendOtp() {
        showLoader();
        // An empty stored token routes the flow through fetchDefaultToken first.
        String fcmToken = SharedPrefManager.getInstance().getFcm();
        if (fcmToken.equals("")) {
            // The key is the fixed client label joined to the local time formatted as yyyy/MM/dd
            // HH:mm:ss. It is Base64-encoded with NO_WRAP so the encoded value contains no line
            // breaks.
            SimpleDateFormat sd = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String skey = "TM_APP_V_2.0.0-" + sd.format(new Date());

            dashboardApi.fetchDefaultToken("application/json", Base64.encodeToString(skey.getBytes(), Base64.NO_WRAP)).enqueue(new Callback<String>() {

                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {

                    // A non-empty body is taken as the token to post. The chain continues before
                    // the timing check, so logging never delays it.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        postFCMTokenAndGenerateOTP(MOBILE_NUMBER, response.body());
                        // Converts the duration to whole seconds by integer division, so 4,900 ms
                        // becomes 4. That is logged only when it exceeds the stored maximum, for
                        // example 4 > 3; 3,999 ms becomes 3 and is not logged against a maximum of
                        // 3.
                        long elapsedTimeInMillis = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                        if ((elapsedTimeInMillis / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                            CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                        }
                    } else {
                        // A successful status with an empty body is treated the same as a server
                        // failure.
                        hideLoader();
                        CommonFunc.showCustomToastMessage(getContext(), "Unable to connect to server. Please try again");
                    }
                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull @NotNull Throwable t) {
                    hideLoader();
                    CommonFunc.showCustomToastMessage(getContext(), "Unable to connect to server. Please try again");
                }
            });
        } else {
            // A stored token skips the default-token request entirely.
            postFCMTokenAndGenerateOTP(MOBILE_NUMBER, fcmToken);
        }
    }

    /**
     * Posts the token with a fixed client label. The non-empty body of the reply is the session
     * token that sendMobileOtp needs along with mobileNumber. On an empty or failed reply it
     * refetches the FCM token, which comes back into this method through onFcmTokenReceived and
     * sendOtp, bounded by fcmTokenFailReAttemptCount.
     */
    public final void postFCMTokenAndGenerateOTP(String mobileNumber, String token) {
        try {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("token", token);
            jsonObject.addProperty("client", "TM_APP_V_2.0.0");

            showLoader();
            if (dashboardApi != null) {
                dashboardApi.postFCMToken("application/json", jsonObject).enqueue(new Callback<String>() {

                    @Override
                    public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                        if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                            long elapsedTimeInMillis = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                            if ((elapsedTimeInMillis / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                            }

                            showLoader();
                            // Records the number the code was actually sent to, so verification
                            // and the analytics events use the same one.
                            MOBILE_NUMBER = mobileNumber;
                            if (dashboardApi != null) {
                                JsonObject mainObject = new JsonObject();
                                mainObject.addProperty("mobileNum", mobileNumber);
                                mainObject.addProperty("sessionToken", response.body());
                                // The reply goes to sendOtpServiceResponse, which clears the boxes
                                // and restarts the countdown.
                                dashboardApi.sendMobileOtp("application/json", mainObject).enqueue(new sendOtpServiceResponse());
                            } else {
                                hideLoader();
                                if (getActivity() != null)
                                    Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtSomethingWentWrong), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                            }
                            SharedPrefManager.getInstance().setSessionToken(response.body());
                        } else {
                            // An error status or an empty body allows up to three refetches.
                            // Counts 0, 1 and 2 retry; at 3 the loader is hidden and the flow
                            // stops.
                            if (fcmTokenFailReAttemptCount < 3) {
                                fcmTokenFailReAttemptCount++;
                                Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
                                tokenTask.addOnSuccessListener(tokenValue -> onFcmTokenReceived(tokenValue)).addOnFailureListener(e -> hideLoader());

                                if (getContext() != null) {
                                    FirebaseAnalytics.getInstance(getContext()).getAppInstanceId().addOnSuccessListener(instanceId -> {
                                        if (instanceId != null && !instanceId.isEmpty()) {
                                            SharedPrefManager.getInstance().setFirebaseAppInstanceId(instanceId);
                                        }
                                    });
                                }
                            } else {
                                hideLoader();
                            }
                        }
                    }

                    @Override
                    public void onFailure(@NonNull Call<String> call, @NonNull @NotNull Throwable t) {
                        // A network failure retries while the count is 3 or less and stops once it
                        // exceeds 3. The count is shared with the error branch above.
                        if (fcmTokenFailReAttemptCount > 3) {
                            hideLoader();
                        } else {
                            fcmTokenFailReAttemptCount++;
                            Task<String> tokenTask = FirebaseMessaging.getInstance().getToken();
                            tokenTask.addOnSuccessListener(tokenValue -> onFcmTokenReceived(tokenValue)).addOnFailureListener(e -> hideLoader());
                            if (getContext() != null) {
                                FirebaseAnalytics.getInstance(getContext()).getAppInstanceId().addOnSuccessListener(instanceId -> {
                                    if (instanceId != null && !instanceId.isEmpty()) {
                                        SharedPrefManager.getInstance().setFirebaseAppInstanceId(instanceId);
                                    }
                                });
                            }
                        }
                    }
                });
            } else {
                hideLoader();
                Toast.makeText(getContext(), "Unable to generate OTP, please try again later.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any exception while building or enqueuing the request only releases the loader.
            hideLoader();
        }
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        super.setUserVisibleHint(visible);
        // The hint can arrive before onViewCreated has bound the fields, hence the null check.
        // Focus and the forced keyboard are then applied 100 ms later on the main looper.
        if (visible && edittextMobileOtp1 != null) { // Check if the first OTP field has been initialized
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                edittextMobileOtp1.requestFocus();
                InputMethodManager imm = (InputMethodManager) edittextMobileOtp1.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }, 100);
        }
    }

    /**
     * Unlike the clipboard listener, this requires the whole first clip item to be exactly four
     * digits: "4821" is pasted, but "4821 " and "OTP 4821" are not. A clip with no items or null
     * text throws, and the exception is swallowed.
     */
    public final void updateOtpInputsFromCopedText() {
        try {
            if (getContext() != null) {
                ClipboardManager clipboardManager = (ClipboardManager)
                        getContext().getSystemService(Context.CLIPBOARD_SERVICE);

                if (clipboardManager != null && clipboardManager.hasPrimaryClip())
                // Clipboard contains data that can be pasted
                {
                    ClipData clipData = clipboardManager.getPrimaryClip();
                    // Only plain-text clips are read; other clip types are ignored.
                    if (clipData != null && clipData.getDescription().hasMimeType(ClipDescription.MIMETYPE_TEXT_PLAIN))
                    // Clipboard data is plain text
                    {
                        CharSequence pasteData = clipData.getItemAt(0).getText();
                        String otp = pasteData.toString(); // Your OTP
                        if (!TextUtils.isEmpty(otp) && TextUtils.isDigitsOnly(otp) && otp.length() == 4) {
                            pasteAndVerifyOtp(otp);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * autoFillOtp is set before the boxes change, so the listener reached through the text
     * watchers attached in onViewCreated reports the code as autofilled. No verify call is made
     * here directly. A code shorter than four characters throws and only hides the loader.
     */
    public final void pasteAndVerifyOtp(String otp) {
        try {
            autoFillOtp = true;
            showLoader();
            char[] charArray = otp.toCharArray();
            edittextMobileOtp1.setText(String.valueOf(charArray[0]));
            edittextMobileOtp2.setText(String.valueOf(charArray[1]));
            edittextMobileOtp3.setText(String.valueOf(charArray[2]));
            edittextMobileOtp4.setText(String.valueOf(charArray[3]));
        } catch (Exception e) {
            hideLoader();
        }
    }

    /**
     * Inner class to handle verify OTP API response.
     */
    public class verifyOtpServiceResponse implements Callback<ResponseBody> {
        /**
         * A transport failure with no HTTP response hides the loader and, if still attached, shows
         * the connectivity dialog. The digits stay as entered.
         */
        @Override
        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            hideLoader();
            if (getActivity() != null)
                Constants.dialogOneButtons(getActivity(),
                        getString(R.string.txtAlert),
                        getString(R.string.txtPleaseCheckYourInternet),
                        getString(R.string.txtOk),
                        Constants.EmptyStates.INTERNET_CONNECTION,
                        null);
        }

        @Override
        public void onResponse(@NotNull Call<ResponseBody> call, Response<ResponseBody> response) {
            // The SMS receiver is removed as soon as any HTTP response arrives, success or not.
            // Later messages no longer fill the boxes until onResume registers it again.
            removeSmsBroadcast();
            if (response.isSuccessful()) {

                long elapsedTimeInMillis = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                if ((elapsedTimeInMillis / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                }

                // A null parse result only hides the loader, with no message shown.
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    try {
                        // Each getString below throws JSONException when its key is missing, which
                        // jumps to the catch. The status there is a success code, so the user sees
                        // the Error(4) dialog, not the invalid-OTP styling.
                        JSONObject responseJsonObject = jsonObject.getJSONObject("Response");
                        String accessToken = responseJsonObject.getString("access_token");
                        // The authorization value is token_type and access_token joined by a
                        // space; "Bearer" and "abc123" give "Bearer abc123".
                        String access_token = responseJsonObject.getString("token_type") + " " + accessToken;

                        JSONObject customerDto = jsonObject.getJSONObject("CustomerDto");
                        String mobileNo = customerDto.getString("mobileNo");
                        String emailAddress = customerDto.getString("emailAddress");
                        String profileImageUrl = customerDto.getString("profileImageUrl");
                        String customerName = customerDto.getString("customerName");
                        String age = customerDto.getString("age");
                        String genderName = customerDto.getString("genderName");
                        String customerId = customerDto.getString("customerId");
                        String languageId = customerDto.getString("languageId");
                        // lastName is optional and defaults to empty, unlike the required fields
                        // read above it.
                        String lastName = "";

                        SharedPrefManager.getInstance().setRefreshOrder(true);

                        if (jsonObject.has("totalOtpAttempts")) {
                            otpAttempt = jsonObject.getInt("totalOtpAttempts");
                        }

                        if (customerDto.has("lastName")) {
                            lastName = customerDto.getString("lastName");
                        }

                        if (customerDto.has("firstName")) {
                            customerDto.getString("firstName");
                        }

                        // When present, skippedLogin updates the stored flag that verifyOtp sends
                        // on the next attempt.
                        if (jsonObject.has("skippedLogin")) {
                            boolean isLoginSkipped = jsonObject.getBoolean("skippedLogin");
                            SharedPrefManager.getInstance().setIsLoginSkipped(isLoginSkipped);
                        }

                        // isNewCustomer is optional. When absent, the flag keeps its earlier value
                        // and the host is not notified.
                        if (jsonObject.has("isNewCustomer")) {
                            isNewlyCreatedUser = jsonObject.getBoolean("isNewCustomer");
                            callback.isNewUserRegistered(isNewlyCreatedUser);
                        }

                        // Each analytics block has its own try, so a failing SDK call cannot stop
                        // the login from completing.
                        try {
                            if (isNewlyCreatedUser) {
                                AppController.getInstance().getMixPanelEvent().sendSignupSuccessEventToMixpanel(Long.parseLong(mobileNo.trim()), "app_open", autoFillOtp ? "autofilled" : "keyboard_typed", otpAttempt);
                            } else {
                                AppController.getInstance().getMixPanelEvent().sendLoginSuccessEventToMixpanel(Long.parseLong(mobileNo.trim()), "app_open", autoFillOtp ? "autofilled" : "keyboard_typed", otpAttempt);
                            }

                            Gson gson = new Gson();
                            String afSuccessObjStr = gson.toJson(new AFLoginSuccess(autoFillOtp ? "autofilled" : "keyboard_typed", customerId, "INR"));
                            HashMap<String, Object> eventValues = CommonFunc.convertJsonToHashmap(afSuccessObjStr);

                            // requireContext throws if the fragment is detached by now; the
                            // surrounding catch absorbs that.
                            AppController.getInstance().getAppsFlyerEvent().sendLoginSuccessfulToAppsFlyer(requireContext(), eventValues);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        try {
                            AppController.getInstance().getCleverTapEvent().pushLoginSuccessfulEventToCleverTap(isNewlyCreatedUser);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // New users also get a sign-up event carrying the customer id and currency
                        // code.
                        if (isNewlyCreatedUser) {
                            try {
                                Gson gson = new Gson();
                                String afSuccessObjStr = gson.toJson(new AFSignupSuccess(customerId, "INR"));
                                HashMap<String, Object> eventValues = CommonFunc.convertJsonToHashmap(afSuccessObjStr);

                                AppController.getInstance().getAppsFlyerEvent().sendSignupSuccessfulToAppsFlyer(requireContext(), eventValues);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            EventManager.getInstance().logFbEvents("Registration_successful");
                            EventManager.getInstance().logEvents("Registration_successful", EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", ""));
                        } else {
                            getActivity();
                            EventManager.getInstance().logFbEvents("Login_Successful");
                            EventManager.getInstance().logEvents("Login_Successful", EventManager.getInstance().eventData(MOBILE_NUMBER, "MobileOtpFragment", "", "", "", "", "", "", "", ""));
                        }

                        // A non-numeric languageId falls back to a fixed default id instead of
                        // failing the login.
                        int langId;
                        try {
                            langId = Integer.parseInt(languageId);
                        } catch (Exception e) {
                            langId = 42;
                        }

                        getActivity();
                        // org.json's getString returns the text "null" for a JSON null, which is
                        // why the token is compared with that word. In that case the login details
                        // are not stored, but the flow still goes on to checkReferralClaim.
                        if (accessToken.equalsIgnoreCase("null")) {
                            if (getActivity() != null) {
                                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "Unable to get customer data", getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                            }
                        } else {
                            // Stores mobileNo from the response, not MOBILE_NUMBER.
                            StorageManager.getInstance().updateLoginDetails(mobileNo, access_token, emailAddress, profileImageUrl, customerName, genderName, age, customerId, langId, lastName);
                        }

                        try {
                            AppController.getInstance().getCleverTapEvent().onUserLoginCleverTap();
                        } catch (Exception e) {
                        }

                        // The countdown stops before the host is asked to check the referral
                        // claim, which is the last step of a successful verify. The loader is not
                        // hidden here.
                        otpTimer.cancel();

                        callback.checkReferralClaim();
                    } catch (Exception e) {
                        hideLoader();

                        if (response.raw().code() == 400 || response.raw().code() == 401) {
                            try {
                                try {
                                    textviewSendMobileOtpError.setText("Invalid OTP");
                                    linearlayoutInputOtp1.setBackground(ResourcesCompat.getDrawable(getResources(),
                                            R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                                    linearlayoutInputOtp2.setBackground(ResourcesCompat.getDrawable(getResources(),
                                            R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                                    linearlayoutInputOtp3.setBackground(ResourcesCompat.getDrawable(getResources(),
                                            R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                                    linearlayoutInputOtp4.setBackground(ResourcesCompat.getDrawable(getResources(),
                                            R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                                } catch (Exception w) {

                                }
                            } catch (Exception e1) {
                                JSONObject jsonObject3;
                                try {
                                    jsonObject3 = new JSONObject(response.errorBody().string());
                                    if (getActivity() != null) {
                                        Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "Wrong Msg:" + jsonObject3, getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                                    }
                                } catch (Exception e2) {
                                    if (getActivity() != null) {
                                        Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "No message found!, Error Code:" + response.raw().code(), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                                    }
                                }
                            }
                        } else {
                            if (getActivity() != null) {
                                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "Error(4)", getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                            }
                        }
                    }
                } else {
                    hideLoader();
                }
            } else {
                // A rejected code clears the autofill flag, so a retyped retry is reported as
                // typed.
                autoFillOtp = false;
                hideLoader();
                // 400 and 401 are treated as a wrong code: a message under the boxes and invalid
                // backgrounds, which onTextChange resets on the next edit. Any other status shows
                // the Error(4) dialog.
                if (response.raw().code() == 400 || response.raw().code() == 401) {
                    try {
                        try {
                            textviewSendMobileOtpError.setText("Invalid OTP");
                            linearlayoutInputOtp1.setBackground(ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                            linearlayoutInputOtp2.setBackground(ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                            linearlayoutInputOtp3.setBackground(ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                            linearlayoutInputOtp4.setBackground(ResourcesCompat.getDrawable(getResources(),
                                    R.drawable.drawable_new_login_invalid_edittext, requireActivity().getTheme()));
                        } catch (Exception w) {

                        }
                    } catch (Exception e) {
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response.errorBody().string());
                            if (getActivity() != null) {
                                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "Wrong Msg:" + jsonObject, getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                            }
                        } catch (Exception e1) {
                            if (getActivity() != null) {
                                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "No message found!, Error Code:" + response.raw().code(), getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                            }
                        }
                    }
                } else {
                    if (getActivity() != null) {
                        Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), "Error(4)", getString(R.string.txtOk), Constants.EmptyStates.SOMETHING_NOT_RIGHT, null);
                    }
                }
            }
        }
    }

    /**
     * Inner class to handle send OTP API response.
     */
    public class sendOtpServiceResponse implements Callback<ResponseBody> {
        /**
         * Shows the connectivity dialog. The try absorbs the exception getString throws when the
         * fragment is no longer attached.
         */
        @Override
        public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
            hideLoader();
            try {
                Constants.dialogOneButtons(
                        getActivity(),
                        getString(R.string.txtAlert),
                        getString(R.string.txtPleaseCheckYourInternet),
                        getString(R.string.txtOk),
                        Constants.EmptyStates.INTERNET_CONNECTION,
                        null
                );
            } catch (Exception w) {

            }
        }

        @Override
        public void onResponse(@NotNull Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {

                long elapsedTimeInMillis = response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis();
                if ((elapsedTimeInMillis / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.toString().toLowerCase());
                }

                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    try {
                        // On success the boxes are cleared and focused for the new code, and the
                        // countdown restarts from 60. The resend link stays hidden until onFinish
                        // shows it again.
                        hideLoader();
                        edittextMobileOtp1.setText("");
                        edittextMobileOtp2.setText("");
                        edittextMobileOtp3.setText("");
                        edittextMobileOtp4.setText("");
                        edittextMobileOtp1.requestFocus();
                        edittextMobileOtp1.setCursorVisible(true);

                        //hide resend otp
                        textviewResendOtp.setVisibility(View.GONE);
                        //start timer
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

                // Every failed send is logged regardless of duration. The page name here is the
                // enum's name() form, not the lowercased string that the delay logs pass.
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.OTP_PAGE.name());

                hideLoader();
                Constants.ErrorCode(response, getActivity(), "Error(3)");
            }
        }
    }

    /**
     * Applies a single typeface as a span. Because it extends MetricAffectingSpan, text
     * measurement uses the typeface as well as drawing, so the measured width matches the glyphs
     * actually drawn.
     */
    public static class CustomTypefaceSpan extends MetricAffectingSpan {
        public Typeface typeface;

        public CustomTypefaceSpan(Typeface typeface) {
            this.typeface = typeface;
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setTypeface(typeface);
        }

        @Override
        public void updateMeasureState(@NonNull TextPaint paint) {
            paint.setTypeface(typeface);
        }
    }
}
