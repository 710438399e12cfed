/*
 * Fills a RecyclerView with article cards built from CategoryListModel entries, plus loading and
 * no-data rows. getItemViewType chooses a row kind per entry and onCreateViewHolder inflates the
 * matching layout for that code. Only item rows are bound, with a banner image, text fields and a
 * click that opens ArticleDetails. Each item holder sizes its banner from the screen width when it
 * is created.
 */
package com.nordevel.truemeds.View;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.model.CategoryListModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.ArrayList;

public class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list itself is kept, not a copy, so the caller changes rows by editing this
     * list and notifying the adapter.
     */
    public final ArrayList<CategoryListModel> categoryListModels;
    public final Activity activity;

    public HistoryAdapter(Activity activity, ArrayList<CategoryListModel> categoryListModels) {
        this.activity = activity;
        this.categoryListModels = categoryListModels;

    }

    public static class NoDataViewHolder extends RecyclerView.ViewHolder {

        public NoDataViewHolder(@NonNull View itemView) {
            super(itemView);

            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public static class LoadingViewHolder extends RecyclerView.ViewHolder {

        public LoadingViewHolder(@NonNull View itemView) {
            super(itemView);

            ProgressBar progressBar = itemView.findViewById(R.id.progressBar);
        }
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView txtID;
        public TextView txtExtUrl;
        public TextView txtCatType;
        public TextView txtName;
        public TextView txtTitle;
        public TextView txtDate;
    public RelativeLayout viewMainFrame;
    public ImageView imgBanner;

        public ItemViewHolder(View itemView) {
            super(itemView);

            txtID = itemView.findViewById(R.id.txtID);
            txtExtUrl = itemView.findViewById(R.id.txtExtUrl);
            txtCatType = itemView.findViewById(R.id.txtCatType);
            CardView cardView = itemView.findViewById(R.id.card_view);
            viewMainFrame = itemView.findViewById(R.id.viewMainFrame2);
            imgBanner = itemView.findViewById(R.id.imgBanner);

            txtTitle = itemView.findViewById(R.id.txtTitle);
            txtName = itemView.findViewById(R.id.txtName);
            txtDate = itemView.findViewById(R.id.txtDate);

            // Banner height follows the screen width minus the card margins
            try {
                DisplayMetrics displaymetrics = new DisplayMetrics();
                ((Activity) itemView.getContext()).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

                int newDocviewMainFrame2 = displaymetrics.widthPixels-
                        CommonFunc.dpToPixel(itemView.getContext(), 28.0F);

                // The banner keeps a fixed ratio to the usable width. Example: on a 1080 px wide
                // screen where 28 dp comes to 84 px, the height is (1080 - 84) * 0.428 = 426 px
                // after truncation. Any failure, such as the context not being an Activity, leaves
                // the layout's own height.
                imgBanner.getLayoutParams().height = (int) (newDocviewMainFrame2*0.428);


            }catch (Exception ignored){}
        }

        @Override
        public void onClick(View v) {
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never calls getItemViewType or
        // onBindViewHolder on it.
        return categoryListModels == null ? 0 : categoryListModels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry marks the loading row (type 1). An entry whose getId() is null becomes a
        // normal article item (type 0), and any other entry gets type 2, the no-data row. These
        // codes must match the branches in onCreateViewHolder.
        if (categoryListModels.get(position) == null) {
            return 1; // loading
        } else if (categoryListModels.get(position).getId() == null) {
            return 0; // item
        } else {
            return 2; // no data
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            CategoryListModel categoryListModel = categoryListModels.get(position);
            // TextUtils.isEmpty covers both null and "", so a missing URL falls back to the
            // bundled medicine_cate drawable. Because of that fallback, a recycled holder never
            // keeps the previous row's banner.
            if (!(TextUtils.isEmpty(categoryListModel.getUrl())) &&
                    !categoryListModel.getUrl().isEmpty()) {
                Glide.with(itemViewHolder.imgBanner.getContext())
                        .load(categoryListModel.getUrl())
                        .into(itemViewHolder.imgBanner);
            } else {
                Glide.with(itemViewHolder.imgBanner.getContext())
                        .load(R.drawable.medicine_cate)
                        .into(itemViewHolder.imgBanner);
            }

            // txtID and the id extra come from getID(), a separate getter from the getId() used to
            // choose the row type.
            itemViewHolder.txtID.setText(categoryListModel.getID());

            String id =categoryListModel.getID();
            itemViewHolder.txtName.setText(categoryListModel.getAuthor_name());
            String name =categoryListModel.getName();
            itemViewHolder.txtCatType.setText(categoryListModel.getType());
            itemViewHolder.txtTitle.setText(categoryListModel.getTitle());
            itemViewHolder.txtDate.setText(categoryListModel.getDate());
            final String  slug = categoryListModel.getSlug();
            itemViewHolder.txtExtUrl.setText(categoryListModel.getExtUrl());

            // A click opens ArticleDetails only when the entry has a slug, passing the slug, the
            // id and an article_section page tag, then plays a fade transition.
            itemViewHolder.viewMainFrame.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(null != slug) {

                        activity.startActivity(new Intent(activity.getApplicationContext(), ArticleDetails.class).putExtra("slug", slug)
                        .putExtra("id",id)
                        .putExtra("clicked_on_page","article_section"));
                        activity.overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
                    }
                }
            });

        } else {
            boolean isLoading = holder instanceof LoadingViewHolder;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 0 inflates the article card, type 1 the loading spinner, and any other value the
        // no-data layout.
        if (viewType == 0) {
            View view;
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_catorey_list, parent, false);
            return new ItemViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_loading, parent, false);
            return new LoadingViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_no_data, parent, false);
            return new NoDataViewHolder(view);
        }
    }
}
