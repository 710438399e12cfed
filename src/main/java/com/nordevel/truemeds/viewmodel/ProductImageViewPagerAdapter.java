/*
 * Supplies ViewPager pages, one per ImageUrl, each showing a product image loaded with Glide.
 * instantiateItem inflates the page, adds it to the container and returns that same view as the
 * page key. isViewFromObject and destroyItem rely on that key being the view.
 */
package com.nordevel.truemeds.viewmodel;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;

import java.util.List;

public class ProductImageViewPagerAdapter extends PagerAdapter {

    public Context context;
    public List<ImageUrl> imageList;
    public LayoutInflater mLayoutInflater;

    public ProductImageViewPagerAdapter(Context context, List<ImageUrl> imageList) {
        this.context = context;
        this.imageList = imageList;
        // The inflater is fetched once from the context's system service and reused for every
        // page.
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the root of product_details_slider_image to be a ConstraintLayout; any
        // other root type throws here.
        container.removeView((ConstraintLayout) object);

    }

    @Override
    public int getCount() {
        return imageList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageUrl imageUrl = imageList.get(position);

        // Inflated without attaching, then added explicitly below, because PagerAdapter expects
        // instantiateItem itself to add the page to the container.
        View itemView = mLayoutInflater.inflate(R.layout.product_details_slider_image, container, false);

        ImageView imageView = itemView.findViewById(R.id.ivProductImage);

        if (imageUrl.url.startsWith("android.resource:/")) {
            Glide.with(context).load(Uri.parse(imageUrl.url)).into(imageView);
        } else {
            // Remote images get the same kind of query suffix as the thumbnail adapter but with a
            // different fixed value; resource URIs skip it.
            Glide.with(context).load(imageUrl.url + "?tr=cm-pad_resize,bg-FFFFFF,lo-true,w-360").into(imageView);
        }

        container.addView(itemView);

        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // The page key is the view itself, so a reference comparison is enough.
        return view == ( (ConstraintLayout) object);
    }
}
