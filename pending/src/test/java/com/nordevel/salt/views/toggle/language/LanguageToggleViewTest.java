package com.nordevel.salt.views.toggle.language;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.nordevel.salt.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The salt language toggle: tapping the other label moves the highlight to it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LanguageToggleViewTest {

    @Test
    public void tappingTheOtherLabelSelectsIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Context themed = new ContextThemeWrapper(activity, R.style.TmBaseTheme);
        LanguageToggleView toggle = new LanguageToggleView(themed);
        activity.setContentView(toggle);
        TextView left = toggle.findViewById(R.id.tvLabelLeft);
        TextView right = toggle.findViewById(R.id.tvLabelRight);
        int selected = ContextCompat.getColor(themed, R.color.tm_core_color_white);
        int unselected = ContextCompat.getColor(themed, R.color.tm_core_color_gray_400);

        // without the toggleLanguage attribute the left label starts selected
        assertEquals(selected, left.getCurrentTextColor());
        assertEquals(unselected, right.getCurrentTextColor());

        right.performClick();
        assertEquals(unselected, left.getCurrentTextColor());
        assertEquals(selected, right.getCurrentTextColor());

        // tapping the selected label again changes nothing
        right.performClick();
        assertEquals(selected, right.getCurrentTextColor());
    }
}
