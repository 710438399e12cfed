/*
 * Each AlphabetTab is built on TmBaseTheme from an attribute set holding its label, selected flag
 * and disabled flag. A Kotlin function listener is then set, and the tab is clicked. The listener
 * gets the selected state after the click, the disabled flag and the label. Each Java lambda
 * returns Unit.INSTANCE because a Kotlin function type that returns Unit still needs a returned
 * value when implemented from Java.
 */
package com.nordevel.salt.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.nordevel.salt.R;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A salt segment tab shows the label its layout gives it and hands a click to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AlphabetTabTest {

    /**
     * The flags are written as the strings "true" and "false", the form XML attribute values take.
     */
    private AlphabetTab tab(String label, boolean selected, boolean disabled) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.tabText, label)
                .addAttribute(R.attr.tabSelected, String.valueOf(selected))
                .addAttribute(R.attr.tabDisabled, String.valueOf(disabled))
                .build();
        return new AlphabetTab(context, attrs);
    }

    @Test
    public void clickReachesListenerWithToggledStateAndLabel() {
        AlphabetTab tab = tab("A", false, false);
        android.widget.TextView label = tab.findViewById(R.id.text_label);
        assertEquals("A", label.getText().toString());

        List<Object[]> clicks = new ArrayList<>();
        tab.setOnSegmentClickListener((selected, disabled, title) -> {
            clicks.add(new Object[] {selected, disabled, title});
            return kotlin.Unit.INSTANCE;
        });
        // performClick returns true only when a click listener handled the click.
        assertTrue(tab.performClick());

        assertEquals(1, clicks.size());
        // An unselected tab reports true, so the state is toggled before the listener runs.
        assertEquals(true, clicks.get(0)[0]);
        assertEquals(false, clicks.get(0)[1]);
        assertEquals("A", clicks.get(0)[2]);
    }

    @Test
    public void selectedTabReportsDeselectOnClick() {
        AlphabetTab tab = tab("B", true, false);
        List<Boolean> states = new ArrayList<>();
        tab.setOnSegmentClickListener((selected, disabled, title) -> {
            states.add(selected);
            return kotlin.Unit.INSTANCE;
        });
        tab.performClick();
        // A selected tab reports false, which is the other half of the toggle.
        assertEquals(List.of(false), states);
    }

    @Test
    public void disabledTabStillClicksAndSaysSo() {
        AlphabetTab tab = tab("C", false, true);
        View background = tab.findViewById(R.id.background_container);
        // A disabled tab shows a disabled background at half opacity, yet the tab itself still
        // takes the click below.
        assertFalse(background.isEnabled());
        assertEquals(0.5f, background.getAlpha(), 0.001f);

        List<Boolean> disabledFlags = new ArrayList<>();
        tab.setOnSegmentClickListener((selected, disabled, title) -> {
            disabledFlags.add(disabled);
            return kotlin.Unit.INSTANCE;
        });
        tab.performClick();
        // The disabled flag reaches the listener unchanged, so callers decide what a click on a
        // disabled tab does.
        assertEquals(List.of(true), disabledFlags);
    }
}
