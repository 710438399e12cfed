/*
 * Binds each FlyyWalletData entry to a row inflated from item_flyy_balance. Each row shows the
 * amount formatted by FlyyUtility.checkAmount, the label, and an icon loaded through
 * FlyyUtility.setGlide. The compact flag is fixed for the adapter's life and only decides whether
 * the label is shown. Holder looks up the three views once per inflated row, so later binds reuse
 * them.
 */
package theflyy.com.flyy.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyWalletData;

/**
 * The user's wallet balances as a strip of chips (icon, amount, label); compact chips on the offers page.
 */
public class FlyyAdapterBalances extends RecyclerView.Adapter<FlyyAdapterBalances.Holder> {
    private final Context context;
    /**
     * The caller's list itself, not a copy: after changing it the caller must notify the adapter,
     * and a null list shows no rows.
     */
    private final List<FlyyWalletData> walletData;
    private final boolean compact;

    public FlyyAdapterBalances(Context context, List<FlyyWalletData> walletData, boolean compact) {
        this.context = context;
        this.walletData = walletData;
        this.compact = compact;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_flyy_balance, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        FlyyWalletData data = walletData.get(position);
        // A whole balance drops its fraction, so 250.0 shows as "250" while 12.5 stays "12.5".
        holder.tvBalance.setText(FlyyUtility.checkAmount(data.getBalance()));
        holder.tvBalance.setTypeface(FlyyUtility.FLYY_TEXT_FONT_MEDIUM);
        holder.tvLabel.setText(data.getLabel());
        holder.tvLabel.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        // This is set on every bind, not only when the row is created, because rows are recycled.
        // With compact true the label takes no space at all.
        holder.tvLabel.setVisibility(compact ? View.GONE : View.VISIBLE);
        FlyyUtility.setGlide(context, data.getIconUrl(), holder.ivIcon);
    }

    @Override
    public int getItemCount() {
        return walletData == null ? 0 : walletData.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        TextView tvBalance, tvLabel;

        Holder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.iv_flyy_balance_icon);
            tvBalance = itemView.findViewById(R.id.tv_flyy_balance_amount);
            tvLabel = itemView.findViewById(R.id.tv_flyy_balance_label);
        }
    }
}
