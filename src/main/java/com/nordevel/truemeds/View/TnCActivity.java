/*
 * Shows the terms and conditions text. onCreate binds the views, tints the status bar light on API
 * 23 and above, shows a progress overlay and requests the legal text. The nested callback scrolls
 * to the top and writes the header and description from the "Legals" array, hiding the overlay.
 * HTTP errors go to the shared error handler and the latency log, and network failures show a
 * retry dialog that reloads the screen.
 */
package com.nordevel.truemeds.View;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import com.nordevel.truemeds.API.LegalsApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.BaseActivity;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TnCActivity extends BaseActivity {

    public AppCompatTextView tvHeader;
    public AppCompatTextView tvData;
    public AppCompatTextView tvTitle;
    public ConstraintLayout clProgressBar;
    public AppCompatImageView ivBack;
    /**
     * Holds this activity so the callback can pass it to the error and dialog helpers.
     */
    public Activity activity;

    public LegalsApi legalsApi;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tnc);

        tvTitle = findViewById(R.id.tvTitle);
        tvData = findViewById(R.id.tvData);
        tvHeader = findViewById(R.id.tvHeader);

        clProgressBar = findViewById(R.id.clProgressBar);
        ivBack = findViewById(R.id.ivBack);

        activity = TnCActivity.this;

        try {
            // The light status bar flag and the status bar color need API 23, so older devices
            // keep the default styling.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getWindow().setStatusBarColor(ContextCompat.getColor(TnCActivity.this,R.color.white));
            }
        } catch (Exception e) {
            // status bar styling is optional
        }

        legalsApi = ((DaggerTrueMedsComponent) Constants.getComponent(this)).legalsApi();
        // The overlay stays visible until the callback hides it after writing an entry.
        clProgressBar.setVisibility(View.VISIBLE);


        getIntent().getBooleanExtra("isPrimary", true);

        // The back icon reuses the system back behavior instead of its own navigation.
        ivBack.setOnClickListener(v -> {

            onBackPressed();
        });

        tvTitle.setText(getString(R.string.TermsNConditions));
        // The second argument is sent as false, and the result goes to getTnCServiceResponse.
        legalsApi.getTNC("application/json", false).enqueue(new getTnCServiceResponse());

    }


    public class getTnCServiceResponse implements Callback<ResponseBody> {

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {

            if (response.isSuccessful()) {
                JSONObject jRawResponse = Constants.getJsonResponseFromRaw(response);
                if (jRawResponse != null) {
                    try {
                        NestedScrollView mainScrollView = findViewById(R.id.mainScrollView);
                        // Scrolls to the top first, so the new text is read from its start.
                        mainScrollView.fullScroll(View.FOCUS_UP);
                        if (jRawResponse.has("Legals")) {
                            JSONArray orderArray = jRawResponse.getJSONArray("Legals");
                            if (orderArray.length() > 0) {
                                // Every entry writes to the same two text views, so after the loop
                                // they show the last entry in the array.
                                for (int i = 0; i < orderArray.length(); i++) {
                                    JSONObject jobj = orderArray.getJSONObject(i);
                                    // getString throws when "header" or "description" is missing;
                                    // the catch below reports this as an error.
                                    String header = jobj.getString("header");
                                    String data = jobj.getString("description");
                                    tvHeader.setText(header);
                                    tvData.setText(data);
                                    clProgressBar.setVisibility(View.GONE);
                                }
                            }
                        }
                    } catch (Exception e) {
                        Constants.ErrorCode(response, activity,"");
                    }
                }
            } else {
                Constants.ErrorCode(response, activity,"");
                // The delay is reported in whole seconds through integer division, tagged with the
                // terms and conditions page name in lower case.
                CommonFunc.sendApiErrorOrDelayLog(getApplication(), response.raw().code(), CommonFunc.getEndPoint(response), 
                        (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, 
                        CommonFunc.getErrorMessage(response), String.valueOf(CommonFunc.ClickedOnPage.TERMS_AND_CONDITION).toLowerCase());
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            // The retry button reloads the whole activity, which repeats the request from
            // onCreate.
            Constants.dialogOneButtons(activity, getString(R.string.txtAlert),
                    getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                        refreshActivity();
                        return null;
                    });
        }
    }
}
