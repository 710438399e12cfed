/*
 * Hosts a web page in a WebView and connects its file-upload requests to the system content
 * picker. onCreate builds the page URL from intent extras for partner id, user token, theme and an
 * optional base URL. The chrome client stores the page's upload callback and launches a chooser.
 * The callback is then answered either in onActivityResult with the picked item, or in
 * onPostResume with an empty result when nothing was delivered.
 */
package theflyy.com.flyy.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;

public class FlyySDKWebViewActivity extends AppCompatActivity {
    private final static int FILECHOOSER_RESULTCODE = 1;

    /**
     * Holds the callback of a pending page upload. WebView expects each callback to be answered
     * once, so it is nulled after every answer.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    WebView webView;
    public class MyWebChromeClient extends WebChromeClient {

        private MyWebChromeClient() {}

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                         FileChooserParams fileChooserParams) {
            // An earlier unanswered request is completed with null before being replaced, so the
            // page is not left waiting on a callback that will never fire.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
            }
            mUploadMessage = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            FlyySDKWebViewActivity.this.startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILECHOOSER_RESULTCODE);
            return true;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == FILECHOOSER_RESULTCODE) {
            // When the picker returns no intent or a non-OK result, the callback stays pending
            // here. onPostResume, which runs after this method on return, then answers it with an
            // empty array.
            if (null == mUploadMessage || data == null)
                return;
            if (resultCode == RESULT_OK) {
                String dataString = data.getDataString();
                Uri[] results = null;
                // Only the single data URI is passed back. A result intent without a data string
                // reports null to the page.
                if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                }
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            }
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        // On a normal resume nothing is pending. After a picker that returned a result,
        // onActivityResult has already cleared the field, so this only answers requests that were
        // left open.
        if (mUploadMessage == null)
            return;

        mUploadMessage.onReceiveValue(new Uri[0]);
        mUploadMessage = null;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flyy_sdkweb_view);

        webView = findViewById(R.id.flyy_webView);
        // The shared helper configures the WebView before the chrome client is attached and the
        // page is loaded.
        FlyyUtility.loadWebView(this, webView);
        webView.setWebChromeClient(new MyWebChromeClient());
        Intent I = getIntent();
        String partnerId = I.getStringExtra("Partner-Id");
        String userToken = I.getStringExtra("User-Token");
        String themeColor = I.getStringExtra("Theme-Color");
        String baseUrl = I.getStringExtra("Flyy-Url");
        // The query string is built by concatenating URL-encoded values. A null extra appears as
        // the text "null". Any base URL containing "ops.partner" is switched to the pre-prod host.
        if (baseUrl != null && !baseUrl.isEmpty()) {
            if(baseUrl.contains("ops.partner")) {
                baseUrl = "https://web-sdk-pre-prod.example/";
            }
        } else {
            baseUrl = System.getProperty("flyy.webUrl", "https://web-sdk.example/");
        }
        baseUrl = baseUrl + "?p_id=" + Uri.encode(partnerId) + "&token=" + Uri.encode(userToken) + "&theme=" + Uri.encode(themeColor);
        webView.loadUrl(baseUrl);
    }
}
