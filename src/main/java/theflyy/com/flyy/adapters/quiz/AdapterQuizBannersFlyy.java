/*
 * Shows a horizontal or vertical list of quiz banner images, each of which opens its own deeplink
 * when tapped. The adapter binds each banner's image URL into the holder's ImageView and stores
 * that banner's deeplink as the view's tag. The holder installs one click listener at construction
 * time that reads the tag back at click time, so binding must set the tag for clicks to target the
 * right banner.
 */
package theflyy.com.flyy.adapters.quiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyDebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.quiz.FlyyQuizBanner;

public class AdapterQuizBannersFlyy extends RecyclerView.Adapter<AdapterQuizBannersFlyy.Holder>{
    Context context;
    List<FlyyQuizBanner> bannerURLs = new ArrayList<>();

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Loads the banner image from its URL into the row; the holder's view is reused, so each
        // bind replaces the previous image.
        FlyyUtility.setGlide(context, bannerURLs.get(position).getImage_url(), holder.ivBanner);
        // The click listener set in Holder reads this tag, so a recycled holder always opens the
        // link of the banner it was last bound to.
        holder.ivBanner.setTag(bannerURLs.get(position).getDeeplink());
    }

    @Override
    public int getItemCount() {
        return bannerURLs.size();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_quiz_banners_flyy,parent,false);
        return new Holder(v);
    }

    /**
     * The list is kept by reference, so changes made to it by the caller appear after the adapter
     * is notified.
     */
    public AdapterQuizBannersFlyy(Context context, List<FlyyQuizBanner> bannerURLs) {
        this.context=context;
        this.bannerURLs=bannerURLs;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        ImageView ivBanner;

        public Holder(@NonNull View itemView) {
            super(itemView);
            ivBanner = (ImageView) itemView.findViewById(R.id.ivBanner);

            ivBanner.setOnClickListener(new FlyyDebouncedOnClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // The tag is cast to String; it is whatever getDeeplink returned for the bound
                    // banner.
                    FlyyUtility.openDeeplinkWithWebView(view.getContext(), (String) view.getTag());
                }
            });
        }
    }
}
