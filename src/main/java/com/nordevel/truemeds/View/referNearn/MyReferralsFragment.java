/*
 * Shows the user's referrals as a vertical list, or an empty-state panel when there are none, and
 * lets the user share a referral message through the system share chooser. The data must be handed
 * in through setParameters before onViewCreated runs, because onViewCreated reads referralStatus
 * and context to decide which view to build. While building the list it records the index of the
 * first entry whose status is "Order Delivered". setUserVisibleHint scrolls to that index only
 * when isScroll is true and the layout manager exists, then clears the flag. The share button
 * ignores taps less than one second apart.
 */
package com.nordevel.truemeds.View.referNearn;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.MyReferralsFragmentBinding;
import com.nordevel.truemeds.model.refernearn.ReferralStatus;
import com.nordevel.truemeds.model.refernearn.ReferralStatusArray;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;

public class MyReferralsFragment extends Fragment {
    public LinearLayoutManager linearLayoutManager;
    public String referralLink;
    public String referralText;
    public String referralCode;
    public Context context;
    public MyReferralsFragmentBinding myReferralsFragmentBinding;
    public ReferralStatus referralStatus;
    public MyReferralsAdapter myReferralsAdapter;
    /**
     * Stays 0 when no entry is delivered, so the scroll target is then the top row; statuses
     * [Pending, Order Delivered, Order Delivered] give 1.
     */
    public int orderDeliveredFirstPosition = 0;
    /**
     * One-shot flag read and cleared by setUserVisibleHint; only a true value there starts the
     * scroll.
     */
    public boolean isScroll = false;
    /**
     * Timestamp from elapsedRealtime of the last accepted share tap, used by the one-second
     * debounce.
     */
    public long showReferLastClick = 0;
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        myReferralsFragmentBinding = MyReferralsFragmentBinding.inflate(inflater, container, false);
        return myReferralsFragmentBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // context is filled only by setParameters, so it is null here if that method was never
        // called.
        CommonFunc.hideKeyboard(context, myReferralsFragmentBinding.getRoot());
        if(referralStatus!= null && referralStatus.getArray().size()>0) {
            for (int i=0;i< referralStatus.getArray().size();i++){
                // The match ignores case and the break keeps the first match, so a later delivered
                // entry never replaces the earlier index.
                if (((ReferralStatusArray) referralStatus.getArray().get(i)).getStatus().equalsIgnoreCase("Order Delivered")){
                    orderDeliveredFirstPosition = i;
                    break;
                }

            }
            myReferralsFragmentBinding.clNoReferFound.setVisibility(View.GONE);
            myReferralsFragmentBinding.rvMyReferralsData.setVisibility(View.VISIBLE);
            // Declares that adapter changes never resize the RecyclerView itself, so it can skip
            // relayout of its own bounds.
            myReferralsFragmentBinding.rvMyReferralsData.setHasFixedSize(true);

             // Kept in a field for setUserVisibleHint; on the empty branch it stays null, which is
             // what disables the scroll there.
             linearLayoutManager = new LinearLayoutManager(getLayoutInflater().getContext());
            myReferralsFragmentBinding.rvMyReferralsData.setLayoutManager(linearLayoutManager);

            // create the adapter and add it to the recycler view
              myReferralsAdapter = new MyReferralsAdapter(getActivity(), referralStatus);
            myReferralsFragmentBinding.rvMyReferralsData.setAdapter(myReferralsAdapter);
        }else {
            myReferralsFragmentBinding.clNoReferFound.setVisibility(View.VISIBLE);
            myReferralsFragmentBinding.rvMyReferralsData.setVisibility(View.GONE);
        }

        //Refer Click
        myReferralsFragmentBinding.btnReferFriend.setOnClickListener(showRefer-> shareReferralWithOthers());
    }
    /**
     * Must run before the view is created; it stores the data and captures the hosting activity,
     * which is null if the fragment is not yet attached.
     */
    public void setParameters(ReferralStatus referralStatus) {
        context = getActivity();
        this.referralStatus= referralStatus;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isScroll && linearLayoutManager != null) {
            // SNAP_TO_START makes the target row settle at the top of the list instead of merely
            // scrolling into view.
            RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(getActivity()) {
                @Override public int getVerticalSnapPreference() {
                    return LinearSmoothScroller.SNAP_TO_START;
                }
            };
            smoothScroller.setTargetPosition(orderDeliveredFirstPosition);
            linearLayoutManager.startSmoothScroll(smoothScroller);
        }
        // Cleared every time, so a request made while there was no layout manager is dropped, not
        // replayed later.
        isScroll = false;
    }

    /*
     * method to refer friend to Truemeds app
     * */
    public final void shareReferralWithOthers() {
        // Debounce: last tap at 5000 ms and a new one at 5600 ms gives 600 < 1000, so nothing is
        // shared; a tap at 6100 ms is accepted.
        if (SystemClock.elapsedRealtime() - showReferLastClick < 1000) {
            return;
        }
        showReferLastClick = SystemClock.elapsedRealtime();
        referralLink = SharedPrefManager.getInstance().getShareLink();
        referralCode = SharedPrefManager.getInstance().getPrefShareReferCode();
        // With a stored code the text is referral_text, the link, " or Code " and the code;
        // otherwise the link-only string resource is used.
        if (referralCode != null) {
            referralText = getActivity().getResources().getText(R.string.referral_text) + " " + referralLink + " or Code " + referralCode;
        } else {
            referralText = getActivity().getResources().getText(R.string.referral_text_with_link) + " " + referralLink;
        }
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Share Truemeds App");
        sendIntent.putExtra(Intent.EXTRA_TEXT, referralText);
        // createChooser makes the app picker appear on each share instead of going straight to a
        // default target.
        startActivity( Intent.createChooser(sendIntent, "Share Truemeds App"));
    }
}
