/*
 * Shows the terms and conditions or the privacy policy, loaded from LegalsApi on demand. btnTnC
 * and btnPP reveal the viewList overlay, empty its container and start one request. A single
 * getPPServiceResponse callback turns the "Legals" array of the response into one
 * header/description view per entry. legalsCall is shared by both requests: starting one cancels
 * the pending one, and cancelled callbacks return early, so only the latest document is added.
 * Back first closes the overlay, then leaves the screen.
 */
package com.nordevel.truemeds.View;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.nordevel.truemeds.API.LegalsApi;
import com.nordevel.truemeds.R;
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

public class Legals extends BaseActivity {
    public LinearLayout viewList;
    public FrameLayout framelayoutPoliciesBack;
    public LinearLayout viewListContainer;
    public LegalsApi legalsApi;
    /**
     * The only in-flight legal-text request; replaced on each button press.
     */
    private Call<ResponseBody> legalsCall;

    @Override
    public void onBackPressed() {
        // Back acts in two steps: the first press hides the document overlay, and the next one
        // finishes the activity.
        if(viewList.getVisibility()==View.VISIBLE){
            viewList.setVisibility(View.GONE);
        }else{
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_legals);
        legalsApi = Constants.getComponent(this).legalsApi();

        viewList = findViewById(R.id.viewList);
        framelayoutPoliciesBack = findViewById(R.id.framelayoutPoliciesBack);
        viewListContainer = findViewById(R.id.viewListContainer);
        framelayoutPoliciesBack.setOnClickListener(view -> onBackPressed());
        // Dark status bar icons on a white status bar
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(this,R.color.white));
            }
        } catch(Exception ignored) {}
    }

    public void btnTnC(View view) {
        viewList.setVisibility(View.VISIBLE);
        viewListContainer.removeAllViews();
        // Cancelling before replacing stops a slow earlier response from appending its sections
        // after the new container was cleared.
        if (legalsCall != null) legalsCall.cancel();
        legalsCall = legalsApi.getTNC("application/json",true);
        legalsCall.enqueue(new getPPServiceResponse());
        EventManager.getInstance().logEvents(
                "tnc_viewed",
                EventManager.getInstance().eventData(
                        SharedPrefManager.getInstance().getLoggedInUserMobile(),
                        "Legals",
                        SharedPrefManager.getInstance().getLoggedInUserId(),
                        "",
                        "", "", "", "",
                        "", ""
                )

        );
    }

    public void btnPP(View view) {
        viewList.setVisibility(View.VISIBLE);
        viewListContainer.removeAllViews();

        if (legalsCall != null) legalsCall.cancel();
        legalsCall = legalsApi.getPP("application/json");
        legalsCall.enqueue(new getPPServiceResponse());
        EventManager.getInstance().logEvents(
                "privacy_policy_viewed",
                EventManager.getInstance().eventData(
                        SharedPrefManager.getInstance().getLoggedInUserMobile(),
                        "Legals",
                        SharedPrefManager.getInstance().getLoggedInUserId(),
                        "",
                        "", "", "", "",
                        "", ""
                )

        );
    }

    /**
     * Builds one section view: an empty header hides the header text. In the content, every
     * carriage return becomes a newline, so a CRLF pair turns into two newlines. Each backslash
     * followed by a newline is then replaced by the platform line separator.
     */
    public View item_legal_list(String txtHeader, String txtContain) {
        View viewItems = getLayoutInflater().inflate(R.layout.item_legal_list, null);

        TextView txtHeaderView = viewItems.findViewById(R.id.txtHeader);
        if (txtHeader.equalsIgnoreCase("") || txtHeader.equalsIgnoreCase(null)) {
            txtHeaderView.setVisibility(View.GONE);
        } else {
            txtHeaderView.setText(txtHeader);
        }

        ((TextView) viewItems.findViewById(R.id.txtContain)).setText(
                txtContain.replaceAll("\\r", "\n")
                        .replace("\\\n", System.getProperty("line.separator"))
        );
        return viewItems;
    }

    public void btnBack(View view) {
        onBackPressed();
    }


    public class getPPServiceResponse implements Callback<ResponseBody> {

        @Override
        public void onFailure(Call<ResponseBody> call, Throwable t) {
            // A cancelled call was replaced on purpose, so no connection dialog is shown for it.
            if (call.isCanceled()) return;

            Constants.dialogOneButtons(
                    Legals.this, getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet),
                    getString(R.string.txtOk),
                    Constants.EmptyStates.INTERNET_CONNECTION,
                    () -> {
                        // The dialog's OK button reloads the activity through refreshActivity, so
                        // the user picks the document again.
                        refreshActivity();
                        return null;
                    }
            );
        }

        @Override
        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
            if (call.isCanceled()) return;

            if (response.isSuccessful()) {

                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                try {
                    if (jsonObject != null) {
                        // Only a JSON object with a "Legals" array adds views. Any other
                        // successful body leaves the container empty without an error.
                        if (jsonObject.has("Legals")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("Legals");
                            if (jsonArray.length() > 0) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObjectr = jsonArray.getJSONObject(i);
                                    String header = jsonObjectr.getString("header");
                                    String description = jsonObjectr.getString("description");
                                    viewListContainer.addView(item_legal_list(""+header, ""+description));
                                }
                            }
                        }
                    }
                } catch (Exception ignored) {
                    // getString throws when an entry lacks header or description. Sections added
                    // before that entry stay on screen and the error handler is called.
                    Constants.ErrorCode(response,Legals.this,"");
                }
            }else{

                Constants.ErrorCode(response,Legals.this,"");
                // The delay is reported in whole seconds with integer division: a request sent at
                // 1000 ms and answered at 3500 ms reports 2. Both documents are logged under the
                // privacy-policy page tag because they share this callback.
                CommonFunc.sendApiErrorOrDelayLog(Legals.this.getApplication(),response.raw().code(),
                        CommonFunc.getEndPoint(response),
                        (response.raw().receivedResponseAtMillis()-response.raw().sentRequestAtMillis())/1000,
                        CommonFunc.getErrorMessage(response),CommonFunc.ClickedOnPage.PRIVACY_POLICY.toString().toLowerCase());

            }

        }
    }

}
