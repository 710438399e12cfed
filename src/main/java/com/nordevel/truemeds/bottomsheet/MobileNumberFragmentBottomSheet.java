/*
 * Runs the phone-number step of login: it validates a ten-digit number, obtains a token to
 * register, exchanges it for a session token and then requests an OTP, handing the number and a
 * new-customer flag to the callback. The token comes from shared preferences, or, when none is
 * stored, from a default-token request. A failed registration triggers up to three fresh Firebase
 * token fetches, and each successful fetch re-enters sendOtp. Every network path is expected to
 * end in hideLoader, which undoes showLoader on the shared views. The same fragment also fetches
 * legal text and shows each entry in its own dialog.
 */
package com.nordevel.truemeds.bottomsheet;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;
import com.nordevel.truemeds.API.DashboardApi;
import com.nordevel.truemeds.API.LegalsApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.callbacks.MobileVerificationCallback;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.singular.sdk.Singular;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MobileNumberFragmentBottomSheet extends Fragment {

    public TextView textviewSendMobileNumber, tvError;
    public EditText edittextMobileNumber;
    /**
     * Set only when token registration succeeds, just before the OTP request, and read by
     * sendOtpServiceResponse when the OTP screen is opened; until then it is null.
     */
    public String MOBILE_NUMBER = null;
    public TextView textviewTncPart1;
    public TextView textviewTncPart2;
    public AppCompatImageView ivClose;
    public ConstraintLayout clProgressBar;
    /**
     * Incremented only by handleFcmTokenException and compared against 3 in
     * postFCMTokenAndGenerateOTP. Only the constructors set it to zero, so the three-retry cap
     * holds for the life of this fragment instance.
     */
    public int fcmTokenFailReAttemptCount = 0;
    public DashboardApi dashboardApi;
    public LegalsApi legalsApi;
    /**
     * Stays null when the no-argument constructor is used, which is why the close click catches
     * exceptions around it.
     */
    public MobileVerificationCallback callback;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.login_mobile_number_bottom_sheet, container, false);
    }

    public MobileNumberFragmentBottomSheet(MobileVerificationCallback callback) {
        this.callback = callback;
        fcmTokenFailReAttemptCount = 0;
    }

    /**
     * Android needs a public no-argument constructor to re-create fragments, and in that case
     * callback is not set.
     */
    public MobileNumberFragmentBottomSheet() {
        fcmTokenFailReAttemptCount = 0;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both APIs must be resolved here, before any click, because sendOtp,
        // postFCMTokenAndGenerateOTP and getTnC use them without loading them again.
        dashboardApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).dashboardApi();
        legalsApi = ((DaggerTrueMedsComponent) Constants.getComponent(getContext())).legalsApi();
        edittextMobileNumber = view.findViewById(R.id.edittextMobileNumber);
        textviewSendMobileNumber = view.findViewById(R.id.textviewSendMobileNumber);
        tvError = view.findViewById(R.id.tvError);
        textviewTncPart1 = view.findViewById(R.id.textviewTncPart1);
        textviewTncPart2 = view.findViewById(R.id.textviewTncPart2);
        ivClose = view.findViewById(R.id.ivClose);
        clProgressBar = view.findViewById(R.id.clProgressBar);
        edittextMobileNumber.setBackgroundResource(R.drawable.drawable_new_login_edittext);
        // The focus request returns true only if the field actually took focus, and only then is
        // the keyboard forced visible. The cast assumes the field's context is the hosting
        // Activity.
        if (edittextMobileNumber.requestFocus()) {
            ((Activity) edittextMobileNumber.getContext()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        /*Send Mobile Number Button*/
        textviewSendMobileNumber.setOnClickListener(v -> {
            sendOtp();
        });

        textviewTncPart1.setOnClickListener(v -> {
            loadTnc();
        });

        textviewTncPart2.setOnClickListener(v -> {
            loadTnc();
        });

        // Closing is delegated to the owner; the try keeps a null or failing callback from
        // crashing the click.
        ivClose.setOnClickListener(v -> {
            try {
                callback.closeBottomSheet();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        edittextMobileNumber.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Any edit clears the previous error and restores the normal border. The send button
            // is enabled only here, at a length of exactly 10; shorter text leaves its state as it
            // was, and sendOtp validates the number again in any case.
            public void afterTextChanged(Editable s) {
                tvError.setText("");
                tvError.setVisibility(View.GONE);
                edittextMobileNumber.setBackgroundResource(R.drawable.blue_border_white_bg_corner_6);
                edittextMobileNumber.setBackground(getResources().getDrawable(R.drawable.blue_border_white_bg_corner_6));
                if (s.toString().length() == 10) {
                    textviewSendMobileNumber.setEnabled(true);
                    textviewSendMobileNumber.setBackground(ContextCompat.getDrawable(edittextMobileNumber.getContext(), R.drawable.button_blue_fill));
                    textviewSendMobileNumber.setTextColor(Color.parseColor("#FFFFFF"));
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The keyboard's Done action sends only once the button has been enabled, and returning
        // true consumes the action so the IME does not handle it further.
        edittextMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (textviewSendMobileNumber.isEnabled() && actionId == EditorInfo.IME_ACTION_DONE) {
                sendOtp();
                return true;
            }
            return false;
        });
    }


    /**
     * Hides the keyboard and blocks input while the legal text loads; getTncServiceResponse hides
     * the loader again on every outcome it handles.
     */
    private void getTnC() {
        CommonFunc.hideKeyboard(textviewTncPart1);
        showLoader();
        legalsApi.getTNC("application/json", true).enqueue(new getTncServiceResponse());
    }

    /**
     * Exceptions are swallowed, so a call made before onViewCreated has assigned the views does
     * nothing instead of crashing a network callback.
     */
    public final void hideLoader() {
        try {
            edittextMobileNumber.setClickable(true);
            textviewSendMobileNumber.setClickable(true);
            clProgressBar.setVisibility(View.GONE);
        } catch (Exception ex) {
        }
    }

    /**
     * Can be called repeatedly along the OTP chain without harm, since it only disables clicks and
     * shows the overlay.
     */
    public final void showLoader() {
        try {
            textviewSendMobileNumber.setClickable(false);
            edittextMobileNumber.setClickable(false);
            clProgressBar.setVisibility(View.VISIBLE);
        } catch (Exception ex) {

        }
    }

    public final void loadTnc() {
        getTnC();
    }

    /**
     * Validates in two stages. For example, "" shows "Please enter a mobile number", and "98765"
     * or "98a7654321" shows "Enter a valid mobile number" with a red border. "5123456789" passes
     * the first stage but fails the leading-digit check, which sets only the message and leaves
     * the border unchanged.
     */
    public final void sendOtp() {
        /*Fetching Edit Text Values*/
        String mobile = edittextMobileNumber.getText().toString();

        /*Validating Input Fields*/
        if (TextUtils.isEmpty(mobile) || !TextUtils.isDigitsOnly(mobile) || mobile.length() != 10) {
            tvError.setVisibility(View.VISIBLE);
            if (edittextMobileNumber.getText().toString().length() > 0) {
                tvError.setText("Enter a valid mobile number");
            } else {
                tvError.setText("Please enter a mobile number");
            }
            edittextMobileNumber.setBackground(getResources().getDrawable(R.drawable.red_border_white_bg_corner_6));
            edittextMobileNumber.setHint("");
            return;
        }
        // Check if the mobile number starts with 9, 8, 7, or 6
        if (!(mobile.startsWith("6") || mobile.startsWith("7") || mobile.startsWith("8") || mobile.startsWith("9"))) {
            tvError.setVisibility(View.VISIBLE);
            tvError.setText("Enter a valid mobile number");
            return;
        }

        /**ShowingLoader*/
        showLoader();
        // Clearing focus here means the loader is visible and the field is not being edited while
        // the requests run.
        edittextMobileNumber.clearFocus();

        // A stored token is registered directly; an empty one first requires a default token from
        // the server.
        String fcmToken = SharedPrefManager.getInstance().getFcm();

        if (fcmToken.equals("")) {
            // The request value is a fixed prefix joined to the current local time as yyyy/MM/dd
            // HH:mm:ss, Base64-encoded with NO_WRAP so it contains no line breaks.
            SimpleDateFormat s = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
            String format = s.format(new Date());
            String makeTextEncoded = "TM_APP_V_2.0.0-" + format;
            String encode = Base64.encodeToString(makeTextEncoded.getBytes(), Base64.NO_WRAP);

            dashboardApi.fetchDefaultToken("application/json", encode).enqueue(new Callback<String>() {
                @Override
                public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                    // Only a successful, non-empty body continues the chain. The delay log uses
                    // integer seconds, so 2500 ms counts as 2 and is logged only when it is
                    // strictly greater than the configured maximum.
                    if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                        postFCMTokenAndGenerateOTP(mobile, response.body());
                        okhttp3.Response rawResponse = response.raw();
                        long timeTakenInMilli = rawResponse.receivedResponseAtMillis() - rawResponse.sentRequestAtMillis();
                        if ((timeTakenInMilli / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                            CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                                    CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                                    CommonFunc.getErrorMessage(response),
                                    CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().toLowerCase());
                        }
                        return;
                    }
                    // An empty body or an error status ends the flow here with a toast, and the
                    // loader is hidden so the user can try again.
                    hideLoader();
                    CommonFunc.showCustomToastMessage(getContext(), "Unable to connect to server. Please try again");

                }

                @Override
                public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                    hideLoader();
                    CommonFunc.showCustomToastMessage(getContext(), "Unable to connect to server. Please try again");
                }
            });
        } else
            postFCMTokenAndGenerateOTP(mobile, fcmToken);

    }

    /**
     * Registers the token under a fixed client name. The success body is the session token, which
     * is both sent with the number to request the OTP and saved. Failures fall back to Firebase
     * token retries until the counter reaches 3.
     */
    public final void postFCMTokenAndGenerateOTP(String mobileNumber, String sessionToken) {
        try {
            JsonObject obj = new JsonObject();
            obj.addProperty("token", sessionToken);
            obj.addProperty("client", "TM_APP_V_2.0.0");

            if (dashboardApi != null) {
                showLoader();
                dashboardApi.postFCMToken("application/json", obj)
                        .enqueue(new Callback<String>() {
                            @Override
                            public void onResponse(@NonNull Call<String> call, @NonNull Response<String> response) {
                                if (response.isSuccessful() && response.body() != null && !response.body().isEmpty()) {
                                    showLoader();
                                    // The number is saved before the OTP request so
                                    // sendOtpServiceResponse can pass it to the callback.
                                    MOBILE_NUMBER = mobileNumber;
                                    if (dashboardApi != null) {
                                        JsonObject obj = new JsonObject();
                                        obj.addProperty("mobileNum", mobileNumber);
                                        obj.addProperty("sessionToken", response.body());
                                        dashboardApi.sendMobileOtp("application/json", obj)
                                                .enqueue(new sendOtpServiceResponse());
                                    } else {
                                        hideLoader();
                                        FragmentActivity activity = getActivity();
                                        if (activity != null)
                                            Constants.dialogOneButtons(
                                                    activity,
                                                    getString(R.string.txtAlert),
                                                    getString(R.string.txtSomethingWentWrong),
                                                    getString(R.string.txtOk),
                                                    Constants.EmptyStates.SOMETHING_NOT_RIGHT,
                                                    null);
                                    }
                                    // enqueue is asynchronous, so the session token is saved
                                    // without waiting for the OTP response, and it is saved even
                                    // when the OTP request was not made.
                                    SharedPrefManager.getInstance().setSessionToken(response.body());
                                } else {
                                    // After three refetches a further failure only hides the
                                    // loader, with no message; an empty or error response
                                    // otherwise starts another retry.
                                    if (fcmTokenFailReAttemptCount >= 3) {
                                        hideLoader();
                                    } else {
                                        handleFcmTokenException(response.body());
                                    }
                                }
                            }

                            @Override
                            public void onFailure(@NonNull Call<String> call, @NonNull Throwable t) {
                                if (fcmTokenFailReAttemptCount >= 3) {
                                    hideLoader();
                                } else {
                                    handleFcmTokenException(null);
                                }
                            }
                        });
            } else {
                Toast.makeText(getContext(), "Unable to generate OTP, please try again later.", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            hideLoader();
        }
    }

    /**
     * The counter is raised before the fetch, so counts 0, 1 and 2 each allow one refetch, and at
     * 3 postFCMTokenAndGenerateOTP stops retrying. The sessionToken argument is not read here.
     */
    void handleFcmTokenException(String sessionToken) {
        if (fcmTokenFailReAttemptCount < 3) {
            fcmTokenFailReAttemptCount++;
            // On success the retry continues through handleFcmToken on the main thread. A failed
            // fetch hides the loader.
            FirebaseMessaging.getInstance().getToken().addOnSuccessListener(TaskExecutors.MAIN_THREAD, this::handleFcmToken)
                    .addOnFailureListener(TaskExecutors.MAIN_THREAD, e -> hideLoader());
            // Independently of the retry, the analytics app instance id is refreshed and stored
            // when it is non-empty; this needs an attached context.
            if (getContext() != null) {
                FirebaseAnalytics.getInstance(getContext()).getAppInstanceId().
                        addOnSuccessListener(TaskExecutors.MAIN_THREAD, appInstanceId -> {
                            if (appInstanceId != null && !appInstanceId.isEmpty()) {
                                SharedPrefManager.getInstance().setFirebaseAppInstanceId(appInstanceId);
                            }
                        });
            }
        }
    }

    /**
     * Null or empty tokens only hide the loader, so no retry happens for them.
     */
    public void handleFcmToken(String fcmToken) {
        if (fcmToken != null && !fcmToken.isEmpty()) {
            try {
                // The token is stored first, so re-running sendOtp, which re-reads and
                // re-validates the number field, posts the new token.
                SharedPrefManager.getInstance().saveFcm(fcmToken);
                sendOtp();
                // This runs after sendOtp returns, so an exception thrown by sendOtp skips the
                // device-token registration and hides the loader instead.
                Singular.setFCMDeviceToken(fcmToken);
            } catch (Exception ex) {
                hideLoader();
                ex.printStackTrace();
            }
        } else {
            hideLoader();
        }
    }

    /**
     * Handles the OTP request result. A parsed JSON body hides the loader and opens the OTP screen
     * through the callback; error statuses are logged and reported as "Error(3)".
     */
    public class sendOtpServiceResponse implements Callback<ResponseBody> {
        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            hideLoader();
            if (getActivity() != null)
                Constants.dialogOneButtons(
                        getActivity(),
                        getString(R.string.txtAlert),
                        getString(R.string.txtPleaseCheckYourInternet),
                        getString(R.string.txtOk),
                        Constants.EmptyStates.INTERNET_CONNECTION,
                        null);
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The delay is logged only for successful responses; the error branch below always
            // logs.
            if (response.isSuccessful()) {
                okhttp3.Response rawResponse = response.raw();
                long timeTakenInMilli = rawResponse.receivedResponseAtMillis() - rawResponse.sentRequestAtMillis();
                if ((timeTakenInMilli / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                            CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().toLowerCase());
                }
                // When the body does not parse to JSON, only the loader is hidden and no message
                // is shown.
                JSONObject jsonObjectFinal = Constants.getJsonResponseFromRaw(response);
                if (jsonObjectFinal != null) {
                    try {
                        hideLoader();
                        // Handle the "isNewCustomer" field in the response
                        boolean isNewCustomer = jsonObjectFinal.has("isNewCustomer") ? jsonObjectFinal.getBoolean("isNewCustomer") : false;
                        callback.openMobileOtpScreen(MOBILE_NUMBER, isNewCustomer);
                    } catch (Exception ex) {
                        hideLoader();
                        FragmentActivity activity = getActivity();
                        if (activity != null)
                            Constants.ErrorCode(response, activity, "Error(3)");
                    }
                } else {
                    hideLoader();
                }
            } else {
                // The page label here is name() rather than the lower-cased toString() used on the
                // success path.
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                        CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.LOGIN_PAGE.name());
                hideLoader();
                FragmentActivity activity = getActivity();
                if (activity != null)
                    Constants.ErrorCode(response, activity, "Error(3)");
            }
        }
    }

    /**
     * Handles the legal-text request: the loader is hidden on every response, and each item in the
     * Legals array becomes its own dialog.
     */
    public class getTncServiceResponse implements Callback<ResponseBody> {
        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            hideLoader();
            if (getActivity() != null)
                Constants.dialogOneButtons(
                        getActivity(),
                        getString(R.string.txtAlert),
                        getString(R.string.txtPleaseCheckYourInternet),
                        getString(R.string.txtOk),
                        Constants.EmptyStates.INTERNET_CONNECTION,
                        null);
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            // The loader is hidden before parsing, so neither an error status nor a parse failure
            // leaves input blocked.
            hideLoader();
            if (response.isSuccessful()) {
                okhttp3.Response rawResponse = response.raw();
                long timeTakenInMilli = rawResponse.receivedResponseAtMillis() - rawResponse.sentRequestAtMillis();
                if ((timeTakenInMilli / 1000) > SharedPrefManager.getInstance().getMaximumApiResponseTimeToPutLog()) {
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                            CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                            CommonFunc.getErrorMessage(response),
                            CommonFunc.ClickedOnPage.LOGIN_PAGE.toString().toLowerCase());
                }
                JSONObject jsonObjectFinal = Constants.getJsonResponseFromRaw(response);
                if (jsonObjectFinal != null) {
                    try {
                        // Each array entry posts a separate dialog, so an array of three entries
                        // opens three dialogs; an empty array or a missing key shows nothing.
                        if (jsonObjectFinal.has("Legals")) {
                            JSONArray Legals = jsonObjectFinal.getJSONArray("Legals");
                            if (Legals.length() > 0) {
                                for (int i = 0; i < Legals.length(); i++) {
                                    JSONObject legalObject = Legals.getJSONObject(i);
                                    // org.json's getString throws if header or description is
                                    // missing, which sends control to the "Error(2)" catch below.
                                    String header = legalObject.getString("header");
                                    // A one-element array lets the Runnable reassign the
                                    // description while the captured variable stays effectively
                                    // final.
                                    final String[] description = {legalObject.getString("description")};
                                    // Dialogs are created through the main looper, so UI work
                                    // happens on the main thread whichever thread delivers the
                                    // callback.
                                    Handler mainHandler = new Handler(Looper.getMainLooper());
                                    mainHandler.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            try {
                                                View view = getLayoutInflater().inflate(R.layout.item_legal_list_for_bottom_sheet, null);
                                                TextView txtHeader = view.findViewById(R.id.txtHeader);
                                                TextView txtContain = view.findViewById(R.id.txtContain);
                                                AppCompatImageView ivClose = view.findViewById(R.id.ivClose);
                                                // An empty or null header hides the title view
                                                // instead of showing a blank line.
                                                if (header != null && !header.equalsIgnoreCase(""))
                                                    txtHeader.setText(header);
                                                else
                                                    txtHeader.setVisibility(View.GONE);
                                                // Each carriage return becomes a newline, so
                                                // "a\r\nb" turns into "a\n\nb" and shows an empty
                                                // line between a and b.
                                                description[0] = description[0].replaceAll("\\r", "\n");
                                                txtContain.setText(description[0]);
                                                AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                                                builder.setView(view);
                                                // The dialog cannot be dismissed by back or outside
                                                // taps; only the close icon set up below dismisses
                                                // it.
                                                builder.setCancelable(false);
                                                AlertDialog dialog = builder.create();
                                                ivClose.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                    }
                                                });
                                                dialog.show();
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }


                                        }
                                    });
                                }
                            }
                        }
                    } catch (Exception ex) {
                        hideLoader();
                        Constants.ErrorCode(response, getActivity(), "Error(2)");
                    }
                }
            } else {
                // On error statuses, the delay log is sent unconditionally, before the error code
                // is shown on the activity.
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(),
                        CommonFunc.getEndPoint(response), ((response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000),
                        CommonFunc.getErrorMessage(response),
                        CommonFunc.ClickedOnPage.LOGIN_PAGE.name());
                hideLoader();
                Constants.ErrorCode(response, getActivity(), "Error(2)");
            }
        }
    }
}
