/*
 * Implements the SDK browsing role with two entry points, each asking a new BrowsingManager to
 * choose between the MSHOP and CCT targets. getBrowsingIntent only builds the chosen intent and
 * its launch options and returns them in a map for the caller to start. startBrowsing starts the
 * activity itself for a result, and if starting the MSHOP intent throws, it retries once with a
 * CCT intent. Both record metrics under the manager's stitching id and rethrow failures as
 * AmazonPayError, wrapping any other exception.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.role;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Pair;

import androidx.annotation.NonNull;

import com.amazon.android.apay.commonlibrary.browsinglib.manager.BrowsingManager;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.internal.SDKBrowsingRole;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayTransactionRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * Implementation class for SDKBrowsingRole.
 */
public class SDKBrowsingRoleImpl implements SDKBrowsingRole {

    @Override
    public Map<String, Object> getBrowsingIntent(@NonNull AmazonPayTransactionRequest transactionRequest,
                                         @NonNull Context context) {

        // Declared before the try so it is still in scope for the return; it is only assigned
        // inside.
        Map<String, Object> resultMap;
        // A new manager per call also means a new stitching id, so all metrics and intents of one
        // request share one id.
        BrowsingManager browsingManager = new BrowsingManager();
        try {
            resultMap = new HashMap<>();

            // The merchant id is null when the request data has no MERCHANT_ID entry, and
            // selectBrowsingTarget receives it as is.
            Pair<String, Intent> data = browsingManager.selectBrowsingTarget(transactionRequest,
                    context, browsingManager.getMerchantId(transactionRequest));
            Intent intent = data.second;
            resultMap.put("Intent", intent);
            // Options is a Bundle with the splash style only for the MSHOP target, and null for
            // CCT.
            resultMap.put("Options", browsingManager.createSplashScreenOptions(data.first));
        } catch (Exception ex) {
            InstrumentUtil.addMetricEvent("Error",
                    "BrowsingManager",
                    "BrowsingIntentBuildError",
                    Arrays.toString(ex.getStackTrace()), browsingManager.stitchingId);
            // An AmazonPayError passes through unchanged so its own code survives. Anything else
            // is wrapped with code "ERROR".
            if (ex instanceof AmazonPayError) {
                throw ex;
            } else {
                throw new AmazonPayError("ERROR", "Something went wrong!!", ex);
            }
        }

        return resultMap;
    }

    /**
     * Method to start the browser with the transaction request detail.
     *
     * @param transactionRequest Complete pay session request details
     * @param activity           Activity instance
     * @param requestCode        RequestCode to use for intent request.
     * @throws AmazonPayError AmazonPayError exception instance
     */
    @Override
    public void startBrowsing(@NonNull final AmazonPayTransactionRequest transactionRequest,
                              @NonNull final Activity activity,
                              final int requestCode) {
        try {
            // Created before the inner try so the catch below can still log under its stitching
            // id.
            BrowsingManager browsingManager = new BrowsingManager();
            try {
                InstrumentUtil.addMetricEvent("Initiate",
                        "BrowsingManager",
                        browsingManager.stitchingId);
                Pair<String, Intent> data = browsingManager.selectBrowsingTarget(transactionRequest,
                        activity, browsingManager.getMerchantId(transactionRequest));
                Intent intent = data.second;
                try {
                    // For a CCT target the options are null, so the launch uses default options.
                    activity.startActivityForResult(intent, requestCode, browsingManager.createSplashScreenOptions(data.first));
                } catch (Exception ex) {
                    // Fall back to CCT when the MShop container cannot be opened
                    if ("MSHOP".equals(data.first)) {
                        // Only one retry is made, through CCT and without options. If that start
                        // also throws, the error reaches the catch below.
                        InstrumentUtil.addMetricEvent("ViewTypeCCTFallbackMshopOpenError",
                                 "BrowsingManager", browsingManager.stitchingId);
                        activity.startActivityForResult(browsingManager.createCctIntent(activity, transactionRequest), requestCode);
                    } else {
                        // Failures of a CCT launch have no fallback and go straight to the error
                        // handling below.
                        throw ex;
                    }
                }
              // Reached only when the first start or the CCT retry returned without throwing.
              InstrumentUtil.addMetricEvent("Completed",
                        "BrowsingManager",
                        browsingManager.stitchingId);
            } catch (Exception ex) {
                InstrumentUtil.addMetricEvent("Error",
                        "BrowsingManager",
                        "BrowsingError",
                        Arrays.toString(ex.getStackTrace()), browsingManager.stitchingId);
                if (ex instanceof AmazonPayError) {
                    throw ex;
                } else {
                    // Uses code "PAYMENT_ERROR", unlike the "ERROR" code that getBrowsingIntent
                    // uses for the same kind of wrapping.
                    throw new AmazonPayError("PAYMENT_ERROR", "Something went wrong!!", ex);
                }
            }
        } catch (Exception ex) {
            throw ex;
        }
    }
}
