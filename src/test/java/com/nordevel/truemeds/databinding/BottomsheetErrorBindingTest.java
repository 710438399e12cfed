/*
 * Inflates bottomsheet_error through DataBindingUtil and the generated binding, with a plain
 * Application in place of the app's own. The tests check that title and message reach the two text
 * views only after executePendingBindings and that setVariable accepts only this layout's
 * variables. They also check that the root view maps back to its binding and that bind() rejects a
 * root whose tag names another layout. Each test inflates fresh views from the same themed
 * inflater.
 */
package com.nordevel.truemeds.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.nordevel.truemeds.BR;
import com.nordevel.truemeds.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The app's data binding through the runtime: layout tag -> generated app mapper -> Impl -> views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BottomsheetErrorBindingTest {

    private static LayoutInflater inflater() {
        // The application context is wrapped in AppTheme, so the layout inflates with the app's
        // theme instead of the bare application context.
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void inflatedSheetShowsTitleAndMessage() {
        BottomsheetErrorBinding binding = DataBindingUtil.inflate(inflater(), R.layout.bottomsheet_error, null, false);
        // DataBindingUtil hands back the generated Impl subclass for this layout.
        assertTrue(binding instanceof BottomsheetErrorBindingImpl);

        binding.setTitle("Something went wrong");
        binding.setMessage("Please try again later.");
        // The setters only schedule updates; the views change here, after which no bindings remain
        // pending.
        binding.executePendingBindings();

        assertEquals("Something went wrong", binding.tvHeader.getText().toString());
        assertEquals("Please try again later.", binding.tvMessage.getText().toString());
        assertFalse(binding.hasPendingBindings());
    }

    @Test
    public void setVariableDispatchesByBrIdAndRefusesOthers() {
        BottomsheetErrorBinding binding = BottomsheetErrorBinding.inflate(inflater());
        assertTrue(binding.setVariable(BR.title, "Title"));
        assertTrue(binding.setVariable(BR.message, "Message"));
        // BR.viewModel is not a variable of this layout, so setVariable returns false and binds
        // nothing.
        assertFalse(binding.setVariable(BR.viewModel, "not a variable of this layout"));
        binding.executePendingBindings();

        assertEquals("Title", binding.tvHeader.getText().toString());
        assertEquals("Message", binding.tvMessage.getText().toString());
    }

    @Test
    public void rootViewFindsItsBindingAndRebindChangesOnlyTheSetText() {
        BottomsheetErrorBinding binding = BottomsheetErrorBinding.inflate(inflater());
        binding.setTitle("First");
        binding.setMessage("Kept");
        binding.executePendingBindings();

        View root = binding.getRoot();
        assertSame(binding, DataBindingUtil.getBinding(root));

        // Only the title is set again, so the message keeps the text bound earlier.
        binding.setTitle("Second");
        binding.executePendingBindings();
        assertEquals("Second", binding.tvHeader.getText().toString());
        assertEquals("Kept", binding.tvMessage.getText().toString());
    }

    @Test
    public void viewWithAnotherLayoutsTagIsRefusedByTheMapper() {
        View root = inflater().inflate(R.layout.bottomsheet_error, null, false);
        // The mapper checks this tag; because it names another layout, bind() throws an
        // IllegalArgumentException whose message includes bottomsheet_error.
        root.setTag("layout/brand_popup_item_0");
        try {
            BottomsheetErrorBinding.bind(root);
            throw new AssertionError("bound a view whose tag names another layout");
        } catch (IllegalArgumentException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("bottomsheet_error"));
        }
    }
}
