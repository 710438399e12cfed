package com.nordevel.truemeds.orders;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderTicket;
import com.nordevel.truemeds.View.TicketIssueDetail;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.viewmodel.MedicineListAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Order tickets: on a delivered order's ticket screen (OrderTicket, as the order status screen opens it for an order
 * whose shipment can't be returned) the customer picks a medicine and its issue, adds a picture and submits; the ticket
 * is kept for the order on the server, and the screen then lists it with its issue; its details screen shows the
 * medicine and issue. Rules: no medicine, an unticked issue, no picture, a medicine already reported.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTicketJobTest {

    private static final String ORDER = "51061";

    @Before
    public void signIn() {
        // the app's process starts with its manifest's providers, as on a device (Picasso finds its context through one)
        AppStart.installProviders(RuntimeEnvironment.getApplication());
        // the count of chosen medicines is a static of the process; each test here starts as a fresh process would
        com.nordevel.truemeds.model.RaiseTicket.count = 0;
        // so are the issue rows the screen keeps in the app's database (AppController's DAO): none chosen yet
        for (String medicine : new String[] {"510611", "510612"}) {
            com.nordevel.truemeds.app.AppController.getInstance().getAppDao().deleteOrderTicketFromMedId(medicine);
        }
        AppStart.online();
        AppStart.signIn("9000010520", "1052", "Ravi Menon");
    }

    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ticketRaisedOnAnOrderIsListedWithItsIssue() throws Exception {
        OrderTicket screen = openTicketScreen();
        MedicineListAdapter.MedicineListViewHolder dolo = row(screen, 0);
        assertEquals("Dolo 650 Tablet", dolo.textView.getText().toString());
        dolo.medicineLayout.performClick();                 // the medicine, with its first issue ticked
        dolo.issuesList.getChildAt(1).performClick();       // then "Wrong medicine" instead
        addPicture(screen);
        screen.findViewById(R.id.txtSubmit).performClick();

        assertTrue("the server's confirmation is shown", AppStart.waitFor(
                () -> dialogText().contains("Your ticket TM7001 is raised for order " + ORDER), Duration.ofSeconds(15)));

        // the ticket screen of the order lists it, with its issue; the medicine can't be reported again
        OrderTicket again = openTicketScreen();
        LinearLayout latest = again.findViewById(R.id.latestTicket);
        assertTrue("latest ticket listed", AppStart.waitFor(() -> latest.getChildCount() == 1, Duration.ofSeconds(10)));
        View ticket = latest.getChildAt(0);
        assertEquals("Wrong medicine", ((TextView) ticket.findViewById(R.id.txtTicketTitle)).getText().toString());
        assertEquals("Ticket #TM7001", ((TextView) ticket.findViewById(R.id.txtTicketId)).getText().toString());
        assertEquals("Open", ((TextView) ticket.findViewById(R.id.txtTicketStatus)).getText().toString());
        row(again, 0).medicineLayout.performClick();
        assertEquals("You have already raised an issue as for this medicine", ShadowToast.getTextOfLatestToast());

        // its details, opened by a touch on the ticket: the medicine and the issue, with the ticket's picture and no alert
        View ticketsWindow = again.getWindow().getDecorView();
        // the list was laid out apart above: the window lays it out again in its place, below the ticket
        again.findViewById(R.id.raiseTicketRecyclerView).requestLayout();
        AppStart.screenshot(ticketsWindow, new File("target/screens/order-ticket-listed.png"), ticketsWindow.getWidth(), ticketsWindow.getHeight());
        int[] at = new int[2];
        ticket.getLocationInWindow(at);
        CheckoutJobTest.tap(ticketsWindow, ticket);
        Intent details = shadowOf(again).getNextStartedActivity();
        assertTrue("a touch on the ticket (" + ticket.getWidth() + "x" + ticket.getHeight() + " at " + at[0] + "," + at[1] + ", shown "
                + ticket.isShown() + ") opens its details, not " + details,
                details != null && details.getComponent() != null && TicketIssueDetail.class.getName().equals(details.getComponent().getClassName()));
        Activity detail = Robolectric.buildActivity(TicketIssueDetail.class, details).setup().get();
        TextView number = detail.findViewById(R.id.txtTicketNoValue);
        assertTrue("details shown", AppStart.waitFor(() -> "TM7001".equals(number.getText().toString()), Duration.ofSeconds(10)));
        ViewGroup pictures = detail.findViewById(R.id.ticketImagesGridLayout);
        boolean pictured = AppStart.waitFor(() -> pictures.getChildCount() == 1
                && ((ImageView) pictures.getChildAt(0).findViewById(R.id.imgMain)).getDrawable() != null, Duration.ofSeconds(10));
        String alert = dialogText();
        assertFalse("no alert over the ticket's details: " + alert, alert.contains(detail.getString(R.string.txtUnexpectedIssue)));
        assertTrue("the ticket's picture shows (" + pictures.getChildCount() + " cards)", pictured);
        RecyclerView medicines = detail.findViewById(R.id.recycler_view_MedDetails);
        layout(medicines);
        View line = medicines.getChildAt(0);
        assertEquals("Dolo 650 Tablet", ((TextView) line.findViewById(R.id.txtMedName)).getText().toString());
        assertEquals("Wrong medicine", ((TextView) line.findViewById(R.id.txtIssueCatValue)).getText().toString());
        // the details as shown: the medicines' heading reads, no control without words, no words over others
        View window = detail.getWindow().getDecorView();
        // the list was laid out apart above: the window lays it out again in its place, at the window's size
        medicines.requestLayout();
        AppStart.screenshot(window, new File("target/screens/order-ticket-details.png"), window.getWidth(), window.getHeight());
        AppStart.assertTextsApart(window);
        assertNotNull("the medicines' heading", AppStart.shownText(window, "Medicines"));
    }

    @Test
    public void submitWithoutAMedicineAsksForOne() throws Exception {
        OrderTicket screen = openTicketScreen();
        screen.findViewById(R.id.txtSubmit).performClick();
        assertEquals(screen.getString(R.string.txtSelectMedicine), ShadowToast.getTextOfLatestToast());
    }

    /** Unticking the medicine's only chosen issue leaves no issue: the screen asks for a medicine again, nothing is sent. */
    @Test
    public void submitWithTheIssueUntickedIsRefused() throws Exception {
        OrderTicket screen = openTicketScreen();
        MedicineListAdapter.MedicineListViewHolder syrup = row(screen, 1);
        syrup.medicineLayout.performClick();
        syrup.issuesList.getChildAt(0).performClick();
        addPicture(screen);
        screen.findViewById(R.id.txtSubmit).performClick();
        assertEquals(screen.getString(R.string.txtSelectMedicine), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submitWithoutAPictureAsksForOne() throws Exception {
        OrderTicket screen = openTicketScreen();
        row(screen, 1).medicineLayout.performClick();
        screen.findViewById(R.id.txtSubmit).performClick();
        assertTrue(dialogText().contains(screen.getString(R.string.txtUploadImg)));
    }

    /** A reason ticked by a touch shows a picture unlike an unticked reason's, on the screen as drawn. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aTickedIssueLooksUnlikeAnUntickedOne() throws Exception {
        OrderTicket screen = openTicketScreen();
        View window = screen.getWindow().getDecorView();
        RecyclerView list = screen.findViewById(R.id.raiseTicketRecyclerView);
        MedicineListAdapter.MedicineListViewHolder dolo = laidOutFirstRow(list);
        CheckoutJobTest.tap(window, dolo.medicineLayout);               // the medicine: its issues open, the first ticked
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CheckoutJobTest.tap(window, dolo.issuesList.getChildAt(1));     // "Wrong medicine" instead
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        boolean[] ticks = ((MedicineListAdapter) list.getAdapter()).raiseTickets.get(0).issueReasonsFlags;
        assertTrue("the touched issue is ticked", ticks[1]);
        assertFalse("the first issue is unticked", ticks[0]);

        Bitmap shot = drawn(window, "order-ticket-issue-ticked");
        int ticked = centre(shot, dolo.issuesList.getChildAt(1).findViewById(R.id.imageView));
        int unticked = centre(shot, dolo.issuesList.getChildAt(0).findViewById(R.id.imageView));
        assertNotEquals("a ticked issue's picture looks as an unticked one's (#" + Integer.toHexString(ticked) + ")", unticked, ticked);
    }

    /** Before any touch each medicine shows its unticked box; a touch ticks it in a picture of its own. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aMedicineShowsItsUntickedBoxBeforeAnyTouch() throws Exception {
        OrderTicket screen = openTicketScreen();
        View window = screen.getWindow().getDecorView();
        MedicineListAdapter.MedicineListViewHolder dolo = laidOutFirstRow(screen.findViewById(R.id.raiseTicketRecyclerView));

        Bitmap shot = drawn(window, "order-ticket-medicine-unticked");
        int[] at = new int[2];
        dolo.imageView.getLocationInWindow(at);
        int untickedBox = centre(shot, dolo.imageView);
        int besideBox = shot.getPixel(at[0] + 1, at[1] + 1);
        assertNotEquals("the medicine's box draws no picture before a touch (#" + Integer.toHexString(untickedBox) + ")", besideBox, untickedBox);

        CheckoutJobTest.tap(window, dolo.medicineLayout);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shot = drawn(window, "order-ticket-medicine-ticked");
        assertNotEquals("a ticked medicine's box looks as an unticked one's", untickedBox, centre(shot, dolo.imageView));
    }

    /** With the photos permission given, a touch on the gallery choice opens the phone's picture picker. */
    @Test
    public void theGalleryChoiceOpensThePicker() throws Exception {
        OrderTicket screen = openTicketScreen();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        View window = screen.getWindow().getDecorView();
        window.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CheckoutJobTest.tap(window, ((LinearLayout) screen.findViewById(R.id.viewImages)).getChildAt(0).findViewById(R.id.addImg));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        CheckoutJobTest.tap(window, screen.findViewById(R.id.s5ordersTicketGallery));
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertTrue("the gallery choice opens the picker, not " + (picker == null ? null : picker.intent),
                picker != null && Intent.ACTION_PICK.equals(picker.intent.getAction()));
    }

    // ---- helpers ----

    /** The ticket list's first medicine row, once the list is laid out. */
    private static MedicineListAdapter.MedicineListViewHolder laidOutFirstRow(RecyclerView list) {
        list.requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        return (MedicineListAdapter.MedicineListViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    /** A window saved as target/screens/NAME.png and read back as drawn. */
    private static Bitmap drawn(View window, String name) throws Exception {
        return AppStart.drawn(AppStart.screenshot(window, new File("target/screens/" + name + ".png"), window.getWidth(), window.getHeight()));
    }

    /** The colour drawn at a view's centre on a window's PNG. */
    private static int centre(Bitmap shot, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue("shown: " + view.getWidth() + "x" + view.getHeight(), view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        return shot.getPixel(at[0] + view.getWidth() / 2, at[1] + view.getHeight() / 2);
    }

    /** The ticket screen of the order, as the order status screen starts it. */
    private static OrderTicket openTicketScreen() throws InterruptedException {
        AppStart.server();
        Application app = RuntimeEnvironment.getApplication();
        OrderTicket screen = Robolectric.buildActivity(OrderTicket.class,
                new Intent(app, OrderTicket.class).putExtra("orderId", ORDER)).setup().get();
        RecyclerView list = screen.findViewById(R.id.raiseTicketRecyclerView);
        assertTrue("the order's medicines listed", AppStart.waitFor(
                () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, Duration.ofSeconds(15)));
        layout(list);
        return screen;
    }

    private static MedicineListAdapter.MedicineListViewHolder row(OrderTicket screen, int position) {
        RecyclerView list = screen.findViewById(R.id.raiseTicketRecyclerView);
        layout(list);
        MedicineListAdapter.MedicineListViewHolder row =
                (MedicineListAdapter.MedicineListViewHolder) list.findViewHolderForAdapterPosition(position);
        assertNotNull("row " + position, row);
        return row;
    }

    /** A camera picture, through the screen's own "add image" and camera choices. */
    private static void addPicture(OrderTicket screen) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        LinearLayout strip = screen.findViewById(R.id.viewImages);
        strip.getChildAt(0).findViewById(R.id.addImg).performClick();
        screen.findViewById(R.id.s5ordersTicketCamera).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertNotNull("camera asked", camera);
        Bitmap photo = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.RED);
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", photo));
        assertEquals("picture card added", 2, strip.getChildCount());
    }

    /** The texts of the latest dialog shown, joined. */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || dialog.getWindow() == null) {
            return "";
        }
        StringBuilder text = new StringBuilder();
        collect(dialog.getWindow().getDecorView(), text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) {
            text.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text);
            }
        }
    }

    private static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 2000);
    }
}
