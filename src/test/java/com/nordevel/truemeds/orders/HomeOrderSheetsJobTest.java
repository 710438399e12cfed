/*
 * Signs in customers whose home details make the home screen open one sheet each. Each test finds
 * its sheet by fragment tag, touches the sheet's controls at their centres through
 * CheckoutJobTest.tap, and confirms the answer by reading the home details again with the app's
 * dashboard API through details and liveOrder. Native graphics mode gives the windows real sizes,
 * so layout checks and PNG screenshots reflect what is drawn. The missed-call test gathers layout
 * faults in a list and asserts once at its end, so a single run reports every problem with the two
 * sheets.
 */
package com.nordevel.truemeds.orders;

import android.graphics.Rect;
import android.view.View;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.nordevel.truemeds.bottomsheet.FeedbackBottomsheet;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.model.ordertrack.LiveOrder;
import com.nordevel.truemeds.mvvm.data.CustomerAndOrderDetailForHome;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorCallConfirmationBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorCallPriorityBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.DoctorMissedCallBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.DateFormatter;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The sheets the home opens from the stand-in's home details: a live order's missed doctor call and the doctor's
 *  confirmation, and the feedback of a delivered order not yet rated; each answer reaches the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class HomeOrderSheetsJobTest {

    /**
     * Runs after every test so the signed-in customer does not leak into the next test.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    /** At the hour of the run (any hour), the missed-call sheet reads its message, its order label and a worded button;
     *  "Call me", touched at its centre, asks for the callback and the priority sheet reads its message, its close
     *  inside the window closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void missedDoctorCallAsksForACallback() throws Exception {
        // Customer 1821's home details make the home open the missed-call sheet for order 51821.
        HomePageActivity home = home("9000018210", "1821");
        DoctorMissedCallBottomSheet sheet = (DoctorMissedCallBottomSheet) sheet(home, "DoctorMissedCallBottomSheet");
        assertEquals(51821L, sheet.mLiveOrder.getOrderId());
        // There is no assertion here, so the test goes on even if the binding never appears.
        AppStart.waitFor(() -> sheet.binding != null, Duration.ofSeconds(5));
        // All text checks, screenshots and taps below work on the decor view of the sheet's dialog
        // window.
        View window = sheet.requireDialog().getWindow().getDecorView();
        // Adds the sheet's current hour and the order's doctor cut-off time to every fault, so a
        // failure can be matched to the hour of the run.
        String at = " at " + sheet.currentHour + " h, cut-off at " + DateFormatter.convertEpochToTime(sheet.mLiveOrder.getDoctorCutOffTime());
        // Faults are collected rather than asserted at once, so the single assertion at the end
        // lists them all.
        List<String> faults = new ArrayList<>();
        shot(window, "home-missed-call");
        if (sheet.binding.btnCallMe.getText().length() == 0) faults.add("Call me has no words" + at);
        // shownText is null when the words are not shown in the window.
        if (AppStart.shownText(window, "You missed a call from our doctor") == null) faults.add("no message" + at);
        if (AppStart.shownText(window, "Order id") == null) faults.add("no order label" + at);
        apart(window, faults);
        CheckoutJobTest.tap(window, sheet.binding.btnCallMe);
        DoctorCallPriorityBottomSheet priority = (DoctorCallPriorityBottomSheet) sheet(home, "DoctorCallPriorityBottomSheet");
        // After the tap, the server's live order must report that a callback was requested.
        assertTrue(liveOrder().isCallbackRequested());
        AppStart.waitFor(() -> priority.binding != null, Duration.ofSeconds(5));
        View sheetWindow = priority.requireDialog().getWindow().getDecorView();
        shot(sheetWindow, "home-doctor-call-priority");
        CharSequence message = priority.binding.textDoctorCallMsg.getText();
        // The message fails if it is empty or its words cannot be found on screen; the fault
        // records the view's width to show how narrow it was.
        if (message.length() == 0 || AppStart.shownText(sheetWindow, message.toString()) == null) {
            faults.add("the priority message \"" + message + "\" doesn't read, " + priority.binding.textDoctorCallMsg.getWidth() + " px wide" + at);
        }
        Rect close = new Rect();
        // The close counts as shown only when it is fully visible, with its visible rect matching
        // its own size, it has a non-zero width, and it lies within the window's width and height.
        boolean closeShown = priority.binding.imgClose.getGlobalVisibleRect(close) && close.width() == priority.binding.imgClose.getWidth()
                && close.height() == priority.binding.imgClose.getHeight() && close.width() > 0 && close.right <= sheetWindow.getWidth()
                && close.bottom <= sheetWindow.getHeight();
        if (!closeShown) faults.add("the close lies outside the " + sheetWindow.getWidth() + "x" + sheetWindow.getHeight() + " window: " + close);
        apart(sheetWindow, faults);
        CheckoutJobTest.tap(sheetWindow, priority.binding.imgClose);
        // The sheet is closed once its dialog is gone or no longer showing.
        if (!AppStart.waitFor(() -> priority.getDialog() == null || !priority.getDialog().isShowing(), Duration.ofSeconds(5))) {
            faults.add("a touch at the close's centre leaves the priority sheet open");
        }
        // The faults are joined with "; " into one failure message.
        assertTrue(String.join("; ", faults), faults.isEmpty());
    }

    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void doctorsConfirmationIsAnswered() throws Exception {
        // Customer 1822's home opens the doctor's confirmation sheet for order 51822.
        HomePageActivity home = home("9000018220", "1822");
        DoctorCallConfirmationBottomSheet sheet = (DoctorCallConfirmationBottomSheet) sheet(home, "DoctorCallConfirmationBottomSheet");
        assertEquals(51822L, sheet.mLiveOrder.getOrderId());
        AppStart.waitFor(() -> sheet.binding != null, Duration.ofSeconds(5));
        // Before the answer, the server still reports the doctor-call confirmation as pending.
        assertTrue(liveOrder().isDoctorCallConfirm());
        android.view.View window = sheet.getDialog().getWindow().getDecorView();
        // A layout is requested and the main looper idled so that the text check and the
        // screenshot see the laid-out window.
        window.requestLayout();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new java.io.File("target/screens/home-doctor-call-confirmation.png"), window.getWidth(), window.getHeight());
        // The button is found by its shown words and tapped at its centre.
        com.nordevel.truemeds.checkout.CheckoutJobTest.tap(window, AppStart.shownText(window, "Okay, thank you"));
        assertTrue("answer kept", AppStart.waitFor(() -> !liveOrder().isDoctorCallConfirm(), Duration.ofSeconds(10)));
    }

    /** The rating sheet as a person uses it: a star of the first prompt opens the form, a star of the form, two reasons
     *  and Submit, each touched at its centre; the stand-in keeps the rating (the order no longer asks for one). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void deliveredOrderIsRated() throws Exception {
        // Customer 1823's home opens the feedback sheet for delivered order 51823.
        HomePageActivity home = home("9000018230", "1823");
        FeedbackBottomsheet sheet = (FeedbackBottomsheet) sheet(home, "feedbackBottomSheet");
        assertEquals(51823L, sheet.ORDER_ID);
        settled(sheet);
        View window = sheet.requireDialog().getWindow().getDecorView();
        looked(window, "home-rating-prompt");
        // Tapping the second star of the first prompt opens the form titled with the order number.
        CheckoutJobTest.tap(window, sheet.frameLayoutInitialRate2);
        assertEquals("Rate order #51823", sheet.textviewRateOrderNumber.getText().toString());
        // The form changes the sheet's content, so the test waits for the sheet to rest again
        // before the next touch.
        settled(sheet);
        CheckoutJobTest.tap(window, sheet.frameLayoutRate4);
        assertEquals("On-time delivery", sheet.textviewRatingOption1.getText().toString());
        CheckoutJobTest.tap(window, sheet.linearLayoutRatingOption1);
        CheckoutJobTest.tap(window, sheet.linearLayoutRatingOption3);
        // Options 1 and 3 are recorded in selectedReasonOption as 40 and 42.
        assertEquals(java.util.Set.of(40, 42), sheet.selectedReasonOption);
        looked(window, "home-rating-form");
        sheet.edittextCustomerFeedback.setText("Came on time");
        // on the default window, scrolled to the end: the form's end and Submit show whole
        sheet.scrollView2.scrollTo(0, sheet.scrollView2.getChildAt(0).getHeight());
        looked(window, "home-rating-form-submit");
        Rect form = new Rect(), submit = new Rect();
        // The form counts as shown whole when its visible height equals its full height.
        boolean formShown = sheet.scrollView2.getGlobalVisibleRect(form) && form.height() == sheet.scrollView2.getHeight();
        assertTrue("the form's end shows in the " + window.getWidth() + "x" + window.getHeight() + " window: " + form + " of "
                + sheet.scrollView2.getHeight(), formShown);
        boolean submitShown = sheet.btnSubmitFeedback.getGlobalVisibleRect(submit) && submit.height() == sheet.btnSubmitFeedback.getHeight();
        assertTrue("Submit shows whole: " + submit, submitShown);
        CheckoutJobTest.tap(window, sheet.btnSubmitFeedback);
        // Once the rating is kept, the server's home details carry no rating details for this
        // customer.
        assertTrue("rating kept", AppStart.waitFor(() -> details().getRatingDetails().isEmpty(), Duration.ofSeconds(10)));
    }

    /** Waits until the sheet rests (a touch on a sheet still moving is taken as a drag). */
    private static void settled(FeedbackBottomsheet sheet) throws InterruptedException {
        // Only the expanded and collapsed states are at rest; until the behaviour exists or
        // reaches one of them, the sheet is treated as still moving.
        assertTrue("sheet at rest", AppStart.waitFor(() -> sheet.bottomSheetBehavior != null
                && (sheet.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED
                || sheet.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_COLLAPSED), Duration.ofSeconds(5)));
    }

    /** The words of the window apart and none silent, else the fault is kept. */
    private static void apart(View window, List<String> faults) {
        try {
            // Turns a failed text check into an entry in the fault list, so the test goes on to
            // the next check.
            AppStart.assertTextsApart(window);
        } catch (AssertionError e) {
            faults.add(e.getMessage());
        }
    }

    /** The sheet's window as shown, laid out and saved as a PNG to look at. */
    private static void shot(View window, String name) throws Exception {
        // Waits up to two seconds for any pending layout to finish, then saves the window at its
        // own size; unlike looked, it does not check the text.
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        AppStart.screenshot(window, new File("target/screens/" + name + ".png"), window.getWidth(), window.getHeight());
    }

    /** The sheet's window as shown: laid out, its words apart, saved as a PNG to look at. */
    private static void looked(View window, String name) throws Exception {
        AppStart.waitFor(() -> !window.isLayoutRequested(), Duration.ofSeconds(2));
        // Here a text fault fails the test at once instead of being collected.
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new File("target/screens/" + name + ".png"), window.getWidth(), window.getHeight());
    }

    private static HomePageActivity home(String mobile, String customerId) throws InterruptedException {
        // The client is switched online before signing in, then the app starts from its launch
        // activity until the home screen appears, waiting up to 20 seconds.
        AppStart.online();
        AppStart.signIn(mobile, customerId, "Test");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        // On failure, the message names the screen AppStart reached instead.
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        return home;
    }

    private static Fragment sheet(HomePageActivity home, String tag) throws InterruptedException {
        // Sheets are shown through the activity's own fragment manager, so the tag is searched
        // there for up to 15 seconds.
        assertTrue(tag + " shown", AppStart.waitFor(() -> home.getSupportFragmentManager().findFragmentByTag(tag) != null, Duration.ofSeconds(15)));
        return home.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static CustomerAndOrderDetailForHome details() {
        try {
            DaggerTrueMedsComponent component = (DaggerTrueMedsComponent) Constants.getComponent(RuntimeEnvironment.getApplication());
            SharedPrefManager prefs = SharedPrefManager.getInstance();
            // The call runs synchronously with the signed-in user's token and id taken from shared
            // preferences.
            return component.dashboardApi().getHomePageCustomerDetails("application/json", prefs.getLoggedInUserAccessToken(),
                    prefs.getLoggedInUserId()).execute().body();
        } catch (java.io.IOException e) {
            // An IOException becomes a test failure, so callers, including the waitFor conditions,
            // need no throws clause.
            throw new AssertionError(e);
        }
    }

    private static LiveOrder liveOrder() {
        // Only the first live order is read; it must list products, which ensures the reply
        // carries a filled-in order.
        LiveOrder order = details().getLiveOrders().get(0);
        assertFalse(order.getProductNames().isEmpty());
        return order;
    }
}
