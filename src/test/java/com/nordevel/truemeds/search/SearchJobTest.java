package com.nordevel.truemeds.search;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.sharedPrefStorage.StorageManager;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** From the home page's search bar to the search page: a typed query shows the products the stand-in finds. */
@RunWith(RobolectricTestRunner.class)
public class SearchJobTest {

    /** Signs out as the app's logout does: the preference store outlives one test's application. */
    @After
    public void signOut() {
        SharedPrefManager.getInstance().clearSharedPreferencesData();
    }

    private SearchProductListingActivity openSearchFromHome() throws Exception {
        String[] tokens = AppStart.server().signIn("9876543210");
        // Saved as the app's OTP login saves a verified session (MobileOtpFragment).
        StorageManager.getInstance().updateLoginDetails("9876543210", "Bearer " + tokens[0], "", "", "Asha Rao", "", "",
                "1001", 42, "");
        AppStart start = new AppStart();
        Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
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
    private static void type(EditText field, String text) throws InterruptedException {
        field.setText(text);
        Thread.sleep(1200);
    }

    /** The product names the result list shows (its rows laid out as on a phone screen). */
    private static List<String> shownProducts(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        RecyclerView list = activity.findViewById(R.id.rvSearchResult);
        List<String> names = new ArrayList<>();
        if (list.getVisibility() != View.VISIBLE) {
            return names;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tvOriginalProductName);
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
        type(field, "dolo");
        @SuppressWarnings("unchecked") List<String>[] shown = new List[1];
        // Rows take their items on the next frame; wait until the shown rows settle on the answer.
        AppStart.waitFor(() -> List.of("Dolo 650mg Tablet").equals(shown[0] = shownProducts(search)), Duration.ofSeconds(15));
        assertEquals(List.of("Dolo 650mg Tablet"), shown[0]);

        type(field, "pan");
        AppStart.waitFor(() -> List.of("Pan 40 Tablet", "Pantocid 40 Tablet").equals(shown[0] = shownProducts(search)), Duration.ofSeconds(15));
        // Both names start with the query; the stand-in orders them by name.
        assertEquals(List.of("Pan 40 Tablet", "Pantocid 40 Tablet"), shown[0]);
    }

    @Test
    public void queryWithNoMatchShowsTheEmptyState() throws Exception {
        SearchProductListingActivity search = openSearchFromHome();
        EditText field = search.findViewById(R.id.etSearchProduct);
        type(field, "zzqx");
        View empty = search.findViewById(R.id.clNoSearchResultFound);
        AppStart.waitFor(() -> empty.getVisibility() == View.VISIBLE, Duration.ofSeconds(15));
        assertEquals(View.VISIBLE, empty.getVisibility());
        TextView message = search.findViewById(R.id.tvNoMatchFoundFor);
        assertEquals("No match found for \"zzqx\"", String.valueOf(message.getText()));
        assertTrue(shownProducts(search).isEmpty());
    }
}
