/*
 * Lists article categories as tappable text rows built from the list passed in. Tapping a row
 * opens the Articles screen for that category's id. It also reports the tap to Mixpanel together
 * with the current article title. Each bound category name is also recorded in strlisst.
 */
package com.nordevel.truemeds.View;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.model.CategoryListModel;

import java.util.ArrayList;

public class ArticleDetailAdapter extends RecyclerView.Adapter {

    public Context context;
    public ArrayList<CategoryListModel> Articlelists;
    /**
     * Gets one entry on every bind, including rebinds of recycled rows, so the same name can
     * appear several times, and nothing here clears it.
     */
    public ArrayList<String> strlisst = new ArrayList<>();
    public String articleTitle = "";

    public ArticleDetailAdapter(Context context, ArrayList<CategoryListModel> Articlelists, String articleTitle) {
        this.context = context;
        this.Articlelists = Articlelists;
        this.articleTitle = articleTitle;

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.articledetaillayout, parent, false);
        return new ArticleViewholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        ArticleViewholder articleViewholder = (ArticleViewholder) holder;
        CategoryListModel model = Articlelists.get(position);

        final String categoryname = model.getName();
        strlisst.add(categoryname);

        articleViewholder.articledetail_category1.setText(categoryname);

        // The name and id are held in final locals, so the listener set in this bind keeps them. A
        // later bind of the same holder replaces the listener.
        final String id = model.getID();

        articleViewholder.articledetail_category1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The category id is passed as the wp_id extra, and the activity is started from
                // the adapter's own context.
                context.startActivity(new Intent(context.getApplicationContext(), Articles.class).putExtra("wp_id", id));

                // Analytics errors are caught and printed only, so a failed event does not affect
                // the navigation already started.
                try {
                    AppController.getInstance().mixPanelEvent.sendArticlesCategorySectionViewedEventToMixpanel(
                            "article_page", articleTitle,categoryname,id);
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // Row count follows the list size, so an empty list shows no rows.
        return Articlelists.size();
    }


    public class ArticleViewholder extends RecyclerView.ViewHolder {

        public TextView articledetail_category1;

        public ArticleViewholder(@NonNull View itemView) {
            super(itemView);
            articledetail_category1 = itemView.findViewById(R.id.articledetail_category1);
        }
    }
}
