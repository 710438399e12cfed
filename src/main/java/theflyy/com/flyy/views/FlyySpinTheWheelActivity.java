/*
 * Shows a spin-the-wheel page full screen. onCreate reads the wheel id from the intent, sets up a
 * WebView as the whole content view and requests the wheel from the API. A successful reply either
 * loads the wheel URL into that WebView or hands it to a deep-link helper, depending on the
 * reply's openWith value. Every failure path shows a toast and closes the activity.
 */
package theflyy.com.flyy.views;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyySpinWheel;

public class FlyySpinTheWheelActivity extends AppCompatActivity {

    WebView webView;
    /**
     * Taken from "flyy_spin_wheel_id", which defaults to 0 when the extra is missing. That 0 is
     * still sent to the API.
     */
    int id;
    Context context;
    public FlyySpinTheWheelActivity() {
        context = this;
    }

    private void fetchSpinWheel() {
        // The request is queued asynchronously. The WebView must already exist, because the
        // callback may load a URL into it.
        Call<FlyySpinWheel> call = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchSpinWheel(id);
        call.enqueue(new Callback<FlyySpinWheel>() {
            @Override
            public void onResponse(@NonNull Call<FlyySpinWheel> call, @NonNull Response<FlyySpinWheel> response) {
                if (response.isSuccessful()) {
                    FlyySpinWheel spinData = response.body();
                    if (spinData != null) {
                        if (spinData.isSuccess()) {
                            // A null openWith, or "webview" in any case, loads the URL in place.
                            // Any other value, such as "browser", is passed along with the URL to
                            // FlyyUtility.openDeeplinkWith, and this activity stays open behind
                            // it.
                            if (spinData.getOpenWith() != null) {
                                if (!spinData.getOpenWith().equalsIgnoreCase("webview")) {
                                    FlyyUtility.openDeeplinkWith(context, spinData.getWheelURL(), spinData.getOpenWith());
                                } else {
                                    webView.loadUrl(spinData.getWheelURL());
                                }
                            } else {
                                webView.loadUrl(spinData.getWheelURL());
                            }
                        } else {
                            FlyyUtility.showToast(context, spinData.getMessage());
                            finish();
                        }
                    } else {
                        FlyyUtility.showToast(context, "Invalid Request");
                        finish();
                    }
                } else {
                    FlyyUtility.showToast(context, "Something Went Wrong.");
                    finish();
                }
            }

            @Override
            public void onFailure(@NonNull Call<FlyySpinWheel> call, Throwable t) {
                t.printStackTrace();
                FlyyUtility.showToast(context, t.getMessage());
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the fullscreen flag is set, so the status bar hides but the navigation bar stays.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);

        // The WebView is created in code rather than from a layout and becomes the entire content
        // view.
        webView = new WebView(context);
        setContentView(webView);

        id = getIntent().getIntExtra("flyy_spin_wheel_id", 0);

        FlyyUtility.loadWebView(context, webView);
        fetchSpinWheel();
    }
}
