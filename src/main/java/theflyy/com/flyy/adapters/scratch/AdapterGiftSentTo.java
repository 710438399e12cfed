/*
 * Shows one row per recipient of a gift, and lets the user claim a stamp from that row. Each row
 * binds a profile image, a name that is hidden when null, and a count badge that shows only when
 * the shared number is positive. A tap sends a claim request for the row's first stamp transfer
 * id. On success, the activity's static handler (if set) gets message 123 and a dialog shows the
 * server message, the stamp logo and its creation time. A false success flag shows the server
 * message as a toast. Network failures are only logged, and non-2xx responses are ignored.
 */
package theflyy.com.flyy.adapters.scratch;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.model.scratch.GiftSharedDataResponse;
import theflyy.com.flyy.model.scratch.SentToObject;
import theflyy.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;

public class AdapterGiftSentTo extends RecyclerView.Adapter<AdapterGiftSentTo.ViewStampsRulesHolder> {

    /**
     * The caller's list is stored by reference, so later changes to it must be followed by a
     * notify call to reach the screen.
     */
    ArrayList<SentToObject> sentToObjectArrayList;
    Context context;

    public AdapterGiftSentTo(Context context, ArrayList<SentToObject> sentToObjectArrayList) {
        this.context = context;
        this.sentToObjectArrayList = sentToObjectArrayList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewStampsRulesHolder viewStampsRulesHolder, int position) {
        // The position is always below the list size, because getItemCount returns that size.
        SentToObject sentToObject = sentToObjectArrayList.get(position);
        FlyyUtility.setGlideCircleWithLoaderForProfile(viewStampsRulesHolder.ivUserIcon.getContext(), sentToObject.getLogo(), viewStampsRulesHolder.ivUserIcon);
        if (sentToObject.getName() != null) {
            viewStampsRulesHolder.tvUserName.setVisibility(View.VISIBLE);
            viewStampsRulesHolder.tvUserName.setText(sentToObject.getName());
        } else {
            // The view is hidden rather than cleared, so a recycled row may keep an earlier name's
            // text while that text is invisible.
            viewStampsRulesHolder.tvUserName.setVisibility(View.GONE);
        }
        // Zero or negative counts hide the whole badge container. For example, a shared number of
        // 3 shows the badge with the text "3".
        if (sentToObject.getSharedNumbers() > 0) {
            viewStampsRulesHolder.llCount.setVisibility(View.VISIBLE);
            viewStampsRulesHolder.tvCount.setText(String.valueOf(sentToObject.getSharedNumbers()));
        } else {
            viewStampsRulesHolder.llCount.setVisibility(View.GONE);
        }

    }

    @Override
    @NonNull
    public ViewStampsRulesHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_gift_board_stamps_sent_to, parent, false);
        return new ViewStampsRulesHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null or empty list both give zero rows, so the adapter can be attached before any data
        // exists.
        if (sentToObjectArrayList != null && sentToObjectArrayList.size() > 0) {
            return sentToObjectArrayList.size();
        }
        return 0;
    }

    /**
     * The holder is an inner class, so its click handler reads the adapter's current list and
     * context rather than copies.
     */
    public class ViewStampsRulesHolder extends RecyclerView.ViewHolder {

        ImageView ivUserIcon;
        TextView tvUserName;
        TextView tvCount;
        LinearLayout llCount;

        public ViewStampsRulesHolder(@NonNull View itemView) {
            super(itemView);
            ivUserIcon = itemView.findViewById(R.id.iv_user_icon);
            tvUserName = itemView.findViewById(R.id.tv_user_name);
            tvCount = itemView.findViewById(R.id.tv_count);
            llCount = itemView.findViewById(R.id.ll_count);
            // Fonts are set once when the holder is created, not on every bind.
            tvCount.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvUserName.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            // The listener is attached once per holder and finds its row only at click time, so it
            // stays correct when the holder is recycled for another position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns -1 while an item is being removed or layout is
                    // pending. The bounds check drops those clicks, as well as positions beyond a
                    // list that has shrunk.
                    if (getAdapterPosition() >= 0 && getAdapterPosition() < sentToObjectArrayList.size()) {
                        SentToObject sentToObject = sentToObjectArrayList.get(getAdapterPosition());
                        // claim user api
                        if (sentToObject.getStampTransferIdsList().size() > 0) {
                            FlyyAPIInterface api = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
                            api.claimSurprise(sentToObject.getStampTransferIdsList().get(0), FlyyUtility.getLiveCampaignIdFromSP(context)).enqueue(new Callback<GiftSharedDataResponse>() {
                                @Override
                                public void onFailure(Call<GiftSharedDataResponse> call, Throwable t) {
                                    // No toast or dialog is shown on failure, so the user gets no
                                    // feedback.
                                    t.printStackTrace();
                                }

                                @Override
                                public void onResponse(Call<GiftSharedDataResponse> call, Response<GiftSharedDataResponse> response) {
                                    // Non-2xx responses fall through without any message to the
                                    // user.
                                    if (response.isSuccessful()) {
                                        if (response.body() != null && response.body().isSuccess()) {
                                            if (FlyyWinRewardsAndGiftsActivity.handler != null) {
                                                // The message is sent only when the activity has set
                                                // its static handler.
                                                FlyyWinRewardsAndGiftsActivity.handler.sendEmptyMessage(123);
                                            }
                                            showGiftClaimedDialog(response.body());
                                        } else if (response.body() != null) {
                                            FlyyUtility.showToast(context, response.body().getMessage());
                                        }
                                    }
                                }
                            });
                        }
                    }
                }
            });
        }

        /**
         * Builds and shows a centred dialog for a successful claim. Despite its name, tvCross
         * holds the server message and tvProceed holds the formatted creation time. The response
         * must carry a non-null stamp object, because its logo and creation time are read without
         * a check.
         */
        private void showGiftClaimedDialog(final GiftSharedDataResponse giftSharedDataResponse) {
            // The layout is inflated with no parent, so the root's XML layout params are ignored
            // and the window size is set explicitly further down.
            View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_gift_claimed_flyy, null);
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(dialogView);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            TextView tvCross = dialogView.findViewById(R.id.tv_name);
            TextView tvProceed = dialogView.findViewById(R.id.tv_date_time);
            tvCross.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            tvProceed.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
            ImageView ivLogo = dialogView.findViewById(R.id.iv_logo);


            // A null message leaves whatever text the layout defines.
            if (giftSharedDataResponse.getMessage() != null) {
                tvCross.setText(giftSharedDataResponse.getMessage());
            }
            FlyyUtility.setGlideCircleWithLoader(ivLogo.getContext(), giftSharedDataResponse.getStampObject().getLogo(), ivLogo);

            if (giftSharedDataResponse.getStampObject().getCreatedAt() != null) {
                tvProceed.setText(FlyyUtility.getDateAndTimeFromStringObj(giftSharedDataResponse.getStampObject().getCreatedAt()));
            }

            // The window's current attributes are copied first, so only width, height and gravity
            // change. The new attributes are then applied before show().
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.show();
        }
    }
}
