/*
 * Runs a payment browsing flow. It restores a BrowsingRequest from saved state or intent extras,
 * opens the request's page in a browser on the first resume, and finishes with a result when the
 * user comes back. A return through a new intent that carries a URI ends with RESULT_OK and that
 * URI under "SUCCESS". A return with no new intent ends as a user cancel. The failure paths go
 * through failWithError, which finishes with RESULT_CANCELED and an AmazonPayError under "ERROR".
 * The request's launched and new-intent flags carry state between callbacks.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.amazon.android.apay.commonlibrary.R;
import com.amazon.android.apay.commonlibrary.browsinglib.browsing.BrowsingLauncher;
import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;

import java.util.UUID;

/**
 * An Activity that launches browsers like Custom tabs or other external browsers.
 */
public class BrowsingActivity extends AppCompatActivity
{
    /**
     * Delay before the browser launch posted from onResume: 100 ms after the resume, the action-0
     * runnable runs on the main looper.
     */
    public static final Integer LAUNCH_DELAY_MS = 100;

    /**
     * Installed as the process-wide default handler in onCreate and replaced by the previous
     * default in onDestroy. restoreRequest needs it to exist already.
     */
    public ApayUncaughtExceptionHandler exceptionHandler;

    /**
     * Correlation id sent with every metric event from this activity.
     */
    public String stitchingId;

    /**
     * Null until restoreRequest succeeds. onNewIntent and onResume dereference it, so a null value
     * sends them into their catch blocks and failWithError.
     */
    public BrowsingRequest request;

    public BrowsingActivity()
    {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        try {
            // The theme is set before super.onCreate so it applies to the window. On API 28 and
            // later no theme is set here.
            if (Build.VERSION.SDK_INT < 28) {
                setTheme(R.style.AppTheme_Opaque);
            }
            super.onCreate(savedInstanceState);
            // Created before restoreRequest runs, because restoreRequest passes the stitching id
            // to it.
            exceptionHandler = new ApayUncaughtExceptionHandler(this,
                    "UNKNOWN");
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
            setContentView(R.layout.browsing_activity);
            /*
             * The request is restored from the saved state when present,
             * otherwise from the intent extras; without either the activity fails.
             */
            final Bundle extras;
            if (savedInstanceState != null) {
                // The stitching id is read before the request is restored, because
                // restoreRequest's metric events use it.
                stitchingId = getStitchingIdOnCreate(savedInstanceState);
                restoreRequest(savedInstanceState);
            } else if ((extras = getIntent().getExtras()) != null) {
                stitchingId = getStitchingIdOnCreate(savedInstanceState);
                restoreRequest(extras);
            } else {
                // With no saved state and no extras, getStitchingIdOnCreate falls through to a
                // fresh random UUID.
                stitchingId = getStitchingIdOnCreate(savedInstanceState);
                failWithError("IntentExtrasNotFound",
                        "Invalid Request : Intent Extras not passed from 3p App");
                return;
            }

            // Also reached when restoreRequest has already called failWithError, so this event is
            // recorded even for a finishing activity.
            InstrumentUtil.addMetricEvent("OnCreateCalled",
                    "BrowsingActivity", stitchingId);
        } catch (Exception e) {
            failWithError("OnCreateFailed", e.toString());
        }
    }

    @Override
    public void onNewIntent(final Intent newIntent)
    {
        try {
            super.onNewIntent(newIntent);
            // Replacing the intent lets the following onResume read the redirect URI from
            // getIntent().
            setIntent(newIntent);
            // Marks that the user came back through a new intent, which keeps onResume from
            // treating the return as a cancel.
            request.setIsNewIntentCalled(Boolean.TRUE);
            InstrumentUtil.addMetricEvent("OnNewIntentCalled",
                    "BrowsingActivity", stitchingId);
        } catch (Exception e) {
            failWithError("OnNewIntentFailed", e.toString());
        }
    }

    @Override
    public void onResume()
    {
        try {
            super.onResume();
            // On the first resume the launch is posted rather than run inline. The flag is set at
            // once so that a later resume takes the else branch.
            if (!request.isBrowserLaunched()) {
                InstrumentUtil.addMetricEvent("BrowsingInitiated",
                        "BrowsingActivity", stitchingId);
                final Handler handler =
                        new Handler(Looper.getMainLooper());
                handler.postDelayed(new BrowsingActionRunnable(this,
                        0), LAUNCH_DELAY_MS);
                request.setIsBrowserLaunched(Boolean.TRUE);
            } else {
                final Intent currentIntent = getIntent();
                final Uri uri = currentIntent.getData();
                // A redirect that arrives through onNewIntent with data returns RESULT_OK with
                // that Uri under "SUCCESS". A new intent without data leaves the activity open
                // with no result.
                if (uri != null) {
                    InstrumentUtil.addMetricEvent("BrowserRedirectSuccess",
                            "BrowsingActivity", stitchingId);
                    currentIntent.putExtra("SUCCESS", getIntent().getData());
                    finishWithResult(currentIntent, RESULT_OK);
                } else if (!request.isNewIntentCalled()) {
                    InstrumentUtil.addMetricEvent("BrowsingCanceled",
                            "BrowsingActivity", stitchingId);
                    runOnUiThread(new BrowsingActionRunnable(this,
                            1));
                }
            }
        } catch (Exception e) {
            failWithError("OnResumeFailed", e.toString());
        }
    }

    @Override
    public void onDestroy()
    {
        try {
            super.onDestroy();
            InstrumentUtil.addMetricEvent("OnDestroyCalled",
                    "BrowsingActivity", stitchingId);
            // The previous default handler is restored before tearDown, so later uncaught
            // exceptions no longer reach this activity's handler.
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler.getPrevDefaultExceptionHandler());
            // clear exception handler process
            exceptionHandler.tearDown();
            exceptionHandler = null;
        } catch (Exception e) {
            failWithError("OnDestroyFailed", e.toString());
        }
    }

    /**
     * Static entry points that BrowsingActionRunnable uses to reach the private cancel and launch
     * methods.
     */
    public static void runCancelTransaction(BrowsingActivity activity)
    {
        activity.cancelTransaction();
    }

    public static void runLaunchBrowser(BrowsingActivity activity)
    {
        activity.launchBrowser();
    }

    private void launchBrowser()
    {
        try {
            // An AmazonPayError from the launcher finishes this activity with RESULT_CANCELED and
            // the error. Other exceptions are not caught here.
            BrowsingLauncher.open(request, this);
            InstrumentUtil.addMetricEvent("OpenUrlSuccess",
                    "BrowsingActivity", stitchingId);
        } catch (AmazonPayError e) {
            finishWithResult(buildErrorResult(e), RESULT_CANCELED);
        }
    }

    private void cancelTransaction()
    {
        // The canceling text is set just before finish, so it shows only while the activity
        // closes.
        final TextView textView = findViewById(R.id.loading_text);
        textView.setText(R.string.canceling_your_amazon_pay_transaction);
        final AmazonPayError amazonPayError = new AmazonPayError("PAYMENT_ERROR", "Operation Canceled by User");
        finishWithResult(buildErrorResult(amazonPayError), RESULT_CANCELED);
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the request keeps its launched flag, so a recreated activity goes to the return
        // handling instead of opening the browser again.
        outState.putParcelable("BrowsingActivityRequest", request);
    }

    /**
     * Reads the stitching id from the saved state or the intent extras,
     * or creates a new stitching id when neither is present.
     */
    public final String getStitchingIdOnCreate(final Bundle savedInstanceState)
    {
        if (savedInstanceState != null) {
            return savedInstanceState.getString("stitchingId");
        }
        if (getIntent().getExtras() != null) {
            return getIntent().getStringExtra("stitchingId");
        }
        return UUID.randomUUID().toString();
    }

    /**
     * failWithError records the failure event and finishes the activity with an error result.
     */
    public final void failWithError(final String failureEvent, final String errorMessage)
    {
        InstrumentUtil.addMetricEvent(failureEvent, "BrowsingActivity",
                stitchingId);
        final AmazonPayError amazonPayError = new AmazonPayError("PAYMENT_ERROR", errorMessage);
        finishWithResult(buildErrorResult(amazonPayError), RESULT_CANCELED);
    }

    /**
     * The result intent carries only the error, under "ERROR".
     */
    public final Intent buildErrorResult(AmazonPayError amazonPayError) {
        final Bundle bundle = new Bundle();
        bundle.putParcelable("ERROR", amazonPayError);
        return new Intent().putExtras(bundle);
    }

    public final void finishWithResult(final Intent intent, final Integer result)
    {
        // setResult runs before finish so the calling activity receives this code and intent.
        setResult(result, intent);
        finish();
    }

    public final void restoreRequest(final Bundle args)
    {
        // Uses the same key that onSaveInstanceState writes, so saved state and launch extras
        // share one format.
        request = args.getParcelable("BrowsingActivityRequest");
        // A missing request finishes the activity, and the field stays null.
        if (request == null) {
            InstrumentUtil.addMetricEvent("ExtractStateFailed",
                    "BrowsingActivity", stitchingId);
            failWithError("ExtractStateFailed",
                    "BrowsingRequestExtractionFailed");
        } else {
            exceptionHandler.setStitchingId(stitchingId);
            InstrumentUtil.addMetricEvent("ExtractStateSuccess",
                    "BrowsingActivity", stitchingId);
        }
    }
}
