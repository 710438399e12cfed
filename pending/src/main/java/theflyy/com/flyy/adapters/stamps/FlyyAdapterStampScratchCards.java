/*
 * Shows each user offer as a fixed-width scratch card, opens the scratch dialog for the tapped
 * offer, and exposes a static Handler through which other code reports results back. The
 * constructor creates this adapter's own Handler and publishes it. Attach and detach callbacks,
 * from both the RecyclerView and its window, release the static slot only while it still holds
 * this adapter's Handler, and reclaim it only while it is empty. A reward message marks the
 * matching offer scratched, hides the shared processing view, may reveal the shared action button,
 * and redraws the list.
 */
package theflyy.com.flyy.adapters.stamps;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyySquareLinearLayout;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.FlyyScratchReward;
import theflyy.com.flyy.model.FlyyUserOffer;

public class FlyyAdapterStampScratchCards extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Shared slot that other code posts messages to; it holds at most one adapter's ownHandler at
     * a time, or null once released.
     */
    public static Handler handler;
    /**
     * Created once in the constructor; the ownership checks compare against it by reference.
     */
    private final Handler ownHandler;
    // A closed screen's list leaves the window without letting go of its adapter, so the static
    // handler is released then and taken back when the list shows again.
    private final View.OnAttachStateChangeListener windowListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(@NonNull View view) {
            if (handler == null) {
                handler = ownHandler;
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull View view) {
            // Cleared only if still ours, so a newer adapter that took the slot in its constructor
            // keeps it.
            if (handler == ownHandler) {
                handler = null;
            }
        }
    };
    Context context;
    List<FlyyUserOffer> flyyUserOfferList;

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.rewards_scratch_cardview_flyy, parent, false);
        return new Holder(view);
    }

    public FlyyAdapterStampScratchCards(Context context, List<FlyyUserOffer> flyyUserOfferList) {
        this.context = context;
        this.flyyUserOfferList = flyyUserOfferList;

        // The no-argument Handler binds to the looper of the thread running the constructor, so
        // messages and the notify calls below run on that thread.
        ownHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                try {
                    // Any other what value is ignored.
                    switch (msg.what) {
                        case 1242:
                            notifyDataSetChanged();
                            break;
                        case 234:
                            FlyyScratchReward flyyScratchReward = (FlyyScratchReward) msg.obj;
                            // A reward message without an object leaves the list untouched.
                            if (flyyScratchReward == null)
                                return;
                            for (FlyyUserOffer flyyOffer : flyyUserOfferList) {
                                // Offers are matched by ref; a null ref throws and is caught
                                // below, leaving offers already passed unchanged.
                                if (flyyOffer.getRef().equals(flyyScratchReward.getFlyyUserOffer().getRef())) {
                                    flyyOffer.setScratched(true);
                                    flyyOffer.setProcessing(false);
                                    {
                                        if (FlyyUtility.llProcessingDialog != null) {
                                            FlyyUtility.llProcessingDialog.setVisibility(View.GONE);
                                        }
                                        notifyDataSetChanged();
                                        if (FlyyUtility.actionButton != null) {
                                            if (flyyOffer.getRewardType().equalsIgnoreCase("stamps")) {
                                                FlyyUtility.actionButton.setVisibility(View.VISIBLE);
                                            }
                                        }
                                        notifyDataSetChanged();
                                        // This break leaves the for loop, so only the first offer
                                        // with a matching ref is updated.
                                        break;
                                    }
                                }
                            }
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        };
        // Taken unconditionally, so creating a second adapter redirects messages away from the
        // first until the first reclaims an empty slot.
        handler = ownHandler;
    }

    @Override
    public int getItemCount() {
        return flyyUserOfferList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Reclaims the slot only if another adapter released it; an adapter that currently holds
        // it is not displaced.
        if (handler == null) {
            handler = ownHandler;
        }
        recyclerView.addOnAttachStateChangeListener(windowListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        // The listener is removed first so a later window attach cannot hand the slot back to this
        // detached adapter.
        recyclerView.removeOnAttachStateChangeListener(windowListener);
        if (handler == ownHandler) {
            handler = null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder1, int position) {
        Holder holder = (Holder) holder1;
        FlyyUserOffer newOffers = flyyUserOfferList.get(position);
        // The Holder's click listener reads the offer from this tag, so a recycled card opens the
        // offer it was last bound to.
        holder.cardView.setTag(newOffers);
    }


    public class Holder extends RecyclerView.ViewHolder {
        ImageView ivScBg, ivScCenterBg;
        FlyySquareLinearLayout cardView;

        public Holder(@NonNull View view) {
            super(view);

            View itemView = view;
            // Each card is forced to 100 dp wide, whatever the layout file sets.
            itemView.getLayoutParams().width = FlyyUtility.dpToPx(100);
            // ViewHolder object for each row of recycler view
            ivScBg = itemView.findViewById(R.id.iv_sc_bg);
            ivScCenterBg = itemView.findViewById(R.id.iv_sc_center_bg);
            cardView = itemView.findViewById(R.id.card_view_main);

            FlyyUtility.changeBackgroundDarkThemeColor(cardView, "_flyy_sp_current_dark_theme_heading_text_color");
            ivScBg.setColorFilter(Color.parseColor(FlyyUtility.getSCThemeColor(context)));
            ivScCenterBg.setColorFilter(Color.parseColor(FlyyUtility.getDarkThemeColor(context, "_flyy_sp_current_dark_theme_sc_inner_color")));
            cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FlyyUserOffer flyyUserOffer = (FlyyUserOffer) view.getTag();
                    FlyyUtility.openScratchDialog(context, flyyUserOffer, flyyUserOfferList, FlyyAdapterStampScratchCards.this);
                }
            });

        }
    }
}
