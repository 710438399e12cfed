/*
 * Checks two home-page entries into the substitute explanations under Robolectric: each test signs
 * in through AppStart, runs the app's start until the home page, and clicks one card. The first
 * finds the comparison sheet among the home page's fragments by type, checks its title and example
 * table in the dialog's window, and closes it. The second follows started activities from the
 * substitutes page to the search page. The @After sign-out keeps one test's session out of the
 * next.
 */
package com.nordevel.truemeds.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.SubstituteActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CompareUnderstandBottomSheet;
import com.nordevel.truemeds.start.AppStart;

import java.io.File;
import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home page's "view example" of how a substitute compares opens the comparison explainer sheet, titled "Compare and
 * understand substitutes", and its close button closes it; "click to learn about substitutes" opens the substitutes page,
 * whose "Start order" opens the search page.
 */
@RunWith(RobolectricTestRunner.class)
public class CompareExplainerJobTest {

    @After
    public void signOut() {
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void viewExampleOpensTheComparisonExplainer() throws Exception {
        AppStart.signIn("9000081081", "1081", "Meera Iyer");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);
        HomePageActivity home = (HomePageActivity) reached;

        home.findViewById(R.id.clViewExample).performClick();
        // A one-element array lets the lambda keep the sheet it found for the checks after the
        // wait.
        Fragment[] sheet = new Fragment[1];
        // The sheet is found by type among all fragments, not by tag, and counts as ready once its
        // view exists.
        assertTrue("explainer shown", AppStart.waitFor(() -> (sheet[0] = home.getSupportFragmentManager()
                .getFragments().stream().filter(f -> f instanceof CompareUnderstandBottomSheet).findFirst().orElse(null)) != null
                && sheet[0].getView() != null, Duration.ofSeconds(10)));
        assertNotNull(sheet[0].getView().findViewById(R.id.ivClose));
        // The sheet draws in its dialog's own window, so its texts and screenshot come from that
        // decor view.
        View window = ((DialogFragment) sheet[0]).requireDialog().getWindow().getDecorView();
        // Idling the main looper lays the dialog window out before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("the sheet's title", AppStart.shownText(window, "Compare and understand substitutes"));
        ImageView table = sheet[0].getView().findViewById(R.id.ivTable);
        // A drawable alone is not enough: a width and height above zero show the table was laid
        // out with room.
        assertTrue("the example table shows (" + table.getWidth() + "x" + table.getHeight() + ")", table.isShown()
                && table.getDrawable() != null && table.getWidth() > 0 && table.getHeight() > 0);
        AppStart.screenshot(window, new File("target/screens/compare-explainer-sheet.png"), window.getWidth(), window.getHeight());

        sheet[0].getView().findViewById(R.id.ivClose).performClick();
        // Closed means no fragment of the sheet's type remains in the home page's fragment
        // manager.
        assertTrue("explainer closed", AppStart.waitFor(() -> home.getSupportFragmentManager().getFragments().stream()
                .noneMatch(f -> f instanceof CompareUnderstandBottomSheet), Duration.ofSeconds(10)));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void clickToLearnOpensTheSubstitutesPage() throws Exception {
        AppStart.signIn("9000081081", "1081", "Meera Iyer");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);

        reached.findViewById(R.id.clClickToLearn).performClick();
        // next waits for the substitutes page to start; the assertNotNull with start.reached shows
        // where the app was if it never did.
        SubstituteActivity subs = start.next(SubstituteActivity.class, Duration.ofSeconds(10));
        assertNotNull("the card opens the substitutes page; reached " + start.reached, subs);
        AppStart.screenshot(subs, new File("target/screens/substitutes.png"));
        // String.valueOf turns the CharSequence into a String for an exact comparison.
        assertEquals("Substitutes are cheaper", String.valueOf(((TextView) subs.findViewById(R.id.tvSubsAreCheaper)).getText()));

        subs.findViewById(R.id.clStartOrder).performClick();
        assertNotNull("start order opens the search page", start.next(SearchProductListingActivity.class, Duration.ofSeconds(10)));
    }
}
