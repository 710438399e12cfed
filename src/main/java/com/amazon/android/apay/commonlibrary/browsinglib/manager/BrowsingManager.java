package com.amazon.android.apay.commonlibrary.browsinglib.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;

import com.amazon.android.apay.commonlibrary.browsinglib.activity.BrowsingActivity;
import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.commonlib.utils.MshopPackageUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;

import java.util.Set;
import java.util.UUID;

import org.json.JSONObject;

/**
 * Manager class for browsing wallet
 */
public class BrowsingManager {

    private static final String TAG = "BrowsingManager";

    /**
     * Generated once per manager instance, so every metric event and every intent built by this
     * instance shares one id for correlating a single payment attempt.
     */
    public final String stitchingId = UUID.randomUUID().toString();

    /**
     * To build intent for browser fallback flow or cct for eCommerce flow.
     *
     * @param transactionRequest details of browsing request.
     * @param context            context to support starting another activity.
     * @param merchantId         merchantId used to fetch the app config.
     * @return Pair of target and intent. Target can be "CCT" or "MSHOP".
     */
    public final Pair<String, Intent> selectBrowsingTarget(final AmazonPayTransactionRequest transactionRequest,
            final Context context, final String merchantId) {
        boolean useMshopApp;
        // A WEB_BROWSER view type or an auth_sp redirect page always goes to CCT, skipping the
        // package and config checks entirely.
        if ((transactionRequest.getData() != null && transactionRequest.getData().containsKey("VIEW_TYPE") &&
                "WEB_BROWSER".equals(transactionRequest.getData().get("VIEW_TYPE"))) || isAuthSP(transactionRequest)) {

            // For VIEW_TYPE = WEB_BROWSER, start the deeplinkUrl in CCT
            InstrumentUtil.addMetricEvent("ViewTypeCCT", TAG, stitchingId);
            return new Pair("CCT", createCctIntent(context, transactionRequest));
        } else {
            try {
                Intent intent = createMshopIntent(transactionRequest);

                // Check if the resolved MShop package exists and passes the signature check
                boolean isMshopPresent = false;
                PackageManager packageManager = context.getPackageManager();
                // Resolving first finds which package would actually handle the MShop intent; null
                // means no installed app matches and CCT is used.
                ActivityInfo activityInfo = intent.resolveActivityInfo(packageManager, 0);
                if (activityInfo != null) {
                    try {
                        // Signing certificates are requested on API 28+ and legacy signatures
                        // below, since GET_SIGNATURES is deprecated there.
                        PackageInfo packageInfo = packageManager.getPackageInfo(activityInfo.packageName,
                                Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? PackageManager.GET_SIGNING_CERTIFICATES : PackageManager.GET_SIGNATURES);
                        isMshopPresent = MshopPackageUtil.isSignedByMshop(packageInfo);
                    } catch (PackageManager.NameNotFoundException ex) {
                        // do nothing,
                    }
                }

                // check arcus flag
                boolean isAppConfigEnabled = true;
                // The remote config is fetched only when a valid MShop app exists; any fetch or
                // parse failure leaves the flag true, so a present app is still used.
                if (isMshopPresent) {
                    try {
                        AppConfigManager appConfigManager = new AppConfigManager();
                        JSONObject jsonObject = appConfigManager.getConfigData(context, merchantId);
                        isAppConfigEnabled = jsonObject.getBoolean("isSuperSDKEnabled");
                    } catch (Exception ex) {
                        // by default isAppConfigEnabled is kept as true
                    }
                }

                // Both conditions must hold; a missing app or a config explicitly set to false
                // sends the flow to CCT.
                useMshopApp = isMshopPresent && isAppConfigEnabled;

                if (useMshopApp) {
                    InstrumentUtil.addMetricEvent("ArcusConfigTrue", TAG, stitchingId);
                } else {
                    InstrumentUtil.addMetricEvent("ArcusConfigFalse", TAG, stitchingId);
                }

                if (isMshopPresent) {
                    InstrumentUtil.addMetricEvent("MshopWalletContainerPresent", TAG, stitchingId);
                } else {
                    InstrumentUtil.addMetricEvent("MshopWalletContainerNotPresent", TAG, stitchingId);
                }
            } catch (Exception ex) {
                // Any unexpected failure while checking the app or config degrades to CCT instead
                // of failing the payment.
                InstrumentUtil.addMetricEvent("ViewTypeCCTFallbackMshopCheckError", TAG, stitchingId);
                useMshopApp = false;
            }

            if (useMshopApp) {
                // open intent to render url in wallet container
                InstrumentUtil.addMetricEvent("ViewTypeAPP", TAG, stitchingId);
                // The intent is rebuilt rather than reused from the check above because that one
                // is scoped to the try block.
                Intent intent = createMshopIntent(transactionRequest);
                // An explicit component pins the launch to the MShop package, bypassing any other
                // app that might resolve the action.
                intent.setComponent(new ComponentName("in.amazon.mShop.android.shopping",
                        "com.amazon.mShop.kuber.rendering.activity.KuberRenderingActivity"));
                return new Pair<> ("MSHOP", intent);
            } else {
                // open browser intent to render url in CCT
                InstrumentUtil.addMetricEvent("ViewTypeCCTFallback", TAG, stitchingId);
                return new Pair<> ("CCT", createCctIntent(context, transactionRequest));
            }
        }
    }

    /**
     * Checks whether the payment url is an auth_sp page that asks for a browser redirect.
     *
     * @param transactionRequest pay request details.
     * @return true if the payment url is an auth_sp page with browserRedirect set to true
     */
    private boolean isAuthSP(final AmazonPayTransactionRequest transactionRequest) {
        try {
            // A null or malformed payment url is treated as not auth_sp rather than propagating
            // the parse error.
            Uri url = Uri.parse(transactionRequest.getPaymentUrl());
            if ("/auth_sp".equals(url.getPath())) {
                String browserRedirect = url.getQueryParameter("browserRedirect");
                // Only a browserRedirect value of "true" (case-insensitive) counts; absent or any
                // other value returns false.
                if (browserRedirect != null && Boolean.parseBoolean(browserRedirect)) {
                    return true;
                }
            }
        } catch (Exception ex) {
            return false;
        }
        return false;
    }

    /**
     * Returns null for any target other than MSHOP, so CCT launches use default activity options.
     */
    public final Bundle createSplashScreenOptions(String target) {
        Bundle options = null;
        if ("MSHOP".equals(target)) {
            // Launch options setting the splash screen style for the MShop container.
            options = new Bundle();
            options.putInt(
                    "android.activity.splashScreenStyle",
                    1);
        }
        return options;
    }

    /**
     * Method to create custom tab intent which will internally instantiate
     * BrowsingActivity
     *
     * @param context            Context instance
     * @param transactionRequest Complete pay request details
     * @return Custom tab intent instance
     */
    public final Intent createCctIntent(final Context context,
                                   final AmazonPayTransactionRequest transactionRequest) {
        // Append the stitchingId as a query parameter when the url already has query parameters.
        String deepLinkUrl = transactionRequest.getPaymentUrl();
        try {
            Uri uri = Uri.parse(deepLinkUrl);
            Set<String> queryParams = uri.getQueryParameterNames();
            if (!queryParams.isEmpty()) {
                deepLinkUrl = deepLinkUrl + "&stitchingId=" + stitchingId;
                deepLinkUrl = Uri.parse(deepLinkUrl).toString();
            } else {
                deepLinkUrl = uri.toString();
            }
        } catch (Exception e) {
            // do nothing
        }

        String merchantId;
        if (transactionRequest.getData() != null && transactionRequest.getData().containsKey("MERCHANT_ID")) {
            merchantId = (String) transactionRequest.getData().get("MERCHANT_ID");
        } else {
            // Without a MERCHANT_ID in the request data, the host app's package name identifies
            // the merchant.
            merchantId = context.getPackageName() != null ? context.getPackageName() : "UNKNOWN";
        }

        // White is used when the request supplies no toolbar color.
        String toolBarColor = "#FFFFFF";
        if (transactionRequest.getData() != null && transactionRequest.getData().containsKey("CUSTOM_TAB_TOOLBAR_COLOR")) {
            toolBarColor = (String) transactionRequest.getData().get("CUSTOM_TAB_TOOLBAR_COLOR");
        }

        BrowsingRequest browsingRequest = new BrowsingRequest(deepLinkUrl,
                stitchingId, merchantId, toolBarColor);
        Intent intent = new Intent(context, BrowsingActivity.class);
        intent.putExtra("BrowsingActivityRequest", browsingRequest);

        return intent;
    }

    /**
     * To build an intent to render transactionRequest.getPaymentUrl() in the MShop browser.
     * Called when the browserRedirect is not true in the paymentUrl.
     *
     * @param transactionRequest pay request details.
     * @return Browsing intent for MShop container.
     */
    public final Intent createMshopIntent(final AmazonPayTransactionRequest transactionRequest) {
        Intent intent = new Intent("com.amazon.mShop.kuber.rendering.activity.PaymentRenderingService");
        intent.putExtra("url", transactionRequest.getPaymentUrl());
        intent.putExtra("stitchingId", stitchingId);
        if (transactionRequest.getData() != null && transactionRequest.getData().containsKey("MERCHANT_ID")) {
            intent.putExtra("CLIENT_ID", (String) transactionRequest.getData().get("MERCHANT_ID"));
        }

        // The custom data uri lets the intent match the wallet container's filter alongside the
        // action.
        intent.setData(Uri.parse("apay_wallet_intent://pay"));
        return intent;
    }

    /**
     * Returns null when the request data has no MERCHANT_ID.
     */
    public final String getMerchantId(final AmazonPayTransactionRequest transactionRequest) {
        return transactionRequest.getData() != null && transactionRequest.getData().containsKey("MERCHANT_ID")
                ? (String) transactionRequest.getData().get("MERCHANT_ID") : null;
    }
}
