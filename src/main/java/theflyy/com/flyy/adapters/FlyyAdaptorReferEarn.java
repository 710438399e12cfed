/*
 * Shows a list of offer events as rows, each with a name and the rewards for the referrer and the
 * referee. The adapter keeps the caller's list and context: onCreateViewHolder inflates a row, the
 * Holder finds its three text views and sets their fonts, and onBindViewHolder fills them for each
 * position. Each reward is blank when both of its bounds are null, a single formatted amount when
 * the two bounds read the same, and otherwise a range.
 */
package theflyy.com.flyy.adapters;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyOfferEventsResponse;

public class FlyyAdaptorReferEarn extends RecyclerView.Adapter<FlyyAdaptorReferEarn.Holder> {
    /**
     * The caller's list is kept as passed, and its size is the row count, so a change to it shows
     * only after this adapter is notified.
     */
    List<FlyyOfferEventsResponse> offerEventsdata;
    Context context;

    /**
     * The context is used to inflate rows, and a null list makes getItemCount throw.
     */
    public FlyyAdaptorReferEarn(Context context, List<FlyyOfferEventsResponse> offerEventsdata) {
        this.context=context;
        this.offerEventsdata=offerEventsdata;
    }

    /**
     * The N annotation holds callers of this method to API 24 and above.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {

        // String.valueOf turns a null field into the text "null", so the checks below compare
        // against that string instead of against null.
        String name=String.valueOf(offerEventsdata.get(position).getName());
        String maxRewardReferrer = String.valueOf(offerEventsdata.get(position).getMaxRewardReferrer());
        String minRewardReferrer = String.valueOf(offerEventsdata.get(position).getMinRewardReferrer());
        String maxRewardReferee = String.valueOf(offerEventsdata.get(position).getMaxRewardReferee());
        String minRewardReferee = String.valueOf(offerEventsdata.get(position).getMinRewardReferee());

        // name
        if(name.equals("null")){
            // A single space overwrites the text a recycled row may still hold from an earlier
            // position.
            holder.name.setText(" ");

        }
        else{
            holder.name.setText(name);
        }

        // reward_referrer

        if(maxRewardReferrer.equals("null")&&minRewardReferrer.equals("null")){
            holder.reward_referrer.setText(" ");

        }

        else if(maxRewardReferrer.equals(minRewardReferrer)){
            // Bounds that read the same, such as max 50 and min 50, show one amount instead of a
            // range like "50-50".
            holder.reward_referrer.setText(FlyyUtility.formatCurrency(offerEventsdata.get(position).getMaxRewardReferrer()));
        }
        else{
            // The range is written max first, then min, e.g. "100-50".
            holder.reward_referrer.setText(String.valueOf(
                    FlyyUtility.formatCurrency(offerEventsdata.get(position).getMaxRewardReferrer())
                            +"-"+
                            FlyyUtility.formatCurrency(offerEventsdata.get(position).getMinRewardReferrer())
            ));

        }

        // reward_referee

        if(maxRewardReferee.equals("null")&&minRewardReferee.equals("null")){
            holder.reward_referee.setText(" ");

        }

        else if(maxRewardReferee.equals(minRewardReferee)){
            // The referee reward follows the same three cases as the referrer reward.
            holder.reward_referee.setText(FlyyUtility.formatCurrency(offerEventsdata.get(position).getMaxRewardReferee()));
        }
        else{
            holder.reward_referee.setText(String.valueOf(

                    FlyyUtility.formatCurrency(offerEventsdata.get(position).getMaxRewardReferee())
                            +"-"+
                            FlyyUtility.formatCurrency(offerEventsdata.get(position).getMinRewardReferee())
            ));
        }



    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Passing false for attachToRoot leaves adding the row to RecyclerView, while the parent
        // still supplies the layout params.
        View view= LayoutInflater.from(context).inflate(R.layout.activity_flyy_refer_earn_recyclerview,parent,false);
        return new Holder(view);
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return offerEventsdata.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView name,reward_referee,reward_referrer;
        public Holder(@NonNull View itemView) {
            super(itemView);

            // These ids must match the views in the layout that onCreateViewHolder inflates, or
            // findViewById returns null and setting the font throws.
            name=itemView.findViewById(R.id.name_data);
            reward_referrer=itemView.findViewById(R.id.reward_refferrer);
            reward_referee=itemView.findViewById(R.id.reward_refferee);

            // Fonts are set once per holder, not on every bind.
            name.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            reward_referee.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
            reward_referrer.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        }
    }
}
