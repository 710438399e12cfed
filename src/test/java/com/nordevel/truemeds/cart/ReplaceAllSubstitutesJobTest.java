package com.nordevel.truemeds.cart;

import static com.nordevel.truemeds.pdp.HomeCategoryJobTest.windowRect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.bottomsheet.AddReplaceSubsGreenBlueBottomSheet;
import com.nordevel.truemeds.databinding.BottomsheetCartCompareBindingImpl;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.model.SearchMedicineSourceModel;
import com.nordevel.truemeds.mvvm.bindingadapters.ReplaceSubsAdapter;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.database.DatabaseHelper;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.CartCompareBottomSheet;
import com.nordevel.truemeds.mvvm.ui.bottomsheet.ReplaceItemWithSubsBottomsheet;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ReplaceAllOrgActivity;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * Saving by substitutes from the cart: the cart's "save by substitutes" card opens the replace-all screen
 * (ReplaceAllOrgActivity), whose selection list shows each cart medicine that has a substitute, checked, next to that
 * substitute. Rule: the substitute's packs cover the units of the original packs, one pack fewer when that overshoots
 * by more than 30% of an original pack (SubsSelectionFragment).
 */
@RunWith(RobolectricTestRunner.class)
public class ReplaceAllSubstitutesJobTest {

    private static final String MOBILE = "9000011211";

    /** The cart store and the preference store outlive one test. */
    @After
    public void emptyCartAndSignOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void saveBySubstitutesListsTheCartMedicineWithItsSubstitute() throws Exception {
        AppStart.signIn(MOBILE, "1121", "Kavya Reddy");
        // Dolo 650 (TM0101) as the search finds it; its substitute is Pacimol 650 (TM0102)
        SearchMedicineSourceModel dolo = new Gson().fromJson(searchEntry("TM0101"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), dolo, 2, false);
        // Cetzine 10mg (TM0401) has no substitute
        SearchMedicineSourceModel cetzine = new Gson().fromJson(searchEntry("TM0401"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), cetzine, 1, false);
        AppStart.online();

        AppStart start = new AppStart();
        android.app.Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, home instanceof HomePageActivity);
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("the cart offers the substitute", AppStart.waitFor(() -> cart.getViewModel().getCartList().getValue().size() == 2
                && cart.getViewModel().getCartList().getValue().stream().anyMatch(m -> m.isReplaceable()), Duration.ofSeconds(20)));

        cart.findViewById(R.id.clSaveBySubs).performClick();
        ReplaceAllOrgActivity replaceAll = start.next(ReplaceAllOrgActivity.class, Duration.ofSeconds(10));
        assertNotNull("save by substitutes opens the replace-all screen", replaceAll);
        RecyclerView rows = replaceAll.subsSelectionFragment.getView().findViewById(R.id.cartRecyclerView);
        assertTrue("the medicine is listed", AppStart.waitFor(() -> {
            layOut(replaceAll);
            return rows.getAdapter() instanceof ReplaceSubsAdapter && rows.getAdapter().getItemCount() == 1
                    && rows.findViewHolderForAdapterPosition(0) != null;
        }, Duration.ofSeconds(10)));
        ElasticSearchMedicineModel line = ((ReplaceSubsAdapter) rows.getAdapter()).items.get(0);
        assertTrue("checked for replacing", line.isChecked());
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Dolo 650mg Tablet", ((TextView) row.findViewById(R.id.appCompatTextView110)).getText().toString());
        assertEquals("Pacimol 650mg Tablet", ((TextView) row.findViewById(R.id.appCompatTextView105)).getText().toString());
        // same pack (15) as the original: as many packs as in the cart
        assertEquals(2, line.getSubsQty());

        assertTrue("its box ticked", ((android.widget.CheckBox) row.findViewById(R.id.checkBox2)).isChecked());
        View window = replaceAll.getWindow().getDecorView();
        // the tick drawn at the end of its animation (the host draws no frame to run it)
        window.jumpDrawablesToCurrentState();
        AppStart.screenshot(window, new File("target/screens/replace-all-selection.png"));
        AppStart.assertTextsApart(window);
        assertNull("the medicine with no substitute is not listed", AppStart.shownText(window, "Cetzine 10mg Tablet"));
        // Dolo 1.90 a tablet against Pacimol 1.70: 0.20 on each of the 30 tablets
        assertNotNull("the header's saving", AppStart.shownText(window, "Save \u20B96.00"));
        assertNotNull("the continue button worded", AppStart.shownText(window, replaceAll.getString(R.string.select_quantity)));
    }

    /** Every cart medicine has a substitute (Dolo 650 x2, Azithral 500 x1): the selection's continue leads to the quantity
     *  screen (each substitute beside the medicine it replaces, the saving with the confirm at its foot), whose confirm
     *  shows the medicines being replaced, then replaced, as it sends the replaced lines to the order (an empty list is
     *  refused); the screen returns to the cart, which then lists the substitutes (Pacimol 650, Azee 500) with no
     *  substitute left to offer. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void replacingEveryCartMedicineReturnsToTheCartWithTheSubstitutes() throws Exception {
        AppStart.signIn(MOBILE, "1121", "Kavya Reddy");
        SearchMedicineSourceModel dolo = new Gson().fromJson(searchEntry("TM0101"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), dolo, 2, false);
        SearchMedicineSourceModel azithral = new Gson().fromJson(searchEntry("TM0201"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), azithral, 1, false);
        AppStart start = new AppStart();
        android.app.Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("the cart offers both substitutes", AppStart.waitFor(() -> cart.getViewModel().getCartList().getValue().size() == 2
                && cart.getViewModel().getCartList().getValue().stream().allMatch(m -> m.isReplaceable()), Duration.ofSeconds(20)));

        cart.findViewById(R.id.clSaveBySubs).performClick();
        ReplaceAllOrgActivity replaceAll = start.next(ReplaceAllOrgActivity.class, Duration.ofSeconds(10));
        assertNotNull("save by substitutes opens the replace-all screen", replaceAll);
        // the replace-all screen covers the cart
        start.controller(cart).pause().stop();
        assertTrue("both medicines listed", AppStart.waitFor(() -> replaceAll.viewModel.cartList.getValue().size() == 2,
                Duration.ofSeconds(10)));
        replaceAll.subsSelectionFragment.getView().findViewById(R.id.btnReorder).performClick();
        assertTrue("the quantity screen with both substitutes", AppStart.waitFor(() -> replaceAll.active == replaceAll.subsQuantityUpdateFragment
                && replaceAll.viewModel.quantitySelectionList.getValue().size() == 2
                && replaceAll.viewModel.quantitySelectionList.getValue().stream().allMatch(m -> m.getSubsModel() != null), Duration.ofSeconds(10)));
        View window = replaceAll.getWindow().getDecorView();
        View quantity = replaceAll.subsQuantityUpdateFragment.getView();
        assertTrue("the saving", AppStart.waitFor(() -> ((TextView) quantity.findViewById(R.id.tvSaveMsg)).length() > 0, Duration.ofSeconds(10)));
        AppStart.assertTextsApart(window);
        assertNotNull("the substitute", AppStart.shownText(window, "Pacimol 650mg Tablet"));
        assertNotNull("the confirm worded", AppStart.shownText(window, "Substitute 2 Items"));
        AppStart.screenshot(replaceAll, new File("target/screens/replace-all-quantity.png"));
        quantity.findViewById(R.id.btnReorder).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull("replacing", AppStart.shownText(window, replaceAll.getString(R.string.replace_items_with_subs_in_progress)));
        AppStart.assertTextsApart(window);
        AppStart.screenshot(replaceAll, new File("target/screens/replace-all-replacing.png"));
        View replaced = quantity.findViewById(R.id.clSuccessReplaced);
        android.widget.ImageView picture = quantity.findViewById(R.id.ivSuccess);
        assertTrue("replaced", AppStart.waitFor(() -> replaced.isShown() && picture.getDrawable() != null, Duration.ofSeconds(15)));
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        AppStart.assertTextsApart(window);
        AppStart.screenshot(replaceAll, new File("target/screens/replace-all-confirm.png"));
        assertTrue("the order takes the replaced lines and the screen returns", AppStart.waitFor(replaceAll::isFinishing, Duration.ofSeconds(20)));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(replaceAll).getResultCode());
        assertTrue("replaced", shadowOf(replaceAll).getResultIntent().getBooleanExtra("isReplaced", false));

        // back in the cart as the phone returns to it: the result, then the cart shown again
        shadowOf(cart).receiveResult(replaceAll.getIntent(), shadowOf(replaceAll).getResultCode(), shadowOf(replaceAll).getResultIntent());
        start.controller(cart).restart().resume();
        assertTrue("the cart lists the substitutes, with none left to offer", AppStart.waitFor(() -> {
            List<SearchedMedicine> rows = cart.getViewModel().getCartList().getValue();
            return rows.size() == 2 && rows.stream().noneMatch(m -> m.isReplaceable())
                    && rows.stream().map(m -> m.originalSkuName).sorted().collect(Collectors.toList())
                    .equals(List.of("Azee 500 Tablet", "Pacimol 650mg Tablet"));
        }, Duration.ofSeconds(20)));
        AppStart.screenshot(cart, new File("target/screens/cart-after-replace-all.png"));
        window = cart.getWindow().getDecorView();
        assertNotNull("Pacimol's row shown", AppStart.shownText(window, "Pacimol 650mg Tablet"));
        assertNotNull("Azee's row shown", AppStart.shownText(window, "Azee 500 Tablet"));
        AppStart.assertTextsApart(window);
    }

    /** The substitute sheet's Replace in the cart: while the order takes the substitute the cart shows the replacing
     *  sheet (a message and a loader, not cancelable), which closes once the order's details are back. The replaced row
     *  is animated, then the compare sheet sets the cart's other medicine that has a substitute (Azithral 500, two packs)
     *  against it (Azee 500), with the bill it would make as the cart's rows add up. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void replacingAMedicineShowsTheReplacingSheetUntilTheOrderTakesIt() throws Exception {
        AppStart.signIn(MOBILE, "1121", "Kavya Reddy");
        SearchMedicineSourceModel dolo = new Gson().fromJson(searchEntry("TM0101"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), dolo, 2, false);
        SearchMedicineSourceModel azithral = new Gson().fromJson(searchEntry("TM0201"), SearchMedicineSourceModel.class);
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), azithral, 2, false);
        AppStart start = new AppStart();
        android.app.Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("the cart offers the substitutes", AppStart.waitFor(() -> cart.getViewModel().getCartList().getValue().size() == 2
                && cart.getViewModel().getCartList().getValue().stream().allMatch(m -> m.isReplaceable()), Duration.ofSeconds(20)));
        int doloRow = 0;
        while (!"TM0101".equals(cart.getViewModel().getCartList().getValue().get(doloRow).getOriginalProductCode())) doloRow++;
        int doloAt = doloRow;
        RecyclerView rows = cart.findViewById(R.id.rvOrgSubMedicine);
        assertTrue("the row is listed", AppStart.waitFor(() -> {
            layOut(cart);
            return rows.findViewHolderForAdapterPosition(doloAt) != null;
        }, Duration.ofSeconds(10)));
        rows.findViewHolderForAdapterPosition(doloAt).itemView.findViewById(R.id.clGetSubsCheaper).performClick();
        AddReplaceSubsGreenBlueBottomSheet[] offer = new AddReplaceSubsGreenBlueBottomSheet[1];
        assertTrue("the substitute sheet", AppStart.waitFor(() -> (offer[0] = (AddReplaceSubsGreenBlueBottomSheet) cart.getSupportFragmentManager()
                .findFragmentByTag(AddReplaceSubsGreenBlueBottomSheet.class.getSimpleName())) != null && offer[0].getView() != null
                && offer[0].getView().findViewById(R.id.clMainContainer).getVisibility() == View.VISIBLE, Duration.ofSeconds(15)));

        // the replacing sheet as it shows (the order's answer may close it within the same pass of the looper)
        ReplaceItemWithSubsBottomsheet[] sheet = new ReplaceItemWithSubsBottomsheet[1];
        String[] message = new String[1];
        int[] loader = new int[1];
        cart.getSupportFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentResumed(FragmentManager fm, Fragment f) {
                if (!(f instanceof ReplaceItemWithSubsBottomsheet)) return;
                sheet[0] = (ReplaceItemWithSubsBottomsheet) f;
                message[0] = ((TextView) f.getView().findViewById(R.id.textReplaceItemsWithSubs)).getText().toString();
                loader[0] = f.getView().findViewById(R.id.ivReplaceLoader).getVisibility();
                try {
                    AppStart.screenshot(sheet[0].getDialog().getWindow().getDecorView(), new File("target/screens/replace-with-subs-sheet.png"));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }, false);
        offer[0].getView().findViewById(R.id.btnSubAddReplace).performClick();
        assertTrue("the replacing sheet", AppStart.waitFor(() -> sheet[0] != null, Duration.ofSeconds(10)));
        assertEquals("Replacing your medicines with their substitutes…", message[0]);
        assertEquals(View.VISIBLE, loader[0]);
        assertTrue("not cancelable", !sheet[0].isCancelable());
        assertTrue("closed once the order has the substitute", AppStart.waitFor(() -> !sheet[0].isAdded(), Duration.ofSeconds(20)));
        assertTrue("the cart shows the row replaced", AppStart.waitFor(() -> cart.getViewModel().getCartList().getValue().size() == 2
                && cart.getViewModel().getCartList().getValue().stream().anyMatch(m -> m.isReplaced()), Duration.ofSeconds(15)));

        // the replaced row's animation runs as the phone draws the cart; at its end the compare sheet opens, and a drag
        // opens it in full
        CartCompareBottomSheet[] compare = new CartCompareBottomSheet[1];
        assertTrue("the compare sheet", AppStart.waitFor(() -> drawn(cart) && (compare[0] = (CartCompareBottomSheet) cart.getSupportFragmentManager()
                .findFragmentByTag(CartCompareBottomSheet.class.getSimpleName())) != null && compare[0].getView() != null, Duration.ofSeconds(15)));
        View sheetRoot = compare[0].getDialog().getWindow().getDecorView();
        BottomSheetBehavior.from((View) sheetRoot.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        ShadowLooper.idleMainLooper();
        RecyclerView compared = compare[0].getView().findViewById(R.id.recyclerView3);
        assertEquals("the medicine left to replace", 1, compared.getChildCount());
        AppStart.assertTextsApart(sheetRoot);
        // the bill of 313.16 (2 Pacimol 51.00, Azithral's row, delivery 49, fee 10) with Azithral's row (2 packs at
        // 101.58) given up for 2 packs of Azee at 91.80: 313.16 - 203.16 + 183.60 = 293.60, 19.56 saved
        int azithralRow = 0;
        while (!"TM0201".equals(cart.getViewModel().getCartList().getValue().get(azithralRow).getOriginalProductCode())) azithralRow++;
        layOut(cart);
        assertEquals("Azithral's row", "\u20B9203.16", ((TextView) rows.findViewHolderForAdapterPosition(azithralRow).itemView
                .findViewById(R.id.tvSellingPrice)).getText().toString());
        assertEquals("\u20B9313.16", ((TextView) compare[0].getView().findViewById(R.id.tvBillAmount)).getText().toString());
        assertEquals("\u20B9293.60", ((TextView) compare[0].getView().findViewById(R.id.tvBillWdSubs)).getText().toString());
        assertEquals("Get 6.25% savings", ((TextView) compare[0].getView().findViewById(R.id.tvTitle50PercentSavings)).getText().toString());
        // the choice in two columns, as the rows: the bill now over Skip, the struck bill and the bill with substitutes
        // over Replace, both drawn as buttons
        TextView skip = AppStart.shownText(sheetRoot, cart.getString(R.string.skip));
        TextView replace = AppStart.shownText(sheetRoot, cart.getString(R.string.cart_subs_replace));
        assertNotNull("the Skip button worded", skip);
        assertNotNull("the Replace button worded", replace);
        android.graphics.Rect skipAt = windowRect(skip), replaceAt = windowRect(replace), nowAt = windowRect(((BottomsheetCartCompareBindingImpl)
                DataBindingUtil.getBinding(compare[0].getView())).mboundView2), struckAt = windowRect(compare[0].getView().findViewById(R.id.tvBillAmount)),
                withSubsAt = windowRect(compare[0].getView().findViewById(R.id.tvBillWdSubs));
        assertTrue("Skip beside Replace", skipAt.right <= replaceAt.left && skipAt.top == replaceAt.top);
        assertTrue("the bill now over Skip", nowAt.bottom <= skipAt.top && nowAt.right <= replaceAt.left);
        assertTrue("the bills over Replace", struckAt.bottom <= withSubsAt.top && withSubsAt.bottom <= replaceAt.top
                && struckAt.left >= skipAt.right && withSubsAt.left >= skipAt.right);
        assertTrue("drawn as buttons", skip.getBackground() != null && replace.getBackground() != null);
        // no doctor count (0): the doctors' line is hidden with its group
        assertEquals(View.GONE, compare[0].getView().findViewById(R.id.linearLayoutCompat2).getVisibility());
        org.junit.Assert.assertNull("no doctors' line", AppStart.shownText(sheetRoot, "Substitute medicines are prescribed\nby 0+  doctors to 0+  patients"));
        // Azithral has no image address: its row shows the placeholder, as the substitute's does
        android.widget.ImageView original = compared.getChildAt(0).findViewById(R.id.ivOrg);
        boolean pictured = AppStart.waitFor(() -> original.getDrawable() != null, Duration.ofSeconds(5));
        AppStart.screenshot(sheetRoot, new File("target/screens/cart-compare-sheet.png"), sheetRoot.getWidth(), sheetRoot.getHeight());
        assertTrue("the original's row shows a picture", pictured);
    }

    /** One strip of 15 against strips of 10: two strips (20) overshoot by 5, more than 30% of 15, so one strip. */
    @Test
    public void substitutePacksOvershootingTheOriginalByMoreThanAThirdOfAPackDropOnePack() throws Exception {
        AppStart.signIn(MOBILE, "1121", "Kavya Reddy");
        SearchMedicineSourceModel dolo = new Gson().fromJson(searchEntry("TM0101"), SearchMedicineSourceModel.class);
        dolo.subs_pack = "10";
        DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), dolo, 1, false);
        // the manifest's Facebook init provider, as at the app's start (the screen logs its events through it)
        Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class);

        ReplaceAllOrgActivity replaceAll = Robolectric.buildActivity(ReplaceAllOrgActivity.class).setup().get();
        assertTrue("the medicine is listed", AppStart.waitFor(() -> replaceAll.viewModel.cartList.getValue() != null
                && replaceAll.viewModel.cartList.getValue().size() == 1, Duration.ofSeconds(10)));
        List<ElasticSearchMedicineModel> lines = replaceAll.viewModel.cartList.getValue();
        assertEquals(1, lines.get(0).getSubsQty());
    }

    /** Replacing all from the cart's "save by substitutes" card: each medicine with a substitute becomes that substitute on
     *  the order, in the packs chosen (Azee raised to 2, below its cap of 10), and Cetzine, with none, stays as it was. */
    @Test
    public void replacingAllPutsTheSubstitutesOnTheOrder() throws Exception {
        AppStart.signIn(MOBILE, "1121", "Kavya Reddy");
        // Dolo 650 x2, Azithral 500 x1 (substitutes Pacimol 650, Azee 500) and Cetzine 10mg x1 (none)
        String[][] added = {{"TM0101", "2"}, {"TM0201", "1"}, {"TM0401", "1"}};
        for (String[] line : added) {
            SearchMedicineSourceModel medicine = new Gson().fromJson(searchEntry(line[0]), SearchMedicineSourceModel.class);
            DatabaseHelper.saveAddedMedsWithoutAsync(AppController.getInstance().getAppDao(), medicine, Integer.parseInt(line[1]), false);
        }
        AppStart start = new AppStart();
        android.app.Activity home = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        home.findViewById(R.id.ivCart).performClick();
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart", cart);
        assertTrue("the cart and its order", AppStart.waitFor(() -> cart.getViewModel().getCartList().getValue().size() == 3
                && SharedPrefManager.getInstance().getIncompleteOrderId() > 0, Duration.ofSeconds(20)));
        long orderId = SharedPrefManager.getInstance().getIncompleteOrderId();

        cart.findViewById(R.id.clSaveBySubs).performClick();
        ReplaceAllOrgActivity replaceAll = start.next(ReplaceAllOrgActivity.class, Duration.ofSeconds(10));
        assertNotNull("save by substitutes opens the replace-all screen", replaceAll);
        assertTrue("the two medicines with a substitute are listed", AppStart.waitFor(() -> replaceAll.viewModel.cartList.getValue() != null
                && replaceAll.viewModel.cartList.getValue().size() == 2, Duration.ofSeconds(10)));
        replaceAll.subsSelectionFragment.getView().findViewById(R.id.btnReorder).performClick();
        RecyclerView rows = replaceAll.subsQuantityUpdateFragment.getView().findViewById(R.id.recyclerView2);
        List<ElasticSearchMedicineModel>[] lines = new List[1];
        assertTrue("the quantity rows, each with its substitute's search entry", AppStart.waitFor(() -> {
            layOut(replaceAll);
            lines[0] = replaceAll.viewModel.quantitySelectionList.getValue();
            return lines[0] != null && lines[0].size() == 2 && lines[0].stream().allMatch(l -> l.getSubsModel() != null)
                    && rows.findViewHolderForAdapterPosition(1) != null;
        }, Duration.ofSeconds(10)));
        int azee = "TM0202".equals(lines[0].get(0).getSubstituteMedicineId()) ? 0 : 1;
        assertEquals(1, lines[0].get(azee).getSubsQty());
        rows.findViewHolderForAdapterPosition(azee).itemView.findViewById(R.id.clPlus).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("+ adds a pack below the cap", 2, lines[0].get(azee).getSubsQty());
        replaceAll.subsQuantityUpdateFragment.getView().findViewById(R.id.btnReorder).performClick();
        assertTrue("the screen returns to the cart", AppStart.waitFor(replaceAll::isFinishing, Duration.ofSeconds(20)));

        Map<String, Integer> ordered = new LinkedHashMap<>();
        for (JsonElement line : call("GET", "/CustomerService/getOrderDetails?orderId=" + orderId, null).getAsJsonArray("productSubsMappingList")) {
            ordered.put(line.getAsJsonObject().get("orgProductCd").getAsString(), line.getAsJsonObject().get("orgQuantity").getAsInt());
        }
        assertEquals(Map.of("TM0102", 2, "TM0202", 2, "TM0401", 1), ordered);
        // a medicine with no substitute has no code to search: it finds nothing, and the other codes are still found
        assertEquals(1, searchEntries("[null, \"TM0202\"]").size());
    }

    /** Draws the cart as the phone's next frame does (the host draws none, and a view's animation runs only while it is drawn). */
    private static boolean drawn(android.app.Activity activity) {
        try {
            AppStart.screenshot(activity, new File("target/screens/cart-replacing.png"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return true;
    }

    private static void layOut(android.app.Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
    }

    /** A product's search entry (_source) at the server, by product code. */
    private static JsonObject searchEntry(String code) throws IOException {
        JsonArray hits = searchEntries("[\"" + code + "\"]");
        assertEquals(1, hits.size());
        return hits.get(0).getAsJsonObject().getAsJsonObject("_source");
    }

    /** The server's product code search (the quantity screen's) for a JSON list of codes: its hits. */
    private static JsonArray searchEntries(String codes) throws IOException {
        String query = "{\"size\":10,\"query\":{\"bool\":{\"should\":[{\"terms\":{\"original_product_code.keyword\":" + codes + "}}]}}}";
        return call("POST", "/CustomerService/callElasticSearch", query).getAsJsonObject("hits").getAsJsonArray("hits");
    }

    /** The server's answer to a call of the signed-in customer, with a JSON body or none. */
    private static JsonObject call(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(AppStart.server().baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Authorization", "Bearer " + AppStart.server().signIn(MOBILE)[0]);
        if (body != null) {
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
