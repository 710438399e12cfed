/*
 * Lists article categories as tappable rows, each showing the category name and a fixed chevron
 * icon. A tap first sends an analytics event for the category and then hands the category's ID to
 * the AddCategoryAdapterCallback. The caller acts on the chosen category through that callback.
 */
package com.nordevel.truemeds.View;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.callbacks.AddCategoryAdapterCallback;
import com.nordevel.truemeds.model.CategoryListModel;

import java.util.List;

public class MyCategrofylistadapter extends RecyclerView.Adapter {


 public List<CategoryListModel> categorylist;


   public AddCategoryAdapterCallback categrorynamecallback;
    public MyCategrofylistadapter(List<CategoryListModel> categorylist, AddCategoryAdapterCallback categrorynamecallback) {
        this.categorylist = categorylist;
        this.categrorynamecallback = categrorynamecallback;

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView categoryname;
        public ImageView icon;
        public LinearLayout layout;

        public ViewHolder(@NonNull View item) {
            super(item);
            categoryname = item.findViewById(R.id.categoryname);
            icon = item.findViewById(R.id.cateIcon);
            layout = item.findViewById(R.id.layoutcate);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null; unlike HistoryAdapter there is no null check here.
        return categorylist.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bottomsheetlist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ViewHolder viewHolder = (ViewHolder) holder;
        final CategoryListModel categoryListModel = categorylist.get(position);

        viewHolder.categoryname.setText(categorylist.get(position).getName());
        // The icon is the same chevron drawable for every row, not one per category.
        viewHolder.icon.setImageResource(R.drawable.ic_chevron);
        String id = categoryListModel.getID();

        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Analytics failures are printed and swallowed, so the callback below still runs
                // for every tap.
                try {

                    AppController.getInstance().mixPanelEvent.sendArticlesCategorySectionViewedEventToMixpanel("filter_page","",categoryListModel.getName(),id);

                }
                catch (Exception e){
                    e.printStackTrace();
                }

                // The callback receives only the ID; the name is used just for the analytics
                // event.
                categrorynamecallback.categoryName(categoryListModel.getID());

            }


        });


    }
}
