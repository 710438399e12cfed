/*
 * Drives the app under Robolectric from the home page's search bar through search results, the
 * substitute sheet, a product's own page and the cart, checking what the screens show against the
 * cart table in the app's DAO. Each test begins with openSearchFromHome, which signs in on
 * AppStart's server, stores the session, launches to the search page and keeps the AppStart and
 * home activity in fields for later navigation. Queries go in through type, which waits out the
 * page's search delay. shownProducts, row and laidOutCartList lay the window out at phone size so
 * each RecyclerView binds rows that can be read or tapped. After each test, signOut empties the
 * cart table and the preferences, because both outlive a single test.
 */
package com.nordevel.truemeds.search;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.ProductDetailsActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.mvvm.dao.TruemedsDao;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectSubMedicineBottomSheet;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.sharedPrefStorage.StorageManager;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the home page's search bar to the search page: a typed query shows the products the stand-in finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /** Signs out as the app's logout does: the preference store outlives one test's application. */
    @After
    public void signOut() {
        // The cart table is emptied first, so packs added in one test are not counted in the next
        // test's cart or bill.
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        // Dropping the preferences removes the stored login, so the next test's launch does not
        // find this test's session.
        SharedPrefManager.getInstance().clearSharedPreferencesData();
    }

    /**
     * Set by openSearchFromHome; start is used later to wait for the next activity, and home is
     * reused once search is finished.
     */
    private AppStart start;
    private Activity home;

    /**
     * Precondition for every test: the home page must be reached within 20 seconds and the search
     * page within 10, otherwise the asserts fail and name the activities that were reached.
     */
    private SearchProductListingActivity openSearchFromHome() throws Exception {
        // Only tokens[0] is used, sent as a bearer token in the stored login details.
        String[] tokens = AppStart.server().signIn("9876543210");
        // Saved as the app's OTP login saves a verified session (MobileOtpFragment).
        StorageManager.getInstance().updateLoginDetails("9876543210", "Bearer " + tokens[0], "", "", "Asha Rao", "", "",
                "1001", 42, "");
        // The session is stored before the launch, so the app starts with a signed-in user already
        // saved.
        start = new AppStart();
        home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        // A launch that stops elsewhere fails here, and start.reached in the message shows where
        // it stopped.
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        home.findViewById(R.id.clSearchBar).performClick();
        SearchProductListingActivity search = start.next(SearchProductListingActivity.class, Duration.ofSeconds(10));
        assertNotNull("the search bar opens the search page; reached " + start.reached, search);
        return search;
    }

    /**
     * Types as a person does and then pauses: the page searches only once the text has stayed
     * unchanged for its delay, measured on the wall clock (SearchViewModel.input_finish_checker).
     */
    public static void type(EditText field, String text) throws InterruptedException {
        // setText fires the field's text watchers as typing does; the 1200 ms sleep has to outlast
        // the page's delay, or the search would not have run when the callers start polling.
        field.setText(text);
        Thread.sleep(1200);
    }

    /** The product names the result list shows (its rows laid out as on a phone screen). */
    private static List<String> shownProducts(Activity activity) {
        // Without a measure and layout pass, the RecyclerView creates no children, so the loop
        // below would read nothing; 1080 by 2280 pixels stands for a phone-sized window.
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        RecyclerView list = activity.findViewById(R.id.rvSearchResult);
        List<String> names = new ArrayList<>();
        // A list that is not visible yields an empty result rather than whatever rows it still
        // holds.
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        // getChildCount counts only the laid-out children, so rows below the 2280-pixel height are
        // not counted.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvOriginalProductName);
            // Children without a product-name view are skipped rather than added as blank names.
            if (name != null) {
                names.add(String.valueOf(name.getText()));
            }
        }
        return names;
    }

    @Test
    public void typedQueryShowsTheProductsTheServerFinds() throws Exception {
        SearchProductListingActivity search = openSearchFromHome();
        EditText field = search.findViewById(R.id.etSearchProduct);
        // The first query is expected to show exactly one row.
        type(field, "dolo");
        // A one-element array lets the polling lambda keep the last list read, for the assertion
        // that follows.
        @SuppressWarnings("unchecked") List<String>[] shown = new List[1];
        // Rows take their items on the next frame; wait until the shown rows settle on the answer.
        AppStart.waitFor(() -> List.of("Dolo 650mg Tablet").equals(shown[0] = shownProducts(search)), Duration.ofSeconds(15));
        assertEquals(List.of("Dolo 650mg Tablet"), shown[0]);

        // Typing replaces the whole text, so the list has to switch from the one dolo row to two
        // pan rows rather than add to it.
        type(field, "pan");
        AppStart.waitFor(() -> List.of("Pan 40 Tablet", "Pantocid 40 Tablet").equals(shown[0] = shownProducts(search)), Duration.ofSeconds(15));
        // Both names start with the query; the stand-in orders them by name.
        assertEquals(List.of("Pan 40 Tablet", "Pantocid 40 Tablet"), shown[0]);
    }

    @Test
    public void queryWithNoMatchShowsTheEmptyState() throws Exception {
        SearchProductListingActivity search = openSearchFromHome();
        EditText field = search.findViewById(R.id.etSearchProduct);
        // A query that matches no product, so the page has to show its empty state.
        type(field, "zzqx");
        View empty = search.findViewById(R.id.clNoSearchResultFound);
        // The visibility check is repeated below, so a timeout here surfaces as an assertEquals
        // failure on the visibility.
        AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE, Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, empty.getVisibility());
        TextView message = search.findViewById(R.id.tvNoMatchFoundFor);
        // The message quotes the query exactly as it was typed.
        assertEquals("No match found for \"zzqx\"", String.valueOf(message.getText()));
        // The empty state has to come with no named rows, whether the list is hidden or empty.
        assertTrue(shownProducts(search).isEmpty());
    }

    /** The row of the result list that shows this product (the list laid out as on a phone screen). */
    public static View row(Activity activity, String product) {
        // Called only for its layout pass, so the rows exist before the search below; the names it
        // returns are not used.
        shownProducts(activity);
        RecyclerView list = activity.findViewById(R.id.rvSearchResult);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvOriginalProductName);
            // contentEquals compares the shown CharSequence with the name directly, and a row
            // matches only on the exact product name.
            if (name != null && product.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        // null means no laid-out row shows the product yet; callers poll on this until the results
        // arrive.
        return null;
    }

    /**
     * A row's cheaper substitute: its card opens the substitute sheet with the substitute the search service
     * describes; its Add puts the substitute in the cart as its own row, kept as the substitute of the row's product,
     * and the sheet, the cart row and the cart's bill price it as its own product: MRP 30.00 less 15%. The row
     * offers no cheaper substitute, as the substitute has none.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void rowsSubstituteIsChosenInItsSheetAndGoesToTheCart() throws Exception {
        SearchProductListingActivity search = openSearchFromHome();
        type(search.findViewById(R.id.etSearchProduct), "dolo");
        // The row is looked up again after the wait rather than reused, so the click reaches the
        // row that is laid out now.
        assertTrue(AppStart.waitFor(() -> row(search, "Dolo 650mg Tablet") != null, Duration.ofSeconds(15)));
        row(search, "Dolo 650mg Tablet").findViewById(R.id.clGetSubsCheaper).performClick();

        // Holds the sheet found by the lambda so later steps can reach its binding.
        SelectSubMedicineBottomSheet[] sheet = new SelectSubMedicineBottomSheet[1];
        assertTrue("the substitute sheet shows the substitute", AppStart.waitFor(() -> {
            sheet[0] = (SelectSubMedicineBottomSheet) search.getSupportFragmentManager().findFragmentByTag("SelectSubsMedicineBottomSheet");
            // The wait passes only once the sheet is added under its tag, its binding exists and
            // its Add button is visible.
            return sheet[0] != null && sheet[0].binding != null && sheet[0].binding.btnSubAdd.getVisibility() == View.VISIBLE;
        }, Duration.ofSeconds(15)));
        assertEquals("Pacimol 650mg Tablet", String.valueOf(sheet[0].binding.tvSubProductName.getText()));
        assertEquals("Substitute for Dolo 650mg Tablet", String.valueOf(sheet[0].binding.tvSelectedMedicineLabel.getText()));

        // The sheet's quantity reading 1 is waited for before the cart table is checked, so the
        // DAO reads come after the add.
        sheet[0].binding.btnSubAdd.performClick();
        TruemedsDao dao = AppController.getInstance().getAppDao();
        assertTrue(AppStart.waitFor(() -> "1".contentEquals(sheet[0].binding.tvSubQuantity.getText()), Duration.ofSeconds(5)));
        // The substitute's code TM0102 holds one pack, the pair TM0101 to TM0102 is recorded once,
        // and the row's own product TM0101 has no packs.
        assertEquals(1, dao.getMedicineItemCount("TM0102"));
        assertEquals(1, dao.getSubsInfoFromProductCode("TM0101", "TM0102"));
        assertEquals(0, dao.getMedicineItemCount("TM0101"));
        // MRP 30.00 less 15% is 30.00 minus 4.50, giving 25.50.
        assertEquals("\u20B925.50", String.valueOf(sheet[0].binding.tvSubSellingPrice.getText()));
        // 1.70 per unit times 15 units gives back the 25.50 selling price.
        assertEquals("\u20B91.70/unit", String.valueOf(sheet[0].binding.tvPricePerTablet.getText()));
        View sheetWindow = sheet[0].getDialog().getWindow().getDecorView();
        // The dialog has its own window, so the screenshot is taken of that window at its own
        // width and height, not of the activity.
        AppStart.screenshot(sheetWindow, new File("target/screens/search-substitute-sheet.png"), sheetWindow.getWidth(), sheetWindow.getHeight());

        // the sheet's close dismisses it; the row shows the substitute's quantity, its plus and minus change it
        View close = sheet[0].binding.ivClose;
        // The tap is given the window that holds the close, which belongs to the dialog, not to
        // the search page.
        CheckoutJobTest.tap(sheetWindow, close);
        // The close's width and height go into the message, so a failure shows a close laid out at
        // zero size.
        assertTrue("the close " + close.getWidth() + "x" + close.getHeight() + " dismisses the sheet",
                AppStart.waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(5)));
        // Back on the search page, the Dolo row shows the substitute's quantity, 1, in its own
        // tvSubQuantity.
        assertTrue(AppStart.waitFor(() -> "1".contentEquals(((TextView) row(search, "Dolo 650mg Tablet").findViewById(R.id.tvSubQuantity)).getText()),
                Duration.ofSeconds(5)));
        View window = search.getWindow().getDecorView();
        // Each step is {control id, quantity expected after the tap}: plus takes 1 to 2, then
        // minus takes 2 back to 1, so each expectation depends on the step before it.
        for (int[] step : new int[][]{{R.id.clSubPlus, 2}, {R.id.clSubMinus, 1}}) {
            View control = row(search, "Dolo 650mg Tablet").findViewById(step[0]);
            CheckoutJobTest.tap(window, control);
            // The quantity is read from the cart table for TM0102, not from the row's text.
            assertTrue(control.getWidth() + "x" + control.getHeight() + " tapped, quantity " + dao.getMedicineItemCount("TM0102"),
                    AppStart.waitFor(() -> dao.getMedicineItemCount("TM0102") == step[1], Duration.ofSeconds(5)));
        }
        // A fresh layout, followed by running the main looper's pending work, lets the rows show
        // their final text before the overlap check and the screenshot.
        window.requestLayout();
        ShadowLooper.idleMainLooper();
        AppStart.assertTextsApart(window);
        AppStart.screenshot(search, new File("target/screens/search-row-substitute-added.png"));
        // the row's substitute card opens the sheet again (a second later), whose "View cart" opens the cart
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        CheckoutJobTest.tap(window, row(search, "Dolo 650mg Tablet").findViewById(R.id.clGetSubsCheaper));
        View[] viewCart = new View[1];
        assertTrue("the sheet again, its View cart shown", AppStart.waitFor(() -> {
            sheet[0] = (SelectSubMedicineBottomSheet) search.getSupportFragmentManager().findFragmentByTag("SelectSubsMedicineBottomSheet");
            // The View cart control is the second child of clProceedToCart's first child; while
            // the sheet or its binding is missing, viewCart[0] stays null and the wait keeps
            // polling.
            viewCart[0] = sheet[0] == null || sheet[0].binding == null ? null : ((ViewGroup) sheet[0].binding.clProceedToCart.getChildAt(0)).getChildAt(1);
            return viewCart[0] != null && AppStart.shownText(viewCart[0], "View cart") != null;
        }, Duration.ofSeconds(15)));
        View cartSheetWindow = sheet[0].getDialog().getWindow().getDecorView();
        AppStart.screenshot(cartSheetWindow, new File("target/screens/search-substitute-sheet-view-cart.png"),
                cartSheetWindow.getWidth(), cartSheetWindow.getHeight());
        AppStart.assertTextsApart(cartSheetWindow);
        // View cart is tapped in the sheet's dialog window, and the cart activity is expected to
        // follow.
        CheckoutJobTest.tap(cartSheetWindow, viewCart[0]);
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("View cart opens the cart; reached " + start.reached, cart);
        // Polls until the bill's LiveData holds a value with a positive selling total.
        assertTrue("the order's bill", AppStart.waitFor(() -> cart.getViewModel().getCartBillDetails().getValue() != null
                && cart.getViewModel().getCartBillDetails().getValue().getTotalOnlySellingPrice() > 0, Duration.ofSeconds(20)));
        // The only pack in the cart is the substitute, at 25.50, so the bill's selling total
        // equals the sheet's price.
        assertEquals(25.5, cart.getViewModel().getCartBillDetails().getValue().getTotalOnlySellingPrice(), 0.001);
        TextView[] price = new TextView[1];
        assertTrue("the substitute's row", AppStart.waitFor(() -> {
            View root = cart.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2280);
            RecyclerView list = cart.findViewById(R.id.rvOrgSubMedicine);
            // Exactly one cart row is expected; any other count leaves price[0] null and keeps the
            // wait polling.
            price[0] = list.getChildCount() == 1 ? list.getChildAt(0).findViewById(R.id.tvSellingPrice) : null;
            return price[0] != null && price[0].getText().length() > 0;
        }, Duration.ofSeconds(15)));
        assertEquals("\u20B925.50", String.valueOf(price[0].getText()));
        // The first cart row is the substitute's, and its cheaper-substitute card has to be GONE.
        View offer = ((RecyclerView) cart.findViewById(R.id.rvOrgSubMedicine)).getChildAt(0).findViewById(R.id.clGetSubsCheaper);
        assertEquals("the substitute has no substitute to offer", View.GONE, offer.getVisibility());
        AppStart.screenshot(cart, new File("target/screens/search-substitute-cart.png"));
    }

    /**
     * A product added on its own page (Pan 40 Tablet, two packs at MRP 155.00 less 15%) and one added on its row
     * (Azithral 500 Tablet, two packs at MRP 119.50 less 15%, 101.575 a pack, which sells at 101.58) are in the strip
     * of the substitute sheet opened afterwards: two items, and the total of the cart's rows as the cart shows them,
     * 263.50 + 203.16 = 466.66.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void substituteSheetsStripReadsTheTotalOfAProductAddedOnItsPage() throws Exception {
        SearchProductListingActivity search = openSearchFromHome();
        EditText field = search.findViewById(R.id.etSearchProduct);
        type(field, "pan");
        assertTrue(AppStart.waitFor(() -> row(search, "Pan 40 Tablet") != null, Duration.ofSeconds(15)));
        // Tapping the row's clOrg area opens the product's own page, not the row's add control.
        CheckoutJobTest.tap(search.getWindow().getDecorView(), row(search, "Pan 40 Tablet").findViewById(R.id.clOrg));
        ProductDetailsActivity detail = start.next(ProductDetailsActivity.class, Duration.ofSeconds(10));
        assertNotNull("the row opens the product's page; reached " + start.reached, detail);
        View add = detail.findViewById(R.id.btnAddToCart);
        assertTrue(AppStart.waitFor(() -> add.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        View page = detail.getWindow().getDecorView();
        // Add puts in one pack, then plus raises it to two, which the DAO check confirms for
        // TM0301.
        CheckoutJobTest.tap(page, add);
        CheckoutJobTest.tap(page, detail.findViewById(R.id.clPlus));
        assertEquals(2, AppController.getInstance().getAppDao().getMedicineItemCount("TM0301"));
        CheckoutJobTest.tap(page, detail.findViewById(R.id.ivBack));
        // Under Robolectric, back only marks the product page as finishing; the search page is not
        // resumed with its result automatically.
        assertTrue("the page's back closes it", detail.isFinishing());
        // Delivers the product page's result code and intent to the search page by hand, as a
        // return to it would.
        shadowOf(search).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());

        type(field, "azithral");
        assertTrue(AppStart.waitFor(() -> row(search, "Azithral 500 Tablet") != null, Duration.ofSeconds(15)));
        View window = search.getWindow().getDecorView();
        // Add on the row puts in one pack of TM0201, and plus appears only after that; the second
        // tap raises it to two.
        CheckoutJobTest.tap(window, row(search, "Azithral 500 Tablet").findViewById(R.id.btnAdd));
        assertTrue("the row's plus", AppStart.waitFor(() -> row(search, "Azithral 500 Tablet").findViewById(R.id.clPlus).isShown(), Duration.ofSeconds(5)));
        CheckoutJobTest.tap(window, row(search, "Azithral 500 Tablet").findViewById(R.id.clPlus));
        assertTrue("two packs of Azithral", AppStart.waitFor(() -> AppController.getInstance().getAppDao().getMedicineItemCount("TM0201") == 2,
                Duration.ofSeconds(5)));

        type(field, "dolo");
        assertTrue(AppStart.waitFor(() -> row(search, "Dolo 650mg Tablet") != null, Duration.ofSeconds(15)));
        // Moves the main looper's clock on by one second and runs what falls due before the
        // substitute card is tapped.
        ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        CheckoutJobTest.tap(search.getWindow().getDecorView(), row(search, "Dolo 650mg Tablet").findViewById(R.id.clGetSubsCheaper));
        SelectSubMedicineBottomSheet[] sheet = new SelectSubMedicineBottomSheet[1];
        assertTrue("the substitute sheet with its strip", AppStart.waitFor(() -> {
            sheet[0] = (SelectSubMedicineBottomSheet) search.getSupportFragmentManager().findFragmentByTag("SelectSubsMedicineBottomSheet");
            return sheet[0] != null && sheet[0].binding != null && sheet[0].binding.clProceedToCart.getVisibility() == View.VISIBLE;
        }, Duration.ofSeconds(15)));
        // Not asserted here: the count text is checked in the final assertEquals, which shows both
        // texts if it never reads 2.
        AppStart.waitFor(() -> sheet[0].binding.tvCartItemCount.getText().toString().startsWith("2 "), Duration.ofSeconds(5));
        View sheetWindow = sheet[0].getDialog().getWindow().getDecorView();
        AppStart.screenshot(sheetWindow, new File("target/screens/search-substitute-sheet-cart-total.png"),
                sheetWindow.getWidth(), sheetWindow.getHeight());
        // The strip's text is read from the binding, then shownText checks that this same text is
        // visible in the sheet's window.
        String strip = sheet[0].binding.tvItemsInCartTotal.getText().toString();
        assertNotNull("the strip shows the total", AppStart.shownText(sheetWindow, strip));
        AppStart.assertTextsApart(sheetWindow);

        // the sheet's View cart: the cart's rows, added up as they read, give the strip's total
        View viewCart = ((ViewGroup) sheet[0].binding.clProceedToCart.getChildAt(0)).getChildAt(1);
        // View cart is the same nested child as in the substitute test, the second child of
        // clProceedToCart's first child.
        assertNotNull("View cart", AppStart.shownText(viewCart, "View cart"));
        CheckoutJobTest.tap(sheetWindow, viewCart);
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("View cart opens the cart; reached " + start.reached, cart);
        List<String> prices = new ArrayList<>();
        assertTrue("the cart's two rows priced", AppStart.waitFor(() -> {
            // The list is cleared on each poll so prices read while rows are still binding are not
            // carried into the next check.
            prices.clear();
            RecyclerView list = laidOutCartList(cart);
            for (int i = 0; i < list.getChildCount(); i++) {
                prices.add(String.valueOf(((TextView) list.getChildAt(i).findViewById(R.id.tvSellingPrice)).getText()));
            }
            // Both rows have to be priced, starting with the rupee sign, before the wait ends.
            return prices.size() == 2 && prices.stream().allMatch(p -> p.startsWith("\u20B9"));
        }, Duration.ofSeconds(15)));
        // Drops the rupee sign and sums with BigDecimal, so 263.50 + 203.16 gives exactly 466.66
        // with two decimals kept for the string comparison.
        java.math.BigDecimal rows = prices.stream().map(p -> new java.math.BigDecimal(p.substring(1)))
                .reduce(java.math.BigDecimal.ZERO, java.math.BigDecimal::add);
        // A total taken from unrounded pack prices would read 131.75 x 2 + 101.575 x 2 = 466.65,
        // one paisa off the 466.66 of the cart's rows.
        assertEquals("the strip against the cart's rows " + prices, "\u20B9" + rows, strip);
        // Pins the item count text and the total together, as the strip shows them.
        assertEquals("2 items | \u20B9466.66", sheet[0].binding.tvCartItemCount.getText() + " | " + strip);
    }

    /**
     * Products added from search rows (one with a substitute, one without) are in the cart the home's cart icon opens,
     * with their names, packs and prices.
     */
    @Test
    public void homeCartIconOpensTheCartWithTheRowsAdded() throws Exception {
        SearchProductListingActivity search = openSearchFromHome();
        EditText field = search.findViewById(R.id.etSearchProduct);
        // Each pair is {query, product name}; the Add of each product's row is clicked, Cetzine
        // first, then Dolo.
        for (String[] query : new String[][]{{"cetzine", "Cetzine 10mg Tablet"}, {"dolo", "Dolo 650mg Tablet"}}) {
            type(field, query[0]);
            assertTrue(AppStart.waitFor(() -> row(search, query[1]) != null, Duration.ofSeconds(15)));
            // The click is not followed by a wait; the cart check below polls until both rows
            // appear.
            row(search, query[1]).findViewById(R.id.btnAdd).performClick();
        }
        // Finishing search leaves the home activity kept in the field, whose cart icon opens the
        // cart.
        search.finish();
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart; reached " + start.reached, cart);
        List<String> rows = new ArrayList<>();
        AppStart.waitFor(() -> {
            rows.clear();
            RecyclerView list = laidOutCartList(cart);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                rows.add(((TextView) item.findViewById(R.id.tvProductName)).getText() + " | "
                        + ((TextView) item.findViewById(R.id.tvProductUnit)).getText() + " | "
                        + ((TextView) item.findViewById(R.id.tvSellingPrice)).getText());
            }
            // The wait is not asserted; the assertEquals below reports the rows last read if there
            // are never two.
            return rows.size() == 2;
        }, Duration.ofSeconds(15));
        AppStart.screenshot(cart, new File("target/screens/home-cart-icon-cart.png"));
        // Sorting by the whole row text makes the check independent of the cart's row order;
        // Cetzine sorts before Dolo.
        rows.sort(null);
        assertEquals(List.of("Cetzine 10mg Tablet | Pack of 10 Tablet | \u20B916.63", "Dolo 650mg Tablet | Pack of 15 Tablet | \u20B928.56"), rows);
    }

    /** The cart's medicine list, after laying the cart out on a full-size window so that each row is bound. */
    private static RecyclerView laidOutCartList(CartActivity cart) {
        // The same 1080 by 2280 layout pass as shownProducts; without it, the cart list has no
        // bound children to read.
        View root = cart.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        // Both cart tests read their rows from this list, including the substitute's row in
        // rowsSubstituteIsChosenInItsSheetAndGoesToTheCart.
        return cart.findViewById(R.id.rvOrgSubMedicine);
    }
}
