/*
 * Exposes the rewards SDK as static calls that share one set of static fields. init must come
 * first: it stores the application context that setUser, sendEvent and checkAppInfo check, and
 * those calls return silently until it is set. User registration and events are handed to
 * WorkManager as one-time jobs that wait for a network connection. The navigateTo calls build an
 * Intent for a native screen or for the web page view and start it through one helper. Dialogs and
 * the loader are shown only from an Activity context.
 */
package theflyy.com.flyy;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;

import theflyy.com.flyy.helpers.FlyyTrackingAPIClient;
import theflyy.com.flyy.helpers.FlyyUIEventsListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.helpers.OnFlyyLoginUserListener;
import theflyy.com.flyy.helpers.OnFlyyTaskComplete;
import theflyy.com.flyy.views.FlyyActivityReferAndEarn;
import theflyy.com.flyy.views.FlyyChallengesActivity;
import theflyy.com.flyy.views.FlyyCustomInviteAndEarnActivity;
import theflyy.com.flyy.views.FlyyReferralsActivity;
import theflyy.com.flyy.views.FlyyRewardsActivity;
import theflyy.com.flyy.views.FlyySDKWebViewActivity;
import theflyy.com.flyy.views.quiz.FlyyAllQuizActivity;
import theflyy.com.flyy.views.quiz.FlyyCustomQuizQuestionActivity;
import theflyy.com.flyy.views.raffle.FlyyRaffleActivity;
import theflyy.com.flyy.workers.FlyySendExtraEventWorker;
import theflyy.com.flyy.workers.FlyySetUserWorker;

/**
 * Entry point of the rewards SDK: the host app initialises it with its partner id and environment, sets
 * the user, and opens the SDK's screens through the navigateTo... calls. Screens the SDK has no native
 * page for open its web pages (FlyySDKWebViewActivity).
 */
public class Flyy {

    public static final String TAG = "Flyy";
    public static final int PRODUCTION = 1;
    public static final int STAGE = 2;
    public static final String FLYY_NO_QUIZ_TOURNAMENTS_LABEL = "No quiz tournaments live right now";

    public static String ext_uid;
    public static boolean showTitle;
    public static String inviteAndEarnTitle;
    public static boolean sendUIEventsCallback;
    public static FlyyUIEventsListener flyyUIEventsListener;
    public static OnFlyyTaskComplete taskComplete;
    public static OnFlyyLoginUserListener loggedIn;

    /**
     * Set only by init; it holds the application context rather than an Activity, so it can live
     * in a static field.
     */
    private static Context appContext;
    /**
     * At most one loader is kept, because showLoader hides the previous one before creating
     * another.
     */
    private static ProgressDialog loader;

    public static void setPackageName(String packageName) {
        FlyyUtility.packageName = packageName;
    }

    /**
     * Stores the partner id and environment (PRODUCTION or STAGE); the API base URL follows the
     * environment.
     */
    public static void init(Context context, String partnerId, int environment) {
        appContext = context.getApplicationContext();
        FlyyUtility.putSharedPrefData(appContext, FlyyUtility.PARTNER_ID, partnerId);
        FlyyUtility.putSharedPrefInt(appContext, FlyyUtility.ENVIRONMENT, environment);
        // A package name given earlier through setPackageName takes precedence; otherwise the host
        // app's own package name is used.
        if (FlyyUtility.packageName == null) FlyyUtility.packageName = appContext.getPackageName();
        String savedUid = FlyyUtility.getExtUid(appContext);
        // Restores the user saved by an earlier setUser, so ext_uid is known after a restart even
        // before setUser runs again.
        if (savedUid != null) ext_uid = savedUid;
    }

    /**
     * Registers the user with the server (queued, needs network); retry marks a repeat after a failure.
     */
    public static void setUser(String extUid, boolean retry) {
        // Before init, or with a null id, nothing is saved or queued.
        if (appContext == null || extUid == null) return;
        ext_uid = extUid;
        // Saved before queuing, so the worker and later getExtUid calls already see the new id.
        FlyyUtility.putSharedPrefData(appContext, FlyyUtility.EXT_UID, extUid);
        // The key is unique per user: for example, id u42 gives flyy_set_user_retry_u42.
        Data data = new Data.Builder()
                .putString("key", "flyy_set_user_retry_" + extUid)
                .putString("ext_uid", extUid)
                .build();
        enqueue(FlyySetUserWorker.class, data);
        // Tracking runs only on the first attempt; a retry only queues the worker again.
        if (!retry) FlyyTrackingAPIClient.track(appContext);
    }

    /**
     * Sends an event of the host app (such as an order placed) to the server.
     */
    public static void sendEvent(String key, String value) {
        if (appContext == null) return;
        Data data = new Data.Builder().putString("key", key).putString("value", value).build();
        enqueue(FlyySendExtraEventWorker.class, data);
    }

    private static void enqueue(Class<? extends androidx.work.ListenableWorker> worker, Data data) {
        // Every job waits until the device has a connected network; while offline, the work stays
        // queued.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        OneTimeWorkRequest request = new OneTimeWorkRequest.Builder(worker)
                .setConstraints(constraints)
                .setInputData(data)
                .build();
        // A plain enqueue rather than unique work, so each call adds its own request, even for
        // identical data.
        FlyyUtility.getWorkManager(appContext).enqueue(request);
    }

    /**
     * Refreshes the cached app settings (theme, user name, wallet) from the server.
     */
    public static void checkAppInfo() {
        // Does nothing before init.
        if (appContext != null) FlyyUtility.fetchAppInfo(appContext);
    }

    public static void showLoader(Context context) {
        // Dismisses any loader still showing before a new one replaces the field.
        hideLoader();
        // A ProgressDialog needs an Activity window, so other contexts get no loader.
        if (!(context instanceof Activity)) return;
        loader = new ProgressDialog(context);
        loader.setMessage("Please wait...");
        loader.setCancelable(false);
        loader.show();
    }

    public static void hideLoader() {
        try {
            // dismiss can throw once the owning Activity is gone; the error is printed and the
            // field is cleared anyway.
            if (loader != null && loader.isShowing()) loader.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loader = null;
    }

    public static void showToastAlert(Context context, String title, String buttonText, String deeplink, int duration) {
        // Only the title is shown. A duration above 3000, such as 3500, gives LENGTH_LONG; 3000 or
        // less gives LENGTH_SHORT.
        Toast.makeText(context, title, duration > 3000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void showRewardWonPopup(Context context, String title, String message, String deeplink, String buttonText, boolean showConfetti) {
        showPopup(context, title, message, buttonText, deeplink);
    }

    public static void showRewardWonScratchPopup(Context context, String title, String message, boolean showConfetti, String refNum) {
        // Shows an OK button with no deeplink.
        showPopup(context, title, message, "OK", null);
    }

    private static void showPopup(Context context, String title, String message, String buttonText, String deeplink) {
        // Without an Activity no dialog is shown, because an AlertDialog needs an Activity window.
        if (!(context instanceof Activity)) return;
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(buttonText == null ? "OK" : buttonText, (dialog, which) -> {
                    // The deeplink opens only when it is non-null and non-empty; the dialog closes
                    // on the button press either way.
                    if (deeplink != null && !deeplink.isEmpty()) FlyyUtility.openDeeplink(context, deeplink);
                })
                .show();
    }

    /**
     * Reports what happened to an SDK notification (received, clicked...) as an event.
     */
    public static void sendNotificationDataToBackend(int notificationId, int offerId, String status, String action) {
        // Example: notification 12, offer 7, status clicked and action open give the key
        // notification_clicked and the value 12:7:open.
        sendEvent("notification_" + status, notificationId + ":" + offerId + ":" + action);
    }

    /**
     * The offers page; no offer tags, so all offers.
     */
    public static void navigateToOffersActivity(Context context) {
        Intent intent = new Intent(context, FlyyActivityReferAndEarn.class);
        intent.putExtra("offer_tags", new String[]{});
        start(context, intent);
    }

    /**
     * One quiz; quiz id 0 names no quiz, so the quiz list opens.
     */
    public static void navigateToQuizActivity(Context context, int quizId) {
        // Negative ids also fall back to the quiz list, not only 0.
        if (quizId <= 0) {
            navigateToQuizListActivity(context);
            return;
        }
        Intent intent = new Intent(context, FlyyCustomQuizQuestionActivity.class);
        intent.putExtra("game_id", quizId);
        start(context, intent);
    }

    public static void navigateToRaffleDetailActivity(Context context, int raffleId) {
        Intent intent = new Intent(context, FlyyRaffleActivity.class);
        intent.putExtra("flyy_raffle_id", raffleId);
        start(context, intent);
    }

    /**
     * The refer-and-earn page; with an offer id, that offer's invite page.
     */
    public static void navigateToInviteAndEarnActivity(Context context, String offerId) {
        // Only null goes to the offers page; an empty or non-numeric id still opens the invite
        // page, where parseId turns it into 0.
        if (offerId == null) {
            navigateToOffersActivity(context);
        } else {
            navigateToCustomInviteAndEanActivity(context, offerId, null);
        }
    }

    /**
     * The invite page of one offer; no offer id (0) asks the server for the partner's live referral offer.
     */
    public static void navigateToCustomInviteAndEanActivity(Context context, String offerId, String toolbarItemsColor) {
        Intent intent = new Intent(context, FlyyCustomInviteAndEarnActivity.class);
        intent.putExtra("flyy_offer_id", parseId(offerId));
        // The colour extra is added only when one is given; otherwise the screen falls back to its
        // own default.
        if (toolbarItemsColor != null) intent.putExtra("flyy_toolbar_items_color", toolbarItemsColor);
        start(context, intent);
    }

    public static void navigateToChallengeDetailActivity(Context context, String offerId) {
        Intent intent = new Intent(context, FlyyChallengesActivity.class);
        intent.putExtra("flyy_offer_id", parseId(offerId));
        start(context, intent);
    }

    public static void navigateToQuizListActivity(Context context) {
        start(context, new Intent(context, FlyyAllQuizActivity.class));
    }

    public static void navigateToQuizHistoryActivity(Context context) {
        openWebPage(context, "quiz-history");
    }

    public static void navigateToRewardsActivity(Context context) {
        start(context, new Intent(context, FlyyRewardsActivity.class));
    }

    public static void navigateToStampActivity(Context context) {
        openWebPage(context, "stamps");
    }

    public static void navigateToWalletActivity(Context context) {
        openWebPage(context, "wallet");
    }

    public static void navigateToBonanzaActivity(Context context) {
        openWebPage(context, "bonanza");
    }

    public static void navigateToGiftCardsActivity(Context context) {
        openWebPage(context, "gift-cards");
    }

    public static void navigateToInviteDetailActivity(Context context, String offerId) {
        // Example: offer id 15 opens the page invite/15, while null opens invite.
        openWebPage(context, offerId == null ? "invite" : "invite/" + offerId);
    }

    public static void navigateToReferralHistoryActivity(Context context) {
        start(context, new Intent(context, FlyyReferralsActivity.class));
    }

    /**
     * Opens one page of the SDK's web pages with the partner id, user and theme colour.
     */
    private static void openWebPage(Context context, String page) {
        Intent intent = new Intent(context, FlyySDKWebViewActivity.class);
        intent.putExtra("Partner-Id", FlyyUtility.getPartnerToken(context));
        intent.putExtra("User-Token", FlyyUtility.getExtUid(context));
        intent.putExtra("Theme-Color", FlyyUtility.getThemeColor(context));
        // The page name is appended with no separator: stamps becomes getWebSdkUrl() directly
        // followed by stamps.
        intent.putExtra("Flyy-Url", FlyyUtility.getWebSdkUrl() + page);
        start(context, intent);
    }

    private static int parseId(String id) {
        try {
            // The id is trimmed first, so " 42 " parses to 42, and null gives 0.
            return id == null ? 0 : Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            // Non-numeric text, or a number outside the int range, also gives 0.
            return 0;
        }
    }

    private static void start(Context context, Intent intent) {
        // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a non-Activity
        // context such as the application context.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
