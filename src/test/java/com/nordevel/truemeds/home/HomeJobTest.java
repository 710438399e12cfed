package com.nordevel.truemeds.home;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity;
import com.nordevel.truemeds.databinding.HomeBannerItemBinding;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectLocationBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** With a signed-in session saved, the app's start opens the home page, whose home tab shows the stand-in's figures. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @After
    public void signOut() {
        AppStart.signOut();
    }

    /** The home tab's fragment, with its view made (other tabs' layouts have views of the same ids, e.g. a wallet card's tvAmount). */
    private static HomeFragment homeTab(HomePageActivity home) {
        HomeFragment tab = (HomeFragment) home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment && f.getView() != null).findFirst().orElse(null);
        assertNotNull("home tab shown", tab);
        return tab;
    }

    @Test
    public void startWithSessionShowsHomeWithServerData() throws Exception {
        // Asha (data file): TM cash 150, TM credit 0; the home's wallet figure is their sum.
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);

        TextView wallet = homeTab((HomePageActivity) reached).getBinding().tvAmount;
        AppStart.waitFor(() -> "150.0".equals(String.valueOf(wallet.getText())), Duration.ofSeconds(15));
        assertEquals("150.0", String.valueOf(wallet.getText()));
    }

    @Test
    public void walletFigureFollowsTheSignedInCustomer() throws Exception {
        // Vikram (data file): TM cash 0, TM credit 25.
        AppStart.signIn("9123456780", "1002", "Vikram Shah");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);
        TextView wallet = homeTab((HomePageActivity) reached).getBinding().tvAmount;
        AppStart.waitFor(() -> "25.0".equals(String.valueOf(wallet.getText())), Duration.ofSeconds(15));
        assertEquals("25.0", String.valueOf(wallet.getText()));
    }

    /** The banner pager shows the stand-in's live HOME top banners; a "refer" banner opens refer and earn. */
    @Test
    public void homeShowsServerBannersAndABannerOpensItsPage() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        ViewPager pager = homeTab((HomePageActivity) reached).getBinding().vpBanner;
        assertTrue("2 live banners", AppStart.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2, Duration.ofSeconds(15)));

        View refer = null;
        for (int i = 0; i < pager.getChildCount(); i++) {
            HomeBannerItemBinding page = DataBindingUtil.getBinding(pager.getChildAt(i));
            if (page != null && Integer.valueOf(301).equals(page.mItem.getId())) refer = pager.getChildAt(i);
        }
        assertNotNull("the refer banner's page", refer);
        refer.performClick();
        assertNotNull("reached " + start.reached, start.next(ReferNEarnActivity.class, Duration.ofSeconds(10)));
    }

    /** A signed-in customer with no delivery place chosen is asked for one: the location sheet checks a typed pincode
     *  at the stand-in; an unserved one shows the error, a served one is kept with its city and warehouse and closes the sheet. */
    @Test
    public void locationSheetChecksThePincodeAtTheServer() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        SelectLocationBottomSheet[] sheet = new SelectLocationBottomSheet[1];
        assertTrue("location sheet", AppStart.waitFor(() -> (sheet[0] = (SelectLocationBottomSheet) home.getSupportFragmentManager()
                .findFragmentByTag("ShowLocation")) != null && sheet[0].binding != null, Duration.ofSeconds(20)));

        sheet[0].binding.etPincode.setText("700016");
        sheet[0].binding.btnCheckPincode.performClick();
        assertTrue("unserved", AppStart.waitFor(() -> "Pincode unserviceable".equals(sheet[0].viewModel.pincodeErrorMsg.getValue())
                && Boolean.TRUE.equals(sheet[0].viewModel.showPincodeError.getValue()), Duration.ofSeconds(10)));

        sheet[0].binding.etPincode.setText("560001");
        sheet[0].binding.btnCheckPincode.performClick();
        assertTrue("sheet closed", AppStart.waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(10)));
        assertEquals(560001, SharedPrefManager.getInstance().getPincode());
        assertEquals("Bengaluru", SharedPrefManager.getInstance().getSelectedCity());
        assertEquals("5", SharedPrefManager.getInstance().getSelectedWarehouseID());
    }
}
