/*
 * Drives the product page under Robolectric, either through the launched app's home and search
 * pages or straight from an intent built like the search page's (openDetail). Every test first
 * calls signIn, which stores the login in the app and keeps the bearer token that get later uses
 * to read the order back from the server. Assertions read the page's views, the cart's DAO counts
 * and the activity's result intent. Wherever the page may fill in after it opens, they poll with
 * AppStart.waitFor. The cart store is emptied before and after every test, so DAO counts start at
 * zero.
 */
package com.nordevel.truemeds.pdp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.ProductDetailsActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectOrgSubMedicineGreenBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.search.SearchJobTest;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From a search result to the product's detail page (View.ProductDetailsActivity, as SearchProductListingActivity
 * starts it): the page shows the price and the cheaper substitute the stand-in's catalogue holds, puts the product in
 * the cart, and the cart makes the order holding it on the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductDetailJobTest {

    /**
     * Used twice in signIn: for the server's sign-in and as the mobile number stored with the
     * app's login details.
     */
    private static final String MOBILE = "9876543210";
    /**
     * Holds "Bearer " plus the server's access token from signIn; get sends it as the
     * Authorization header, so get is only usable after signIn in the same test.
     */
    private String accessToken;

    /** Each test starts and ends with an empty cart, as after an order (Constants.clearAddedMeds); the cart store outlives one test. */
    @Before
    public void emptyCart() {
        // The tests assert exact counts such as getMedicineItemCount == 1, so a row left over from
        // another test would shift them.
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
    }

    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void searchRowOpensDetailWithPriceAndSubstituteAndAddsToCart() throws Exception {
        // Login and the saved patient and address are put into storage before AppStart launches
        // the app, so they are already there when its first screen starts.
        signIn();
        savedDeliveryDetails();
        AppStart start = new AppStart();
        // launch waits up to 20 s for an activity that matches the predicate; start.reached goes
        // into the failure message when some other screen came up instead.
        Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        home.findViewById(R.id.clSearchBar).performClick();
        SearchProductListingActivity search = start.next(SearchProductListingActivity.class, Duration.ofSeconds(10));
        assertNotNull("the search page opens", search);
        SearchJobTest.type(search.findViewById(R.id.etSearchProduct), "dolo");
        // A one-element array lets the polled lambda hand the found row back, since a lambda may
        // only capture effectively final locals; waitFor repeats the lookup until it is non-null.
        View[] row = new View[1];
        assertTrue("a result row", AppStart.waitFor(() -> (row[0] = SearchJobTest.row(search, "Dolo 650mg Tablet")) != null, Duration.ofSeconds(15)));

        row[0].findViewById(R.id.clOrg).performClick();
        ProductDetailsActivity detail = start.next(ProductDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("the row opens the product's page; reached " + start.reached, detail);
        // The extra the row put on the intent, which checks that the click opened this product and
        // not another.
        assertEquals("TM0101", detail.getIntent().getStringExtra("productCode"));
        TextView price = detail.findViewById(R.id.tvSellingPrice);
        // Dolo 650mg Tablet (search-data.json): MRP 33.60 less 15%
        assertTrue("price shown: " + price.getText(),
                AppStart.waitFor(() -> "\u20B928.56".equals(String.valueOf(price.getText())), Duration.ofSeconds(15)));
        assertEquals("Dolo 650mg Tablet", text(detail, R.id.tvProductName));
        assertEquals("Pack of 15 Tablet", text(detail, R.id.tvStripQuantity)); // as the search row reads it
        AppStart.screenshot(detail, new File("target/screens/pdp-dolo.png"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clRecommSubsFor).getVisibility());
        assertEquals("Pacimol 650mg Tablet", text(detail, R.id.tvSubName));
        // Pacimol 650mg Tablet at its own price, MRP 30.00 less 15%: 3.06 (11%) below Dolo's
        assertEquals("\u20B925.50", text(detail, R.id.tvSubSellingPrice));
        // 28.56 − 25.50 = 3.06, about 10.7% of 28.56; the asserted text shows it as 11%.
        assertEquals("11% cheaper", text(detail, R.id.tvCheaperDiscount));

        detail.findViewById(R.id.btnAddToCart).performClick();
        TruemedsDao dao = AppController.getInstance().getAppDao();
        // The add button writes straight to the cart's DAO, so the count is read without waiting.
        assertEquals(1, dao.getMedicineItemCount("TM0101"));
        assertEquals("1", text(detail, R.id.tvQuantity));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.clProceedToCart).getVisibility());

        AppStart.online();
        detail.findViewById(R.id.clProceedToCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("proceed opens the cart", cart);
        // A positive incomplete-order id is the only sign the test takes that the cart has created
        // its order on the server.
        assertTrue("the cart makes the order", AppStart.waitFor(
                () -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0, Duration.ofSeconds(20)));
        JsonObject order = get("/CustomerService/getOrderDetails?orderId=" + SharedPrefManager.getInstance().getIncompleteOrderId());
        Map<String, Integer> lines = new HashMap<>();
        // Each medicine's prescribed code and quantity go into a map, and a repeated code keeps
        // the last quantity; comparing with Map.of then demands exactly one line, TM0101 × 1, and
        // no others.
        for (JsonElement medicine : order.getAsJsonArray("MyMedicines")) {
            JsonObject prescribed = medicine.getAsJsonObject().getAsJsonObject("prescribed");
            lines.put(prescribed.get("productCode").getAsString(), prescribed.get("quantity").getAsInt());
        }
        assertEquals(Map.of("TM0101", 1), lines);
    }

    /** The stepper changes the cart row; at 0 the row goes and the add button is back; the search page hears the count. */
    @Test
    public void stepperChangesTheCartAndReportsTheCountBack() throws Exception {
        signIn();
        ProductDetailsActivity detail = openDetail("TM0401");
        // openDetail skips the search page, so the test waits for the add button as the sign that
        // the product has loaded.
        assertTrue(AppStart.waitFor(() -> detail.findViewById(R.id.btnAddToCart).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        // Cetzine 10mg Tablet names no substitute
        assertEquals(View.GONE, detail.findViewById(R.id.clRecommSubsFor).getVisibility());
        TruemedsDao dao = AppController.getInstance().getAppDao();

        detail.findViewById(R.id.btnAddToCart).performClick();
        detail.findViewById(R.id.clPlus).performClick();
        assertEquals(2, dao.getMedicineItemCount("TM0401"));
        // -1 is the default when the extra is missing, so it cannot be confused with a real count
        // of 0 (asserted at the end); after add (1) and plus, the count is 2.
        assertEquals(2, shadowOf(detail).getResultIntent().getIntExtra(ProductDetailsActivity.KEY_ORG_COUNT, -1));

        detail.findViewById(R.id.clMinus).performClick();
        detail.findViewById(R.id.clMinus).performClick();
        // Two minus presses take the count from 2 to 0, which removes the row instead of leaving a
        // zero count.
        assertEquals(0, dao.getMedicineItemCount("TM0401"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btnAddToCart).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.clUpdateProductCount).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.clProceedToCart).getVisibility());
        assertEquals(0, shadowOf(detail).getResultIntent().getIntExtra(ProductDetailsActivity.KEY_ORG_COUNT, -1));
    }

    /** No more than the product's cap (max_capped_qty 10 in search-data.json) goes into the cart. */
    /** The substitute card opens the original/substitute sheet with the product and its substitute. */
    @Test
    public void substituteCardOpensTheOriginalAndSubstituteSheet() throws Exception {
        signIn();
        ProductDetailsActivity detail = openDetail("TM0101");
        assertTrue(AppStart.waitFor(() -> detail.findViewById(R.id.clRecommSubsFor).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        detail.findViewById(R.id.clRecommSubsFor).performClick();
        // The same sheet class as the import, written with its full name; the lookup is by the
        // fragment tag "SelectOrgSubMedicineBottomSheet".
        com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectOrgSubMedicineGreenBottomSheet[] sheet =
                new com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectOrgSubMedicineGreenBottomSheet[1];
        // The sheet must be found and also have its view before its binding is touched, so both
        // are part of the polled condition.
        assertTrue("the sheet opens", AppStart.waitFor(() -> (sheet[0] = (com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectOrgSubMedicineGreenBottomSheet)
                detail.getSupportFragmentManager().findFragmentByTag("SelectOrgSubMedicineBottomSheet")) != null && sheet[0].getView() != null, Duration.ofSeconds(10)));
        assertEquals("Dolo 650mg Tablet", String.valueOf(sheet[0].binding.tvOriginalProductName.getText()));
    }

    /** With a cart order, the substitute added on that sheet and taken off again leaves no pairing with the medicine. */
    @Test
    public void substituteTakenOffOnTheSheetLeavesNoPairing() throws Exception {
        signIn();
        ProductDetailsActivity detail = openDetail("TM0101");
        assertTrue(AppStart.waitFor(() -> detail.findViewById(R.id.clRecommSubsFor).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        // The detail window's decor view is passed to each tap below, including the tap made after
        // the cart has opened over it.
        View window = detail.getWindow().getDecorView();
        CheckoutJobTest.tap(window, detail.findViewById(R.id.btnAddToCart));
        AppStart.online();
        CheckoutJobTest.tap(window, detail.findViewById(R.id.clProceedToCart));
        assertNotNull("the cart opens", new AppStart().next(CartActivity.class, Duration.ofSeconds(10)));
        assertTrue("the cart makes the order", AppStart.waitFor(() -> SharedPrefManager.getInstance().getIncompleteOrderId() > 0, Duration.ofSeconds(20)));
        // The card is scrolled into its window first, as the helper does for a finger, so that the
        // tap lands on it.
        CheckoutJobTest.tap(window, scrolledTo(detail.findViewById(R.id.clRecommSubsFor)));
        SelectOrgSubMedicineGreenBottomSheet[] sheet = new SelectOrgSubMedicineGreenBottomSheet[1];
        assertTrue("the sheet opens", AppStart.waitFor(() -> (sheet[0] = (SelectOrgSubMedicineGreenBottomSheet)
                detail.getSupportFragmentManager().findFragmentByTag("SelectOrgSubMedicineBottomSheet")) != null && sheet[0].getView() != null, Duration.ofSeconds(10)));
        TruemedsDao dao = AppController.getInstance().getAppDao();
        sheet[0].binding.btnSubAdd.performClick();
        // Pairs TM0101 with TM0102 in the DAO as soon as the sheet's add is clicked.
        assertEquals(1, dao.getSubsInfoFromProductCode("TM0101", "TM0102"));
        sheet[0].binding.clSubMinus.performClick();
        // The pairing is checked only after the loader hides, because the removal waits on the
        // server's answer.
        assertTrue("the server answers", AppStart.waitFor(() -> sheet[0].binding.clLoader.getVisibility() == View.GONE, Duration.ofSeconds(10)));
        assertEquals(0, dao.getSubsInfoFromProductCode("TM0101", "TM0102"));
    }

    @Test
    public void quantityStopsAtTheProductsCap() throws Exception {
        signIn();
        ProductDetailsActivity detail = openDetail("TM0101");
        assertTrue(AppStart.waitFor(() -> detail.findViewById(R.id.btnAddToCart).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        detail.findViewById(R.id.btnAddToCart).performClick();
        // After add (1), twelve plus presses would reach 13 if nothing stopped them; the count has
        // to halt at the cap of 10.
        for (int i = 0; i < 12; i++) {
            detail.findViewById(R.id.clPlus).performClick();
        }
        assertEquals(10, AppController.getInstance().getAppDao().getMedicineItemCount("TM0101"));
        assertEquals("10", text(detail, R.id.tvQuantity));
    }

    /** A code the catalogue doesn't sell: the page says so and offers no add button. */
    @Test
    public void productNotSoldShowsNotAvailable() throws Exception {
        signIn();
        ProductDetailsActivity detail = openDetail("TM9999");
        View notAvailable = detail.findViewById(R.id.textviewMedNotAvailable);
        assertTrue(AppStart.waitFor(() -> notAvailable.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        assertEquals(View.GONE, detail.findViewById(R.id.btnAddToCart).getVisibility());
        // assertFalse on VISIBLE lets the stepper be either GONE or INVISIBLE.
        assertFalse(detail.findViewById(R.id.clUpdateProductCount).getVisibility() == View.VISIBLE);
        assertEquals(0, AppController.getInstance().getAppDao().getMedicineItemCount("TM9999"));
    }

    // ---- helpers ----

    private void signIn() {
        // The first element the server returns is taken as the access token; it is stored in the
        // app's login details and kept in accessToken for get.
        String[] tokens = AppStart.server().signIn(MOBILE);
        accessToken = "Bearer " + tokens[0];
        com.nordevel.truemeds.sharedPrefStorage.StorageManager.getInstance().updateLoginDetails(
                MOBILE, accessToken, "", "", "Asha Rao", "", "", "1001", 42, "");
    }

    /** The product page as the search page starts it for a result's product (showPDPage, "ORG"). */
    private static ProductDetailsActivity openDetail(String productCode) {
        // Called for its effect before the activity is built; the returned server is not used
        // here.
        AppStart.server();
        // These extras copy the ones the search page puts on a result's intent (showPDPage,
        // "ORG").
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductDetailsActivity.class)
                .putExtra("showAddToCart", true)
                .putExtra("clicked_on_page", "Search_result")
                .putExtra("fromSubMedicine", false)
                .putExtra("productCode", productCode)
                .putExtra("fromSelf", true);
        // setup() drives the activity through create, start and resume to visible, so its views
        // can be found and clicked at once.
        return Robolectric.buildActivity(ProductDetailsActivity.class, intent).setup().get();
    }

    /** The view scrolled into its window, as a finger scrolls to it. */
    private static View scrolledTo(View view) {
        // A rectangle covering the whole view, requested with immediate = true, makes the
        // scrolling parents bring it fully into view without animation.
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        // Runs the main looper's pending work so that the scroll and any relayout are done before
        // the caller taps.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return view;
    }

    /** The patient and address chosen on an earlier order, as DeliveryDetailsActivity saves them. */
    private static void savedDeliveryDetails() {
        SharedPrefManager prefs = SharedPrefManager.getInstance();
        // Marks the saved address's pin code as served, along with the ids and labels below, as an
        // earlier order would have left them.
        prefs.setIsAddressAvailForPinCode(true);
        prefs.setPatientId(8001);
        prefs.setPatientName("Asha Rao");
        prefs.setPatientType("Self");
        prefs.setAddressId(7001);
        prefs.setAddress("12 Marine Drive, Churchgate, Mumbai - 400001");
        prefs.setPincode(400001);
        prefs.setAddressType("Home");
        prefs.setSelectedCity("Mumbai");
        prefs.setSelectedState("Maharashtra");
    }

    private static String text(Activity activity, int id) {
        // Casts to TextView, so an id whose view is not a TextView throws ClassCastException;
        // String.valueOf turns a null text into "null".
        return String.valueOf(((TextView) activity.findViewById(id)).getText());
    }

    private JsonObject get(String path) throws IOException {
        // The URL is the server's base URL plus the given path and query.
        HttpURLConnection c = (HttpURLConnection) new URL(AppStart.server().baseUrl() + path).openConnection();
        c.setRequestProperty("Authorization", accessToken);
        // getInputStream throws IOException for an HTTP error status, so a refused request fails
        // the test; otherwise the whole body is read as UTF-8 and must be a JSON object.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
