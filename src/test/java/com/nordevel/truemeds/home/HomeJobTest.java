package com.nordevel.truemeds.home;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProviderOperation;
import android.content.pm.PackageManager;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.OrderJourney;
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity;
import com.nordevel.truemeds.databinding.HomeBannerItemBinding;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.bottomtabs.ReferNEarnFragment;
import com.nordevel.truemeds.presentation.bottomsheet.home.SaveNumberBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.SelectLocationBottomSheet;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.start.AppStart;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    /** The home's banner page of that stand-in banner id, once the pager shows the 3 live HOME top banners. */
    private static View bannerPage(HomePageActivity home, int id) throws InterruptedException {
        ViewPager pager = homeTab(home).getBinding().vpBanner;
        assertTrue("3 live banners", AppStart.waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3, Duration.ofSeconds(15)));
        View[] found = new View[1];
        AppStart.waitFor(() -> {
            for (int i = 0; i < pager.getChildCount(); i++) {
                HomeBannerItemBinding page = DataBindingUtil.getBinding(pager.getChildAt(i));
                if (page != null && page.mItem != null && Integer.valueOf(id).equals(page.mItem.getId())) found[0] = pager.getChildAt(i);
            }
            if (found[0] == null && pager.getCurrentItem() + 1 < pager.getAdapter().getCount()) pager.setCurrentItem(pager.getCurrentItem() + 1, false);
            return found[0] != null;
        }, Duration.ofSeconds(5));
        assertNotNull("banner " + id + "'s page", found[0]);
        return found[0];
    }

    /** The banner pager shows the stand-in's live HOME top banners; a "refer" banner opens refer and earn, whose two
     *  pages show the customer's referrals from the stand-in; its back arrow closes it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void homeShowsServerBannersAndABannerOpensItsPage() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        bannerPage((HomePageActivity) reached, 301).performClick();
        ReferNEarnActivity refer = start.next(ReferNEarnActivity.class, Duration.ofSeconds(10));
        assertNotNull("reached " + start.reached, refer);

        ReferNEarnFragment tab = (ReferNEarnFragment) refer.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReferNEarnFragment).findFirst().orElse(null);
        assertNotNull("refer and earn shown", tab);
        assertTrue("the referral status answered", AppStart.waitFor(() -> tab.referralStatus != null
                && tab.binding.clMain.getVisibility() == View.VISIBLE && tab.binding.tlReferNEarn.getTabCount() == 2, Duration.ofSeconds(15)));
        assertEquals("Refer Now", String.valueOf(tab.binding.tlReferNEarn.getTabAt(0).getText()));
        assertEquals("My Referrals", String.valueOf(tab.binding.tlReferNEarn.getTabAt(1).getText()));
        AppStart.screenshot(refer, new File("target/screens/refer-n-earn.png"));
        tab.getView().findViewById(R.id.ivBack).performClick();
        assertTrue("back closes it", refer.isFinishing());
    }

    /** An "info" banner opens the order journey, the steps from placing an order to its delivery. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void anInfoBannerOpensTheOrderJourney() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        bannerPage((HomePageActivity) reached, 304).performClick();
        OrderJourney journey = start.next(OrderJourney.class, Duration.ofSeconds(10));
        assertNotNull("reached " + start.reached, journey);
        ViewGroup steps = journey.findViewById(R.id.llOrderJourneySteps);
        assertEquals(12, steps.getChildCount());
        assertEquals("1. Order placed", String.valueOf(((TextView) steps.getChildAt(0)).getText()));
        assertEquals("6. Delivered", String.valueOf(((TextView) steps.getChildAt(10)).getText()));
        AppStart.screenshot(journey, new File("target/screens/order-journey.png"));
    }

    /** A customer with an order under way is asked on the home page to save the Truemeds number: the sheet lists the
     *  numbers the stand-in answers; Save asks for the contacts permission, and once allowed writes the Truemeds
     *  contact on the phone and closes for good. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void saveNumberSheetWritesTheTruemedsContact() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        HomePageActivity home = (HomePageActivity) start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        SaveNumberBottomSheet[] sheet = new SaveNumberBottomSheet[1];
        assertTrue("sheet with the server's numbers", AppStart.waitFor(() -> (sheet[0] = (SaveNumberBottomSheet) home.getSupportFragmentManager()
                .findFragmentByTag("SaveContactBottomSheet")) != null && sheet[0].getView() != null
                && sheet[0].getView().findViewById(R.id.btnSaveNumber).isEnabled(), Duration.ofSeconds(10)));
        assertEquals("02250000101\n02250000102", String.valueOf(((TextView) sheet[0].getView().findViewById(R.id.tvSaveNumberNumbers)).getText()));
        AppStart.screenshot(sheet[0].getDialog().getWindow().getDecorView(), new File("target/screens/save-number-sheet.png"));

        sheet[0].getView().findViewById(R.id.btnSaveNumber).performClick();
        assertEquals(1010, shadowOf(home).getLastRequestedPermission().requestCode);
        String[] contacts = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(contacts);
        home.onRequestPermissionsResult(1010, contacts, new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue("sheet closed", AppStart.waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(10)));
        List<ContentProviderOperation> written = shadowOf(home.getContentResolver()).getContentProviderOperations(ContactsContract.AUTHORITY);
        assertEquals("raw contact, name, two numbers", 4, written.size());
        assertTrue(SharedPrefManager.getInstance().isContactSheetClosed());
    }

    /** A signed-in customer with no delivery place chosen is asked for one: the location sheet checks a typed pincode
     *  at the stand-in; an unserved one shows the error, a served one is kept with its city and warehouse and closes the
     *  sheet, and the home's location bar shows that city; the bar opens the sheet again for another place. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        TextView bar = homeTab(home).getBinding().tvLocation;
        assertTrue("Bengaluru in the bar", AppStart.waitFor(() -> "Bengaluru".contentEquals(bar.getText()), Duration.ofSeconds(5)));

        SelectLocationBottomSheet first = sheet[0];
        bar.performClick();
        assertTrue("location sheet again", AppStart.waitFor(() -> (sheet[0] = (SelectLocationBottomSheet) home.getSupportFragmentManager()
                .findFragmentByTag("ShowLocation")) != null && sheet[0] != first && sheet[0].binding != null, Duration.ofSeconds(10)));
        sheet[0].binding.etPincode.setText("400050");
        sheet[0].binding.btnCheckPincode.performClick();
        assertTrue("Mumbai in the bar", AppStart.waitFor(() -> !sheet[0].isAdded() && "Mumbai".contentEquals(bar.getText()), Duration.ofSeconds(10)));
        AppStart.screenshot(home, new File("target/screens/home-location-bar.png"));
    }
}
