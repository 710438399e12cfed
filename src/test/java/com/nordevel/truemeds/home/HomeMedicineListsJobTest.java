/*
 * Each test signs a customer in, launches the app until HomePageActivity is reached, and takes the
 * binding of the home tab that has a view. The four medicine RecyclerViews are polled until their
 * adapters hold the expected counts. Cards are read only after the whole window is measured and
 * laid out at 1080 x 2280 and the main looper is idled, because the lists bind child views only
 * once laid out. The cart test adds a new-arrival card, checks the app database, and then follows
 * the cart icon into CartActivity, reading its rows the same way. tearDown clears the added
 * medicines before signing out.
 */
package com.nordevel.truemeds.home;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.FragmentHomeBinding;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The home page's medicine lists: the customer's medicines, new arrivals, trending and limited offers, as cards
 *  (on a phone screen of the screenshots' size, 1080 x 2280). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h760dp-xxhdpi")
public class HomeMedicineListsJobTest {

    @After
    public void signOut() {
        // Clearing the medicines added to the app database keeps a product added by the cart test
        // out of the next test's cart and counts.
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    /**
     * Set by startAtHome and read by the cart test's start.next, so startAtHome must run before
     * any use.
     */
    private AppStart start;

    private FragmentHomeBinding startAtHome() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);
        // The filter skips a HomeFragment whose view is not made, so the binding returned belongs
        // to an inflated tab.
        HomeFragment tab = (HomeFragment) ((HomePageActivity) reached).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull("home tab shown", tab);
        return tab.getBinding();
    }

    /** Lays the home out on the screen; the cards it adds are bound at the next frame, as on a phone. */
    private static void layOut(FragmentHomeBinding home) {
        // getRootView reaches the window's top view, so the whole screen is measured, not only the
        // fragment. 1080 x 2280 px matches the config qualifiers at xxhdpi (density 3): 360dp x 3
        // = 1080 and 760dp x 3 = 2280.
        View root = home.getRoot().getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        // Idling runs the posted work and frame callbacks, after which each RecyclerView has bound
        // the child views that cards() reads.
        ShadowLooper.idleMainLooper();
    }

    private static int count(RecyclerView list) {
        // A list with no adapter yet counts as 0, so wait conditions can be polled before the data
        // arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** The cards the list shows on the screen: "name | selling price". */
    private static List<String> cards(FragmentHomeBinding home, RecyclerView list) {
        // Each call lays the screen out again. getChildCount counts only the children laid out
        // now, not all adapter items, which is why the test compares subList(0, 2).
        layOut(home);
        List<String> cards = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View card = list.getChildAt(i);
            cards.add(((TextView) card.findViewById(R.id.tvMedicineName)).getText() + " | "
                    + ((TextView) card.findViewById(R.id.tvSellingPrice)).getText());
        }
        return cards;
    }

    /** Scrolls the home so the list's heading is at the top of the screen and saves what it shows. */
    private static void look(FragmentHomeBinding home, View list, String name) throws Exception {
        // Summing each ancestor's getTop up to contentScroll gives the list's y inside the scroll
        // content. For example, tops of 40 and 900 give -150 + 940 = 790, which leaves 150 px
        // above the list for its heading. The list must sit inside contentScroll, or the walk
        // leaves the view tree. Math.max stops a list near the top from scrolling to a negative
        // offset.
        int y = -150;
        for (View v = list; v != home.contentScroll; v = (View) v.getParent()) y += v.getTop();
        home.contentScroll.scrollTo(0, Math.max(0, y));
        layOut(home);
        AppStart.screenshot(home.getRoot().getRootView(), new File("target/screens/home-" + name + ".png"));
    }

    /** From the start, the four sections show the stand-in's products for customer 1001 as cards, and the loading
     *  tiles of "Your medicines" are gone once the customer's medicines answered. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void fourMedicineSectionsFillFromTheServer() throws Exception {
        FragmentHomeBinding home = startAtHome();
        // This wait's result is not asserted. The assertions below report which count, or the
        // shimmer's visibility, failed. A GONE medShm marks the customer's medicines as answered.
        AppStart.waitFor(() -> count(home.rvPatientMedicines) == 2 && count(home.rvNewArrivals) == 3 && count(home.rvTrendingInCity) == 5
                && count(home.rvLimitedOffers) == 6 && home.medShm.getRoot().getVisibility() == View.GONE, Duration.ofSeconds(15));
        // look also lays the screen out, so each screenshot shows bound cards at that section.
        look(home, home.rvPatientMedicines, "your-medicines");
        look(home, home.rvNewArrivals, "new-arrivals");
        look(home, home.rvTrendingInCity, "trending");
        look(home, home.rvLimitedOffers, "limited-offers");

        assertEquals(View.GONE, home.medShm.getRoot().getVisibility());
        // Comparing the four counts as one list makes a failure show all of them at once.
        assertEquals(List.of(2, 3, 5, 6), List.of(count(home.rvPatientMedicines), count(home.rvNewArrivals), count(home.rvTrendingInCity),
                count(home.rvLimitedOffers)));
        assertEquals(List.of("Dolo 650mg Tablet | \u20B928.56", "Pan 40 Tablet | \u20B9131.75"), cards(home, home.rvPatientMedicines).subList(0, 2));
        assertEquals(List.of("Cetzine 10mg Tablet | \u20B916.63", "Pan 40 Tablet | \u20B9131.75"), cards(home, home.rvNewArrivals).subList(0, 2));
        assertEquals(List.of("Dolo 650mg Tablet | \u20B928.56", "Pan 40 Tablet | \u20B9131.75"), cards(home, home.rvTrendingInCity).subList(0, 2));
        assertEquals(List.of("Dolo 650mg Tablet | \u20B928.56", "Pacimol 650mg Tablet | \u20B925.50"), cards(home, home.rvLimitedOffers).subList(0, 2));
    }

    /** A new-arrival card's Add puts its product in the cart (its stepper shows 1), which the home's cart icon opens. */
    @Test
    public void aCardsAddPutsTheProductInTheCart() throws Exception {
        FragmentHomeBinding home = startAtHome();
        // Calling cards() inside the condition lays the list out, so child 0 exists before its Add
        // button is clicked.
        assertTrue(AppStart.waitFor(() -> count(home.rvNewArrivals) == 3 && !cards(home, home.rvNewArrivals).isEmpty(), Duration.ofSeconds(15)));
        View card = home.rvNewArrivals.getChildAt(0);
        card.findViewById(R.id.btnAdd).performClick();
        // Child 0 is looked up again after each layout because the list may rebind or replace the
        // card after the add. The stepper must read 1 and Add must be hidden.
        assertTrue("the card's stepper shows 1", AppStart.waitFor(() -> {
            cards(home, home.rvNewArrivals);
            View shown = home.rvNewArrivals.getChildAt(0);
            return "1".contentEquals(((TextView) shown.findViewById(R.id.tvQuantity)).getText())
                    && shown.findViewById(R.id.btnAdd).getVisibility() == View.GONE;
        }, Duration.ofSeconds(5)));
        // The DAO count checks that the add reached the database for that product code, not only
        // the card's view.
        assertEquals(1, AppController.getInstance().getAppDao().getMedicineItemCount("TM0401"));

        home.ivCart.performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart; reached " + start.reached, cart);
        List<String> rows = new ArrayList<>();
        // On each try the cart's decor view is measured and laid out, as layOut does for the home,
        // so its list's rows are bound. rows is cleared first so a retry does not append
        // duplicates.
        AppStart.waitFor(() -> {
            rows.clear();
            View root = cart.getWindow().getDecorView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 2280);
            ViewGroup list = cart.findViewById(R.id.rvOrgSubMedicine);
            for (int i = 0; i < list.getChildCount(); i++) {
                View item = list.getChildAt(i);
                rows.add(((TextView) item.findViewById(R.id.tvProductName)).getText() + " | "
                        + ((TextView) item.findViewById(R.id.tvSellingPrice)).getText());
            }
            // Exactly one row is expected: the single product added from the home.
            return rows.size() == 1;
        }, Duration.ofSeconds(15));
        assertEquals(List.of("Cetzine 10mg Tablet | \u20B916.63"), rows);
    }
}
