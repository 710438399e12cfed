/*
 * Builds HomeViewAllMedsActivity directly from an intent carrying the list type and a prescription
 * image count of 0, after calling AppStart.server() and AppStart.online(). It then checks the
 * title and the rows the list fills. The controller field keeps the activity so tearDown can
 * pause, stop and destroy it before signing out. texts walks the view tree depth-first and
 * collects every TextView's text, shown or not. One test waits for three rows and looks for the
 * first product's name, price and discount among the texts. The other taps the toolbar cart and
 * expects the login bottom sheet.
 */
package com.nordevel.truemeds.home;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.truemeds.mvvm.ui.activity.HomeViewAllMedsActivity;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home's "view all" list (opened as HomePageActivity's eventViewAllClicked observer opens it; nothing posts that
 *  event yet): its binding shows the section's title and the stand-in's products as rows. */
@RunWith(RobolectricTestRunner.class)
public class HomeViewAllMedsTest {

    private ActivityController<HomeViewAllMedsActivity> controller;

    @After
    public void tearDown() {
        // controller stays null if a test fails before open builds the activity, so the lifecycle
        // calls are skipped then.
        if (controller != null) controller.pause().stop().destroy();
        AppStart.signOut();
    }

    private static void texts(View v, List<String> out) {
        // ViewGroups contribute only through their children, so a TextView nested at any depth
        // inside a row is collected.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        else if (v instanceof TextView) out.add(String.valueOf(((TextView) v).getText()));
    }

    private HomeViewAllMedsActivity open(String listType) {
        // These run before setup(), which drives onCreate through onResume, so the screen's first
        // load comes after them.
        AppStart.server();
        AppStart.online();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeViewAllMedsActivity.class)
                .putExtra("view_all_list_type", listType).putExtra("prescription_image_count", 0);
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // its views and observers exist when controller.get() returns it.
        controller = Robolectric.buildActivity(HomeViewAllMedsActivity.class, intent).setup();
        return controller.get();
    }

    @Test
    public void newArrivalsListShowsTheSectionsProducts() throws Exception {
        HomeViewAllMedsActivity activity = open("NEW_ARRIVAL");
        // The title carries a trailing space as the screen sets it.
        assertEquals("New arrivals ", String.valueOf(activity.binding.tvTitle.getText()));
        RecyclerView rows = activity.binding.rvOtherMedicineList;
        // pdp-data's newArrivals: Cetzine, Pan 40, Crocin Advance
        assertTrue(AppStart.waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3, Duration.ofSeconds(15)));
        // the first row: Cetzine at MRP 18.9 less 12%
        List<String> shown = new ArrayList<>();
        // The list is cleared on every try, so the assertion below sees only the latest pass's
        // texts.
        AppStart.waitFor(() -> { shown.clear(); texts(rows, shown); return shown.contains("Cetzine 10mg Tablet"); }, Duration.ofSeconds(5));
        assertTrue(shown.toString(), shown.containsAll(List.of("Cetzine 10mg Tablet", "\u20B916.63", "12% OFF")));
    }

    @Test
    public void toolbarCartAsksASignedOutVisitorToLogIn() throws Exception {
        HomeViewAllMedsActivity activity = open("TRENDING_IN_CITY");
        assertEquals("Trending in your city ", String.valueOf(activity.binding.tvTitle.getText()));
        // the screen ignores a login request within 1 s of its last (its clock starts near 0 here)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The tap comes after the one-second idle, so it falls outside the screen's ignore window.
        activity.binding.ivCart.performClick();
        assertTrue(AppStart.waitFor(() -> activity.getSupportFragmentManager().findFragmentByTag("loginBottomSheet") != null,
                Duration.ofSeconds(5)));
    }
}
