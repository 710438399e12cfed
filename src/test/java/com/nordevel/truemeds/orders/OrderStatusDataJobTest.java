/*
 * Exercises the order status screen with data served by the server the app is pointed at.
 * openOrderStatus signs a customer in, opens the orders tab, scrolls row by row to the wanted
 * order and clicks it, then returns the OrderStatusActivity. Tests read the static views and lists
 * that OrderStatusActivity, OrderStatusFragment and OrderDetailsFragment expose, polling with
 * AppStart.waitFor until the data is bound. The helpers touch, orderDetails and
 * productSheetShowsAndCloses scroll a view into sight, check that its words do not overlap, save a
 * PNG under target/screens and tap it through the window. One test also reads the order back
 * through the app's orders API to confirm what was saved.
 */
package com.nordevel.truemeds.orders;

import android.graphics.Rect;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderStatusActivity;
import com.nordevel.truemeds.bottomsheet.AddAlternateNumberBottomSheet;
import com.nordevel.truemeds.bottomsheet.ModificationLogBottomSheet;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.component.DaggerTrueMedsComponent;
import com.nordevel.truemeds.fragments.OrderDetailsFragment;
import com.nordevel.truemeds.fragments.OrderStatusFragment;
import com.nordevel.truemeds.model.SearchMedicineHintResultModel;
import com.nordevel.truemeds.mvvm.bindingadapters.OrdersAdapter;
import com.nordevel.truemeds.mvvm.bottomtabs.MyOrdersFragment;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.viewmodel.OrderStatusMedicineAdapter;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rest of an order's status screen: the patient's reminder call, the explainer video of the order's status and the
 *  search entries of its medicines, each as the stand-in server holds them. */
@RunWith(RobolectricTestRunner.class)
public class OrderStatusDataJobTest {

    /**
     * Clears the session after every test, because each openOrderStatus call signs in afresh.
     */
    @After
    public void signOut() {
        AppStart.signOut();
    }

    /**
     * NATIVE graphics mode makes Robolectric measure and draw real pixels, so screenshots, sizes
     * and tap positions below reflect a drawn layout.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void statusScreenShowsTheReminderVideoAndMedicineEntriesFromTheServer() throws Exception {
        // Order 50012 of the first customer, which is dispatched, so its status video and its
        // medicine rows follow that status.
        OrderStatusActivity status = openOrderStatus("9876543210", "1001", "Asha Rao", "50012");

        // getReminders: the patient's reminder call is set for 05/01/2026.
        assertTrue("reminder card shown", AppStart.waitFor(() -> OrderStatusFragment.clEditReminderCard != null
                && OrderStatusFragment.clEditReminderCard.getVisibility() == View.VISIBLE
                && "05 Jan 2026".contentEquals(OrderStatusFragment.tvEditReminderDate.getText()), Duration.ofSeconds(15)));

        // videoOrderStatus: the video of a dispatched order.
        assertTrue("status video loaded", AppStart.waitFor(
                () -> "How your medicines are packed and shipped".equals(status.videoName), Duration.ofSeconds(10)));
        // The failure message is the URL itself; only its path ending is checked, so the host part
        // can vary.
        assertTrue(OrderStatusActivity.videoUrl, OrderStatusActivity.videoUrl.endsWith("/media/videos/packed.mp4"));

        // callElasticSearch: the entries of the order's two medicines.
        assertTrue("medicine entries loaded", AppStart.waitFor(() -> OrderDetailsFragment.searchMedicineHintResultModels != null
                && OrderDetailsFragment.searchMedicineHintResultModels.size() == 2, Duration.ofSeconds(10)));
        // Each entry becomes "original>substitute" and the list is sorted, so the comparison does
        // not depend on the order in which the search results arrived.
        List<String> codes = OrderDetailsFragment.searchMedicineHintResultModels.stream()
                .map(SearchMedicineHintResultModel::get_source).map(s -> s.getOriginal_product_code() + ">" + s.getSubs_product_code())
                .sorted().collect(Collectors.toList());
        assertEquals(List.of("TM-DOL650>TM-PCM650", "TM-PAN40>TM-PNT40"), codes);

        // the reminder card, touched at its centre: the reminder sheet opens; back closes it
        View window = status.getWindow().getDecorView();
        // touch scrolls the card into view, runs pending main-thread work, checks its words, saves
        // a PNG and then taps it.
        touch(window, OrderStatusFragment.clEditReminderCard, "order-status-reminder-card");
        // The fragment is added before its dialog exists, so the wait requires both the tagged
        // DialogFragment and its non-null dialog before the back key is sent to that dialog.
        assertTrue("reminder sheet", AppStart.waitFor(() -> status.getSupportFragmentManager().findFragmentByTag("EditPillReminderBottomSheet") instanceof DialogFragment
                && ((DialogFragment) status.getSupportFragmentManager().findFragmentByTag("EditPillReminderBottomSheet")).getDialog() != null, Duration.ofSeconds(5)));
        ((DialogFragment) status.getSupportFragmentManager().findFragmentByTag("EditPillReminderBottomSheet")).requireDialog()
                .dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Order Details: a medicine row's header folds its prices away; its card opens the product's sheet
        OrderDetailsFragment details = orderDetails(status);
        // orderDetails has already waited for row 0 to be bound, so this holder is non-null.
        OrderStatusMedicineAdapter.ViewMedHolder row = (OrderStatusMedicineAdapter.ViewMedHolder) details.rvMedicineList.findViewHolderForAdapterPosition(0);
        // a dispatched order's line reads as ordered: no substitute was sent in its place, none is offered
        assertEquals("Dolo 650 Tablet", row.tv_ordMedName.getText().toString());
        // For this dispatched order, both the original-product row and the cheaper-substitute
        // banner are GONE.
        assertEquals(View.GONE, row.clViewOriginal.getVisibility());
        assertEquals(View.GONE, row.clGetSubsCheaper.getVisibility());
        // With immediate set to true, the ancestors scroll the whole row into view at once, so the
        // header tap lands inside the window.
        row.itemView.requestRectangleOnScreen(new Rect(0, 0, row.itemView.getWidth(), row.itemView.getHeight()), true);
        touch(window, row.constraintLayout12header, "order-status-medicine-row");
        // A tap on the header hides the row's price container, and this waits until that container
        // reads GONE.
        assertTrue("prices folded", AppStart.waitFor(() -> row.contr_MedicineContainer.getVisibility() == View.GONE, Duration.ofSeconds(3)));
        // Taps the original-product card of the folded row, which should add the product sheet to
        // the details fragment's child manager.
        touch(window, row.clOrgMed, "order-status-medicine-row-folded");
        assertTrue("product sheet", AppStart.waitFor(() -> details.getChildFragmentManager().findFragmentByTag("ProductDetailBottomSheet") != null, Duration.ofSeconds(5)));
        // The row's medicine name is the only text the sheet must show.
        productSheetShowsAndCloses(details, "order-status-product-sheet", row.tv_ordMedName.getText().toString());
    }

    /** An order in progress (customer 1002) holding Dolo 650, whose substitute in the stand-in's catalogue is Pacimol
     *  650: its row offers the cheaper substitute with its saving; the banner, touched at its centre, opens the offer,
     *  which reads the substitute's name, its price and the saving; the offer's close dismisses it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void cheaperSubstituteBannerOpensTheOffer() throws Exception {
        // Order 50024 of the second customer, which is still in progress, so substitutes are
        // offered.
        OrderStatusActivity status = openOrderStatus("9123456780", "1002", "Vikram Shah", "50024");
        // The order id text shows that the screen has bound this order before its tabs are used.
        assertTrue("order loaded", AppStart.waitFor(() -> "50024".contentEquals(OrderStatusActivity.tvOrderID.getText()), Duration.ofSeconds(15)));
        OrderDetailsFragment details = orderDetails(status);
        OrderStatusMedicineAdapter.ViewMedHolder row = (OrderStatusMedicineAdapter.ViewMedHolder) details.rvMedicineList.findViewHolderForAdapterPosition(0);
        assertEquals("Dolo 650 Tablet", row.tv_ordMedName.getText().toString());
        // isShown needs the banner and all its ancestors to be visible, not just the banner
        // itself.
        assertTrue("banner shown", AppStart.waitFor(() -> row.clGetSubsCheaper.isShown(), Duration.ofSeconds(5)));
        // The percentage line is read from the row's banner as bound, before the offer is opened.
        assertEquals("44.94% Cheaper Substitute Available", row.tvGetSubsCheaperPercentage.getText().toString());
        touch(status.getWindow().getDecorView(), row.clGetSubsCheaper, "order-status-substitute-banner");
        // The offer must be added, have a dialog and be showing before its window is searched.
        assertTrue("offer shown", AppStart.waitFor(() -> details.getChildFragmentManager().findFragmentByTag("OptForSubstituteBottomSheet") instanceof DialogFragment
                && ((DialogFragment) details.getChildFragmentManager().findFragmentByTag("OptForSubstituteBottomSheet")).getDialog() != null
                && ((DialogFragment) details.getChildFragmentManager().findFragmentByTag("OptForSubstituteBottomSheet")).getDialog().isShowing(), Duration.ofSeconds(5)));
        // The offer's dialog has its own window, separate from the activity's, so text searches
        // and taps must use this decor view.
        View window = ((DialogFragment) details.getChildFragmentManager().findFragmentByTag("OptForSubstituteBottomSheet")).requireDialog().getWindow().getDecorView();
        for (String words : new String[] {"Pacimol 650 Tablet", "\u20B918.50", "You save 44.94%"}) {
            assertTrue(words + " shown", AppStart.waitFor(() -> AppStart.shownText(window, words) != null, Duration.ofSeconds(10)));
        }
        // Fails if any two texts in the offer's window overlap.
        AppStart.assertTextsApart(window);
        AppStart.screenshot(window, new File("target/screens/order-status-substitute-offer.png"), window.getWidth(), window.getHeight());
        // Taps the offer's close button inside the offer's own window.
        CheckoutJobTest.tap(window, window.findViewById(R.id.ivClose));
        // Dismissing removes the fragment, so looking up its tag returns null once it has closed.
        assertTrue("offer closed", AppStart.waitFor(() -> details.getChildFragmentManager().findFragmentByTag("OptForSubstituteBottomSheet") == null, Duration.ofSeconds(5)));
    }

    /** An order whose address carries no city (customer 1864): the reminder card, touched at its centre, opens the
     *  reminder sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void reminderCardOpensItsSheetForAnAddressWithoutCity() throws Exception {
        // Order 51864 of a third customer, whose address has no city.
        OrderStatusActivity status = openOrderStatus("9000101864", "1864", "Tara Das", "51864");
        assertTrue("reminder offered", AppStart.waitFor(() -> OrderStatusFragment.clReminderCard != null
                && OrderStatusFragment.clReminderCard.getVisibility() == View.VISIBLE
                && "51864".contentEquals(OrderStatusActivity.tvOrderID.getText()), Duration.ofSeconds(15)));
        // The status tab is needed because one of the two reminder sheets is added to the tab's
        // own child manager.
        OrderStatusFragment tab = (OrderStatusFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderStatusFragment).findFirst().orElse(null);
        touch(status.getWindow().getDecorView(), OrderStatusFragment.clReminderCard, "order-status-reminder-card-no-city");
        // Either sheet counts: a new reminder goes to the tab's child manager, while an edit of an
        // existing reminder goes to the activity's manager.
        assertTrue("reminder sheet", AppStart.waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("PillReminderBottomSheet") != null
                || status.getSupportFragmentManager().findFragmentByTag("EditPillReminderBottomSheet") != null, Duration.ofSeconds(5)));
    }

    /** The product sheet a medicine row opened shows the product's name (the first words) and the other words given;
     *  its close, touched at its centre, dismisses it. */
    private static void productSheetShowsAndCloses(OrderDetailsFragment details, String png, String... shown) throws Exception {
        // The sheet is looked up once; its closing is checked later through a fresh tag lookup,
        // because this reference stays non-null.
        DialogFragment sheet = (DialogFragment) details.getChildFragmentManager().findFragmentByTag("ProductDetailBottomSheet");
        // The dialog exists and is showing before the texts are searched in its own window.
        assertTrue("sheet shown", AppStart.waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing(), Duration.ofSeconds(5)));
        View window = sheet.requireDialog().getWindow().getDecorView();
        for (String words : shown) {
            assertTrue("shown: " + words, AppStart.waitFor(() -> AppStart.shownText(window, words) != null, Duration.ofSeconds(10)));
        }
        AppStart.assertTextsApart(window);
        // png names the file under target/screens; the screenshot covers the sheet window at its
        // own size.
        AppStart.screenshot(window, new File("target/screens/" + png + ".png"), window.getWidth(), window.getHeight());
        // Taps the sheet's close button inside the sheet's window; closing removes the tag, which
        // the next line waits for.
        CheckoutJobTest.tap(window, window.findViewById(R.id.ivClose));
        assertTrue("sheet closed", AppStart.waitFor(() -> details.getChildFragmentManager().findFragmentByTag("ProductDetailBottomSheet") == null, Duration.ofSeconds(5)));
    }

    /** The Order Details tab, touched on the tab strip shown, from the page's top: its medicine rows once bound. */
    private static OrderDetailsFragment orderDetails(OrderStatusActivity status) throws InterruptedException {
        // The page has two tab strips, and which one is visible depends on clEddAndTabHide. The
        // one on screen is picked so that the tap lands on a real tab.
        TabLayout tabs = OrderStatusActivity.clEddAndTabHide.isShown() ? OrderStatusActivity.tlOrderStatusHide : OrderStatusActivity.tlOrderStatus;
        // Tab index 1 is the second tab, the Order Details tab.
        CheckoutJobTest.tap(status.getWindow().getDecorView(), tabs.getTabAt(1).view);
        // Scrolls the page back to the top, so later requestRectangleOnScreen calls scroll from a
        // known position.
        status.findViewById(R.id.nest_scrollview).scrollTo(0, 0);
        OrderDetailsFragment details = (OrderDetailsFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderDetailsFragment).findFirst().orElse(null);
        // Waits for the first medicine row to be bound, since each caller reads row 0 right after
        // this returns.
        assertTrue("medicine rows", AppStart.waitFor(() -> details.rvMedicineList.findViewHolderForAdapterPosition(0) != null, Duration.ofSeconds(10)));
        return details;
    }

    /** A person scrolls the view into sight and touches it at its centre; its words apart, the screen saved as a PNG. */
    private static void touch(View window, View view, String png) throws Exception {
        // Scrolls the view's whole rectangle into sight at once, then runs pending main-looper
        // work so the scroll and layout take effect before the checks.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Overlap is checked within the touched view, while the screenshot captures the whole
        // window at its current size.
        AppStart.assertTextsApart(view);
        AppStart.screenshot(window, new File("target/screens/" + png + ".png"), window.getWidth(), window.getHeight());
        // The tap goes through the window's decor view, so the view has to be on screen, not just
        // present in the view tree.
        CheckoutJobTest.tap(window, view);
    }

    /** The status tab's alternate number (customer 1802): the customer's own number is refused; another is saved on the
     *  order at the stand-in server and shown on the tab. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void alternateNumberIsSavedOnTheOrder() throws Exception {
        // Order 51802 of a fourth customer, signed in with 9000018020, the same number that is
        // later refused as an alternate.
        OrderStatusActivity status = openOrderStatus("9000018020", "1802", "Dev Sen", "51802");
        assertTrue("order loaded", AppStart.waitFor(() -> "51802".contentEquals(OrderStatusActivity.tvOrderID.getText()), Duration.ofSeconds(15)));
        OrderStatusFragment tab = (OrderStatusFragment) status.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof OrderStatusFragment).findFirst().orElse(null);
        // Looked up in the status tab's own view, since the add link belongs to that fragment's
        // layout.
        View add = tab.requireView().findViewById(R.id.tvAddAlternateNo);
        assertTrue("add offered", AppStart.waitFor(() -> add.getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));
        add.performClick();
        assertTrue("sheet shown", AppStart.waitFor(() -> tab.getChildFragmentManager().findFragmentByTag("addAlternateNoBottomSheet") != null, Duration.ofSeconds(5)));
        AddAlternateNumberBottomSheet sheet = (AddAlternateNumberBottomSheet) tab.getChildFragmentManager().findFragmentByTag("addAlternateNoBottomSheet");
        // The wait's result is not asserted; it gives the sheet time to bind its views before they
        // are read below.
        AppStart.waitFor(() -> sheet.btnSaveAltNo != null, Duration.ofSeconds(5));
        // the sheet as shown: Save worded, no control without words, no words over others
        View window = sheet.requireDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        AppStart.assertTextsApart(window);
        // The Save label is read from the app's own string resource, so the check follows whatever
        // text that resource holds.
        assertNotNull("Save shown", AppStart.shownText(window, status.getString(R.string.save)));
        assertNotNull("title shown", AppStart.shownText(window, "Alternate mobile number"));
        assertEquals("hint", "Enter a 10-digit mobile number", String.valueOf(sheet.edtAlternateNo.getHint()));
        AppStart.screenshot(window, new File("target/screens/order-status-alternate-number-sheet.png"));
        // Entering the signed-in customer's own number must be refused.
        sheet.edtAlternateNo.setText("9000018020");
        sheet.btnSaveAltNo.performClick();
        // The error is read right after the click without polling, so the refusal must be set
        // during the click itself.
        assertEquals("This mobile number is already registered", sheet.tvErrorMessage.getText().toString());

        // A different number is accepted; its result arrives asynchronously, so it is polled
        // below.
        sheet.edtAlternateNo.setText("9812345670");
        sheet.btnSaveAltNo.performClick();
        // Both the number's text and the saved-number container must show on the tab.
        assertTrue("shown on the tab", AppStart.waitFor(() -> "9812345670".contentEquals(OrderStatusFragment.tvAlternateNo.getText())
                && OrderStatusFragment.clSaveAlternateNo.getVisibility() == View.VISIBLE, Duration.ofSeconds(10)));
        // The app's Dagger component provides the orders API, which is called with the saved
        // access token to read the order back from the server.
        DaggerTrueMedsComponent component = (DaggerTrueMedsComponent) Constants.getComponent(RuntimeEnvironment.getApplication());
        String body = component.ordersApi().getAllPatientsOrderDetails("application/json",
                SharedPrefManager.getInstance().getLoggedInUserAccessToken(), "51802").execute().body().string();
        // The order's alternateNumber field on the server must hold the new number, not just the
        // screen.
        assertEquals("9812345670", new JSONObject(body).getString("alternateNumber"));

        // Order Details of this live order: its Dolo 650's "View substitute" opens the sheet of its substitute, Pacimol 650
        OrderDetailsFragment details = orderDetails(status);
        // Row 0 is the order's first medicine, which has a substitute.
        OrderStatusMedicineAdapter.ViewMedHolder row = (OrderStatusMedicineAdapter.ViewMedHolder) details.rvMedicineList.findViewHolderForAdapterPosition(0);
        // clSubMed is the substitute part of the row, and tapping it opens the substitute's
        // product sheet.
        touch(status.getWindow().getDecorView(), row.clSubMed, "order-status-substitute-row");
        assertTrue("product sheet", AppStart.waitFor(() -> details.getChildFragmentManager().findFragmentByTag("ProductDetailBottomSheet") != null, Duration.ofSeconds(5)));
        // The sheet must show the substitute's name, its pack size and its price.
        productSheetShowsAndCloses(details, "order-status-substitute-sheet", "Pacimol 650 Tablet", "Pack of 15 Tablet", "\u20B918.50");
    }

    /** The modification log open (order 51271) when the device turns: the recreated screen shows no empty log. */
    @Test
    public void modificationLogDoesNotComeBackEmptyWhenTheDeviceTurns() throws Exception {
        // This test keeps its own AppStart, because the same start's controller later recreates
        // the activity.
        AppStart start = new AppStart();
        OrderStatusActivity status = openOrderStatus(start, "9000012711", "1271", "Meera Iyer", "51271");
        // Waits until the log holds one item, its header shows, the id is bound and the progress
        // bar is gone, so the header tap below is not covered by the progress view.
        assertTrue("log worked out", AppStart.waitFor(() -> OrderDetailsFragment.modificationRvItems != null && OrderDetailsFragment.modificationRvItems.size() == 1
                && OrderStatusActivity.clModificationLog.isShown() && "51271".contentEquals(OrderStatusActivity.tvOrderID.getText())
                && OrderStatusActivity.clProgressBar.getVisibility() == View.GONE, Duration.ofSeconds(15)));
        View header = OrderStatusActivity.clModificationLog;
        header.requestRectangleOnScreen(new Rect(0, 0, header.getWidth(), header.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // Taps the header through the window to open the modification log sheet.
        CheckoutJobTest.tap(status.getWindow().getDecorView(), header);
        assertTrue("sheet shown", AppStart.waitFor(() -> status.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet") != null, Duration.ofSeconds(5)));
        // Recreates the activity as a device rotation would, while the log sheet is open.
        OrderStatusActivity turned = (OrderStatusActivity) start.controller(status).recreate().get();
        // The condition never holds, so this gives the recreated screen one second to restore its
        // fragments.
        AppStart.waitFor(() -> false, Duration.ofSeconds(1));
        // The fragment manager may restore the sheet under the same tag in the new activity, or
        // the sheet may be absent.
        ModificationLogBottomSheet sheet = (ModificationLogBottomSheet) turned.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet");
        // Passes if there is no sheet or if the sheet has exactly one row; when it fails, the
        // message states the row count found.
        assertTrue("the turned screen shows the log with its row or none, not " + (sheet == null ? "" : sheet.rvModificationLog.getAdapter().getItemCount() + " rows"),
                sheet == null || sheet.rvModificationLog.getAdapter().getItemCount() == 1);
    }

    /** An order the warehouse packed with one quantity cut and one medicine out of stock (customer 1824): the status
     *  screen offers its modification log, which lists both changes. */
    @Test
    public void modifiedOrderShowsItsModificationLog() throws Exception {
        // Order 51824 of a fifth customer, with one quantity cut and one medicine out of stock.
        OrderStatusActivity status = openOrderStatus("9000018240", "1824", "Ila Roy", "51824");
        assertTrue("log worked out", AppStart.waitFor(() -> OrderDetailsFragment.modificationRvItems.size() == 2, Duration.ofSeconds(15)));
        assertEquals(View.VISIBLE, OrderStatusActivity.clModificationLog.getVisibility());
        // Opens the log with performClick rather than a tap on the screen.
        OrderStatusActivity.clModificationLog.performClick();
        assertTrue("sheet shown", AppStart.waitFor(() -> status.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet") != null, Duration.ofSeconds(5)));
        ModificationLogBottomSheet sheet = (ModificationLogBottomSheet) status.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet");
        // Each item is summarised as type, medicine and "ordered>updated"; the out-of-stock item
        // reads 0>0.
        assertEquals(List.of("QuantityChange Cetzine 10 Tablet 2>1", "OutOfStock Pan 40 Tablet 0>0"), sheet.modificationRvItems.stream()
                .map(i -> i.getModificationType() + " " + i.getMedicine() + " " + i.getMedicineQuantity() + ">" + i.getUpdatedQuantity()).collect(Collectors.toList()));
        // The sheet's RecyclerView can be bound after its list is set, so this waits for it before
        // counting rows.
        AppStart.waitFor(() -> sheet.rvModificationLog != null, Duration.ofSeconds(5));
        assertEquals(2, sheet.rvModificationLog.getAdapter().getItemCount());
    }

    /** Order 51271 of customer 1271, packed without its Ecosprin: the status page's header row reads "Modification log"
     *  and a touch at its centre opens the log, whose row reads the removed medicine with its two labels beside a small
     *  picture; the log's close lies inside the window and a touch at its centre closes the sheet. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void modificationLogOpensFromItsHeaderRowAndClosesByItsClose() throws Exception {
        OrderStatusActivity status = openOrderStatus("9000012711", "1271", "Meera Iyer", "51271");
        // Besides the log and the order id, the main container must be shown and the progress bar
        // gone before the header row is measured and touched.
        assertTrue("log worked out", AppStart.waitFor(() -> OrderDetailsFragment.modificationRvItems != null && OrderDetailsFragment.modificationRvItems.size() == 1
                && OrderStatusActivity.clModificationLog.getVisibility() == View.VISIBLE && "51271".contentEquals(OrderStatusActivity.tvOrderID.getText())
                && OrderStatusActivity.clMainContainer.isShown() && OrderStatusActivity.clProgressBar.getVisibility() == View.GONE, Duration.ofSeconds(15)));
        // window is the activity's decor view, and header is the modification log row on the
        // status page.
        View window = status.getWindow().getDecorView(), header = OrderStatusActivity.clModificationLog;
        header.requestRectangleOnScreen(new Rect(0, 0, header.getWidth(), header.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        // The message includes the header's size, so a zero-sized row is visible in a failure.
        assertNotNull("header row reads its words (" + header.getWidth() + "x" + header.getHeight() + ")", AppStart.shownText(header, "Modification log"));
        touch(window, header, "order-status-modification-log-row");
        assertTrue("a touch on the header row opens the log", AppStart.waitFor(
                () -> status.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet") != null, Duration.ofSeconds(5)));
        ModificationLogBottomSheet sheet = (ModificationLogBottomSheet) status.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet");
        assertTrue("sheet shown", AppStart.waitFor(() -> sheet.getDialog() != null && sheet.getDialog().isShowing() && sheet.rvModificationLog != null, Duration.ofSeconds(5)));
        // The log sheet's dialog window, not the activity's, holds the row and the close button.
        View sheetWindow = sheet.requireDialog().getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        for (String words : new String[] {"Ecosprin 75 Tablet", "Out of stock", "Removed from your order"}) {
            assertNotNull("the row reads " + words, AppStart.shownText(sheetWindow, words));
        }
        // The picture of the first log row, looked up by id inside its item view.
        View picture = sheet.rvModificationLog.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivMedicine);
        // Density turns dp into pixels: at a density of 2.0, the 64 dp bound allows up to 128 px
        // in each direction.
        float dp = status.getResources().getDisplayMetrics().density;
        assertTrue("the row's picture is small (" + picture.getWidth() + "x" + picture.getHeight() + ")",
                picture.getWidth() > 0 && picture.getWidth() <= 64 * dp && picture.getHeight() <= 64 * dp);
        View close = sheetWindow.findViewById(R.id.ivClose);
        // getLocationInWindow fills this array with the close button's x and y within its window.
        int[] at = new int[2];
        close.getLocationInWindow(at);
        // The close button must be shown, have a width, and lie fully inside the sheet window: its
        // left and top at least 0, and its right and bottom edges within the window's width and
        // height.
        assertTrue("the close lies inside the window (" + at[0] + "," + at[1] + " " + close.getWidth() + "x" + close.getHeight() + " in "
                + sheetWindow.getWidth() + "x" + sheetWindow.getHeight() + ")", close.isShown() && close.getWidth() > 0 && at[0] >= 0 && at[1] >= 0
                && at[0] + close.getWidth() <= sheetWindow.getWidth() && at[1] + close.getHeight() <= sheetWindow.getHeight());
        AppStart.assertTextsApart(sheetWindow);
        AppStart.screenshot(sheetWindow, new File("target/screens/order-status-modification-log.png"), sheetWindow.getWidth(), sheetWindow.getHeight());
        // Taps the close button through the sheet's window; dismissing removes the tag, which the
        // next lines wait for.
        CheckoutJobTest.tap(sheetWindow, close);
        assertTrue("a touch on the close closes the log", AppStart.waitFor(
                () -> status.getSupportFragmentManager().findFragmentByTag("modificationLogBottomSheet") == null, Duration.ofSeconds(5)));
    }

    /** From the start with a session: the Orders tab, then that order's row. */
    static OrderStatusActivity openOrderStatus(String mobile, String customerId, String name, String orderId) throws InterruptedException {
        // Each call uses a fresh AppStart, so callers that need to recreate the screen use the
        // overload that takes a start.
        return openOrderStatus(new AppStart(), mobile, customerId, name, orderId);
    }

    /** As above, through this start, whose controller then turns the screen. */
    static OrderStatusActivity openOrderStatus(AppStart start, String mobile, String customerId, String name, String orderId) throws InterruptedException {
        // Online mode and the session are set before the launch, so the start reaches the home
        // page already signed in.
        AppStart.online();
        AppStart.signIn(mobile, customerId, name);
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        // Switches the home page to the orders tab, whose fragment is found by its "ORDERS" tag.
        home.getBinding().bottomNavigationView.setSelectedItemId(R.id.menu_orders);
        MyOrdersFragment orders = (MyOrdersFragment) home.getSupportFragmentManager().findFragmentByTag("ORDERS");
        assertNotNull(orders);
        RecyclerView list = orders.getBinding().ordersRecyclerView;
        // Waits until the tab's list has an adapter with at least one order.
        assertTrue("orders listed", AppStart.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0, Duration.ofSeconds(15)));
        // Gives the list a fixed 1080 by 2000 px size, so that rows within that height are laid
        // out and bound.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        OrdersAdapter.OrdersViewHolder row = null;
        // The loop ends once the order's row is found, or after the last item.
        for (int i = 0; i < list.getAdapter().getItemCount() && row == null; i++) {
            // rows below the window (orders placed since, newest first) are laid out once scrolled to
            list.scrollToPosition(i);
            // After scrolling, a second layout pass binds the row at position i, which may have
            // been below the window.
            list.layout(0, 0, 1080, 2000);
            // The holder is null when that position is still not laid out; such a position is
            // passed over.
            OrdersAdapter.OrdersViewHolder holder = (OrdersAdapter.OrdersViewHolder) list.findViewHolderForAdapterPosition(i);
            // The row matches when its id text is "Order #" followed by the order id, so "50024"
            // matches "Order #50024".
            if (holder != null && ("Order #" + orderId).contentEquals(holder.myOrdersItemBinding.tvOrderId.getText())) {
                row = holder;
            }
        }
        assertNotNull("row of order " + orderId, row);
        // Clicks the row's container, and next then waits up to 10 s for the OrderStatusActivity
        // it starts.
        row.myOrdersItemBinding.clOrderItem.performClick();
        OrderStatusActivity status = start.next(OrderStatusActivity.class, Duration.ofSeconds(10));
        assertNotNull("order status screen opened", status);
        return status;
    }
}
