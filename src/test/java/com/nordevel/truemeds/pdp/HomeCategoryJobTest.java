package com.nordevel.truemeds.pdp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.data.models.otc.CategoryList;
import com.nordevel.truemeds.data.models.otc.SuperCategoryListItem;
import com.nordevel.truemeds.mvvm.bottomtabs.HomeFragment;
import com.nordevel.truemeds.mvvm.data.SearchedMedicine;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.presentation.activity.OtcSuperCategoryActivity;
import com.nordevel.truemeds.start.AppStart;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The home page's categories (the OTC shop's, otc-data.json), cross-selling lists and video come from the stand-in
 * (pdp-data.json over the search catalogue), and a category tile opens the super category page (OtcSuperCategoryActivity)
 * with that category.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeCategoryJobTest {

    @After
    public void signOut() {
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
        OtcSuperCategoryActivity page = start.next(OtcSuperCategoryActivity.class, Duration.ofSeconds(10));
        assertNotNull("the tile opens the category page; reached " + start.reached, page);
        Intent intent = page.getIntent();
        assertEquals(12L, intent.getLongExtra("category_selected_id", -1));
        assertEquals("Medicines", intent.getStringExtra("super_category_title"));
        assertTrue(intent.getStringExtra("super_category_response").contains("\"Acidity\""));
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

    /** The shown category tile (category_shop_item) with that name, the page laid out as on a phone screen. */
    private static View categoryTile(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2280);
        return find(root, name);
    }

    private static View find(View view, String name) {
        if (view.getId() == R.id.abc && view.isShown()) {
            TextView label = view.findViewById(R.id.tvCategory);
            if (label != null && name.contentEquals(label.getText())) {
                return view;
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), name);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
