package com.nordevel.truemeds.orders;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.entity.CartMedicine;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Reorder from the home page: "Reorder" on a delivered order's card (HomeViewModel.onReorderClicked, BaseViewModel's reorder
 * call) makes a new cart order on the server from that order's medicines; the app puts them in its local cart and opens
 * the cart's next screen on that order. The reorder design variant is "A" (every medicine of the order is added), which
 * the home page takes from the customer's details as it starts, as a customer signed in before sees it.
 */
@RunWith(RobolectricTestRunner.class)
public class ReorderJobTest {

    private static final String MOBILE = "9000010510";

    @After
    public void signOut() {
        // the reorder's cart and its saved patient and address outlive this Application in the app's database
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    public void reorderPutsThePastOrdersItemsInTheCart() throws Exception {
        AppStart.online();
        AppStart.signIn(MOBILE, "1051", "Meera Iyer");
        AppStart start = new AppStart();
        HomeFragment homeTab = homeTab(start);

        View card = pastOrderCard(homeTab, 51051L);
        card.findViewById(R.id.tvReOrder).performClick();

        Activity cartScreen = nextCartScreen(Duration.ofSeconds(20));
        assertNotNull("the reorder opens the cart", cartScreen);
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();
        assertTrue("a new order: " + orderId, orderId > 0 && orderId != 51051L);
        assertEquals(String.valueOf(orderId), String.valueOf(cartScreen.getIntent().getExtras().get("orderId")));

        // the local cart the cart screens read
        assertEquals(Map.of("TM-TABS-001", 2, "TM-SYRP-003", 1), localLines());
        // and the server's cart order
        assertEquals(Map.of("TM-TABS-001", 2, "TM-SYRP-003", 1), serverLines(orderId));
    }

    /** An order none of whose medicines is sold any more: the server refuses the reorder, the app shows its message and stays. */
    @Test
    public void reorderOfAnOrderWithNothingSoldShowsTheServersMessage() throws Exception {
        AppStart.online();
        AppStart.signIn(MOBILE, "1051", "Meera Iyer");
        AppStart start = new AppStart();
        HomeFragment homeTab = homeTab(start);

        pastOrderCard(homeTab, 51052L).findViewById(R.id.tvReOrder).performClick();

        assertTrue("the server's message is shown: " + ShadowToast.getTextOfLatestToast(), AppStart.waitFor(() -> {
            String text = ShadowToast.getTextOfLatestToast();
            return text != null && text.contains("None of the medicines of order 51052");
        }, Duration.ofSeconds(15)));
        assertEquals(0, AppController.getInstance().getAppDao().getMedsList().size());
    }

    // ---- helpers ----

    private static HomeFragment homeTab(AppStart start) throws InterruptedException {
        Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        HomeFragment homeTab = (HomeFragment) ((HomePageActivity) home).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull(homeTab);
        return homeTab;
    }

    /** The home page's card of that past order, as its list shows it. */
    private static View pastOrderCard(HomeFragment homeTab, long orderId) throws InterruptedException {
        RecyclerView list = homeTab.binding.rvPastOrder;
        assertTrue("past orders listed", AppStart.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1,
                Duration.ofSeconds(15)));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        List<com.nordevel.truemeds.model.OrderItemDetails> orders = homeTab.viewModel.pastOrders.getValue();
        for (int i = 0; i < orders.size(); i++) {
            if (orders.get(i).orderId == orderId) {
                list.scrollToPosition(i);
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 2000);
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
                assertNotNull("card of order " + orderId, row);
                return row.itemView;
            }
        }
        throw new AssertionError("no card for order " + orderId);
    }

    /** The cart screen the reorder opens (the cart, or order summary when the reorder saved the order's patient). */
    private static Activity nextCartScreen(Duration timeout) throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Activity[] found = new Activity[1];
        AppStart.waitFor(() -> {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent == null || intent.getComponent() == null) {
                return false;
            }
            String name = intent.getComponent().getClassName();
            if (name.equals(CartActivity.class.getName()) || name.equals(OrderSummaryActivity.class.getName())) {
                try {
                    found[0] = org.robolectric.Robolectric.buildActivity(
                            Class.forName(name).asSubclass(Activity.class), intent).setup().get();
                    System.out.println("[app] reached " + name);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            } else {
                System.out.println("[app] also started " + name + " (not followed)");
            }
            return found[0] != null;
        }, timeout);
        return found[0];
    }

    /** The lines of the server's order, as the cart screen's getOrderDetails call reads them. */
    /** The local cart's lines: product code to quantity. */
    static Map<String, Integer> localLines() {
        Map<String, Integer> lines = new HashMap<>();
        for (CartMedicine medicine : AppController.getInstance().getAppDao().getMedsList()) {
            lines.put(medicine.medicineId, medicine.addedQty);
        }
        return lines;
    }

    static Map<String, Integer> serverLines(long orderId) throws Exception {
        String token = SharedPrefManager.getInstance().getLoggedInUserAccessToken();
        HttpURLConnection http = (HttpURLConnection) new URL(AppStart.server().baseUrl()
                + "/CustomerService/getOrderDetails?orderId=" + orderId).openConnection();
        http.setRequestProperty("Authorization", token);
        JsonObject order;
        try (InputStream in = http.getInputStream()) {
            order = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        Map<String, Integer> lines = new HashMap<>();
        for (JsonElement medicine : order.getAsJsonArray("MyMedicines")) {
            JsonObject prescribed = medicine.getAsJsonObject().getAsJsonObject("prescribed");
            lines.put(prescribed.get("productCode").getAsString(), prescribed.get("quantity").getAsInt());
        }
        return lines;
    }
}
