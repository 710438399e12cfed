/*
 * Builds a radio list from an attribute set, gives it two models and a callback, and lays it out
 * so its RecyclerView creates rows. It then checks the selected pair, each row's text and each
 * row's checked state. Clicking the unselected row must report its id and title, and must move the
 * selected flag between the two models of the same list. Small static search helpers walk the view
 * tree depth-first to find rows' texts and radio fields.
 */
package com.nordevel.salt.views.radiofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.RadioListCallback;
import com.nordevel.salt.models.RadioListModel;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A salt radio list shows one radio row per item and reports the row the user picks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadioListTest {

    /**
     * Builds a list model through its setters with an id, a title and the starting selected flag.
     */
    private static RadioListModel item(int id, String title, boolean selected) {
        RadioListModel model = new RadioListModel();
        model.setId(id);
        model.setTitle(title);
        model.setSelected(selected);
        return model;
    }

    /**
     * Rows exist only after measure and layout. The height is capped at 1920 px with AT_MOST, so
     * the list takes the height of its content.
     */
    private static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
    }

    /**
     * Returns the first view of the given type in depth-first order, the root itself included, or
     * null when there is none.
     */
    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /**
     * True only for a TextView that is itself visible and whose text equals the given string.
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
    public void rowsShowTheItemsAndAPickIsReported() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.radioOrientation, "1")
                .build();
        RadioList list = new RadioList(context, attrs);
        // The second item starts selected. The list is mutable because the radio list writes the
        // pick back into these models.
        List<RadioListModel> data = new ArrayList<>(Arrays.asList(item(7, "Morning", false), item(9, "Evening", true)));
        List<String> picked = new ArrayList<>();
        // The callback records each pick as "id:title".
        RadioListCallback callback = (id, title) -> picked.add(id + ":" + title);

        list.setAdapter(data, 1, callback);
        layOut(list);

        // getSelectedData returns a Kotlin Pair of the selected model's id and title, here 9 and
        // "Evening", before any click.
        assertEquals(9, list.getSelectedData().getFirst().intValue());
        assertEquals("Evening", list.getSelectedData().getSecond());
        RecyclerView rows = list.findViewById(R.id.rvRadioList);
        assertEquals(2, rows.getChildCount());
        View morning = rows.getChildAt(0);
        assertTrue(showsText(morning, "Morning"));
        assertTrue(showsText(rows.getChildAt(1), "Evening"));
        // The radio field may sit deeper inside the row view, so it is found by type rather than
        // by position.
        RadioFieldLayout morningRadio = find(morning, RadioFieldLayout.class);
        assertNotNull(morningRadio);
        assertFalse(morningRadio.getIsChecked());
        assertTrue(find(rows.getChildAt(1), RadioFieldLayout.class).getIsChecked());

        // After this click the callback reports "7:Morning", the two models' flags swap, and the
        // clicked field shows as checked.
        morningRadio.performClick();

        assertEquals(Arrays.asList("7:Morning"), picked);
        assertTrue(data.get(0).getSelected());
        assertFalse(data.get(1).getSelected());
        assertTrue(morningRadio.getIsChecked());
    }
}
