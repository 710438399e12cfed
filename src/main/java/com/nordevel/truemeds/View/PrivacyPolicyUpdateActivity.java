/*
 * Shows a legal document and collects the user's agreement, stepping through the privacy policy
 * first and then the terms and conditions, depending on two acceptance flags read from the intent.
 * findViews loads whichever document is still pending, and getPPServiceResponse fills the header
 * and body for either document and then reveals the agree card. A tap on that card posts an
 * acceptance for the document named by the current title. acceptPP_TNC_Response then either loads
 * the terms or closes the screen, and it is the only place that calls finish.
 */
package com.nordevel.truemeds.View;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.animation.TranslateAnimation;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.nordevel.truemeds.API.LegalsApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PrivacyPolicyUpdateActivity extends BaseActivity {
    public Activity activity;
    public AppCompatTextView tvData, tvHeader, tvTitle;
    public CardView cvAgree;
    public LegalsApi legalsApi;
    public ConstraintLayout clProgressBar;
    /**
     * Both flags come from the intent in findViews: acceptedPrivacyPolicy picks the first document
     * to show, and acceptedTermsConditions decides whether accepting the policy ends the screen or
     * moves on to the terms.
     */
    public boolean acceptedPrivacyPolicy = false, acceptedTermsConditions = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy_tnc);
        findViews();
    }

    private void findViews() {
        tvTitle = findViewById(R.id.tvTitle);
        tvData = findViewById(R.id.tvData);
        tvHeader = findViewById(R.id.tvHeader);
        cvAgree = findViewById(R.id.cvAgree);
        clProgressBar = findViewById(R.id.clProgressBar);
        activity = this;

        // The Legals API client comes from the app's Dagger component and must be set before any
        // request below is enqueued.
        legalsApi = ((DaggerTrueMedsComponent) Constants.getComponent(this)).legalsApi();

        acceptedPrivacyPolicy = getIntent().getBooleanExtra("acceptedPrivacyPolicy", false);
        acceptedTermsConditions = getIntent().getBooleanExtra("acceptedTermsConditions", false);

        // The progress overlay stays up and the agree card stays hidden until a document body
        // arrives, so the user cannot accept text that has not loaded.
        clProgressBar.setVisibility(View.VISIBLE);
        cvAgree.setVisibility(View.GONE);


        // The type sent on acceptance is inferred from the visible title: the privacy-policy title
        // string maps to PRIVACY_AND_POLICY, and anything else, such as the terms title set by
        // getTNC, maps to TERMS_AND_CONDITIONS.
        cvAgree.setOnClickListener(view -> {
            String type = "TERMS_AND_CONDITIONS";
            if (tvTitle.getText().equals(getString(R.string.PrivacyPolicy)))
                type = "PRIVACY_AND_POLICY";
            setPP_TNC_accepted(type);

        });


        // Example: with both flags false the policy is shown first and its acceptance later leads
        // into getTNC; with the policy already accepted, the terms are loaded straight away.
        if (!acceptedPrivacyPolicy) {
            clProgressBar.setVisibility(View.VISIBLE);
            tvTitle.setText(getString(R.string.PrivacyPolicy));
            Call<ResponseBody> getPPResponse = legalsApi.getPP("application/json");
            getPPResponse.enqueue(new getPPServiceResponse());
            // Logs a view event tagged with the logged-in mobile number and user id; the remaining
            // arguments are passed as empty strings.
            java.util.List<com.nordevel.truemeds.model.KeyValuePair> eventliterals = EventManager.getInstance().eventData(
                    SharedPrefManager.getInstance().getLoggedInUserMobile(), "PrivacyPolicyUpdate", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
            EventManager.getInstance().logEvents("privacy_policy_viewed", eventliterals);
        } else {
            getTNC();
        }
    }

    /**
     * Posts the acceptance with the user's access token and id, and gives the callback the type so
     * it knows which step just finished. The overlay shown here is not hidden on success; it stays
     * up while getTNC loads the next document.
     */
    public final void setPP_TNC_accepted(String type) {
        clProgressBar.setVisibility(View.VISIBLE);
        Call<ResponseBody> getPPOrTNCresponseCall = legalsApi.acceptPPOrTNC("application/json", getUserAccessToken(),
                SharedPrefManager.getInstance().getLoggedInUserId(), type);
        getPPOrTNCresponseCall.enqueue(new acceptPP_TNC_Response(type));
    }

    /**
     * Hides the previous document's agree card while the terms load, and retitles the screen,
     * which also makes a later tap send TERMS_AND_CONDITIONS. The policy's response handler fills
     * in the text.
     */
    public final void getTNC() {
        cvAgree.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.TermsNConditions));
        Call<ResponseBody> getTNCResponseCall = legalsApi.getTNC("application/json", true);
        getTNCResponseCall.enqueue(new getPPServiceResponse());
        java.util.List<com.nordevel.truemeds.model.KeyValuePair> eventliterals = EventManager.getInstance().eventData(
                SharedPrefManager.getInstance().getLoggedInUserMobile(), "PrivacyPolicyUpdate", SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", "");
        EventManager.getInstance().logEvents("tnc_viewed", eventliterals);
    }


    // Back navigation is disabled on this screen
    @Override
    public void onBackPressed() {
        return;

    }

    /**
     * Used by both document requests: it scrolls to the top, writes the header and description
     * from the Legals array and reveals the agree card.
     */
    public class getPPServiceResponse implements Callback<ResponseBody> {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                // A body that cannot be read as JSON ends the callback here, leaving the overlay
                // visible and the agree card hidden.
                if (null == jsonObject) return;
                try {
                    NestedScrollView nestedScrollView = findViewById(R.id.mainScrollView);
                    // Scrolling back to the top makes a newly loaded document, such as the terms
                    // after the policy, start from its beginning.
                    nestedScrollView.fullScroll(View.FOCUS_UP);

                    if (jsonObject.has("Legals")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("Legals");
                        if (jsonArray.length() > 0) {
                            // Each entry overwrites the same two views, so with several entries
                            // only the last one stays on screen. An empty or missing Legals array
                            // leaves the overlay up and the agree card hidden.
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                String header = object.getString("header");
                                String description = object.getString("description");
                                // Slides the header in from the right by its own width over 200
                                // ms. If the view has not been laid out yet, its width is 0 and it
                                // does not visibly move.
                                TranslateAnimation animate = new TranslateAnimation(
                                        tvHeader.getWidth(),     // fromXDelta
                                        0,                 // toXDelta
                                        0,
                                        0);                // toYDelta
                                animate.setDuration(200);
                                tvHeader.startAnimation(animate);


                                TranslateAnimation animate1 = new TranslateAnimation(
                                        tvData.getWidth(), 0, 0, 0);
                                animate1.setDuration(200);
                                tvData.startAnimation(animate1);
                                tvHeader.setText(header);
                                tvData.setText(description);
                                clProgressBar.setVisibility(View.GONE);
                                cvAgree.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // A missing header or description key, or any other error while filling the
                    // views, is passed to the shared error handler.
                    Constants.ErrorCode(response, PrivacyPolicyUpdateActivity.this.activity, "");

                }
            } else {
                Constants.ErrorCode(response, PrivacyPolicyUpdateActivity.this.activity, "");
                // Reports the failed call with its HTTP code, endpoint, error message and duration
                // in whole seconds. For example, a request sent at 1000 ms and answered at 3500 ms
                // gives 2500 / 1000 = 2, because of integer division.
                CommonFunc.sendApiErrorOrDelayLog(getApplication(), response.raw().code(), CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.PRIVACY_POLICY.toString().toLowerCase());
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // A network failure shows a one-button alert whose action calls refreshActivity.
            Constants.dialogOneButtons(activity, getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                        refreshActivity();
                        return null;
                    });
        }
    }

    /**
     * Handles the acceptance result for the one document type fixed when the request was made.
     */
    public class acceptPP_TNC_Response implements Callback<ResponseBody> {
        public String type = "";

        public acceptPP_TNC_Response(String type) {
            this.type = type;
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                // After the policy is accepted, the terms follow only if they were not already
                // accepted; accepting the terms always ends the screen.
                if (type.equals("PRIVACY_AND_POLICY")) {
                    if (!acceptedTermsConditions) {
                        getTNC();
                    } else {
                        finish();
                    }

                } else {
                    finish();
                }
            } else {
                // On an unsuccessful response the screen stays open and the shared handler deals
                // with the response.
                Constants.ErrorCode(response, PrivacyPolicyUpdateActivity.this.activity, "");
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            Constants.dialogOneButtons(activity, getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                        refreshActivity();
                        return null;
                    });
        }
    }

}
