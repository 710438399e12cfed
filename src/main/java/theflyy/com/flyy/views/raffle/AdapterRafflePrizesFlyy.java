/*
 * Binds a list of raffle prizes to rows showing each prize's rank text and prize value. Fonts and
 * dark-theme text colors are applied once per holder when it is created, and each bind only sets
 * the two texts.
 */
package theflyy.com.flyy.views.raffle;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.raffle.FlyyRafflePrize;

public class AdapterRafflePrizesFlyy extends RecyclerView.Adapter<AdapterRafflePrizesFlyy.Holder> {

    Context context;

    List<FlyyRafflePrize> prizesList;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_raffle_prizes, parent, false);
        return new Holder(view);
    }

    public AdapterRafflePrizesFlyy(Context context, List<FlyyRafflePrize> prizesList) {
        this.context = context;
        this.prizesList = prizesList;
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FlyyRafflePrize item = prizesList.get(position);
        // String.valueOf turns a null rank text or prize into the text "null" rather than
        // throwing.
        holder.tvRank.setText(String.valueOf(item.getRankText()));
        holder.tvPrize.setText(String.valueOf(item.getPrize()));
    }

    @Override
    public int getItemCount() {
        // Unlike the history adapter there is no null check, so the list passed to the constructor
        // must not be null.
        return prizesList.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        TextView tvRank;
        TextView tvPrize;
        /**
         * Styled in the constructor but never given text by this adapter, so it keeps whatever the
         * layout defines.
         */
        TextView tvPrizeType;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            tvPrize = itemView.findViewById(R.id.tv_prize);
            tvPrizeType = itemView.findViewById(R.id.tv_prize_type);

            tvRank.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvPrize.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvPrizeType.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            FlyyUtility.setDarkThemeTextColor(tvRank, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvPrize, "_flyy_sp_current_dark_theme_labels_text_color");
            FlyyUtility.setDarkThemeTextColor(tvPrizeType, "_flyy_sp_current_dark_theme_labels_text_color");
        }
    }
}
