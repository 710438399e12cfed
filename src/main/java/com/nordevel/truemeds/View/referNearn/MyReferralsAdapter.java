/*
 * Binds each entry of the referral list into an expandable row and lets the user send a reminder
 * by SMS or WhatsApp. For each position, onBindViewHolder fills in the name and the three
 * milestone dates, then styles the progress track from the entry's status. It then resets the row
 * to collapsed and sets two click handlers: one expands or collapses the status panel, and one
 * logs an event and calls setupSmsShare. ViewHolderMyReferrals captures the layout's original text
 * colours so that recycled rows can be restored to them.
 */
package com.nordevel.truemeds.View.referNearn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Parcelable;
import android.provider.Telephony;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.MyReferralsSingleItemBinding;
import com.nordevel.truemeds.model.refernearn.ReferralStatus;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MyReferralsAdapter extends RecyclerView.Adapter {

    /**
     * Source of every row; getArray() is read again on each call, so it and each item's status
     * must be non-null.
     */
    public ReferralStatus referralStatus;
    public Context context;
    /**
     * Rebuilt on every reminder tap by setupSmsShare, so it holds only the most recent message.
     */
    public String referralText;
    /**
     * Reassigned on every bind before the "Order Delivered" branch formats the reward with it.
     */
    public DecimalFormat decimalFormat;

    public MyReferralsAdapter(Context context, ReferralStatus referralStatus) {
        this.referralStatus = referralStatus;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list size, so the list must not be null when RecyclerView
        // asks.
        return referralStatus.getArray().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return new ViewHolderMyReferrals(MyReferralsSingleItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        ViewHolderMyReferrals viewHolderMyReferrals = (ViewHolderMyReferrals) holder;
        decimalFormat = CommonFunc.getNumberFormat();

        // The mobile number is shown in place of the name when no name is present.
        if (referralStatus.getArray().get(position).getRegisteredCustomerName() != null) {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralName.setText(referralStatus.getArray().get(position).getRegisteredCustomerName());
        } else {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralName.setText(referralStatus.getArray().get(position).getRegisteredCustomerMobile());
        }

        // Each date string drops its last eight characters before display, so a 20-character value
        // shows its first 12. Any non-null value shorter than eight characters makes substring
        // throw. A null date hides its label.
        String registerDateWithoutTime = referralStatus.getArray().get(position).getRegisteredDate();
        if (registerDateWithoutTime != null) {

            viewHolderMyReferrals.myReferralsSingleItemBinding.tvRegisterDate.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvRegisterDate.setText(registerDateWithoutTime.substring(0, registerDateWithoutTime.length() - 8));
        } else {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvRegisterDate.setVisibility(View.GONE);
        }

        String orderPlacedDate = referralStatus.getArray().get(position).getOrderPlacedDate();
        if (orderPlacedDate != null) {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderPlacedDate.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderPlacedDate.setText(orderPlacedDate.substring(0, orderPlacedDate.length() - 8));
        } else {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderPlacedDate.setVisibility(View.GONE);
        }

        String orderDeliveredDate = referralStatus.getArray().get(position).getDeliveredDate();
        if (orderDeliveredDate != null) {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvDeliveredDate.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvDeliveredDate.setText(orderDeliveredDate.substring(0, orderDeliveredDate.length() - 8));
        } else {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvDeliveredDate.setVisibility(View.GONE);
        }

        // Status is matched case-insensitively against three values, and each branch sets the full
        // set of track views so a recycled row shows none of its previous state. Registered shows
        // grey connectors and in-process icons, and only this branch shows the reminder button.
        if (referralStatus.getArray().get(position).getStatus().equalsIgnoreCase("Registered")) {
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralMainStatus.setText("Registered");
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralMainStatus.setTextColor(Color.parseColor("#8897A2"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.clBtnReminder.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralAmount.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.viewBelowRegister.setBackgroundColor(Color.parseColor("#8897A2"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderPlaceInProcess.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderPlaceSuccess.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.viewBelowOrderPlaced.setBackgroundColor(Color.parseColor("#8897A2"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderDeliverInProcess.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderDeliverSuccess.setVisibility(View.GONE);
            // Restores the colours captured when the holder was created, undoing the dark colour
            // the later statuses set on a reused row.
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderPlaced.setTextColor(viewHolderMyReferrals.defaultOrderPlacedColors);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderDelivered.setTextColor(viewHolderMyReferrals.defaultOrderDeliveredColors);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivDownArrow.clearColorFilter();

        } else if (referralStatus.getArray().get(position).getStatus().equalsIgnoreCase("Order Placed")) {
            // Only the first connector and the order-placed icon turn green here, while delivery
            // stays in progress. The amount view shows fixed pending text in place of a figure.
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralMainStatus.setText("Order Placed");
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralMainStatus.setTextColor(viewHolderMyReferrals.defaultMainStatusColors);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivDownArrow.clearColorFilter();
            viewHolderMyReferrals.myReferralsSingleItemBinding.viewBelowRegister.setBackgroundColor(Color.parseColor("#4D8F4C"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderPlaceSuccess.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderPlaceInProcess.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.viewBelowOrderPlaced.setBackgroundColor(Color.parseColor("#8897A2"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderDeliverInProcess.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderDeliverSuccess.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.clBtnReminder.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralAmount.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderPlaced.setTextColor(Color.parseColor("#4F585E"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderDelivered.setTextColor(viewHolderMyReferrals.defaultOrderDeliveredColors);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralAmount.setText("Reward Pending");

        } else if (referralStatus.getArray().get(position).getStatus().equalsIgnoreCase("Order Delivered")) {
            // Every connector and icon turns green and the arrow is tinted to match. The reward
            // amount is parsed and shown below.
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralMainStatus.setText("Order Delivered");
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralMainStatus.setTextColor(Color.parseColor("#4D8F4C"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivDownArrow.setColorFilter(Color.parseColor("#4D8F4C"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralAmount.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.clBtnReminder.setVisibility(View.GONE);
            // A non-numeric or null-free but malformed amount is only logged, and the amount text
            // is cleared. Example: "150" is shown as "+ ₹" followed by 150 in the
            // shared number format.
            try {
                viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralAmount.setText("+ ₹" + decimalFormat.format(Integer.parseInt(referralStatus.getArray().get(position).getReferralAmt())));
            } catch (NumberFormatException e) {
                e.printStackTrace();
                viewHolderMyReferrals.myReferralsSingleItemBinding.tvReferralAmount.setText("");
            }
            viewHolderMyReferrals.myReferralsSingleItemBinding.viewBelowRegister.setBackgroundColor(Color.parseColor("#4D8F4C"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderPlaceSuccess.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderPlaceInProcess.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.viewBelowOrderPlaced.setBackgroundColor(Color.parseColor("#4D8F4C"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderDeliverSuccess.setVisibility(View.VISIBLE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.ivOrderDeliverInProcess.setVisibility(View.GONE);
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderPlaced.setTextColor(Color.parseColor("#4F585E"));
            viewHolderMyReferrals.myReferralsSingleItemBinding.tvOrderDelivered.setTextColor(Color.parseColor("#4F585E"));
        }

        // Resets the panel, arrow and separator on every bind, so a holder reused from an expanded
        // row does not appear expanded.
        viewHolderMyReferrals.myReferralsSingleItemBinding.clReferralStatus.setVisibility(View.GONE);
        viewHolderMyReferrals.myReferralsSingleItemBinding.ivDownArrow.setRotation(0);
        viewHolderMyReferrals.myReferralsSingleItemBinding.viewSeparator.setVisibility(View.GONE);

        // Expand state is read from the view itself; every bind starts the row collapsed.
        viewHolderMyReferrals.myReferralsSingleItemBinding.clNameAndDetails.setOnClickListener(view -> {
            if (viewHolderMyReferrals.myReferralsSingleItemBinding.clReferralStatus.isShown()) {
                CommonFunc.collapse(viewHolderMyReferrals.myReferralsSingleItemBinding.clReferralStatus, 1);
                viewHolderMyReferrals.myReferralsSingleItemBinding.ivDownArrow.setRotation(0);
                viewHolderMyReferrals.myReferralsSingleItemBinding.viewSeparator.setVisibility(View.GONE);
            } else {
                CommonFunc.expand(viewHolderMyReferrals.myReferralsSingleItemBinding.clReferralStatus, 1);
                viewHolderMyReferrals.myReferralsSingleItemBinding.ivDownArrow.setRotation(180);
                viewHolderMyReferrals.myReferralsSingleItemBinding.viewSeparator.setVisibility(View.VISIBLE);
            }
        });

        viewHolderMyReferrals.myReferralsSingleItemBinding.clBtnReminder.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                //Referral
                EventManager.getInstance().logEvents("Refer&Earn_Remind", EventManager.getInstance().eventData(
                        SharedPrefManager.getInstance().getLoggedInUserMobile(),"ReferNEarn",
                        SharedPrefManager.getInstance().getLoggedInUserId(),"","","","","","",""));

                // The message is built and the chooser is started from the adapter's stored
                // context, not the clicked view's.
                setupSmsShare(context);
            }
        });
    }

    /**
     * Appends the share link, and the referral code as well when one is stored. It builds one
     * ACTION_SEND text intent per target package and opens a chooser with them.
     */
    private void setupSmsShare(Context context) {
        if (SharedPrefManager.getInstance().getPrefShareReferCode() != null) {
            referralText = context.getResources().getText(R.string.referal_text_remind_btn) + " " + SharedPrefManager.getInstance().getShareLink() + " or Code " + SharedPrefManager.getInstance().getPrefShareReferCode();
        } else {
            referralText = context.getResources().getText(R.string.referal_text_remind_btn) + " " + SharedPrefManager.getInstance().getShareLink();
        }
        List<Intent> targetedShareIntents = new ArrayList<Intent>();

        // May return null when no default SMS app is set. setPackage(null) then leaves that intent
        // free to match any app that accepts plain text.
        String defaultSmsPackageName = Telephony.Sms.getDefaultSmsPackage(context);

        List<String> list = new ArrayList<String>();
        list.add("com.whatsapp");
        list.add(defaultSmsPackageName);

        // The list always holds two packages, so two intents are built: WhatsApp first, then the
        // default SMS app.
        for (int i = 0; i < list.size(); i++) {
            String pn = list.get(i);
            Intent share = new Intent(android.content.Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(android.content.Intent.EXTRA_TEXT, referralText);
            share.setPackage(pn);
            targetedShareIntents.add(share);
        }

        // The first intent, WhatsApp, becomes the chooser's main target. The remaining SMS intent
        // is offered as an extra initial choice, so both appear together under the "Share Via"
        // title.
        Intent chooserIntent = Intent.createChooser(targetedShareIntents.remove(0), "Share Via");
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));

        context.startActivity(chooserIntent);

    }

    /**
     * Keeps the binding so onBindViewHolder can reach every row view without lookups.
     */
    public static class ViewHolderMyReferrals extends RecyclerView.ViewHolder {
        public final MyReferralsSingleItemBinding myReferralsSingleItemBinding;
        private final ColorStateList defaultOrderPlacedColors;
        private final ColorStateList defaultOrderDeliveredColors;
        private final ColorStateList defaultMainStatusColors;

        public ViewHolderMyReferrals(@NonNull MyReferralsSingleItemBinding myReferralsSingleItemBinding) {
            super(myReferralsSingleItemBinding.getRoot());
            this.myReferralsSingleItemBinding = myReferralsSingleItemBinding;
            // Read once at creation, before any bind changes them, so these hold the layout's own
            // colours for the status branches to restore.
            this.defaultOrderPlacedColors = myReferralsSingleItemBinding.tvOrderPlaced.getTextColors();
            this.defaultOrderDeliveredColors = myReferralsSingleItemBinding.tvOrderDelivered.getTextColors();
            this.defaultMainStatusColors = myReferralsSingleItemBinding.tvReferralMainStatus.getTextColors();
        }
    }
}
