/*
 * Pages health articles in a ViewPager, with each page taking 70% of the pager width.
 * instantiateItem inflates a binding, binds the article and the HomeViewModel, adds the view and
 * returns it as the page key. isViewFromObject matches pages by that view, and destroyItem removes
 * it. After layout, a title longer than two lines is cut and ends with a styled "Read more".
 */
package com.nordevel.truemeds.mvvm.bindingadapters;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.HomeHealthArticleRvItemBinding;
import com.nordevel.truemeds.model.HomeActivityArticlesDataModel;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.List;

public class HomeArticlesAdapter extends PagerAdapter {
    public List<HomeActivityArticlesDataModel> items;
    public HomeViewModel viewModel;

    public HomeArticlesAdapter(List<HomeActivityArticlesDataModel> items, HomeViewModel viewModel) {
        this.items = items;
        this.viewModel = viewModel;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        HomeHealthArticleRvItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(container.getContext()), R.layout.home_health_article_rv_item, container, false);
        View view = binding.getRoot();

        HomeActivityArticlesDataModel item = items.get(position);
        binding.setItem(item);
        binding.setViewModel(viewModel);

        // Index 0 places the new page first among the container's children.
        container.addView(view, 0);

        // The cast needs the inflating context to be an Activity. If this step or the measuring
        // fails, the image keeps the height from its layout.
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            ((Activity) view.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // The image width follows the page: 70% of the screen width minus 20dp, with a height
            // of 0.43 of that. On a 1000px screen where 20dp is 50px, the width is 650 and the
            // height 279.
            int width = (int) (displayMetrics.widthPixels * 0.7) - CommonFunc.dpToPixel(view.getContext(), 20);

            binding.appCompatImageView61.getLayoutParams().height = (int) (width * 0.43);

        } catch (Exception e) {

        }


        String title = item.getTitle();
        binding.tvTitle.setText(title);
        // Cut the title to two lines and end it with a styled "Read more"
        binding.tvTitle.post(() -> {
            try {

                // The line count is known only after the text is laid out, which is why this check
                // runs in the posted block.
                if (binding.tvTitle.getLineCount() > 2) {

                    int end = binding.tvTitle.getLayout().getLineVisibleEnd((2) - 1);

                    binding.tvTitle.setMaxLines(2);

                    // "..." plus "  Read more" is 14 characters and replaces the last 14 visible
                    // characters, so the new text is as long as the two visible lines. If end is
                    // 60, then 46 title characters remain and the result is 60 characters long.
                    String shortTitle = title.substring(0, end - "  Read more".length() - 3) + "...  Read more";


                    SpannableString biggerText = new SpannableString(shortTitle);

                    Typeface externalFont = Typeface.createFromAsset(view.getContext().getAssets(), "inter_bold.ttf");
                    // The bold font here and the color below both cover the text from the first "
                    // Read more" to the end.
                    biggerText.setSpan(new HomePageActivity.CustomTypefaceSpan("", externalFont), shortTitle.indexOf("  Read more"), shortTitle.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                    biggerText.setSpan(new ForegroundColorSpan(Color.parseColor("#0071BD")), shortTitle.indexOf("  Read more"), shortTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    binding.tvTitle.setText(biggerText);

                }
            } catch (Exception e) {

            }
        });

        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view.equals(object);
    }

    @Override
    public float getPageWidth(int position) {
        return 0.7f;
    }

}
