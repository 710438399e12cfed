/*
 * Static helpers built around one private SharedPreferences file. It holds the partner, user and
 * environment values that FlyyAPIClient's interceptor reads, the app-info JSON cached by
 * fetchAppInfo, and the PSTQ and dark-theme colours. The theme and flag getters re-read and
 * re-parse that cache on each call and fall back to defaults, so the colours they return always
 * parse. The class also keeps static UI state: a weak reference to one activity, a single progress
 * dialog and a shared UTC date parser. Links open either through the system or in
 * FlyySDKWebViewActivity, with partner, user and theme passed as extras.
 */
package theflyy.com.flyy.helpers;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.work.WorkManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.lang.ref.WeakReference;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.Flyy;
import theflyy.com.flyy.model.FlyyAppInfoData;
import theflyy.com.flyy.model.FlyyOffers;
import theflyy.com.flyy.model.FlyyShareLinkData;
import theflyy.com.flyy.model.FlyyWalletModel;
import theflyy.com.flyy.model.quiz.FlyyAnswerData;
import theflyy.com.flyy.views.FlyyBottomSheetDialogFragment;
import theflyy.com.flyy.views.FlyySDKWebViewActivity;

/**
 * Shared helpers of the SDK: its preferences (partner, user, environment, cached app info and theme),
 * theme colours and fonts, image loading, dates, links and sharing.
 */
public class FlyyUtility {

    /**
     * Name of the one private preferences file behind every key below. It is opened through the
     * application context, so any Context reaches the same data.
     */
    static final String PREFS = "flyy_sdk_prefs";
    /**
     * These keys live inside PREFS. ENVIRONMENT holds an int; the others hold strings, and the
     * app-info and quiz entries hold Gson JSON.
     */
    public static final String PARTNER_ID = "_flyy_sp_partner_id";
    public static final String ENVIRONMENT = "_flyy_sp_environment";
    public static final String EXT_UID = "_flyy_sp_ext_uid";
    public static final String APP_INFO = "_flyy_sp_app_info";
    public static final String QUIZ_ANSWERS = "_flyy_sp_quiz_answers";
    public static final String LIVE_CAMPAIGN_ID = "_flyy_sp_live_campaign_id";

    public static final String LOGO_URL_PSTQ = "_flyy_sp_pstq_logo_url";
    public static final String PRIMARY_TEXT_COLOR_PSTQ = "_flyy_sp_pstq_primary_text_color";
    public static final String DESCRIPTION_COLOR_PSTQ = "_flyy_sp_pstq_description_color";
    public static final String BUTTON_BG_COLOR_PSTQ = "_flyy_sp_pstq_button_bg_color";
    public static final String BUTTON_BG_SECONDARY_COLOR_PSTQ = "_flyy_sp_pstq_button_bg_secondary_color";
    public static final String BUTTON_TEXT_COLOR_PSTQ = "_flyy_sp_pstq_button_text_color";
    public static final String SEEKBAR_COLOR_PSTQ = "_flyy_sp_pstq_seekbar_color";
    public static final String THANK_YOU_TITLE_PSTQ = "_flyy_sp_pstq_thank_you_title";
    public static final String THANK_YOU_DESCRIPTION_PSTQ = "_flyy_sp_pstq_thank_you_description";

    /**
     * Fallback returned by getThemeColor when the cached colour is missing or does not parse.
     */
    static final String DEFAULT_THEME_COLOR = "#1CAFFD";
    static final String WEB_SDK_URL = "https://web-sdk.example/";

    /**
     * When set, this replaces the context's package name in getAppPackage, and so in the
     * app-package request header.
     */
    public static String packageName;
    /**
     * Mutable shared fonts, applied by views such as the balances adapter. They start as the
     * platform defaults.
     */
    public static Typeface FLYY_TEXT_FONT_REGULAR = Typeface.DEFAULT;
    public static Typeface FLYY_TEXT_FONT_MEDIUM = Typeface.create("sans-serif-medium", Typeface.NORMAL);
    public static Typeface FLYY_TEXT_FONT_BOLD = Typeface.DEFAULT_BOLD;
    public static boolean IS_RTL;
    public static boolean refreshQuizList;
    public static List<Integer> confettiColorsList = new ArrayList<>();
    /**
     * One shared parser for server timestamps, read as UTC. parse stops after the seconds field,
     * so trailing text such as fractions or a zone suffix is ignored.
     */
    public static final SimpleDateFormat inputFormat = utcFormat();

    /**
     * Held weakly so the registered activity can still be garbage collected; once it is,
     * finishAndNavigateToHome does nothing.
     */
    private static WeakReference<Activity> parentView;
    /**
     * The single tracked progress dialog; showing a new one dismisses this one first.
     */
    private static AlertDialog progressDialogCustom;

    private static SimpleDateFormat utcFormat() {
        // Locale.ENGLISH keeps the numeric fields parsed the same way under any device locale.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    // ---- preferences ----

    private static SharedPreferences prefs(Context context) {
        // The application context avoids holding an activity and gives every caller the same file.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Returns null when the key has never been written.
     */
    public static String getSharedPrefData(Context context, String key) {
        return prefs(context).getString(key, null);
    }

    /**
     * apply() writes to disk in the background, but reads in this process see the new value at
     * once.
     */
    public static void putSharedPrefData(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * ENVIRONMENT must be written with this method, because getCurrentEnvironment reads it with
     * getInt, which throws ClassCastException if a string was stored under the key.
     */
    public static void putSharedPrefInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static int getCurrentEnvironment(Context context) {
        // Production is assumed until an environment has been saved.
        return prefs(context).getInt(ENVIRONMENT, Flyy.PRODUCTION);
    }

    public static String getPartnerToken(Context context) {
        return getSharedPrefData(context, PARTNER_ID);
    }

    public static String getExtUid(Context context) {
        String uid = getSharedPrefData(context, EXT_UID);
        // The stored id wins and Flyy.ext_uid is the fallback. If both are null, the ext-uid
        // header is left off.
        return uid != null ? uid : Flyy.ext_uid;
    }

    public static String getAppPackage(Context context) {
        return packageName != null ? packageName : context.getPackageName();
    }

    public static String getWebSdkUrl() {
        return System.getProperty("flyy.webUrl", WEB_SDK_URL);
    }

    public static String getLiveCampaignIdFromSP(Context context) {
        return getSharedPrefData(context, LIVE_CAMPAIGN_ID);
    }

    /**
     * The cached app info (theme, user, wallet, flags) last fetched by Flyy.checkAppInfo, or null.
     */
    public static FlyyAppInfoData getAppInfoFromSP(Context context) {
        // Each call reads and parses the stored JSON again, so the getters below reflect the
        // latest cached copy. A missing or unparseable entry gives null.
        String json = getSharedPrefData(context, APP_INFO);
        if (json == null) return null;
        try {
            return new Gson().fromJson(json, FlyyAppInfoData.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Fetches the app info from the server and caches it; failures keep the earlier copy.
     */
    public static void fetchAppInfo(final Context context) {
        // Asynchronous: this returns at once and the cache changes later on the main thread, so
        // reads made right after the call still see the old copy.
        FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).fetchAppInfo().enqueue(new Callback<FlyyAppInfoData>() {
            @Override
            public void onResponse(Call<FlyyAppInfoData> call, Response<FlyyAppInfoData> response) {
                if (response.isSuccessful() && response.body() != null) {
                    putSharedPrefData(context, APP_INFO, new Gson().toJson(response.body()));
                }
            }

            @Override
            public void onFailure(Call<FlyyAppInfoData> call, Throwable t) {
                FlyyLog.e(Flyy.TAG, t.getMessage());
            }
        });
    }

    public static FlyyWalletModel getWalletData(Context context) {
        // A null result means no app info is cached yet, not an empty wallet.
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        return appInfo != null ? appInfo.getWallet() : null;
    }

    public static String getUserName(Context context) {
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        // Returns an empty string rather than null when either the cache or the name is missing.
        return appInfo != null && appInfo.getUserName() != null ? appInfo.getUserName() : "";
    }

    /**
     * This and the other flag getters answer false until app info has been cached.
     */
    public static boolean getShowCurrencyListOffers(Context context) {
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        return appInfo != null && appInfo.isShowCurrencyListOffers();
    }

    public static boolean hideReferralCode(Context context) {
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        return appInfo != null && appInfo.isHideReferralCode();
    }

    public static boolean getDarkModeStatus(Context context) {
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        return appInfo != null && appInfo.isDarkMode();
    }

    public static boolean getCustomPSTQStatus(Context context) {
        // Custom PSTQ styling counts as on once any primary text colour has been stored, whatever
        // its value.
        return getSharedPrefData(context, PRIMARY_TEXT_COLOR_PSTQ) != null;
    }

    public static boolean isLogoHide(Context context) {
        // No stored logo URL means the logo is hidden.
        return getSharedPrefData(context, LOGO_URL_PSTQ) == null;
    }

    public static boolean getNavigateToHome(Context context) {
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        return appInfo != null && appInfo.isNavigateToHome();
    }

    public static void saveQuizAnswerData(Context context, FlyyAnswerData answerData) {
        // Overwrites any earlier saved answers; getQuizAnswerData returns null until this has run
        // once.
        putSharedPrefData(context, QUIZ_ANSWERS, new Gson().toJson(answerData));
    }

    public static FlyyAnswerData getQuizAnswerData(Context context) {
        String json = getSharedPrefData(context, QUIZ_ANSWERS);
        return json == null ? null : new Gson().fromJson(json, FlyyAnswerData.class);
    }

    /**
     * The host app's WorkManager; set up with the default configuration when the host app has not.
     */
    public static WorkManager getWorkManager(Context context) {
        Context appContext = context.getApplicationContext();
        // getInstance throws IllegalStateException when WorkManager has not been initialised and
        // on-demand setup is unavailable. The catch initialises it once with defaults and asks
        // again.
        try {
            return WorkManager.getInstance(appContext);
        } catch (IllegalStateException notInitialized) {
            WorkManager.initialize(appContext, new androidx.work.Configuration.Builder().build());
            return WorkManager.getInstance(appContext);
        }
    }

    public static void sendFirebaseToken(Context context) {
        // The SDK sends its push token only when the host app hands one over; nothing is pending here.
    }

    // ---- theme ----

    public static String getThemeColor(Context context) {
        FlyyAppInfoData appInfo = getAppInfoFromSP(context);
        String color = appInfo != null ? appInfo.getThemeColor() : null;
        // isColor guards parseColor: a cached value such as "blue-ish" fails and the default is
        // used instead. Callers can therefore parse the result without a catch.
        return isColor(color) ? color : DEFAULT_THEME_COLOR;
    }

    /**
     * A dark-theme colour by its key (such as "_flyy_sp_current_dark_theme_labels_text_color").
     */
    public static String getDarkThemeColor(Context context, String key) {
        String color = getSharedPrefData(context, key);
        if (isColor(color)) return color;
        // The fallback depends on the key: a key containing "text" gives white, while any other
        // key, or a null key, gives a near-black background colour.
        return key != null && key.contains("text") ? "#FFFFFF" : "#121212";
    }

    private static boolean isColor(String color) {
        if (color == null || color.isEmpty()) return false;
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown colour, and that is
            // turned into false here.
            Color.parseColor(color);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    private static Context contextOf(View view) {
        return view.getContext();
    }

    public static void setThemeBgColor(View view) {
        // The theme colour always parses here. setThemeBgCustomColor, by contrast, parses its
        // argument directly and throws for an invalid string.
        if (view != null) view.setBackgroundColor(Color.parseColor(getThemeColor(contextOf(view))));
    }

    public static void setThemeBgCustomColor(View view, String color) {
        if (view != null) view.setBackgroundColor(Color.parseColor(color));
    }

    public static void setThemeTextColor(TextView textView) {
        if (textView != null) textView.setTextColor(Color.parseColor(getThemeColor(textView.getContext())));
    }

    public static void setDarkThemeBgColor(View view, String key) {
        // With dark mode off, the view keeps the colour from its layout.
        if (view != null && getDarkModeStatus(view.getContext())) {
            view.setBackgroundColor(Color.parseColor(getDarkThemeColor(view.getContext(), key)));
        }
    }

    public static void setDarkThemeTextColor(TextView textView, String key) {
        if (textView != null && getDarkModeStatus(textView.getContext())) {
            textView.setTextColor(Color.parseColor(getDarkThemeColor(textView.getContext(), key)));
        }
    }

    public static void changeBackgroundColor(View view, String color) {
        // A shape background is recoloured in place, keeping its corners and stroke. mutate()
        // comes first so other views sharing that drawable are not recoloured too. Any other
        // background is replaced by a flat colour.
        if (view != null && view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground().mutate()).setColor(Color.parseColor(color));
        } else if (view != null) {
            view.setBackgroundColor(Color.parseColor(color));
        }
    }

    public static void changeBackgroundThemeColor(View view) {
        if (view != null) changeBackgroundColor(view, getThemeColor(view.getContext()));
    }

    public static void changeBackgroundDarkThemeColor(View view, String key) {
        if (view != null && getDarkModeStatus(view.getContext())) {
            changeBackgroundColor(view, getDarkThemeColor(view.getContext(), key));
        }
    }

    public static void changeBackgroundDarkThemeStrokeColor(View view, String key) {
        // Only shape backgrounds get the 2-pixel stroke. Other backgrounds are left unchanged, and
        // so is every view when dark mode is off.
        if (view != null && getDarkModeStatus(view.getContext()) && view.getBackground() instanceof GradientDrawable) {
            ((GradientDrawable) view.getBackground().mutate()).setStroke(2, Color.parseColor(getDarkThemeColor(view.getContext(), key)));
        }
    }

    public static void setStatusbarColor(Window window) {
        if (window != null) window.setStatusBarColor(Color.parseColor(getThemeColor(window.getContext())));
    }

    public static void setTopInsects(View view) {
        if (view != null) view.setFitsSystemWindows(true);
    }

    public static void setVectorColor(Context context, ImageView imageView) {
        if (imageView != null) imageView.setColorFilter(Color.parseColor(getThemeColor(context)));
    }

    public static void addParentView(Activity activity) {
        // A later call replaces the earlier activity, so only the most recently registered one can
        // be finished.
        parentView = new WeakReference<>(activity);
    }

    /**
     * Closes the SDK screen registered by addParentView, returning the user to the host app.
     */
    public static void finishAndNavigateToHome() {
        Activity activity = parentView != null ? parentView.get() : null;
        // Skips an activity that has been collected or is already finishing.
        if (activity != null && !activity.isFinishing()) activity.finish();
    }

    // ---- images ----

    public static void setGlide(Context context, String url, ImageView imageView) {
        // A null view or an empty URL returns without touching the view. Glide errors, such as a
        // request for a destroyed activity, are printed and swallowed.
        if (imageView == null || url == null || url.isEmpty()) return;
        try {
            Glide.with(context).load(url).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGlideCustom(Context context, String url, ImageView imageView) {
        setGlide(context, url, imageView);
    }

    public static void setGlideCircleWithLoader(Context context, String url, ImageView imageView) {
        if (imageView == null || url == null || url.isEmpty()) return;
        try {
            // circleCropTransform crops the image to a circle before it is set.
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void setGlideCircleWithLoaderForProfile(Context context, String url, ImageView imageView) {
        setGlideCircleWithLoader(context, url, imageView);
    }

    public static Integer getAppIcon(Context context) {
        ApplicationInfo info = context.getApplicationInfo();
        // An icon id of 0 means the manifest sets none, so a platform star drawable is used
        // instead.
        return info.icon != 0 ? info.icon : android.R.drawable.star_on;
    }

    // ---- text, numbers, dates ----

    public static Spanned getHtmlString(String html) {
        // A null input gives an empty Spanned rather than an exception.
        return Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY);
    }

    public static void setTvLinkClickable(TextView textView) {
        // Without LinkMovementMethod, links in the text are drawn but do not respond to taps.
        if (textView != null) textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static int dpToPx(int dp) {
        // Uses system display metrics rather than a Context's and rounds to the nearest pixel, so
        // 20dp at density 3 gives 60px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                android.content.res.Resources.getSystem().getDisplayMetrics()));
    }

    /**
     * An amount without a needless ".0" (10.0 -> "10", 10.5 -> "10.5").
     */
    public static String checkAmount(double amount) {
        // rint(amount) equals amount only for whole values. Any other value is rounded to at most
        // two places, so 10.456 gives "10.46", written with the default locale's decimal
        // separator.
        if (amount == Math.rint(amount)) return String.valueOf((long) amount);
        return new DecimalFormat("0.##").format(amount);
    }

    public static String formatCurrency(double amount) {
        return checkAmount(amount);
    }

    /**
     * "dd:hh:mm:ss" when a day or more is left, else "hh:mm:ss".
     */
    public static String getDateTimeDifferenceWithoutText(long millis) {
        // For example, 90061000 ms is 1 day, 1 h, 1 min and 1 s, and gives "01:01:01:01", while
        // 3723000 ms gives "01:02:03". The modulo keeps each field within its own unit.
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (days > 0) return String.format(Locale.ENGLISH, "%02d:%02d:%02d:%02d", days, hours, minutes, seconds);
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    public static String getDateTimeDifference(long millis) {
        // Uses the same split as the colon form: 90061000 ms gives "1d 1h 1m 1s", and under a day
        // the days part is dropped.
        long days = TimeUnit.MILLISECONDS.toDays(millis);
        long hours = TimeUnit.MILLISECONDS.toHours(millis) % 24;
        long minutes = TimeUnit.MILLISECONDS.toMinutes(millis) % 60;
        long seconds = TimeUnit.MILLISECONDS.toSeconds(millis) % 60;
        if (days > 0) return String.format(Locale.ENGLISH, "%dd %dh %dm %ds", days, hours, minutes, seconds);
        return String.format(Locale.ENGLISH, "%dh %dm %ds", hours, minutes, seconds);
    }

    private static Date parse(String date) {
        // Null input and text that does not start with the expected pattern both give null, which
        // each caller below turns into empty text.
        try {
            return date == null ? null : inputFormat.parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    public static String getFormattedDateTime(String startsAt, String endsAt) {
        SimpleDateFormat out = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        Date start = parse(startsAt), end = parse(endsAt);
        // A side that fails to parse is left blank, so the result can be just " - ".
        return (start != null ? out.format(start) : "") + " - " + (end != null ? out.format(end) : "");
    }

    public static String getDateAndTimeFromStringObj(String date) {
        Date parsed = parse(date);
        return parsed == null ? "" : new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH).format(parsed);
    }

    public static String getTimeAgoString(String date) {
        Date parsed = parse(date);
        if (parsed == null) return "";
        // Time elapsed since the UTC timestamp. A future time gives a negative difference and
        // falls into "just now".
        long diff = System.currentTimeMillis() - parsed.getTime();
        long minutes = TimeUnit.MILLISECONDS.toMinutes(diff);
        if (minutes < 1) return "just now";
        // Each unit is truncated: 90 minutes gives "1 hours ago" and 30 hours gives "1 days ago".
        if (minutes < 60) return minutes + " min ago";
        long hours = TimeUnit.MILLISECONDS.toHours(diff);
        if (hours < 24) return hours + " hours ago";
        return TimeUnit.MILLISECONDS.toDays(diff) + " days ago";
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    // ---- messages, dialogs, links ----

    public static void showToast(Context context, String message) {
        // A toast must be shown from a thread with a Looper; the network callbacks in this class
        // already run on the main thread.
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        if (manager == null) return false;
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The layout is built in code rather than inflated: an indeterminate spinner tinted with the
     * theme colour, followed by the message, all with 20dp padding.
     */
    public static LinearLayout getProgressDialogView(Context context, String message) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        int padding = dpToPx(20);
        layout.setPadding(padding, padding, padding, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(getThemeColor(context))));
        layout.addView(progressBar);
        TextView textView = new TextView(context);
        textView.setText(message);
        textView.setPadding(padding, 0, 0, 0);
        layout.addView(textView);
        return layout;
    }

    public static void showProgressDialogCustom(Context context, String message) {
        // Dismisses any dialog still showing, so only one is tracked at a time.
        hideProgressDialogCustom();
        // The dialog is not cancelable: back presses and outside taps do not close it, so
        // hideProgressDialogCustom must be called.
        progressDialogCustom = new AlertDialog.Builder(context)
                .setView(getProgressDialogView(context, message))
                .setCancelable(false)
                .create();
        progressDialogCustom.show();
    }

    public static void hideProgressDialogCustom() {
        // dismiss can throw when the owning window is already gone. The reference is cleared
        // either way.
        try {
            if (progressDialogCustom != null && progressDialogCustom.isShowing()) progressDialogCustom.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        progressDialogCustom = null;
    }

    public static void copyText(Context context, String toastMessage, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // The label is the clip's description, not part of the copied text. The toast shows
            // only when a clipboard service is available.
            clipboard.setPrimaryClip(ClipData.newPlainText("flyy", text));
            showToast(context, toastMessage);
        }
    }

    public static void loadWebView(Context context, WebView webView) {
        WebSettings settings = webView.getSettings();
        // Only configures the view: JavaScript and DOM storage are turned on, and a default
        // WebViewClient keeps followed links inside the view instead of a browser. Loading a URL
        // is left to the caller.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient());
    }

    /**
     * Opens a link: http(s) links in the SDK's web view, anything else (app deep links) with the system.
     */
    public static void openDeeplink(Context context, String link) {
        if (link == null || link.isEmpty()) {
            showToast(context, " No action found!");
            return;
        }
        // The prefix test also accepts https links.
        if (link.startsWith("http")) {
            openDeeplinkWithWebView(context, link);
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // otherwise the platform throws.
            if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the link.
            showToast(context, " No action found!");
        }
    }

    public static void openDeeplinkWithWebView(Context context, String link) {
        if (link == null || link.isEmpty()) {
            showToast(context, " No action found!");
            return;
        }
        Intent intent = new Intent(context, FlyySDKWebViewActivity.class);
        // The link, partner id, user id and theme colour travel as extras under these exact key
        // strings.
        intent.putExtra("Flyy-Url", link);
        intent.putExtra("Partner-Id", getPartnerToken(context));
        intent.putExtra("User-Token", getExtUid(context));
        intent.putExtra("Theme-Color", getThemeColor(context));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * openWith "browser" hands the link to the system; anything else opens it as openDeeplink does.
     */
    public static void openDeeplinkWith(Context context, String link, String openWith) {
        // A browser request for a non-http link, or for one no app can open, falls through to
        // openDeeplink.
        if ("browser".equalsIgnoreCase(openWith) && link != null && link.startsWith("http")) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                return;
            } catch (ActivityNotFoundException ignored) {
            }
        }
        openDeeplink(context, link);
    }

    public static void displayTncDialog(Activity activity, FragmentManager fragmentManager, FlyyOffers offerData) {
        // The sheet opens only for an offer that requires terms it has not yet accepted; otherwise
        // nothing happens.
        if (offerData != null && offerData.isShowTnc() && !offerData.isTncAccepted()) {
            FlyyBottomSheetDialogFragment sheet = new FlyyBottomSheetDialogFragment();
            android.os.Bundle arguments = new android.os.Bundle();
            // The offer is passed in the fragment's arguments, which the system keeps when it
            // recreates the sheet.
            arguments.putParcelable("offer", offerData);
            sheet.setArguments(arguments);
            sheet.show(fragmentManager, "flyy_tnc");
        }
    }

    /**
     * Asks the server for the offer's referral link (it records the referral share) and hands the text
     * to the share sheet, to one app when packageName is given.
     */
    public static void getShareLink(final Context context, final String packageName, int offerId) {
        // Runs asynchronously; the share sheet opens from the callback on the main thread.
        FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class).getShareLink(offerId, packageName).enqueue(new Callback<FlyyShareLinkData>() {
            @Override
            public void onResponse(Call<FlyyShareLinkData> call, Response<FlyyShareLinkData> response) {
                FlyyShareLinkData body = response.body();
                if (response.isSuccessful() && body != null && body.isSuccess()) {
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("text/plain");
                    share.putExtra(Intent.EXTRA_TEXT, body.getShareMessage());
                    // The share goes only to one app when a package is given, and the chooser
                    // still wraps the intent.
                    if (packageName != null && !packageName.isEmpty()) share.setPackage(packageName);
                    Intent chooser = Intent.createChooser(share, "Share via");
                    if (!(context instanceof Activity)) chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    try {
                        context.startActivity(chooser);
                    } catch (ActivityNotFoundException e) {
                        showToast(context, "No app to share with");
                    }
                } else {
                    // The server's own message is preferred; otherwise a generic one is shown.
                    showToast(context, body != null && body.getMessage() != null ? body.getMessage() : "Unable to share right now");
                }
            }

            @Override
            public void onFailure(Call<FlyyShareLinkData> call, Throwable t) {
                showToast(context, "Unable to share right now");
            }
        });
    }
}
