/*
 * Calls the G3 binding adapters' top-level Kotlin functions directly from Java, on views created
 * in a themed activity, and checks what the adapters set. The USP text adapter renders HTML to
 * plain text and falls back to the similar_usp_default string for empty or null input. The USP
 * image adapter shows the thumb_up drawable for an SVG URL or for null. The login card adapter
 * picks one of two colours depending on its flag.
 */
package com.nordevel.truemeds.presentation.bindingadapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import com.nordevel.salt.views.TextView;
import com.nordevel.truemeds.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Rules of the G3 binding adapters: the substitute USP text and icon, and the login card's colour. */
@RunWith(RobolectricTestRunner.class)
public class G3BindingAdapterRulesTest {

    /**
     * The theme is set on the not-yet-created activity before setup. Views made from the returned
     * context can then resolve the app's theme attributes.
     */
    private static Context screen() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    @Test
    public void uspTextShowsTheHtmlTextOrTheDefaultWhenBlank() {
        Context context = screen();
        TextView view = new TextView(context);
        // The bold tag is dropped and its text is kept.
        SimilarUspBindingAdapterKt.setSimilarUspText(view, "<b>Same salt</b> as your medicine");
        assertEquals("Same salt as your medicine", view.getText().toString());

        // An empty string and null both give the default text.
        SimilarUspBindingAdapterKt.setSimilarUspText(view, "");
        assertEquals(context.getString(R.string.similar_usp_default), view.getText().toString());
        SimilarUspBindingAdapterKt.setSimilarUspText(view, null);
        assertEquals(context.getString(R.string.similar_usp_default), view.getText().toString());
    }

    @Test
    public void svgOrMissingIconFallsBackToTheThumbsUp() {
        AppCompatImageView view = new AppCompatImageView(screen());
        // The upper-case ".SVG" extension still counts as SVG, so the extension check ignores
        // case.
        SimilarUspBindingAdapterKt.setSimilarUspImage(view, "https://cdn.example.test/usp/icon.SVG");
        // getCreatedFromResId reports which resource the shown drawable was loaded from.
        assertEquals(R.drawable.thumb_up, shadowOf(view.getDrawable()).getCreatedFromResId());

        AppCompatImageView empty = new AppCompatImageView(screen());
        SimilarUspBindingAdapterKt.setSimilarUspImage(empty, null);
        assertEquals(R.drawable.thumb_up, shadowOf(empty.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loginCardTakesTheTruecallerColourOnlyWhenClickable() {
        Context context = screen();
        CardView card = new CardView(context);
        // The flag true gives truecaller_color and false gives btn_prescription_border_color. The
        // check reads the default colour of the card's background ColorStateList.
        LoginMobileNumberBindingAdapterKt.setBackGroundColor(card, true);
        assertEquals(ContextCompat.getColor(context, R.color.truecaller_color), card.getCardBackgroundColor().getDefaultColor());
        LoginMobileNumberBindingAdapterKt.setBackGroundColor(card, false);
        assertEquals(ContextCompat.getColor(context, R.color.btn_prescription_border_color), card.getCardBackgroundColor().getDefaultColor());
    }
}
