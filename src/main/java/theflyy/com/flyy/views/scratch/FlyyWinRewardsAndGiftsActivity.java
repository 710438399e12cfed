package theflyy.com.flyy.views.scratch;

import android.os.Bundle;
import android.os.Handler;
import android.webkit.WebView;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.views.FlyySDKWebViewActivity;

/**
 * Rewards and gifts screen: the SDK's web page "rewards-and-gifts" (the SDK has no native page for it).
 */
public class FlyyWinRewardsAndGiftsActivity extends FlyySDKWebViewActivity {
    /** Set while this screen is up; other screens post refresh messages to it. */
    public static Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (!getIntent().hasExtra("Flyy-Url")) {
            getIntent().putExtra("Flyy-Url", FlyyUtility.getWebSdkUrl() + "rewards-and-gifts");
            getIntent().putExtra("Partner-Id", FlyyUtility.getPartnerToken(this));
            getIntent().putExtra("User-Token", FlyyUtility.getExtUid(this));
            getIntent().putExtra("Theme-Color", FlyyUtility.getThemeColor(this));
        }
        super.onCreate(savedInstanceState);
        handler = new Handler(getMainLooper(), msg -> {
            WebView page = findViewById(R.id.flyy_webView);
            if (page != null) page.reload();
            return true;
        });
    }

    @Override
    public void onDestroy() {
        handler = null;
        super.onDestroy();
    }
}
