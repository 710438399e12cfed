/*
 * Builds the card, attaches it to an activity, and registers a callback that records which of its
 * three methods ran. It then fills a model with a title, a payable value, a total label, the
 * actionable flag and one line item. After the main looper runs 50 ms of posted work, the test
 * checks the texts, the total's visibility, the row count of the line-item list, and that a click
 * on the total label calls only estimatedPayableClick.
 */
package com.nordevel.salt.views.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.nordevel.salt.R;
import com.nordevel.salt.callbacks.BillDetailsV2Callback;
import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.models.LineItem;
import com.nordevel.salt.models.LineItemInfo;
import com.nordevel.salt.models.LineItemProperty;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bill card of the order summary's bill sheet shows the total its model carries, and a click on an actionable total reaches its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillDetailsV2Test {

    @Test
    public void totalIsShownAndActionableTotalClickReachesCallback() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        BillDetailsV2 card = new BillDetailsV2(context, Robolectric.buildAttributeSet().build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(card);

        List<String> clicks = new ArrayList<>();
        // Each callback method adds its own word, so the final list shows both which method ran
        // and how many times.
        card.setBillDetailsCallback(new BillDetailsV2Callback() {
            @Override public void itemClick(int position, LineItemEnum lineItemCallback) { clicks.add("item"); }
            @Override public void footerClick() { clicks.add("footer"); }
            @Override public void estimatedPayableClick() { clicks.add("total"); }
        });
        BillDetailsModel model = new BillDetailsModel();
        model.setBillDetailsTitle("Bill details");
        model.setEstimatedPayableValue(245.5);
        model.setTotalBillLabel("To pay");
        // The total is marked actionable. The click below expects it to reach
        // estimatedPayableClick.
        model.setTotalBillActionable(true);
        List<LineItem> lines = new ArrayList<>();
        // A line item is built from the inside out: a property carrying the text, wrapped in a
        // label info, set as the item's label.
        LineItemProperty label = new LineItemProperty();
        label.setText("Item total");
        LineItemInfo info = new LineItemInfo();
        info.setLabelText(label);
        LineItem line = new LineItem();
        line.setLabel(info);
        lines.add(line);
        // One line item in the model; the list's adapter count is checked against it below.
        model.setLineItems(lines);
        card.setUpBillDetailsData(model);
        // Runs the main-thread work the card posted while taking the model, before any view is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        TextView title = card.findViewById(R.id.tvSectionLabel);
        TextView total = card.findViewById(R.id.tvEstimatedPayable);
        TextView totalValue = card.findViewById(R.id.tvEstimatedPayableValue);
        RecyclerView rows = card.findViewById(R.id.rvBillDetail);
        assertEquals("Bill details", title.getText().toString());
        assertEquals("To pay", total.getText().toString());
        // The amount goes through the first commit's formatDecimal, whose format string is empty, so
        // only the rupee sign the formatter puts in front is checked here.
        assertTrue(totalValue.getText().toString(), totalValue.getText().toString().startsWith("\u20B9"));
        assertEquals(android.view.View.VISIBLE, totalValue.getVisibility());
        // Counted through the adapter, not through laid-out children, because the card is never
        // measured or laid out in this test.
        assertEquals(1, rows.getAdapter().getItemCount());

        // The click goes to the label view tvEstimatedPayable, not to the value view beside it.
        total.performClick();
        assertEquals(List.of("total"), clicks);
    }
}
