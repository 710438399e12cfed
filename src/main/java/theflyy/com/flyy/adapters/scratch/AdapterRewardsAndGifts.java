/*
 * Shows a grid of stamps with their counts and handles gifting them. When isDialogShown is set,
 * one copy of each stamp is held back: the displayed count is count minus one, and only stamps
 * with a positive displayed count can be tapped. A tap either sends the stamp straight to another
 * user, when a share token is present, or asks the server for a share link and opens the system
 * share chooser. A single progress dialog covers each request. Image loads are tracked per
 * position so the host is told once every row's image has loaded. updateGiftCount lets the host
 * raise a stamp's count and redraw only that row.
 */
package theflyy.com.flyy.adapters.scratch;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import theflyy.com.flyy.R;
import theflyy.com.flyy.helpers.DebouncedOnClickListener;
import theflyy.com.flyy.helpers.FlyyAPIClient;
import theflyy.com.flyy.helpers.FlyyAPIInterface;
import theflyy.com.flyy.helpers.FlyySquareImageView;
import theflyy.com.flyy.helpers.FlyyUtility;
import theflyy.com.flyy.helpers.OnAnyActionsClicked;
import theflyy.com.flyy.model.scratch.GiftBodyParamObject;
import theflyy.com.flyy.model.scratch.GiftPostBodyParam;
import theflyy.com.flyy.model.scratch.GiftSharedDataResponse;
import theflyy.com.flyy.model.scratch.GiftStampResponseData;
import theflyy.com.flyy.model.scratch.StampsObject;
import theflyy.com.flyy.views.scratch.FlyyWinRewardsAndGiftsActivity;

public class AdapterRewardsAndGifts extends RecyclerView.Adapter<AdapterRewardsAndGifts.ViewRewardsAndGifts> {

    private LayoutInflater layoutInflater;
    private ArrayList<StampsObject> stamps;
    private Context context;
    /**
     * True selects gifting mode. The displayed count is reduced by one, and taps on stamps that
     * still have copies send a gift.
     */
    private boolean isDialogShown;
    /**
     * A non-empty token sends directly to one user. A null or empty token creates a share link
     * instead.
     */
    private String shareToken;
    /**
     * The distinct rows whose image has loaded at least once.
     */
    private final HashSet<Integer> loadedPositions = new HashSet<>();
    private OnAnyActionsClicked onAnyActionsClicked;
    /**
     * Created on first use and reused for every later request.
     */
    private ProgressDialog mProgressDialog;

    public AdapterRewardsAndGifts(Context context, ArrayList<StampsObject> stamps, boolean isDialogShown, String shareToken) {
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
        this.stamps = stamps;
        this.isDialogShown = isDialogShown;
        this.shareToken = shareToken;
        // The context must implement OnAnyActionsClicked, or this cast throws ClassCastException.
        this.onAnyActionsClicked = (OnAnyActionsClicked) context;
    }

    @Override
    public AdapterRewardsAndGifts.ViewRewardsAndGifts onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_win_rewards, parent, false);
        return new ViewRewardsAndGifts(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewRewardsAndGifts viewRewardsAndGifts, int position) {
        StampsObject stampsObject = stamps.get(position);
        int count = 0;
        // Example: in gifting mode a count of 3 shows "2" at full opacity. A count of 1 shows "0"
        // faded to alpha 50 of 255, hides the badge, and leaves the stamp untappable. Outside
        // gifting mode a count of 1 shows "1" at full opacity.
        if (isDialogShown) {
            count = stampsObject.getCount() - 1;
            if (stampsObject.getCount() > 1) {
                viewRewardsAndGifts.ivLogo.setImageAlpha(255);
            } else {
                viewRewardsAndGifts.ivLogo.setImageAlpha(50);
            }
        } else {
            count = stampsObject.getCount();
            if (stampsObject.getCount() > 0) {
                viewRewardsAndGifts.ivLogo.setImageAlpha(255);
            } else {
                viewRewardsAndGifts.ivLogo.setImageAlpha(50);
            }
        }

        if (count > 0) {
            viewRewardsAndGifts.llCount.setVisibility(View.VISIBLE);
        } else {
            viewRewardsAndGifts.llCount.setVisibility(View.GONE);
        }

        // The text is set even when the badge is hidden, so a recycled row never keeps a stale
        // number.
        viewRewardsAndGifts.tvGiftsWon.setText(String.valueOf(count));
        // SIZE_ORIGINAL loads the full-size image. A failed load returns false, so Glide still
        // applies its error handling, but the failure does not count toward loadedPositions.
        Glide.with(viewRewardsAndGifts.ivLogo.getContext()).
                load(stampsObject.getLogo()).
                override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).
                listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // add returns false when a position has loaded before, so the callback
                        // fires once: on the first load that brings the set to the list size. For
                        // example, with 4 stamps it fires when the fourth distinct position loads.
                        // Positions join the set only when they are bound, and returning false
                        // lets Glide still place the image in the view.
                        if (loadedPositions.add(position) && loadedPositions.size() == stamps.size()
                                && onAnyActionsClicked != null) {
                            onAnyActionsClicked.onAllStampsLoaded();
                        }
                        return false;
                    }
                }).into(viewRewardsAndGifts.ivLogo);

        // The listener is only set when there is something to give. Otherwise the listener and
        // tag are cleared so a recycled view does not keep an earlier stamp.
        if (isDialogShown && count > 0) {
            viewRewardsAndGifts.ivLogo.setTag(stampsObject);
            viewRewardsAndGifts.ivLogo.setOnClickListener(new DebouncedOnClickListener(1000) {
                @Override
                public void onDebouncedClick(View v) {
                    // The stamp is read from the view's tag, which the bind keeps in step with the
                    // row.
                    StampsObject stampsObject = (StampsObject) v.getTag();
                    // The wrapper body is built on every tap but is sent only on the share-link
                    // path.
                    GiftPostBodyParam giftPostBodyParam = new GiftPostBodyParam();
                    GiftBodyParamObject giftBodyParamObject = new GiftBodyParamObject();
                    giftBodyParamObject.setId(stampsObject.getId());
                    giftBodyParamObject.setShareToken(shareToken);
                    giftPostBodyParam.setGiftBodyParamObject(giftBodyParamObject);
                    if (shareToken != null && shareToken.length() != 0) {
                        sendGiftToUser(giftBodyParamObject);
                    } else {
                        sendGiftStampToServer(giftPostBodyParam);
                    }
                }
            });
        } else {
            viewRewardsAndGifts.ivLogo.setOnClickListener(null);
            viewRewardsAndGifts.ivLogo.setTag(null);
        }
    }

    /**
     * Creates a gift on the server and shares the returned link. The progress dialog is dismissed
     * first in every callback. On success, the activity's handler (if set) gets message 123, and a
     * chooser opens with the server message as the subject and the link as the text.
     */
    private void sendGiftStampToServer(GiftPostBodyParam giftPostBodyParam) {
        showSharePrepareDialog();
        FlyyAPIInterface api = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        api.sendGiftStampToServer(giftPostBodyParam, FlyyUtility.getLiveCampaignIdFromSP(context)).enqueue(new Callback<GiftStampResponseData>() {
            @Override
            public void onFailure(Call<GiftStampResponseData> call, Throwable t) {
                hideSharePrepareDialog();
                FlyyUtility.showToast(context, "Unable to connect to the Internet. Please try again.");
            }

            @Override
            public void onResponse(@NonNull Call<GiftStampResponseData> call, @NonNull Response<GiftStampResponseData> response) {
                hideSharePrepareDialog();
                if (response.isSuccessful()) {
                    GiftStampResponseData giftStampResponseData = response.body();
                    if (giftStampResponseData != null && giftStampResponseData.isSuccess()) {
                        if (FlyyWinRewardsAndGiftsActivity.handler != null) {
                            FlyyWinRewardsAndGiftsActivity.handler.sendEmptyMessage(123);
                        }
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_SUBJECT, giftStampResponseData.getMessage());
                        shareIntent.putExtra(Intent.EXTRA_TEXT, giftStampResponseData.getShareLink());
                        context.startActivity(Intent.createChooser(shareIntent, "Share via"));
                    } else {
                        // A body whose success flag is false shows the server's message when one
                        // is present, and a generic retry text otherwise.
                        FlyyUtility.showToast(context, (giftStampResponseData != null && giftStampResponseData.getMessage() != null) ? giftStampResponseData.getMessage() : "Something went wrong, Please try again.");
                    }
                } else {
                    FlyyUtility.showToast(context, "Something went wrong. Please try again.");
                }
            }
        });
    }


    /**
     * On success the server confirms with a message, with "Success" as the fallback text. On a
     * network failure the dialog is dismissed, the error is logged and a toast is shown.
     */
    private void sendGiftToUser(GiftBodyParamObject giftBodyParamObject) {
        showSharePrepareDialog();
        // The token and id are read into final locals before the asynchronous call.
        final String shareToken = giftBodyParamObject.getShareToken();
        final String id = giftBodyParamObject.getId();
        FlyyAPIInterface api = FlyyAPIClient.getClient(context).create(FlyyAPIInterface.class);
        api.getCreditSharedData(shareToken, id, FlyyUtility.getLiveCampaignIdFromSP(context)).enqueue(new Callback<GiftSharedDataResponse>() {
            @Override
            public void onResponse(@NonNull Call<GiftSharedDataResponse> call, @NonNull Response<GiftSharedDataResponse> response) {
                // The dialog closes before the outcome is checked, so it is dismissed whether the
                // gift succeeded or not.
                hideSharePrepareDialog();
                if (response.isSuccessful()) {
                    GiftSharedDataResponse giftSharedDataResponse = response.body();
                    if (giftSharedDataResponse != null && giftSharedDataResponse.isSuccess()) {
                        if (FlyyWinRewardsAndGiftsActivity.handler != null) {
                            FlyyWinRewardsAndGiftsActivity.handler.sendEmptyMessage(123);
                        }
                        FlyyUtility.showToast(context, giftSharedDataResponse.getMessage() != null ? giftSharedDataResponse.getMessage() : "Success");
                    } else {
                        // A false success flag or a null body shows the server message when
                        // available, and a generic retry text otherwise.
                        FlyyUtility.showToast(context, (giftSharedDataResponse != null && giftSharedDataResponse.getMessage() != null) ? giftSharedDataResponse.getMessage() : "Something went wrong, Please try again.");
                    }
                } else {
                    FlyyUtility.showToast(context, "Something went wrong. Please try again.");
                }
            }

            @Override
            public void onFailure(Call<GiftSharedDataResponse> call, Throwable t) {
                hideSharePrepareDialog();
                t.printStackTrace();
                FlyyUtility.showToast(context, "Unable to connect to the Internet. Please try again.");
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null or empty list yields zero rows.
        if (stamps != null && stamps.size() > 0) {
            return stamps.size();
        }
        return 0;
    }

    public class ViewRewardsAndGifts extends RecyclerView.ViewHolder {
        TextView tvGiftsWon;
        LinearLayout llCount;
        FlyySquareImageView ivLogo;

        public ViewRewardsAndGifts(View itemView) {
            super(itemView);
            tvGiftsWon = (TextView) itemView.findViewById(R.id.tv_gifts_won);
            ivLogo = itemView.findViewById(R.id.iv_logo);
            llCount = itemView.findViewById(R.id.ll_count);
            tvGiftsWon.setTypeface(FlyyUtility.FLYY_TEXT_FONT_REGULAR);
        }
    }

    /**
     * Does nothing when the dialog was never created or is already hidden.
     */
    public void hideSharePrepareDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * The dialog cannot be cancelled by the user, so only hideSharePrepareDialog closes it. Each
     * request callback calls it on every outcome.
     */
    public void showSharePrepareDialog() {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(context);
            mProgressDialog.setMessage(context.getString(R.string.preparing_to_gift));
            mProgressDialog.setCancelable(false);
            mProgressDialog.setIndeterminate(true);
        }
        mProgressDialog.show();
    }

    /**
     * Increases by one the count of the first stamp whose id matches, ignoring case, then redraws
     * only that row. For example, a count of 2 becomes 3, which in gifting mode changes the
     * displayed number from 1 to 2. If no id matches, nothing changes.
     */
    public void updateGiftCount(String stampId) {
        if (stamps != null && stamps.size() > 0) {
            for (int i = 0; i < stamps.size(); i++) {
                if (stamps.get(i).getId().equalsIgnoreCase(stampId)) {
                    stamps.get(i).setCount(stamps.get(i).getCount() + 1);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }
}
