/*
 * BrandPopupAdapter's view holders are run with real data binding. onCreateViewHolder inflates
 * brand_popup_item under a themed FrameLayout. onBindViewHolder sets the string at the given
 * position as the binding's lineItemData. executePendingBindings then writes it into tvLabelText.
 * Bindings are flushed by hand after each change, because the rows are never attached to a window
 * and no frame would run them. setVariable's boolean result is also checked: it tells whether the
 * layout has a variable with that BR id.
 */
package com.nordevel.salt.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.salt.BR;
import com.nordevel.salt.adapter.BrandPopupAdapter;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Salt's data binding through the runtime: salt's adapter inflates brand_popup_item via its generated mapper. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BrandPopupItemBindingTest {

    /**
     * Each call gives a new, unattached parent. It carries the app's theme so the inflated row can
     * resolve its theme attributes.
     */
    private static FrameLayout parent() {
        return new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.nordevel.truemeds.R.style.AppTheme));
    }

    @Test
    public void adapterRowShowsItsBrandLine() {
        BrandPopupAdapter adapter = new BrandPopupAdapter(new ArrayList<>(Arrays.asList("Crocin 650", "Dolo 650")));
        BrandPopupAdapter.BrandPopupItemViewHolder holder = adapter.onCreateViewHolder(parent(), 0);
        // The concrete class shows that the generated implementation class was created for the
        // row.
        assertTrue(holder.getBinding() instanceof BrandPopupItemBindingImpl);

        // Position 1 picks the second string, Dolo 650, as the label and as lineItemData.
        adapter.onBindViewHolder(holder, 1);
        holder.getBinding().executePendingBindings();

        assertEquals("Dolo 650", holder.getBinding().tvLabelText.getText().toString());
        assertEquals("Dolo 650", holder.getBinding().getLineItemData());
    }

    @Test
    public void reboundHolderShowsTheNewLineAndUnknownVariablesAreRefused() {
        BrandPopupAdapter adapter = new BrandPopupAdapter(new ArrayList<>(Arrays.asList("First", "Second")));
        BrandPopupAdapter.BrandPopupItemViewHolder holder = adapter.onCreateViewHolder(parent(), 0);
        adapter.onBindViewHolder(holder, 0);
        holder.getBinding().executePendingBindings();
        // Binding the same holder to position 1 must replace the label, not add to it.
        adapter.onBindViewHolder(holder, 1);
        holder.getBinding().executePendingBindings();
        assertEquals("Second", holder.getBinding().tvLabelText.getText().toString());

        // true means lineItemData was accepted, but the new text appears only after the next
        // executePendingBindings.
        assertTrue(holder.getBinding().setVariable(BR.lineItemData, "Third"));
        // This layout has no title variable, so setVariable returns false and the binding keeps
        // its value.
        assertFalse(holder.getBinding().setVariable(BR.title, "no such variable here"));
        holder.getBinding().executePendingBindings();
        assertEquals("Third", holder.getBinding().tvLabelText.getText().toString());
    }

    @Test
    public void appBrIdSetsTheSaltVariable() {
        BrandPopupAdapter adapter = new BrandPopupAdapter(new ArrayList<>(Arrays.asList("Only")));
        BrandPopupItemBinding binding = adapter.onCreateViewHolder(parent(), 0).getBinding();
        // app Impl classes hand variables to salt bindings (ViewStubs, includes) with the app's BR ids
        assertTrue(binding.setVariable(com.nordevel.truemeds.BR.lineItemData, "From the app"));
        binding.executePendingBindings();
        assertEquals("From the app", binding.tvLabelText.getText().toString());
    }

    /**
     * The list holds one string, so position 1 is past its end, and the exception is expected to
     * reach the caller.
     */
    @Test(expected = IndexOutOfBoundsException.class)
    public void bindingPastTheEndOfTheListThrows() {
        BrandPopupAdapter adapter = new BrandPopupAdapter(new ArrayList<>(Arrays.asList("Only")));
        adapter.onBindViewHolder(adapter.onCreateViewHolder(parent(), 0), 1);
    }
}
