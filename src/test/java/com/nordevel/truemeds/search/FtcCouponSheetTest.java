/*
 * Signs a returning customer into variant B of the dynamic-discount experiment, opens the search
 * page from the home page's search bar and waits for the view model's coupon list to fill. It then
 * taps the offer strip, waits for the coupon sheet's view and checks the title of the offer it
 * shows. AppStart carries the session and the launched activities across these steps, and signOut
 * clears the session after the test.
 */
package com.nordevel.truemeds.search;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.FtcCouponDetailsBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** The search page's offer strip (a returning customer in the dynamic-discount variant B) opens the coupon sheet
 *  (BottomsheetFtcApplyCouponBindingImpl) on the first offer the coupon service answers. (Customer 1601.) */
@RunWith(RobolectricTestRunner.class)
public class FtcCouponSheetTest {

    @After
    public void signOut() {
        // Runs after the test whether it passes or fails, so the signed-in session does not carry
        // over into later tests.
        AppStart.signOut();
    }

    @Test
    public void offerStripOpensTheCouponSheet() throws Exception {
        AppStart.online();
        AppStart.signIn("9000016010", "1601", "Nisha Menon");
        // Both preferences are written before the launch, so every page created afterwards reads
        // the returning-customer, variant-B state.
        SharedPrefManager.getInstance().setIsFtc(false);
        SharedPrefManager.getInstance().setNFTCPrefDynamicDiscountExperimentVariant("B");
        AppStart start = new AppStart();
        Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.findViewById(R.id.clSearchBar).performClick();
        SearchProductListingActivity search = start.next(SearchProductListingActivity.class, Duration.ofSeconds(10));
        assertNotNull(search);
        // Polls until at least one coupon is held; tapping the strip any earlier would have no
        // offer to open.
        assertTrue("offers loaded", AppStart.waitFor(() -> !search.viewModel.ftcCouponList.getValue().isEmpty(), Duration.ofSeconds(10)));

        search.findViewById(R.id.clFtcOffers).performClick();
        FtcCouponDetailsBottomSheet[] sheet = new FtcCouponDetailsBottomSheet[1];
        // The one-element array lets the lambda hand the found sheet out; getView() must also be
        // non-null so the lookup below has a view tree.
        assertTrue("coupon sheet shown", AppStart.waitFor(() -> (sheet[0] = (FtcCouponDetailsBottomSheet) search.getSupportFragmentManager()
                .findFragmentByTag("FtcCouponDetailsBottomS")) != null && sheet[0].getView() != null, Duration.ofSeconds(5)));
        View root = sheet[0].getView();
        assertEquals("10% off", ((TextView) root.findViewById(R.id.tvOfferTitle)).getText().toString());
    }
}
