/*
 * Attaches a testimonial section to an activity and sets a model with a title and two
 * testimonials. It runs posted work, measures and lays the section out, runs posted work again,
 * and then checks the title text and the card list. Only the first laid-out card's texts are
 * checked; the number of testimonials is checked through the adapter, which holds them all whether
 * or not each card has been laid out.
 */
package com.nordevel.salt.views.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.TestimonialModel;
import com.nordevel.salt.models.TestimonialSectionModel;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A salt testimonial section shows its title and one card per testimonial. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TestimonialSectionTest {

    /**
     * Unlike the helpers of the other view tests, this one ignores visibility: any TextView with
     * exactly that text counts.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void titleAndOneCardPerTestimonialAreShown() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        TestimonialSection section = new TestimonialSection(context, Robolectric.buildAttributeSet().build());
        // Each testimonial is built from a title, a body, an empty third field and a name. The
        // assertions read only the first card's title and name.
        List<TestimonialModel> testimonials = new ArrayList<>(Arrays.asList(
                new TestimonialModel("Saved on every order", "Medicines came the next day.", "", "Asha"),
                new TestimonialModel("Easy refills", "Reminders keep my refills on time.", "", "Ravi")));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(section);
        section.setTestimonialSection(new TestimonialSectionModel("What customers say", testimonials));
        // The first idle runs the work posted while the section took its model, before it is
        // measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        section.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        section.layout(0, 0, 1080, section.getMeasuredHeight());
        // The second idle runs work posted during measure and layout, so the card list has its
        // children.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        assertTrue(showsText(section, "What customers say"));
        RecyclerView cards = section.findViewById(R.id.rvTestimonial);
        // Only at least one card is required to be laid out. The exact number comes from the
        // adapter below.
        assertTrue(cards.getChildCount() >= 1);
        assertTrue(showsText(cards.getChildAt(0), "Saved on every order"));
        assertTrue(showsText(cards.getChildAt(0), "Asha"));
        assertEquals(2, cards.getAdapter().getItemCount());
    }
}
