/*
 * A RecyclerView adapter that draws one tile per FlyyOfferMilestones entry as a row of numbered
 * days. Each tile's 1-based day is compared with the streak held by the adapter. Days before the
 * streak get the checked-in icon. The streak day gets it only when checkedIn is true. Later days
 * are dimmed and given a dotted border. onBindViewHolder sets every tile in layers: defaults
 * first, then streak styling, then a reward or no-reward pass that reapplies the same alpha and
 * background values.
 */
package theflyy.com.flyy.customview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;


import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyOfferMilestones;

public class FACAdapter extends RecyclerView.Adapter<FACAdapter.FACViewHolder> {

    Context context;
    List<FlyyOfferMilestones> facDataList;
    /**
     * The count of reached days. The constructor clamps it to at least 1, so day 1 is always
     * treated as reached.
     */
    int streak;
    @Nullable
    int titleColor;
    Drawable rewardIcon;
    String currencyIconURL;
    /**
     * Only consulted for the tile whose day equals streak, to decide whether that day shows the
     * checked-in icon.
     */
    boolean checkedIn;


    @NonNull
    @NotNull
    @Override
    public FACViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fac_item_rv, parent, false);
        return new FACViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull FACViewHolder holder, int position) {

        // Sets the "Day N" label on the title view
        holder.tv_facReward.setText("Day " + facDataList.get(position).getValue());

        // The value line shows the milestone's max price; it is hidden further down when the
        // milestone has no reward.
        holder.tv_facRewardVal.setText(String.valueOf(
                facDataList.get(position).getMaxPrice()
        ));
        holder.tv_facReward.setTextColor(titleColor);
        holder.lv_Rewrad.setVisibility(View.VISIBLE);
        holder.lv_Rewrad.setColorFilter(Color.WHITE);

        holder.im_facReward.setVisibility(View.VISIBLE);
        // When the URL is null, the value icon is neither loaded nor made visible here, so it
        // keeps whatever visibility the holder already had.
        if (currencyIconURL != null) {
            FlyyUtility.setGlide(context, currencyIconURL, holder.im_facRewardVal);
            holder.im_facRewardVal.setVisibility(View.VISIBLE);
        }
        // A null reward icon hides this view, but the streak branches below can show it again with
        // the checked-in drawable.
        if (rewardIcon != null) {
            holder.im_facReward.setVisibility(View.VISIBLE);
            holder.im_facReward.setImageDrawable(rewardIcon);
        } else {
            holder.im_facReward.setVisibility(View.GONE);
        }

        // The day number is 1-based. With streak 3, positions 0 and 1 (days 1 and 2) are past
        // days, position 2 (day 3) is the streak day, and position 3 onward is dimmed.
        int currDay = position+1;

        if(currDay<=streak){
            if(currDay<streak){
                holder.im_facReward.setVisibility(View.VISIBLE);
                holder.im_facReward.setImageResource(R.drawable.im_facv_checkedin);
                holder.im_facRewardVal.setImageAlpha(200);
            }
            else{
              if(checkedIn){
                  holder.im_facReward.setVisibility(View.VISIBLE);
                  holder.im_facReward.setImageResource(R.drawable.im_facv_checkedin);
              }
            }
        }
        else{
            // Future days are faded: the connector image to alpha 50, the texts to half opacity
            // and the value icon to alpha 100.
            holder.lv_Rewrad.setImageAlpha(50);
            holder.tv_facReward.setAlpha(0.5f);
            holder.tv_facRewardVal.setAlpha(0.5f);
            holder.im_facRewardVal.setImageAlpha(100);
            holder.layout_facRV.setBackground(ContextCompat.getDrawable(context,R.drawable.fac_dottedborder));

        }

        // The final tile always hides this image, whatever its streak state.
        if (position == facDataList.size() - 1) {
            holder.lv_Rewrad.setVisibility(View.GONE);
        }

        // This pass runs after the styling above and resets alpha and background. On a reached day
        // it therefore replaces the dotted border and restores full text opacity.
        if (!facDataList.get(position).isHasReward()) {
           holder.tv_facRewardVal.setVisibility(View.GONE);
           holder.im_facRewardVal.setVisibility(View.GONE);

            if(currDay<=streak) {
                holder.layout_facRV.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_facrv_reward));
                holder.lv_Rewrad.setImageAlpha(100);
                holder.tv_facReward.setAlpha(1);
                holder.tv_facRewardVal.setAlpha(1);
            }
            else{
                holder.lv_Rewrad.setImageAlpha(50);
                holder.tv_facReward.setAlpha(0.5f);
                holder.tv_facRewardVal.setAlpha(0.5f);
                holder.layout_facRV.setBackground(ContextCompat.getDrawable(context,R.drawable.fac_dottedborder));
            }
        }
        else{

            holder.tv_facRewardVal.setVisibility(View.VISIBLE);

            // For reached reward days, the value icon is set back to 255 first, then lowered to
            // 200 on past days. The streak day keeps full opacity.
            if(currDay<=streak) {
                holder.layout_facRV.setBackground(ContextCompat.getDrawable(context,R.drawable.bg_facrv_reward));
                holder.lv_Rewrad.setImageAlpha(100);
                holder.tv_facReward.setAlpha(1);
                holder.tv_facRewardVal.setAlpha(1);
                holder.im_facRewardVal.setImageAlpha(255);
                if(currDay<streak) {
                    holder.im_facReward.setVisibility(View.VISIBLE);
                    holder.im_facReward.setImageResource(R.drawable.im_facv_checkedin);
                    holder.im_facRewardVal.setImageAlpha(200);
                }
                else{
                    if(checkedIn){
                        holder.im_facReward.setVisibility(View.VISIBLE);
                        holder.im_facReward.setImageResource(R.drawable.im_facv_checkedin);
                    }
                }
            }
            else{
                holder.lv_Rewrad.setImageAlpha(50);
                holder.tv_facReward.setAlpha(0.5f);
                holder.tv_facRewardVal.setAlpha(0.5f);
                holder.layout_facRV.setBackground(ContextCompat.getDrawable(context,R.drawable.fac_dottedborder));
            }

        }
    }

    public FACAdapter(Context context, List<FlyyOfferMilestones> facDataList, int streak, int titleColor, Drawable rewardIcon, String currencyIconURL, boolean checkedIn) {
        this.context = context;
        this.facDataList = facDataList;
        // A streak of 0 or below becomes 1. For example, streak -2 makes day 1 the streak day, and
        // its icon then depends only on checkedIn.
        this.streak = Math.max(streak,1);
        this.titleColor = titleColor;
        this.rewardIcon = rewardIcon;
        this.currencyIconURL = currencyIconURL;
        this.checkedIn = checkedIn;
    }

    @Override
    public int getItemCount() {
        // One tile per milestone; an empty list shows nothing.
        return facDataList.size();
    }

    public class FACViewHolder extends RecyclerView.ViewHolder {
        TextView tv_facReward;
        ImageView im_facReward;
        ImageView lv_Rewrad;
        TextView tv_facRewardVal;
        ImageView im_facRewardVal;
        LinearLayout layout_facRV;

        /**
         * Views are looked up once per holder. Both text views get the regular Flyy typeface here,
         * so binding never has to set it.
         */
        public FACViewHolder(@NonNull @NotNull View itemView) {
            super(itemView);
            tv_facReward = itemView.findViewById(R.id.tv_facrv_reward);
            im_facReward = itemView.findViewById(R.id.iv_facrv_reward);
            lv_Rewrad = itemView.findViewById(R.id.lv_facrv_reward);
            tv_facRewardVal = itemView.findViewById(R.id.tv_facrv_rewardVal);
            im_facRewardVal = itemView.findViewById(R.id.iv_facrv_rewardVal);
            layout_facRV = itemView.findViewById(R.id.layout_facRV);

            tv_facReward.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tv_facRewardVal.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        }
    }
}
