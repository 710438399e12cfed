package com.nordevel.truemeds.home;

import android.app.Activity;
import android.widget.TextView;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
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
}
