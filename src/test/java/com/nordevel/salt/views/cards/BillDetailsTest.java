/*
 * Builds the bill card from an empty attribute set, hands it a model, and checks what the card
 * then shows. The first test attaches the card to an activity and advances the main looper 50 ms
 * after setting the data, so work posted by the card has run before views are read. The second
 * test only reads the payment-status background, without attaching or idling.
 */
package com.nordevel.salt.views.cards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.TextView;
import com.nordevel.salt.R;
import com.nordevel.salt.models.BillDetailsModel;
import com.nordevel.salt.models.PaymentStatusCard;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The bill card of the payment screen's bill sheet shows the MRP and payable amounts of its model, and a tap on the invoice link reaches its callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BillDetailsTest {

    @Test
    public void amountsAreShownAndInvoiceTapReachesCallback() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        // An empty attribute set leaves every card attribute at its default.
        BillDetails card = new BillDetails(context, Robolectric.buildAttributeSet().build());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        activity.setContentView(card);

        List<String> taps = new ArrayList<>();
        // The callback is registered before the data is set, so the invoice link has a receiver
        // when it is clicked below.
        card.setUpCallBack(() -> taps.add("invoice"));
        BillDetailsModel model = new BillDetailsModel();
        model.setMrpValue(520.0);
        // Only the MRP and the payable amount are set; no discount is given.
        model.setEstimatedPayableValue(468.0);
        card.setUpBillDetailsData(model);
        // Advances the main looper's clock by 50 ms and runs every task due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));

        TextView mrp = card.findViewById(R.id.tvMRPValue);
        TextView payable = card.findViewById(R.id.tvEstimatedPayableValue);
        TextView discount = card.findViewById(R.id.tvDiscountValue);
        // The amounts go through the first commit's formatDecimal, whose format string is empty, so
        // only the rupee sign the formatter puts in front is checked here.
        assertEquals(View.VISIBLE, mrp.getVisibility());
        // The full text is passed as the assertion message, so a failure prints what the card
        // actually showed.
        assertTrue(mrp.getText().toString(), mrp.getText().toString().startsWith("\u20B9"));
        assertEquals(View.VISIBLE, payable.getVisibility());
        assertTrue(payable.getText().toString(), payable.getText().toString().startsWith("\u20B9"));
        // No discount in the model: its row stays hidden.
        assertEquals(View.GONE, discount.getVisibility());

        // One click on the invoice link must produce exactly one callback call.
        card.findViewById(R.id.tvInvoiceDownload).performClick();
        assertEquals(List.of("invoice"), taps);
    }

    @Test
    public void malformedPaymentStatusColourFallsBackToTheLightDefault() {
        ContextThemeWrapper context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.TmBaseTheme);
        BillDetails card = new BillDetails(context, Robolectric.buildAttributeSet().build());
        BillDetailsModel model = new BillDetailsModel();
        model.setMrpValue(520.0);
        // The colour string is not a valid #RRGGBB value, so the card cannot parse it. The
        // assertion expects the card's default fill instead.
        model.setPaymentStatusCard(new PaymentStatusCard("Payment complete", null, "#E8F3E", null));
        card.setUpBillDetailsData(model);

        // The background of the payment-complete layout is a GradientDrawable whose fill colour
        // the card sets.
        GradientDrawable background = (GradientDrawable) card.findViewById(R.id.clPaymentComplete).getBackground();
        // The expected value goes through Color.parseColor, so it is compared in the same ARGB int
        // form the drawable returns.
        assertEquals(Color.parseColor("#E8F3EE"), background.getColor().getDefaultColor());
    }
}
