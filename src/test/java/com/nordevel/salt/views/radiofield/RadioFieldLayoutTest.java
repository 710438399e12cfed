/*
 * Builds radio fields from attribute sets that carry a label, a position and a selected flag, as
 * an XML layout would. The tests then check which label view shows, and how the checked state
 * follows setChecked, setEnable and updateChecked. On a disabled field setChecked leaves the state
 * as it was, while updateChecked still changes it and its inner radio.
 */
package com.nordevel.salt.views.radiofield;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import com.nordevel.salt.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A salt radio field shows its label on the side its layout names and keeps the selection. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RadioFieldLayoutTest {

    private RadioFieldLayout field(String label, String position, boolean selected) {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        // Attribute values go in as strings, so the selected flag is passed as "true" or "false".
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.radioLabel, label)
                .addAttribute(R.attr.radioPosition, position)
                .addAttribute(R.attr.selected, String.valueOf(selected))
                .build();
        return new RadioFieldLayout(context, attrs);
    }

    private static Radio radio(RadioFieldLayout field) {
        return field.findViewById(R.id.radio);
    }

    @Test
    public void selectionIsReportedAndShownOnTheRadio() {
        // With position "1" the label appears on the right text view and the left one is gone.
        RadioFieldLayout field = field("Cash on delivery", "1", false);
        android.widget.TextView right = field.findViewById(R.id.tvLabelRight);
        assertEquals(View.VISIBLE, right.getVisibility());
        assertEquals("Cash on delivery", right.getText().toString());
        assertEquals(View.GONE, field.findViewById(R.id.tvLabelLeft).getVisibility());
        assertFalse(field.getIsChecked());

        // setChecked(true) moves both the field's own state and the inner radio, as the two
        // assertions after it check.
        field.setChecked(true);

        assertTrue(field.getIsChecked());
        assertTrue(radio(field).isChecked());
    }

    @Test
    public void disabledFieldKeepsItsSelectionUntilUpdated() {
        // With position "0" and selected true, the field starts checked.
        RadioFieldLayout field = field("UPI", "0", true);
        assertTrue(field.getIsChecked());
        assertTrue(radio(field).isChecked());

        // The field is disabled first, so the setChecked(false) after it is ignored and the field
        // stays checked.
        field.setEnable(false);
        field.setChecked(false);
        assertTrue(field.getIsChecked());
        assertFalse(radio(field).isEnabled());

        // updateChecked changes the state even while disabled, and it clears the inner radio too.
        field.updateChecked(false);
        assertFalse(field.getIsChecked());
        assertFalse(radio(field).isChecked());
    }
}
