/*
 * Each test builds a new field on TmBaseTheme, gives it text through setText or by inserting into
 * its Editable, and compares the stored text. The field must filter text on both paths, and the
 * characters it keeps must stay in their order.
 */
package com.nordevel.salt.views;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import com.nordevel.salt.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** salt's English-only input keeps letters, digits and , . / - & and space, and drops the rest as it is typed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EnglishOnlyEditTextTest {

    private EnglishOnlyEditText field() {
        return new EnglishOnlyEditText(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme));
    }

    @Test
    public void typedAddressKeepsAllowedCharacters() {
        EnglishOnlyEditText field = field();
        field.setText("Flat 4-B, MG Road / Pune & Co.");
        assertEquals("Flat 4-B, MG Road / Pune & Co.", field.getText().toString());
    }

    @Test
    public void typedOtherScriptsAndSymbolsAreDropped() {
        EnglishOnlyEditText field = field();
        field.setText("पुणे Pune #12 @ é5");
        // Each dropped character leaves nothing in its place. The non-Latin word, #, @ and é
        // vanish while the spaces stay, giving " Pune 12  5" with two spaces before 5.
        assertEquals(" Pune 12  5", field.getText().toString());
    }

    @Test
    public void insertedTextIsFilteredToo() {
        EnglishOnlyEditText field = field();
        field.setText("Road");
        // Inserting at index 0 goes through the same filter: № is dropped and "7 " kept, giving "7
        // Road".
        field.getText().insert(0, "№7 ");
        assertEquals("7 Road", field.getText().toString());
    }
}
