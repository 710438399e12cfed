/*
 * Shows each stamp as a square logo tile, dimmed when its count is zero and with a count badge
 * when the count is positive, and tells the hosting context once every stamp's image has loaded.
 * Glide loads each logo with a listener that records the bound position in loadedPositions on
 * success. When that set's size reaches the list size, onAllStampsLoaded is called on the context,
 * which the constructor casts to OnAnyActionsClicked.
 */
package theflyy.com.flyy.adapters.stamps;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.HashSet;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyySquareImageView;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.helpers.OnAnyActionsClicked;
import theflyy.com.flyy.model.scratch.StampsObject;

public class AdapterStampsFlyy extends RecyclerView.Adapter<AdapterStampsFlyy.Holder> {

    Context context;
    ArrayList<StampsObject> stampsList;
    private OnAnyActionsClicked onAnyActionsClicked;

    /**
     * The distinct stamp positions whose image has loaded at least once.
     */
    private final HashSet<Integer> loadedPositions = new HashSet<>();


    @Override
    public void onBindViewHolder(@NonNull final Holder holder, int position) {
        StampsObject stampsObject = stampsList.get(position);
        // Captured for the load callback, which can run after the holder is rebound; the position
        // recorded is the one this load was started for.
        final int stampPosition = position;
        int count = stampsObject.getCount();
        // Alpha 255 draws the logo fully opaque; a count of zero or less draws it at 50 out of
        // 255.
        if (stampsObject.getCount() > 0) {
            holder.ivLogo.setImageAlpha(255);
        } else {
            holder.ivLogo.setImageAlpha(50);
        }

        // The badge is hidden for a zero or negative count, though its text is still set below.
        if (count > 0) {
            holder.llCount.setVisibility(View.VISIBLE);
        } else {
            holder.llCount.setVisibility(View.GONE);
        }
        holder.tvGiftsWon.setText(String.valueOf(count));
        Glide.with(holder.ivLogo.getContext()).load(stampsObject.getLogo()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                // Failed loads are never recorded, so if any stamp fails to load, the all-loaded
                // callback does not fire; returning false lets Glide handle the failure itself.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Only the first successful load of each position counts; reloads on rebind and
                // scroll do not. onAllStampsLoaded fires once every position has loaded.
                if (loadedPositions.add(stampPosition) && loadedPositions.size() == stampsList.size()) {
                    // Example: with 3 stamps loading in the order 0, 2, 1, the last load brings
                    // the set to 3 and fires the callback, and a later reload of 0 adds nothing.
                    // The size is compared with the list at callback time, so a list that grows
                    // needs its new positions loaded before the callback fires again.
                    if (onAnyActionsClicked != null) {
                        onAnyActionsClicked.onAllStampsLoaded();
                    }
                }
                // Returning false lets Glide put the drawable into the image view itself.
                return false;
            }
        }).into(holder.ivLogo);

    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_win_rewards, parent, false);
        return new Holder(view);
    }

    public AdapterStampsFlyy(Context context, ArrayList<StampsObject> stampsList) {
        this.context = context;
        this.stampsList = stampsList;
        // Throws ClassCastException if the context does not implement OnAnyActionsClicked.
        onAnyActionsClicked = (OnAnyActionsClicked) context;
    }

    @Override
    public int getItemCount() {
        return stampsList.size();
    }

    public class Holder extends RecyclerView.ViewHolder {
        TextView tvGiftsWon;
        LinearLayout llCount;
        FlyySquareImageView ivLogo;

        public Holder(@NonNull View itemView) {
            super(itemView);
            tvGiftsWon = itemView.findViewById(R.id.tv_gifts_won);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            llCount = itemView.findViewById(R.id.ll_count);
            tvGiftsWon.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        }
    }
}
