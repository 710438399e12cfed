package com.nordevel.truemeds.pdp;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.checkout.CheckoutJobTest;
import com.nordevel.truemeds.data.models.otc.CategoryList;
import com.nordevel.truemeds.data.models.otc.SuperCategoryListItem;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.ui.activity.CartActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.presentation.activity.OtcCategoryActivity;
import com.nordevel.truemeds.start.AppStart;
import com.nordevel.truemeds.utils.Constants;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home page's categories (the OTC shop's, otc-data.json), cross-selling lists and video come from the stand-in
 * (pdp-data.json over the search catalogue); a category tile opens the category page (OtcCategoryActivity) at that
 * category, whose product cards' Add fills the cart, and "View all" opens it at the shown super category.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeCategoryJobTest {

    @After
    public void signOut() {
        Constants.clearAddedMeds(AppController.getInstance().getAppDao());
        AppStart.signOut();
    }

    @Test
    public void homeShowsServerCategoriesAndATileOpensItsCategoryPage() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);
        HomePageActivity home = (HomePageActivity) reached;
        HomeViewModel viewModel = home.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).map(f -> ((HomeFragment) f).viewModel).findFirst().orElseThrow();

        // super categories by priority; the first is selected and its categories shown
        List<String>[] names = new List[2];
        assertTrue("categories: " + names[0], AppStart.waitFor(() -> List.of("Medicines", "Allergy Care", "Vitamins & Supplements", "Personal Care").equals(
                names[0] = viewModel.superCategoryList.getValue().stream().map(SuperCategoryListItem::getName).collect(Collectors.toList())),
                Duration.ofSeconds(15)));
        assertEquals(List.of("Fever and Pain", "Acidity", "Antibiotics"),
                viewModel.categoryList.getValue().stream().map(CategoryList::getName).collect(Collectors.toList()));
        // trending in the stand-in's rank order; the limited offer holds the products discounted 15% or more
        assertTrue("trending: " + names[1], AppStart.waitFor(() -> List.of("Dolo 650mg Tablet", "Pan 40 Tablet",
                "Cetzine 10mg Tablet", "Crocin Advance 500mg Tablet", "Azithral 500 Tablet").equals(
                names[1] = medicineNames(viewModel.trendingInCityMedicineList.getValue())), Duration.ofSeconds(15)));
        assertTrue(AppStart.waitFor(() -> medicineNames(viewModel.limitedOfferMedicineList.getValue()).size() == 6, Duration.ofSeconds(15)));
        assertTrue("home video", AppStart.waitFor(() -> !viewModel.homeGenericList.getValue().isEmpty(), Duration.ofSeconds(15)));

        View[] tile = new View[1];
        assertTrue("an Acidity tile", AppStart.waitFor(() -> (tile[0] = categoryTile(home, "Acidity")) != null, Duration.ofSeconds(15)));
        tile[0].performClick();
        OtcCategoryActivity page = start.next(OtcCategoryActivity.class, Duration.ofSeconds(10));
        assertNotNull("the tile opens the category page; reached " + start.reached, page);
        // the page shows the category's product cards; Add on one puts it in the cart, which the page's cart strip counts
        AppStart.waitFor(() -> List.of("Pan 40 Tablet", "Pantocid 40 Tablet").equals(cardNames(page)), Duration.ofSeconds(20));
        assertEquals(List.of("Pan 40 Tablet", "Pantocid 40 Tablet"), cardNames(page));
        // the other tabs' pages lie laid out beside it, their grids showing the page's list too; once they have laid
        // out its cards and whatever calls that started are answered, the page still lists Acidity's products alone
        tabPagesSettled(page);
        assertEquals(List.of("Pan 40 Tablet", "Pantocid 40 Tablet"), cardNames(page));
        shown(page, v -> v.getId() == R.id.btnAddToCart && onScreen(v)).performClick();
        TextView strip = page.findViewById(R.id.tmCarts).findViewById(R.id.tvItemsInCartTotal);
        assertTrue("cart strip: " + strip.getText(), AppStart.waitFor(() -> AppController.getInstance().getAppDao().getMedicineItemCount("TM0301") == 1
                && strip.isShown() && "1 item".contentEquals(strip.getText()), Duration.ofSeconds(20)));
        // the page laid out at the window's own size again (shownViews lays it out at 1080 x 2280): no text over another,
        // and the header's search and cart chips each show their icon, the cart's count beside it
        page.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        AppStart.assertTextsApart(page.getWindow().getDecorView());
        View search = chipIcon(page, R.id.tmHeaderChipSearch), cart = chipIcon(page, R.id.tmHeaderChipCart);
        TextView count = page.findViewById(R.id.tmHeaderChipCart).findViewById(R.id.tvHeader);
        assertTrue("the cart chip's count", count.isShown() && "1".contentEquals(count.getText()));
        assertTrue("the search icon apart from the cart chip", !Rect.intersects(windowRect(search), windowRect(page.findViewById(R.id.tmHeaderChipCart))));
        assertTrue("the cart icon apart from its count", !Rect.intersects(windowRect(cart), windowRect(count)));
        AppStart.screenshot(page, new File("target/screens/home-category-tile.png"));

        // the Antibiotics tab lists its own products, as well once the pages beside it have laid them out
        shown(page, v -> v instanceof TabLayout.TabView && onScreen(v) && v.findViewById(R.id.tvCategory) != null
                && "Antibiotics".contentEquals(((TextView) v.findViewById(R.id.tvCategory)).getText())).performClick();
        List<String> antibiotics = List.of("Azithral 500 Tablet", "Azee 500 Tablet");
        AppStart.waitFor(() -> antibiotics.equals(cardNames(page)), Duration.ofSeconds(20));
        tabPagesSettled(page);
        assertEquals(antibiotics, cardNames(page));
        AppStart.screenshot(page, new File("target/screens/home-category-next-tab.png"));

        // the Allergy Care tab shows beside Medicines; its "View all" lists that super category's products
        page.finish();
        View tab = shown(home, v -> v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == R.id.rvSuperCategory
                && "Allergy Care".contentEquals(((TextView) v).getText()));
        assertTrue("the Allergy Care tab beside Medicines", tab != null && tab.getRight() <= ((View) tab.getParent()).getWidth());
        tab.performClick();
        assertTrue("Allergy Care's tiles", AppStart.waitFor(() -> categoryTile(home, "Antihistamines") != null, Duration.ofSeconds(5)));
        AppStart.screenshot(home, new File("target/screens/home-category-tabs.png"));
        shown(home, v -> v.getId() == R.id.textViewAll).performClick();
        OtcCategoryActivity all = start.next(OtcCategoryActivity.class, Duration.ofSeconds(10));
        assertNotNull("View all opens the category page; reached " + start.reached, all);
        AppStart.waitFor(() -> List.of("Cetzine 10mg Tablet").equals(cardNames(all)), Duration.ofSeconds(20));
        assertEquals(List.of("Cetzine 10mg Tablet"), cardNames(all));
        AppStart.screenshot(all, new File("target/screens/home-category-view-all.png"));
    }

    /**
     * A medicine added on a category page (Dolo from Fever and Pain) is in the cart the home's cart icon opens; so is
     * Pan 40 added from Acidity beside it.
     */
    @Test
    public void homeCartIconOpensTheCartWithTheCategoryPagesAdds() throws Exception {
        AppStart.signIn("9876543210", "1001", "Asha Rao");
        AppStart start = new AppStart();
        Activity reached = start.launch(a -> a instanceof HomePageActivity, Duration.ofSeconds(20));
        assertTrue("reached " + start.reached, reached instanceof HomePageActivity);
        HomePageActivity home = (HomePageActivity) reached;

        addOnCategoryPage(start, home, "Fever and Pain", "Dolo 650mg Tablet", "TM0101");
        CartActivity cart = cartFromHomeIcon(start, home, List.of("Dolo 650mg Tablet | Pack of 15 Tablet | \u20B928.56"));
        AppStart.screenshot(cart, new File("target/screens/home-category-cart-dolo.png"));
        cart.onBackPressed();

        addOnCategoryPage(start, home, "Acidity", "Pan 40 Tablet", "TM0301");
        CartActivity both = cartFromHomeIcon(start, home, List.of("Dolo 650mg Tablet | Pack of 15 Tablet | \u20B928.56",
                "Pan 40 Tablet | Pack of 15 Tablet | \u20B9131.75"));
        AppStart.screenshot(both, new File("target/screens/home-category-cart-dolo-pan.png"));
    }

    /** The home's tile opens its category page, whose card's Add puts the medicine in the cart; back goes home. */
    private static void addOnCategoryPage(AppStart start, HomePageActivity home, String category, String medicine, String code)
            throws Exception {
        View[] tile = new View[1];
        assertTrue("a " + category + " tile", AppStart.waitFor(() -> (tile[0] = categoryTile(home, category)) != null, Duration.ofSeconds(15)));
        CheckoutJobTest.tap(home.getWindow().getDecorView(), tile[0]);
        OtcCategoryActivity page = start.next(OtcCategoryActivity.class, Duration.ofSeconds(10));
        assertNotNull("the tile opens the category page; reached " + start.reached, page);
        assertTrue("the page's cards: " + cardNames(page), AppStart.waitFor(() -> cardNames(page).contains(medicine), Duration.ofSeconds(20)));
        tabPagesSettled(page);
        View card = shown(page, v -> v.getId() == R.id.tvCrossSellingMedSkuName && onScreen(v) && medicine.contentEquals(((TextView) v).getText()));
        while (card.findViewById(R.id.btnAddToCart) == null) {
            card = (View) card.getParent();
        }
        View add = card.findViewById(R.id.btnAddToCart);
        shownViews(page, v -> v == add);
        CheckoutJobTest.tap(page.getWindow().getDecorView(), add);
        assertTrue(medicine + " in the cart", AppStart.waitFor(() -> AppController.getInstance().getAppDao().getMedicineItemCount(code) == 1,
                Duration.ofSeconds(20)));
        page.onBackPressed();
        assertTrue("back home", AppStart.waitFor(page::isFinishing, Duration.ofSeconds(5)));
    }

    /** The home's cart icon opens the cart, which lists these medicines (name | pack | price), none of them out of stock. */
    private static CartActivity cartFromHomeIcon(AppStart start, HomePageActivity home, List<String> medicines) throws Exception {
        View icon = shown(home, v -> v.getId() == R.id.ivCart);
        assertNotNull("the home's cart icon", icon);
        CheckoutJobTest.tap(home.getWindow().getDecorView(), icon);
        CartActivity cart = start.next(CartActivity.class, Duration.ofSeconds(10));
        assertNotNull("the cart icon opens the cart; reached " + start.reached, cart);
        List<String> rows = new ArrayList<>();
        AppStart.waitFor(() -> {
            rows.clear();
            shownViews(cart, v -> v.getParent() instanceof RecyclerView && ((View) v.getParent()).getId() == R.id.rvOrgSubMedicine).forEach(row -> rows.add(
                    ((TextView) row.findViewById(R.id.tvProductName)).getText() + " | " + ((TextView) row.findViewById(R.id.tvProductUnit)).getText()
                            + " | " + ((TextView) row.findViewById(R.id.tvSellingPrice)).getText()));
            rows.sort(null);
            return rows.equals(medicines);
        }, Duration.ofSeconds(20));
        assertEquals(medicines, rows);
        assertEquals("rows shown out of stock", List.of(), shownViews(cart, v -> v.getId() == R.id.tvNotAvailable || v.getId() == R.id.clSwitchToSubsOOS));
        return cart;
    }

    /** The header chip's icon, checked shown whole on the window: a drawable, some width and height, inside its chip. */
    private static View chipIcon(Activity page, int chip) {
        View chipView = page.findViewById(R.id.header).findViewById(chip);
        ImageView icon = chipView.findViewById(R.id.ivHeaderChip);
        Rect shown = new Rect();
        assertTrue("chip " + page.getResources().getResourceEntryName(chip) + " " + chipView.getWidth() + "x" + chipView.getHeight()
                        + ", icon " + icon.getWidth() + "x" + icon.getHeight() + " " + icon.getDrawable(),
                chipView.isShown() && icon.isShown() && icon.getDrawable() != null && icon.getWidth() > 0 && icon.getHeight() > 0
                        && icon.getGlobalVisibleRect(shown) && shown.width() == icon.getWidth() && shown.height() == icon.getHeight());
        return icon;
    }

    /** Where a view stands in its window. */
    public static Rect windowRect(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static List<String> medicineNames(List<SearchedMedicine> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (SearchedMedicine medicine : list) {
                if (medicine != null) {
                    names.add(medicine.originalSkuName);
                }
            }
        }
        return names;
    }

    /** The shown category tile (category_shop_item) with that name. */
    private static View categoryTile(Activity activity, String name) {
        return shown(activity, v -> v.getId() == R.id.abc && name.contentEquals(((TextView) v.findViewById(R.id.tvCategory)).getText()));
    }

    /** Waits until each of the Medicines page's four tab pages has laid out its grid's cards and the calls that started
     *  are answered. */
    private static void tabPagesSettled(Activity page) throws InterruptedException {
        assertTrue("the tab pages' grids laid out", AppStart.waitFor(() -> shownViews(page, v -> v.getId() == R.id.otcMedicinesRecycler).stream()
                .filter(grid -> ((RecyclerView) grid).getChildCount() > 0).count() == 4, Duration.ofSeconds(20)));
        assertTrue("the page's calls answered", AppStart.waitFor(() -> AppStart.server().quietMillis() > 400
                && shownViews(page, v -> v.getId() == R.id.progressBar).isEmpty(), Duration.ofSeconds(20)));
    }

    /** The names on the product cards the category page shows on the screen (its other tabs' pages lie beside it). */
    private static List<String> cardNames(Activity page) {
        return shownViews(page, v -> v.getId() == R.id.tvCrossSellingMedSkuName && onScreen(v)).stream()
                .map(v -> ((TextView) v).getText().toString()).collect(Collectors.toList());
    }

    /** Whether the view lies across the screen's width (not on a page beside it). */
    private static boolean onScreen(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] >= 0 && at[0] < 1080;
    }

    private static View shown(Activity activity, Predicate<View> match) {
        return shownViews(activity, match).stream().findFirst().orElse(null);
    }

    /** The shown views that match, the page laid out as on a phone screen. */
    private static List<View> shownViews(Activity activity, Predicate<View> match) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        List<View> found = new ArrayList<>();
        collect(root, match, found);
        return found;
    }

    private static void collect(View view, Predicate<View> match, List<View> found) {
        if (view.isShown() && match.test(view)) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), match, found);
            }
        }
    }
}
