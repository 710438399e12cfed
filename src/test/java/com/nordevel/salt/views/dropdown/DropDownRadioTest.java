/*
 * Builds the drop-down and gives it two options and a listener. It then measures and lays it out
 * at 1080 px wide so its RecyclerView creates rows. Each row must be a radio field showing its
 * option's text, checked as the model flags it. A click on the second row must report that
 * option's id and text to the listener and move the selected flag inside the same option list.
 */
package com.nordevel.salt.views.dropdown;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.DropDownListener;
import com.nordevel.salt.models.DropDownDefaultModel;
import com.nordevel.salt.views.radiofield.RadioFieldLayout;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A salt radio drop-down lists its options as radio rows and reports the option picked. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DropDownRadioTest {

    /**
     * Depth-first search for a visible TextView whose text equals the given string. contentEquals
     * compares the CharSequence directly, and visibility is checked on the TextView itself, not on
     * its parents.
     */
    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.getVisibility() == View.VISIBLE) return true;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (showsText(group.getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void optionsShowAsRadioRowsAndAPickIsReported() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        DropDownRadio dropDown = new DropDownRadio(context, Robolectric.buildAttributeSet().build());
        // A mutable list, because the drop-down writes the selection back into these same models
        // and the test reads it from them afterwards. The first option starts selected.
        List<DropDownDefaultModel> options = new ArrayList<>(Arrays.asList(
                new DropDownDefaultModel(1, "Daily", true, false),
                new DropDownDefaultModel(2, "Weekly", false, false)));
        List<String> picked = new ArrayList<>();
        DropDownListener listener = new DropDownListener() {
            @Override public void dropDownData(int id, String data) { picked.add(id + ":" + data); }
            // The count callback is left empty because no assertion here reads it.
            @Override public void dropDownCount(int count) { }
        };

        dropDown.setAdapter(listener, options, false);
        // A RecyclerView creates no rows until it is measured and laid out: the width is exactly
        // 1080 px and the height at most 1920 px.
        dropDown.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        dropDown.layout(0, 0, 1080, dropDown.getMeasuredHeight());

        RecyclerView rows = dropDown.findViewById(R.id.rvDropDown);
        // Both rows fit in the height, so both exist as children.
        assertEquals(2, rows.getChildCount());
        RadioFieldLayout daily = (RadioFieldLayout) rows.getChildAt(0);
        RadioFieldLayout weekly = (RadioFieldLayout) rows.getChildAt(1);
        assertTrue(showsText(daily, "Daily"));
        assertTrue(showsText(weekly, "Weekly"));
        assertTrue(daily.getIsChecked());
        assertFalse(weekly.getIsChecked());

        // The click goes to the row view itself, not to its inner radio.
        weekly.performClick();

        // Reported as "id:text", so the pick of option 2 reads "2:Weekly".
        assertEquals(Arrays.asList("2:Weekly"), picked);
        // Single selection is kept in the option list: picking the second clears the first
        // option's flag.
        assertFalse(options.get(0).getSelected());
        assertTrue(options.get(1).getSelected());
        assertTrue(weekly.getIsChecked());
    }
}
