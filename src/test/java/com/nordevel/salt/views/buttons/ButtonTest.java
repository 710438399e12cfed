/*
 * Builds the button from a themed context and an attribute set that carries its title, the same
 * route an XML layout takes, then checks three things: the title text view, the single-click
 * wrapper from the utils file, and the enable flag. Each test makes its own button through the
 * helper, so the tests share no state.
 */
package com.nordevel.salt.views.buttons;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import com.nordevel.salt.R;
import com.nordevel.salt.utils.UtilsKt;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** salt's Button (the login screen's continue button) shows its title and passes one click per tap to its listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ButtonTest {

    private Button button(String title) {
        // Wraps the application context in the base theme so the button's layout and styles
        // resolve their theme attributes.
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        // The title arrives as the title attribute. The first assertion below reads it back from
        // the inflated title view, not from a getter.
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.title, title).build();
        return new Button(context, attrs);
    }

    @Test
    public void showsTitleFromLayoutAndFromCode() {
        Button button = button("Continue");
        TextView title = button.findViewById(R.id.tvTitle);
        assertEquals("Continue", title.getText().toString());

        button.setTitle("Verify OTP");
        assertEquals("Verify OTP", title.getText().toString());
        // A null title leaves the previous text in place rather than clearing it. The assertion
        // after it still expects the earlier text.
        button.setTitle(null);
        assertEquals("Verify OTP", title.getText().toString());
    }

    @Test
    public void singleClickListenerGetsOneClickPerTap() {
        Button button = button("Continue");
        List<Object> clicks = new ArrayList<>();
        // The interval is 500 ms. Both performClick calls run back to back, well inside that
        // window, so only the first reaches the lambda. The lambda returns Unit because the
        // listener is a Kotlin function type called from Java.
        UtilsKt.setOnSingleClickListener(button, 500L, v -> {
            clicks.add(v);
            return kotlin.Unit.INSTANCE;
        });
        // performClick returns true only when a click listener is attached, so this also shows
        // that the wrapper registered one.
        assertTrue(button.performClick());
        button.performClick();
        // The second click inside the window is swallowed. Exactly one entry is recorded, and it
        // is the button itself.
        assertEquals(1, clicks.size());
        assertEquals(button, clicks.get(0));
    }

    @Test
    public void disabledButtonReportsDisabled() {
        Button button = button("Continue");
        // A freshly built button reports itself enabled, with no attribute set for it.
        assertTrue(button.getEnable());
        button.setEnable(false);
        assertFalse(button.getEnable());
    }
}
