package com.nordevel.truemeds.start;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.animation.AnimationUtils;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.StubApiServer;

import static org.robolectric.Shadows.shadowOf;

/** Starts the app as a person would: the stand-in API server on loopback, the app pointed at it through the
 *  truemeds.baseUrl setting, the manifest's launcher activity, then each activity the app itself starts. */
public final class AppStart {
    private static StubApiServer server;
    public final List<Activity> reached = new ArrayList<>();
    private final java.util.Map<Activity, ActivityController<? extends Activity>> lives = new java.util.HashMap<>();

    /** The one stand-in API server of this JVM, started on a free loopback port. */
    public static synchronized StubApiServer server() {
        if (server == null) {
            server = StubApiServer.start(0);
        }
        // set each time: a test class with a server of its own (NetworkLayerTest) points the setting elsewhere
        System.setProperty("truemeds.baseUrl", server.baseUrl());
        System.setProperty("truemeds.bucketUrl", server.baseUrl() + "/");
        System.setProperty("truemeds.ticketImageUrl", server.baseUrl() + "/tickets/");
        return server;
    }

    /** Launches the launcher activity on a connected device and follows the activities the app starts until one
     *  matches, or time is up; requests to other apps (intents with no component) are passed over. */
    public Activity launch(Predicate<Activity> until, Duration timeout) throws InterruptedException {
        return launch(null, until, timeout);
    }

    /** As launch, the launcher activity opened with this intent's action and data (e.g. a link the device opens). */
    public Activity launch(Intent opener, Predicate<Activity> until, Duration timeout) throws InterruptedException {
        server();
        forgetViewModelFactory();
        Application app = RuntimeEnvironment.getApplication();
        installProviders(app);
        online();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (opener != null) intent = opener.setComponent(intent.getComponent());
        Activity current = start(intent);
        long end = System.nanoTime() + timeout.toNanos();
        while (!until.test(current) && System.nanoTime() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() == null) {
                System.out.println("[app] passed over a request to another app: " + next.getAction());
            } else if (next != null) {
                current = start(next);
            }
        }
        ShadowLooper.idleMainLooper();
        return current;
    }

    /** Runs the main looper (and gives the app's background calls time) until the condition holds or time is up. */
    public static boolean waitFor(BooleanSupplier condition, Duration timeout) throws InterruptedException {
        long end = System.nanoTime() + timeout.toNanos();
        while (!condition.getAsBoolean()) {
            if (System.nanoTime() >= end) {
                return false;
            }
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return true;
    }

    /** Follows the next activity of that type the app starts (e.g. after a click), as launch does; null if none in time.
     *  Requests to other apps (intents with no component, e.g. a share sheet) are passed over. */
    public <T extends Activity> T next(Class<T> type, Duration timeout) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity[] found = new Activity[1];
        waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null || intent.getComponent() == null) {
                return false;
            }
            if (type.getName().equals(intent.getComponent().getClassName())) {
                found[0] = start(intent);
            } else {
                System.out.println("[app] also started " + intent.getComponent().getClassName() + " (not followed)");
            }
            return found[0] != null;
        }, timeout);
        return type.cast(found[0]);
    }

    /** The lifecycle of an activity this start reached, to pause it as a screen opened over it does and resume it as
     *  that screen's return does. */
    public ActivityController<? extends Activity> controller(Activity activity) {
        return lives.get(activity);
    }

    /** Creates the manifest's content providers, as the device does when the app's process starts (Robolectric doesn't);
     *  FirebaseInitProvider among them starts the default FirebaseApp. */
    public static void installProviders(Application app) {
        try {
            PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers == null) return;
            for (ProviderInfo provider : info.providers) {
                @SuppressWarnings("unchecked")
                Class<? extends ContentProvider> type = (Class<? extends ContentProvider>) Class.forName(provider.name);
                Robolectric.buildContentProvider(type).create(provider);
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private Activity start(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>)
                    Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> c = Robolectric.buildActivity(type, intent).setup();
            reached.add(c.get());
            lives.put(c.get(), c);
            System.out.println("[app] reached " + type.getName());
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Saves what the activity shows as a PNG (needs native graphics). */
    public static File screenshot(Activity activity, File file) throws IOException {
        return screenshot(activity.getWindow().getDecorView(), file);
    }

    /** Saves what a window's view shows as a PNG, e.g. a bottom sheet's dialog (its own window over the activity's). */
    public static File screenshot(View root, File file) throws IOException {
        return screenshot(root, file, 1080, 2280);
    }

    /** As above, at a size of one's choosing (e.g. the size the window laid the view out at, to keep its scroll). */
    public static File screenshot(View root, File file, int w, int h) throws IOException {
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        // The host's window never draws a frame, so its drawing time stays 0 and a view still holding a finished
        // animation (e.g. a fade-in) would be painted at the animation's first frame: draw at the animation clock's now.
        Object attachInfo = ReflectionHelpers.getField(root, "mAttachInfo");
        if (attachInfo != null) {
            ReflectionHelpers.setField(attachInfo, "mDrawingTime", AnimationUtils.currentAnimationTimeMillis());
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** A saved PNG read back as drawn, to compare the colours of what it shows. */
    public static Bitmap drawn(File png) throws IOException {
        byte[] bytes = java.nio.file.Files.readAllBytes(png.toPath());
        return android.graphics.BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /** Whether the view lies inside the other, at any depth. */
    public static boolean inside(View view, View ancestor) {
        for (android.view.ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    /** The text view under the window's view that shows these words (its own view and parents shown), null when none does. */
    public static android.widget.TextView shownText(View view, String words) {
        if (view instanceof android.widget.TextView && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0
                && words.contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.widget.TextView found = shownText(((android.view.ViewGroup) view).getChildAt(i), words);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Fails when, in this window's view, a shown text is drawn over another shown text, or is cut: its words reach past
     *  its own view or past what its parents show, where no parent scrolls that way. Drawn text (the text layout's lines
     *  where gravity puts them), not the views' boxes, is compared. A shown control with no words is a fault too: a
     *  Button (not a check box or switch) or a clickable text with no text and no icon, or a salt Button with neither
     *  title nor icon. */
    public static void assertTextsApart(View root) {
        // the host's window draws no frame: draw one, as a phone's window does, so that a slide (a pager's page) ends
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
        List<android.widget.TextView> texts = new ArrayList<>();
        collectTexts(root, texts);
        List<android.graphics.Rect> drawn = new ArrayList<>();
        List<CharSequence> drawnTexts = new ArrayList<>();
        List<String> faults = new ArrayList<>();
        collectSilentControls(root, faults);
        for (android.widget.TextView tv : texts) {
            android.text.Layout layout = tv.getLayout();
            int[] at = new int[2];
            tv.getLocationInWindow(at);
            if (layout == null || tv.getWidth() == 0 || tv.getHeight() == 0) {
                faults.add("\"" + tv.getText() + "\" has no room (" + tv.getWidth() + "x" + tv.getHeight() + ")");
                continue;
            }
            float left = Float.MAX_VALUE, right = -Float.MAX_VALUE;
            for (int i = 0; i < layout.getLineCount(); i++) {
                left = Math.min(left, layout.getLineLeft(i));
                right = Math.max(right, layout.getLineRight(i));
            }
            int x = at[0] + tv.getCompoundPaddingLeft() - tv.getScrollX(), y = at[1] + tv.getTotalPaddingTop() - tv.getScrollY();
            android.graphics.Rect text = new android.graphics.Rect(x + (int) left, y + layout.getLineTop(0),
                    x + (int) Math.ceil(right), y + layout.getLineBottom(layout.getLineCount() - 1));
            android.graphics.Rect shown = new android.graphics.Rect();
            boolean any = tv.getGlobalVisibleRect(shown);
            android.graphics.Rect own = new android.graphics.Rect(at[0], at[1], at[0] + tv.getWidth(), at[1] + tv.getHeight());
            if (!own.contains(text)) {
                faults.add("\"" + tv.getText() + "\" is cut by its own view (" + text + " in " + own + ")");
            }
            if (!any) {
                if (!scrolls(tv, true) && !scrolls(tv, false)) {
                    faults.add("\"" + tv.getText() + "\" is hidden by its parents");
                }
                continue;
            }
            // getGlobalVisibleRect is in the root's coordinates; both are in the window here (one window per root)
            boolean cutAcross = text.left < shown.left || text.right > shown.right;
            boolean cutDown = text.top < shown.top || text.bottom > shown.bottom;
            if ((cutAcross && !scrolls(tv, false)) || (cutDown && !scrolls(tv, true))) {
                faults.add("\"" + tv.getText() + "\" is cut (" + text + " shows only " + shown + ")");
            }
            android.graphics.Rect seen = new android.graphics.Rect(text);
            if (!seen.intersect(shown)) {
                continue;
            }
            for (int i = 0; i < drawn.size(); i++) {
                if (android.graphics.Rect.intersects(drawn.get(i), seen)) {
                    faults.add("\"" + tv.getText() + "\" " + seen + " is drawn over \"" + drawnTexts.get(i) + "\" " + drawn.get(i));
                }
            }
            drawn.add(seen);
            drawnTexts.add(tv.getText());
        }
        if (!faults.isEmpty()) {
            throw new AssertionError(String.join("\n", faults));
        }
    }

    private static void collectTexts(View view, List<android.widget.TextView> into) {
        if (!view.isShown() || view.getAlpha() == 0f) {
            return;
        }
        if (view instanceof android.widget.TextView && ((android.widget.TextView) view).getText().toString().trim().length() > 0) {
            into.add((android.widget.TextView) view);
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), into);
            }
        }
    }

    private static void collectSilentControls(View view, List<String> faults) {
        if (!view.isShown() || view.getAlpha() == 0f || view.getWidth() == 0 || view.getHeight() == 0) {
            return;
        }
        boolean silent = false;
        if (view instanceof android.widget.TextView && !(view instanceof android.widget.EditText)
                && !(view instanceof android.widget.CompoundButton)
                && (view instanceof android.widget.Button || view.isClickable())) {
            android.widget.TextView tv = (android.widget.TextView) view;
            boolean icon = false;
            for (android.graphics.drawable.Drawable d : tv.getCompoundDrawablesRelative()) {
                icon |= d != null;
            }
            for (android.graphics.drawable.Drawable d : tv.getCompoundDrawables()) {
                icon |= d != null;
            }
            silent = tv.getText().toString().trim().isEmpty() && !icon;
        } else if (view instanceof com.nordevel.salt.views.buttons.Button) {
            silent = !hasWordsOrIcon(view);
        }
        if (silent) {
            String id = view.getId() == View.NO_ID ? view.getClass().getSimpleName()
                    : view.getResources().getResourceEntryName(view.getId());
            faults.add(id + " is a shown control with no words");
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectSilentControls(group.getChildAt(i), faults);
            }
        }
    }

    private static boolean hasWordsOrIcon(View view) {
        if (!view.isShown()) {
            return false;
        }
        if (view instanceof android.widget.TextView) {
            return !((android.widget.TextView) view).getText().toString().trim().isEmpty();
        }
        if (view instanceof android.widget.ImageView) {
            return ((android.widget.ImageView) view).getDrawable() != null;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasWordsOrIcon(group.getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Whether a parent of the view scrolls down (vertical) or across, so that words past its edge are reached by scrolling. */
    private static boolean scrolls(View view, boolean vertical) {
        for (android.view.ViewParent p = view.getParent(); p instanceof View; p = p.getParent()) {
            View v = (View) p;
            if (vertical ? (v.canScrollVertically(1) || v.canScrollVertically(-1))
                    : (v.canScrollHorizontally(1) || v.canScrollHorizontally(-1))) {
                return true;
            }
        }
        return false;
    }

    /** The device's network as connected to the internet (the app checks NET_CAPABILITY_INTERNET before its calls). */
    public static void online() {
        android.net.ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(android.net.ConnectivityManager.class);
        android.net.NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(caps).addTransportType(android.net.NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Saves a session for that customer of the stand-in server as the app's OTP login saves one: the access token the
     *  server issued ("Bearer <token>") and the customer's details, through the app's StorageManager.updateLoginDetails. */
    public static void signIn(String mobile, String customerId, String name) {
        String[] tokens = server().signIn(mobile);
        com.nordevel.truemeds.sharedPrefStorage.StorageManager.getInstance().updateLoginDetails(
                mobile, "Bearer " + tokens[0], "", "", name, "", "", customerId, 42, "");
    }

    /** The view-model factory keeps the first Application it is given in a static (one per process on a device); each
     *  test has its own Application, whose files Robolectric deletes after it, so the factory forgets it before a start. */
    public static void forgetViewModelFactory() {
        try {
            java.lang.reflect.Field instance = androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory.class.getDeclaredField("_instance");
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Ends the session as the app's logout does (clears the preference store, which outlives one test's Application),
     *  once the app's calls have settled (their answers are handled in this test, not in the next one). */
    public static void signOut() {
        if (server != null) {
            try {
                waitFor(() -> server.quietMillis() > 400, Duration.ofSeconds(10));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager prefs = com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager.getInstance();
        if (prefs != null) {
            prefs.clearSharedPreferencesData();
        }
    }
}
