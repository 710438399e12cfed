/*
 * Drives the cart's substitute flow end to end under Robolectric against the server that AppStart
 * provides. Each test signs in over HTTP and seeds the local cart with one medicine built from the
 * server's own search entry. It then launches the app to the home page and opens the cart, which
 * creates an incomplete order. The first test checks the row's substitute offer and the cart's
 * layout at rest and scrolled, then replaces the medicine through the substitute sheet and
 * switches back. The second checks the sheet's Replace button on the default screen and the
 * header's back arrow. The private helpers read the order and search entries straight from the
 * server, so every call depends on the accessToken field each test sets first.
 */
package com.nordevel.truemeds.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.AddReplaceSubsGreenBlueBottomSheet;
import com.nordevel.truemeds.cart.CartJobTest;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Choosing a substitute in the cart: a cart row whose medicine has a cheaper substitute offers it ("get substitute
 * cheaper"); the row opens the substitute sheet, which reads the substitute's search entry from the server, and
 * "replace" puts the substitute in the cart in place of the medicine: the cart shows the row as replaced and the
 * order at the server holds the substitute.
 */
@RunWith(RobolectricTestRunner.class)
public class CartSubstituteJobTest {

    /**
     * Both tests sign in with this number, and the same number goes into the stored login details,
     * so the app and the test's own HTTP calls act for one customer.
     */
    private static final String MOBILE = "9000082082";
    /**
     * Holds the full "Bearer ..." header value, set at the start of each test; call() sends it on
     * every request, so lines() and searchEntry() only work after it is set.
     */
    private String accessToken;

    /** Ends with an empty cart and no session, as after an order and logout (Constants.clearAddedMeds): the cart store
     *  and the preference store outlive one test. */
    @After
    public void emptyCartAndSignOut() {
        // Without this, the next test's waits for a cart of exactly one row would also see this
        // test's medicine.
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void substituteChosenInTheCartReplacesTheMedicine() throws Exception {
        // The first returned token is the access token; prefixing it once lets the same string
        // serve both as call()'s Authorization header and as the token stored for the app.
        String[] tokens = AppStart.server().signIn(MOBILE);
        accessToken = "Bearer " + tokens[0];
        // Stores the session the app uses for its own requests, with the same token that call()
        // sends.
        com.nordevel.truemeds.sharedPrefStorage.StorageManager.getInstance().updateLoginDetails(
                MOBILE, accessToken, "", "", "Nikhil Joshi", "Male", "38", "1082", 42, "");
        // Dolo 650 (TM0101) as the search finds it; its substitute is Pacimol 650 (TM0102)
        SearchMedicineSourceModel dolo = new Gson().fromJson(searchEntry("TM0101"), SearchMedicineSourceModel.class);
        // Saves two of the medicine synchronously, so the row exists before the app starts; every
        // later order check expects this quantity of 2, for the original and for the substitute
        // alike.
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), dolo, 2, false);
        AppStart.online();

        // the app's start, then the home page's cart icon
        AppStart start = new AppStart();
        // launch runs the app's start until an activity matches the predicate or 20 seconds pass;
        // start.reached goes into the failure message to show where it stopped.
        android.app.Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        home.findViewById(R.id.ivCart).performClick();
        // The assertNotNull below catches a cart that never opened within the 10 seconds.
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        // Opening the cart makes the order at the server; the wait holds until the incomplete
        // order id is positive and the view model lists exactly the one seeded row.
        assertTrue("order made", AppStart.waitFor(() -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0
                && cart.getViewModel().getCartList().getValue().size() == 1, Duration.ofSeconds(20)));
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        // The order starts with the seeded medicine alone, at the quantity saved above.
        assertEquals(Map.of("TM0101", 2), lines(orderId));
        SearchedMedicine row = cart.getViewModel().getCartList().getValue().get(0);
        assertTrue("the row offers its substitute", row.isReplaceable());
        assertEquals("TM0102", row.getSubsProductCode());

        // the row's "get substitute cheaper" opens the substitute sheet
        RecyclerView rows = cart.findViewById(R.id.rvOrgSubMedicine);
        // A row's view holder exists only after a layout pass, so each poll runs layOut, which
        // measures the cart with unbounded height so the list is laid out even below the fold; the
        // wait ends once the adapter has one item and position 0 is bound.
        boolean listed = AppStart.waitFor(() -> {
            layOut(cart);
            return rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1
                    && rows.findViewHolderForAdapterPosition(0) != null;
        }, Duration.ofSeconds(10));
        // The message records the adapter, sizes and parents, so a row that never binds can be
        // told apart from a list laid out with no height.
        assertTrue("the row is listed: adapter " + rows.getAdapter() + " count " + (rows.getAdapter() == null ? -1 : rows.getAdapter().getItemCount())
                + " shown " + rows.isShown() + " h " + rows.getHeight() + " children " + rows.getChildCount() + " lm " + rows.getLayoutManager() + " top " + rows.getTop() + " parent h " + ((View) rows.getParent()).getHeight() + " root h " + cart.getWindow().getDecorView().getHeight(), listed);
        // the cart at rest on the phone reads: its title and its search bar's words; no row or bar without words shows
        CartJobTest.assertReadsAtRest(cart);
        AppStart.screenshot(cart, new File("target/screens/cart-at-rest-phone.png"));
        // the cart on the phone, scrolled down to its coupons, reads: no text drawn over another, the coupon strip as
        // the way into the coupons, the prescription card with its words
        View strip = cart.findViewById(R.id.tmApplyCoupon);
        // Requesting layout and idling the main looper lays the cart out again at the configured
        // screen size, replacing layOut's unbounded pass, so the scroll offsets below are real.
        cart.getWindow().getDecorView().requestLayout();
        ShadowLooper.idleMainLooper();
        // The strip's own rect is mapped into the scroll view's coordinates, so its top is exactly
        // the scroll offset that brings the strip to the top of the viewport.
        android.graphics.Rect stripAt = new android.graphics.Rect();
        strip.getDrawingRect(stripAt);
        androidx.core.widget.NestedScrollView scroll = cart.findViewById(R.id.contentScroll);
        scroll.offsetDescendantRectToMyCoords(strip, stripAt);
        scroll.scrollTo(0, stripAt.top);
        ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(cart.getWindow().getDecorView());
        // shownTexts collects only visible, non-blank texts, so the strip must show this one text
        // and nothing else.
        assertEquals(List.of("Apply Coupon"), shownTexts(strip));
        assertEquals(List.of("Prescription", "Upload a clear image of a valid prescription"),
                shownTexts(cart.findViewById(R.id.advisorCardPrescription)));
        AppStart.screenshot(cart, new File("target/screens/cart-coupon-and-prescription.png"));

        // The offer is looked up inside the first row's bound item view, since each row carries
        // its own copy of this id.
        View offer = rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clGetSubsCheaper);
        assertEquals(View.VISIBLE, offer.getVisibility());
        offer.performClick();
        // A one-element array lets the lambda passed to waitFor hand back the sheet it found.
        AddReplaceSubsGreenBlueBottomSheet[] sheet = new AddReplaceSubsGreenBlueBottomSheet[1];
        // The sheet is found by its class's simple name as the fragment tag, and counts as ready
        // only when its main container is visible.
        assertTrue("substitute sheet with the server's entry", AppStart.waitFor(() -> {
            sheet[0] = (AddReplaceSubsGreenBlueBottomSheet) cart.getSupportFragmentManager()
                    .findFragmentByTag(AddReplaceSubsGreenBlueBottomSheet.class.getSimpleName());
            return sheet[0] != null && sheet[0].getView() != null
                    && sheet[0].getView().findViewById(R.id.clMainContainer).getVisibility() == View.VISIBLE;
        }, Duration.ofSeconds(15)));

        // replace: the cart and the order now hold the substitute, as many as the medicine was
        sheet[0].getView().findViewById(R.id.btnSubAddReplace).performClick();
        // Polls the server's order; an IOException during a poll counts as "not yet", so only the
        // 20-second timeout fails the test. Map equality also requires TM0101 to be gone, not just
        // TM0102 present at 2.
        assertTrue("order holds the substitute: " + lines(orderId), AppStart.waitFor(() -> {
            try {
                return lines(orderId).equals(Map.of("TM0102", 2));
            } catch (IOException e) {
                return false;
            }
        }, Duration.ofSeconds(20)));
        // The local cart must agree with the server: one row, flagged replaced, still at quantity
        // 2.
        assertTrue("the cart shows the row replaced", AppStart.waitFor(() -> {
            List<SearchedMedicine> list = cart.getViewModel().getCartList().getValue();
            return list.size() == 1 && list.get(0).isReplaced() && list.get(0).getAddedQty() == 2;
        }, Duration.ofSeconds(15)));

        // the replaced row's Switch back, touched, puts the medicine back in the order
        View window = cart.getWindow().getDecorView();
        // Scrolls back to the top so the row, not the coupon strip, is in view before it is
        // checked as shown.
        scroll.scrollTo(0, 0);
        // Each poll relays out the window before asking whether the first row's replaced panel is
        // shown.
        assertTrue("the row drawn replaced", AppStart.waitFor(() -> {
            window.requestLayout();
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
            return holder != null && holder.itemView.findViewById(R.id.clReplacedSubs).isShown();
        }, Duration.ofSeconds(10)));
        AppStart.assertTextsApart(window);
        AppStart.screenshot(cart, new File("target/screens/cart-row-replaced.png"));
        // The holder is fetched again because the wait above may have rebound the row; the tap
        // goes to the Switch back text inside it.
        CheckoutJobTest.tap(window, rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvSwitchBack));
        // Checked at once, without waiting: a null confirmation means the tap never reached the
        // cart's switch-back handling.
        assertNotNull("Switch back, touched, asks the cart to switch back", cart.getViewModel().getSwitchBackToOrgConfirmation().getValue());
        // Same polling as for the substitute: an IOException counts as "not yet", and the whole
        // map must again be the original medicine at 2.
        assertTrue("order holds the medicine again: " + lines(orderId), AppStart.waitFor(() -> {
            try {
                return lines(orderId).equals(Map.of("TM0101", 2));
            } catch (IOException e) {
                return false;
            }
        }, Duration.ofSeconds(20)));
        // The cart must not be finishing, and its single row must be the original product code at
        // quantity 2, with the replaced panel hidden and the medicine's name shown.
        assertTrue("the cart stays open listing the medicine again", AppStart.waitFor(() -> {
            window.requestLayout();
            ShadowLooper.idleMainLooper();
            List<SearchedMedicine> list = cart.getViewModel().getCartList().getValue();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(0);
            return !cart.isFinishing() && list.size() == 1 && "TM0101".equals(list.get(0).getOriginalProductCode())
                    && list.get(0).getAddedQty() == 2 && holder != null && !holder.itemView.findViewById(R.id.clReplacedSubs).isShown()
                    && AppStart.shownText(holder.itemView, "Dolo 650mg Tablet") != null;
        }, Duration.ofSeconds(15)));
        AppStart.assertTextsApart(window);
        AppStart.screenshot(cart, new File("target/screens/cart-row-switched-back.png"));
    }

    /**
     * On the start's default screen the substitute sheet is 48% of it high: its Replace shows whole below the
     * substitute's details, which scroll, and replaces the medicine when tapped.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void replaceShowsWholeOnTheDefaultScreen() throws Exception {
        String[] tokens = AppStart.server().signIn(MOBILE);
        accessToken = "Bearer " + tokens[0];
        com.nordevel.truemeds.sharedPrefStorage.StorageManager.getInstance().updateLoginDetails(
                MOBILE, accessToken, "", "", "Nikhil Joshi", "Male", "38", "1082", 42, "");
        // Same seeding as the first test: the server's entry for the medicine is parsed into the
        // app's model and saved at quantity 2.
        SearchMedicineSourceModel dolo = new Gson().fromJson(searchEntry("TM0101"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), dolo, 2, false);
        AppStart.online();
        AppStart start = new AppStart();
        android.app.Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertTrue("order made", AppStart.waitFor(() -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0
                && cart.getViewModel().getCartList().getValue().size() == 1, Duration.ofSeconds(20)));
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        RecyclerView rows = cart.findViewById(R.id.rvOrgSubMedicine);
        // Unlike the first test, this wait only idles the main looper and runs no unbounded layout
        // pass.
        assertTrue("the row is listed", AppStart.waitFor(() -> {
            ShadowLooper.idleMainLooper();
            return rows.findViewHolderForAdapterPosition(0) != null;
        }, Duration.ofSeconds(10)));
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.clGetSubsCheaper).performClick();
        AddReplaceSubsGreenBlueBottomSheet[] sheet = new AddReplaceSubsGreenBlueBottomSheet[1];
        assertTrue("substitute sheet with the server's entry", AppStart.waitFor(() -> {
            sheet[0] = (AddReplaceSubsGreenBlueBottomSheet) cart.getSupportFragmentManager()
                    .findFragmentByTag(AddReplaceSubsGreenBlueBottomSheet.class.getSimpleName());
            return sheet[0] != null && sheet[0].getView() != null
                    && sheet[0].getView().findViewById(R.id.clMainContainer).getVisibility() == View.VISIBLE;
        }, Duration.ofSeconds(15)));

        // The sheet draws in its own dialog window, so the layout, text checks and screenshot use
        // that window's decor view rather than the cart's.
        View window = sheet[0].getDialog().getWindow().getDecorView();
        window.requestLayout();
        ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(window);
        TextView replace = AppStart.shownText(window, "Replace");
        assertNotNull("Replace shown", replace);
        android.graphics.Rect shown = new android.graphics.Rect();
        // getGlobalVisibleRect is false when none of the view is visible; a visible rect as wide
        // and high as the view means nothing is clipped, e.g. a 300x48 button with 10px cut off
        // would give 300x38.
        assertTrue("Replace shows whole: " + shown, replace.getGlobalVisibleRect(shown)
                && shown.width() == replace.getWidth() && shown.height() == replace.getHeight());
        AppStart.screenshot(window, new File("target/screens/cart-substitute-sheet-default.png"), window.getWidth(), window.getHeight());

        // Clicking the found text replaces the medicine, as in the first test, and the server's
        // order must then hold the substitute at 2.
        replace.performClick();
        assertTrue("order holds the substitute", AppStart.waitFor(() -> {
            try {
                return lines(orderId).equals(Map.of("TM0102", 2));
            } catch (IOException e) {
                return false;
            }
        }, Duration.ofSeconds(20)));
        // the cart header's back arrow, touched, leaves the cart
        View page = cart.getWindow().getDecorView();
        page.requestLayout();
        ShadowLooper.idleMainLooper();
        // The back arrow is looked up within the cart header, then tapped after a fresh layout.
        CheckoutJobTest.tap(page, cart.findViewById(R.id.cartHeader).findViewById(R.id.ivBackArrow));
        // isFinishing is read at once, with no wait, right after the tap.
        assertTrue("the back arrow leaves the cart", cart.isFinishing());
    }

    /** The texts a view shows, in drawing order. */
    private static List<String> shownTexts(View view) {
        List<String> texts = new ArrayList<>();
        // A hidden view contributes nothing, and neither do its children, since isShown is false
        // when the view or any ancestor is not visible.
        if (!view.isShown()) {
            return texts;
        }
        // Blank or whitespace-only texts are skipped, but the texts kept are added untrimmed.
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Depth first: a view's own text comes before its children's, and children follow in index
        // order, e.g. a card holding a title then a subtitle gives [title, subtitle].
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                texts.addAll(shownTexts(((android.view.ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** A layout pass of the whole cart (its plain layout stacks every section, so the pass is as tall as they are). */
    private static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        // The width is exactly 1080px (360dp at xxhdpi's factor of 3); the height is unspecified,
        // so the root measures as tall as its content, and layout uses that measured height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** The order's lines at the server: product code to quantity. */
    private Map<String, Integer> lines(long orderId) throws IOException {
        JsonObject order = call("GET", "/CustomerService/getOrderDetails?orderId=" + orderId, null).getAsJsonObject();
        Map<String, Integer> lines = new HashMap<>();
        // Each entry of MyMedicines is read through its prescribed object; if a product code
        // repeats, the map keeps only the last quantity.
        for (JsonElement medicine : order.getAsJsonArray("MyMedicines")) {
            JsonObject prescribed = medicine.getAsJsonObject().getAsJsonObject("prescribed");
            lines.put(prescribed.get("productCode").getAsString(), prescribed.get("quantity").getAsInt());
        }
        return lines;
    }

    /** A product's search entry (_source) at the server, by product code. */
    private JsonObject searchEntry(String code) throws IOException {
        // The query asks for one hit whose original_product_code keyword equals the code exactly.
        String query = "{\"size\":1,\"query\":{\"bool\":{\"should\":[{\"terms\":{\"original_product_code.keyword\":[\"" + code + "\"]}}]}}}";
        JsonArray hits = call("POST", "/CustomerService/callElasticSearch", query).getAsJsonObject()
                .getAsJsonObject("hits").getAsJsonArray("hits");
        // Exactly one hit is required, so a code the index lacks fails here instead of yielding an
        // empty model.
        assertEquals(1, hits.size());
        return hits.get(0).getAsJsonObject().getAsJsonObject("_source");
    }

    /**
     * Sends one request to the server's base URL with the bearer token. A body, when given, is
     * written as UTF-8 JSON, which requires output to be enabled first. The response is parsed
     * whole as JSON; getInputStream throws IOException on an error status, and the connection is
     * disconnected either way.
     */
    private JsonElement call(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppStart.server().baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", accessToken);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } finally {
            connection.disconnect();
        }
    }
}
