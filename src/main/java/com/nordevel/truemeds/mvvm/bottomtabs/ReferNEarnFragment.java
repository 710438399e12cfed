/*
 * Runs a two-tab refer-and-earn screen. Its data comes from a chain of network calls. When the
 * view is created it shows a progress overlay and requests wallet data. On success it asks for the
 * FAQ categories, then the FAQs of the refer-and-earn category, then the referral status; the FAQ
 * steps also go on to the status request when they fail. Each response is stored in a field.
 * setTabs passes those fields to the two child fragments, and the status response runs setTabs
 * again before revealing the content. The child fragments call back here to redeem a code or to
 * jump to the second tab.
 */
package com.nordevel.truemeds.mvvm.bottomtabs;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.facebook.FacebookSdk;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.nordevel.truemeds.API.HelpApi;
import com.nordevel.truemeds.API.WalletApi;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.referNearn.MyReferralsFragment;
import com.nordevel.truemeds.View.referNearn.ReferNEarnPagerAdapter;
import com.nordevel.truemeds.View.referNearn.ReferNowFragment;
import com.nordevel.truemeds.View.referNearn.ScrollToPositionCallback;
import com.nordevel.truemeds.callbacks.RedeemReferralCodeCallback;
import com.nordevel.truemeds.databinding.FragmentReferNEarnBinding;
import com.nordevel.truemeds.model.faq.FaqCategoryPayloadItem;
import com.nordevel.truemeds.model.faq.FaqCategoryResponse;
import com.nordevel.truemeds.model.faq.FaqResponse;
import com.nordevel.truemeds.model.refernearn.ReferralStatus;
import com.nordevel.truemeds.model.wallet.TmTransactionResponse;
import com.nordevel.truemeds.mvvm.ui.activity.HelpActivity;
import com.nordevel.truemeds.mvvm.ui.activity.SearchProductListingActivity;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.EventManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The two interfaces let the Refer Now page hand a typed code back for redemption and ask for a
 * switch to the My Referrals page. The page gets both through setTabs.
 */
public class ReferNEarnFragment extends Fragment implements RedeemReferralCodeCallback, ScrollToPositionCallback {

    /**
     * Built by hand in onCreateView from looked-up views. It is null until then, so every method
     * that touches views needs onCreateView to have finished.
     */
    public FragmentReferNEarnBinding binding;
    /**
     * Scoped to the activity, so it is the same instance any other fragment of that activity gets
     * from ViewModelProvider.
     */
    public HomeViewModel viewModel;
    /**
     * Both child fragments are created once per instance of this fragment. Each setTabs call
     * reuses them and only gives them new parameters.
     */
    public final ReferNowFragment referNowFragment = new ReferNowFragment();
    public final MyReferralsFragment myReferralsFragment = new MyReferralsFragment();
    /**
     * Parallel lists: index 0 is Refer Now and index 1 is My Referrals. switchToMyReferralTab
     * relies on that order.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> fragmentTitle = new ArrayList<>();
    /**
     * Null until the wallet response succeeds. setTabs passes whatever value it holds, including
     * null on the first call.
     */
    public TmTransactionResponse tmTransactionResponse;
    public FaqResponse faqResponse;
    /**
     * Reset to null in getAllFAQonId before the FAQ request. It is only read inside the category
     * callback.
     */
    public FaqCategoryResponse faqCategoryResponse;
    public WalletApi walletApi;
    public HelpApi helpApi;
    /**
     * Null until the status response arrives. The first setTabs call hands null to both child
     * fragments.
     */
    public ReferralStatus referralStatus;
    /**
     * These three values are reset in onViewCreated and passed on to the Refer Now page. Nothing
     * in this class sets them to any other value.
     */
    public String autoClaimCode;
    public boolean referralOrderDelivered = false;
    public boolean hasOrder = false;


    public ReferNEarnFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() is not null here because onCreate runs after the fragment is attached.
        viewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_refer_n_earn, container, false);
        // Holds the ID of the view being looked up, so the exception below names the first view
        // that could not be found.
        int i = R.id.clMain;
        ConstraintLayout clMain = (ConstraintLayout) view.findViewById(R.id.clMain);
        if (clMain != null) {
            i = R.id.clProgressBar;
            ConstraintLayout clProgressBar = (ConstraintLayout) view.findViewById(R.id.clProgressBar);
            if (clProgressBar != null) {
                i = R.id.clToolbar;
                ConstraintLayout clToolbar = (ConstraintLayout) view.findViewById(R.id.clToolbar);
                if (clToolbar != null) {
                    i = R.id.ivBack;
                    AppCompatImageView ivBack = (AppCompatImageView) view.findViewById(R.id.ivBack);
                    if (ivBack != null) {
                        i = R.id.ivHelp;
                        AppCompatImageView ivHelp = (AppCompatImageView) view.findViewById(R.id.ivHelp);
                        if (ivHelp != null) {
                            i = R.id.progressBar;
                            ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
                            if (progressBar != null) {
                                i = R.id.tlReferNEarn;
                                TabLayout tlReferNEarn = (TabLayout) view.findViewById(R.id.tlReferNEarn);
                                if (tlReferNEarn != null) {
                                    i = R.id.tvHelpBase;
                                    AppCompatTextView tvHelpBase = (AppCompatTextView) view.findViewById(R.id.tvHelpBase);
                                    if (tvHelpBase != null) {
                                        i = R.id.viewBelowTab;
                                        View viewBelowTab = view.findViewById(R.id.viewBelowTab);
                                        if (viewBelowTab != null) {
                                            i = R.id.viewPager;
                                            ViewPager viewPager = (ViewPager) view.findViewById(R.id.viewPager);
                                            if (viewPager != null) {
                                                // The root view is cast to ConstraintLayout, so the
                                                // layout's root element must be one.
                                                this.binding = new FragmentReferNEarnBinding((ConstraintLayout) view, clMain, clProgressBar, clToolbar, ivBack, ivHelp, progressBar, tlReferNEarn, tvHelpBase, viewBelowTab, viewPager);
                                                ConstraintLayout rootView = this.binding.rootView;
                                                this.binding.ivHelp.setOnClickListener(v -> {
                                                    startActivity(new Intent(getActivity(), HelpActivity.class));
                                                });
                                                // Returned only when every required view was found.
                                                // Any lookup that returns null falls through to the
                                                // exception.
                                                return rootView;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if R.id.ivHelp is absent, i still holds that ID and the message carries its
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        CommonFunc.hideKeyboard(FacebookSdk.getApplicationContext(), binding.rootView);
        ResourcesCompat.getFont(FacebookSdk.getApplicationContext(), R.font.inter_semibold);
        ResourcesCompat.getFont(FacebookSdk.getApplicationContext(), R.font.inter_bold);
        // Reset each time the view is created, so values from an earlier view are not passed to
        // the Refer Now page.
        hasOrder = false;
        autoClaimCode = "";
        referralOrderDelivered = false;
        try {
            // The light status bar flag and setStatusBarColor need API 23. Any exception is
            // swallowed so styling cannot stop the data from loading.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                getActivity().getWindow().setStatusBarColor(ContextCompat.getColor(getActivity(), R.color.navy_blue));
            }
        } catch (Exception ex) {

        }
        // These clients must be set before the wallet request and before any redeemReferral call.
        walletApi = Constants.getComponent(getActivity()).walletApi();
        helpApi = Constants.getComponent(getActivity()).helpApi();
        // The progress overlay is shown and the main content hidden until the referral status
        // response reveals it, or straight away when the wallet call cannot run.
        showProgressBar(true);
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.clMain.setVisibility(View.GONE);
        // Wallet data is requested only with both an access token and a user id. Otherwise the
        // content is shown at once and no FAQ or status request is made.
        if (CommonFunc.getUserAccessToken() != null && SharedPrefManager.getInstance().getLoggedInUserId() != null) {
            Call<ResponseBody> call = walletApi.wallet("application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId());
            call.enqueue(new ReferNEarnFragment.getWalletServiceResponse());
        } else {
            binding.clProgressBar.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);
        }
        // Runs before any response, so the tabs appear with null data at first. The status
        // callback rebuilds them later.
        setTabs();
    }

    @Override
    public void redeemReferral(String refCode, final AppCompatTextView tvError, final ConstraintLayout clClaim, final ConstraintLayout clClaimRewardMain, View view) {
        // Passing false keeps the main content visible behind the overlay while the claim is sent.
        showProgressBar(false);
        // Example: "AB12X" becomes "ref_ab12x". refCode must not be null or toLowerCase throws.
        String code = "ref_" + refCode.toLowerCase();
        Call<ResponseBody> call = walletApi.redeem("application/json", CommonFunc.getUserAccessToken(), null, SharedPrefManager.getInstance().getLoggedInUserMobile(), code);
        // The caller's claim views go with the callback so the result can be shown inside the
        // Refer Now page.
        call.enqueue(new ReferNEarnFragment.redeemServiceResponse("/CustomerService/redeem", tvError, clClaim, clClaimRewardMain, view));
    }


    /**
     * Each call pushes the current field values into both pages and installs a new adapter. It
     * does nothing if the fragment is detached, and any exception is swallowed.
     */
    public final void setTabs() {
        try {
            if (getActivity() != null) {
                referNowFragment.setParameters(getActivity(), tmTransactionResponse, faqResponse, referralStatus, hasOrder, autoClaimCode, referralOrderDelivered, ReferNEarnFragment.this);
                myReferralsFragment.setParameters(referralStatus);
                referNowFragment.setScrollToPositionCallback(this);
                // setTabs runs again once the referral status arrives, so start from empty lists
                fragments.clear();
                fragmentTitle.clear();
                fragments.add(this.referNowFragment);
                fragments.add(this.myReferralsFragment);
                fragmentTitle.add("Refer Now");
                fragmentTitle.add("My Referrals");
                ReferNEarnPagerAdapter adapter = new ReferNEarnPagerAdapter(getChildFragmentManager(), fragments, fragmentTitle);
                // With save disabled the pager does not restore its own saved state over the newly
                // built adapter.
                binding.viewPager.setSaveEnabled(false);
                binding.viewPager.setAdapter(adapter);
                // A limit of 1 keeps the other page alive, and with two pages that means both stay
                // in memory.
                binding.viewPager.setOffscreenPageLimit(1);
                // The tabs take their labels and their count from the adapter that was just set.
                binding.tlReferNEarn.setupWithViewPager(binding.viewPager);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * The overlay is always made visible. The flag only decides the main content: true hides it,
     * false leaves it visible under the overlay.
     */
    public final void showProgressBar(boolean flag) {
        binding.clProgressBar.setVisibility(View.VISIBLE);
        binding.clMain.setVisibility(flag ? View.GONE : View.VISIBLE);
    }

    /**
     * Handles the wallet response, the first link of the chain. Only a successful response moves
     * on to the FAQ requests.
     */
    public class getWalletServiceResponse implements Callback<ResponseBody> {
        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                JSONObject jsonResponse = Constants.getJsonResponseFromRaw(response);
                Gson gson = new Gson();
                // The JSON is turned back into a string and parsed into the wallet model with
                // Gson.
                tmTransactionResponse = gson.fromJson(String.valueOf(jsonResponse), TmTransactionResponse.class);
                getAllFAQCategory();
            } else if (getActivity() != null) {
                // The delay is sent in whole seconds by integer division. Example: sent at 1000 ms
                // and received at 3500 ms gives 2.
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.REFER_N_EARN.toString().toLowerCase());
                Constants.ErrorCode(response, getActivity(), "");
                binding.clProgressBar.setVisibility(View.GONE);
                binding.clMain.setVisibility(View.VISIBLE);
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, @NonNull Throwable t) {
            if (getActivity() != null) {
                // After a network failure no FAQ or status request is made. The dialog's button
                // only runs showProgressBar(false).
                Constants.dialogOneButtons(getActivity(), getString(R.string.txtAlert), getString(R.string.txtPleaseCheckYourInternet), getString(R.string.txtOk), Constants.EmptyStates.INTERNET_CONNECTION, () -> {
                    showProgressBar(false);
                    return null;
                });
            }
        }
    }

    /**
     * Second step of the chain. If building or queuing the call throws, the exception is swallowed
     * and the chain ends here.
     */
    private void getAllFAQCategory() {
        String mEndPoint = "/CustomerService/faq/category";
        try {
            Call<FaqCategoryResponse> call1 = helpApi.getAllFAQCategory("application/json", CommonFunc.getUserAccessToken());
            call1.enqueue(new getAllFAQCategoryResponse(mEndPoint));
        } catch (Exception ignored) {
        }
    }

    /**
     * Last step of the chain. Every path through its callback ends by rebuilding the tabs and
     * revealing the content.
     */
    private void getNconnectReferralStatus() {
        Call<ResponseBody> call = walletApi.getReferralStatus("application/json", CommonFunc.getUserAccessToken(), SharedPrefManager.getInstance().getLoggedInUserId(), false);
        call.enqueue(new getReferralStatusResponse("/CustomerService/getReferralStatus"));
    }

    /**
     * Stores and orders the referral list, then rebuilds the tabs whether or not the request
     * succeeded.
     */
    public class getReferralStatusResponse implements Callback<ResponseBody> {
        public String mEndPoint;

        public getReferralStatusResponse(String mEndPoint) {
            this.mEndPoint = mEndPoint;
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, @NonNull Response<ResponseBody> response) {
            if (response.isSuccessful()) {
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                final Gson gson = new Gson();
                referralStatus = gson.fromJson(String.valueOf(jsonObject), ReferralStatus.class);
                // Ranks are set by a case-insensitive status match: Registered 1, Order Placed 2,
                // Order Delivered 3. Any other status keeps the rank it already had. A null status
                // throws here.
                for (int i = 0; i < referralStatus.getArray().size(); i++) {
                    if (referralStatus.getArray().get(i).getStatus().equalsIgnoreCase("Registered")) {
                        referralStatus.getArray().get(i).setRanking(1);
                    } else if (referralStatus.getArray().get(i).getStatus().equalsIgnoreCase("Order Placed")) {
                        referralStatus.getArray().get(i).setRanking(2);
                    } else if (referralStatus.getArray().get(i).getStatus().equalsIgnoreCase("Order Delivered")) {
                        referralStatus.getArray().get(i).setRanking(3);
                    }
                }
                // Sorts by ascending rank. Collections.sort is stable, so entries of equal rank
                // keep their server order. Example: Delivered, Registered, Placed becomes
                // Registered, Placed, Delivered.
                Collections.sort(referralStatus.getArray(), (o1, o2) -> {
                    if (o1.getRanking() == o2.getRanking()) return 0;
                    return o1.getRanking() < o2.getRanking() ? -1 : 1;
                });
            } else
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.REFER_N_EARN.toString().toLowerCase());
            // Runs on both branches so the child fragments get the new status, or null, before the
            // content is shown.
            setTabs();
            binding.clProgressBar.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
            // On failure a log is sent, and the tabs are rebuilt with the data collected so far
            // before the main content is revealed.
            CommonFunc.sendApiErrorOrDelayLog(getActivity(), 0, mEndPoint, 0, t.getLocalizedMessage(), CommonFunc.ClickedOnPage.REFER_N_EARN.toString().toLowerCase());
            setTabs();
            binding.clProgressBar.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Finds the FAQ category of the referral screen. Every path through this callback goes on to
     * either the FAQ request or the status request.
     */
    public class getAllFAQCategoryResponse implements Callback<FaqCategoryResponse> {
        public String mEndPoint;

        public getAllFAQCategoryResponse(String mEndPoint) {
            this.mEndPoint = mEndPoint;
        }

        @Override
        public void onResponse(@NonNull Call<FaqCategoryResponse> call, Response<FaqCategoryResponse> response) {
            if (response.isSuccessful()) {
                try {
                    faqCategoryResponse = response.body();
                    int Id = 0;
                    if (faqCategoryResponse != null) {
                        // Takes the id of the first item named "Refer And Earn", ignoring case.
                        // Example: Orders with id 2 and Refer And Earn with id 5 gives 5.
                        for (FaqCategoryPayloadItem item : faqCategoryResponse.getPayload()) {
                            if (item.getName().equalsIgnoreCase("Refer And Earn")) {
                                Id = item.getId();
                                break;
                            }
                        }
                    } else {
                        // A successful response with no body skips the FAQ request and goes
                        // straight to the status.
                        getNconnectReferralStatus();
                        return;
                    }
                    // An id of 0 means no matching category, so the FAQ list is skipped. A match
                    // with a non-positive id is skipped the same way.
                    if (Id > 0) {
                        getAllFAQonId(Id);
                    } else
                        getNconnectReferralStatus();
                } catch (Exception ignored) {
                    // Reached when the payload or an item name is null, or the FAQ call throws.
                    // The chain then goes on without FAQs.
                    getNconnectReferralStatus();
                    showProgressBar(false);
                }
            } else {
                showProgressBar(false);
                getNconnectReferralStatus();
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), mEndPoint, 0, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.REFER_N_EARN.name());
            }
        }

        @Override
        public void onFailure(@NonNull Call<FaqCategoryResponse> call, @NonNull Throwable t) {
            getNconnectReferralStatus();
            CommonFunc.sendApiErrorOrDelayLog(getActivity(), 0, mEndPoint, 0, t.getLocalizedMessage(), CommonFunc.ClickedOnPage.REFER_N_EARN.name());
        }
    }

    /**
     * Third step of the chain. It fetches the FAQs of the category id found above, and a failure
     * to queue the call is swallowed.
     */
    private void getAllFAQonId(int id) {
        String mEndPoint = "/CustomerService/faq/id/category";
        try {
            faqCategoryResponse = null;
            Call<FaqResponse> call = helpApi.getFAQByCategory("application/json", CommonFunc.getUserAccessToken(), id);
            call.enqueue(new getReferNEarnFAQResponse(mEndPoint));
        } catch (Exception ignored) {

        }
    }

    /**
     * Stores the FAQ list. Every path then asks for the referral status, so FAQ errors only leave
     * faqResponse unset.
     */
    public class getReferNEarnFAQResponse implements Callback<FaqResponse> {
        public String mEndPoint;

        public getReferNEarnFAQResponse(String mEndPoint) {
            this.mEndPoint = mEndPoint;
        }

        @Override
        public void onResponse(@NonNull Call<FaqResponse> call, Response<FaqResponse> response) {
            if (response.isSuccessful()) {
                try {
                    faqResponse = response.body();
                    // The referral status is requested whether or not the FAQ body is present.
                    getNconnectReferralStatus();
                } catch (Exception ignored) {
                    getNconnectReferralStatus();
                    // Here and on the error branch the progressBar itself is hidden, not the
                    // clProgressBar overlay. The status callback hides the overlay later.
                    binding.clMain.setVisibility(View.VISIBLE);
                    binding.progressBar.setVisibility(View.GONE);
                }
            } else {
                getNconnectReferralStatus();
                binding.clMain.setVisibility(View.VISIBLE);
                binding.progressBar.setVisibility(View.GONE);
                CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), mEndPoint, 0, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.REFER_N_EARN.name());
            }
        }

        @Override
        public void onFailure(@NonNull Call<FaqResponse> call, @NonNull Throwable t) {
            getNconnectReferralStatus();
            CommonFunc.sendApiErrorOrDelayLog(getActivity(), 0, mEndPoint, 0, t.getLocalizedMessage(), CommonFunc.ClickedOnPage.REFER_N_EARN.name());
        }
    }

    /**
     * The flag is set before the page change so the My Referrals page can see it once it is shown.
     * Index 1 is My Referrals, as ordered in setTabs.
     */
    @Override
    public void switchToMyReferralTab() {
        myReferralsFragment.isScroll = true;
        binding.viewPager.setCurrentItem(1);
    }

    /**
     * Shows the result of a redeem call in the claim views of the Refer Now page. It also clears
     * the overlay that redeemReferral put up.
     */
    public class redeemServiceResponse implements Callback<ResponseBody> {
        public String mEndPoint;
        public AppCompatTextView tvError;
        public ConstraintLayout clClaim;
        public ConstraintLayout clClaimRewardMain;
        public View view;

        public redeemServiceResponse(String mEndPoint, AppCompatTextView tvError, ConstraintLayout clClaim, ConstraintLayout clClaimRewardMain, View view) {
            this.mEndPoint = mEndPoint;
            this.tvError = tvError;
            this.clClaim = clClaim;
            this.clClaimRewardMain = clClaimRewardMain;
            this.view = view;
        }

        @Override
        public void onResponse(@NonNull Call<ResponseBody> call, Response<ResponseBody> response) {
            // The JSON keys are checked in order and the first one found wins. Example: a body
            // with both "Claimed" and "Success" shows the already-claimed message.
            if (response.isSuccessful()) {
                binding.clProgressBar.setVisibility(View.GONE);
                binding.clMain.setVisibility(View.VISIBLE);
                JSONObject jsonObject = Constants.getJsonResponseFromRaw(response);
                if (jsonObject != null) {
                    if (jsonObject.has("Conflict")) {
                        showErrorMsg("Please enter a valid code", tvError, clClaim);
                    } else if (jsonObject.has("Claimed")) {
                        showErrorMsg("You have already claimed.", tvError, clClaim);
                    } else if (jsonObject.has("Success")) {
                        if (jsonObject.has("SuccessText")) {
                            try {
                                jsonObject.getString("SuccessText");
                            } catch (Exception ignored) {
                            }
                        }
                        // On success the shared view model runs its resume calls before the reward
                        // dialog opens. getActivity() must not be null here for the dialog.
                        viewModel.onResumeApiCalls();
                        orderNowRewardDialog(getActivity(), clClaimRewardMain, view);
                    } else {
                        showErrorMsg("Referral claim failed, please try later.", tvError, clClaim);
                    }
                } else {
                    // A successful response whose body gives no JSON object is treated as an
                    // invalid code.
                    showErrorMsg("Please enter a valid code", tvError, clClaim);
                }
            } else {
                // Every error status shows the same invalid-code message. Only 401 also goes to
                // Constants.ErrorCode, and only codes other than 401, 406 and 500 are logged.
                if (response.raw().code() == 401) {
                    showErrorMsg("Please enter a valid code", tvError, clClaim);
                    binding.clProgressBar.setVisibility(View.GONE);
                    binding.clMain.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        Constants.ErrorCode(response, getActivity(), "");
                } else if (response.raw().code() == 406) {
                    showErrorMsg("Please enter a valid code", tvError, clClaim);
                    binding.clProgressBar.setVisibility(View.GONE);
                    binding.clMain.setVisibility(View.VISIBLE);
                } else if (response.raw().code() == 500) {
                    showErrorMsg("Please enter a valid code", tvError, clClaim);
                    binding.clProgressBar.setVisibility(View.GONE);
                    binding.clMain.setVisibility(View.VISIBLE);
                } else {
                    showErrorMsg("Please enter a valid code", tvError, clClaim);
                    binding.clProgressBar.setVisibility(View.GONE);
                    binding.clMain.setVisibility(View.VISIBLE);
                    CommonFunc.sendApiErrorOrDelayLog(getActivity(), response.raw().code(), CommonFunc.getEndPoint(response), (response.raw().receivedResponseAtMillis() - response.raw().sentRequestAtMillis()) / 1000, CommonFunc.getErrorMessage(response), CommonFunc.ClickedOnPage.REFER_N_EARN.toString().toLowerCase());
                }
            }
        }

        @Override
        public void onFailure(@NonNull Call<ResponseBody> call, Throwable t) {
            binding.clProgressBar.setVisibility(View.GONE);
            binding.clMain.setVisibility(View.VISIBLE);
            CommonFunc.sendApiErrorOrDelayLog(getActivity(), 0, mEndPoint, 0, t.getLocalizedMessage(), CommonFunc.ClickedOnPage.REFER_N_EARN.name());
        }

        /**
         * Shows the message and gives the claim box a red border. Exceptions, such as from null
         * views, are swallowed.
         */
        public final void showErrorMsg(String msg, AppCompatTextView tvError, ConstraintLayout clClaim) {
            try {
                tvError.setVisibility(View.VISIBLE);
                tvError.setText(msg);
                clClaim.setBackground(ContextCompat.getDrawable(FacebookSdk.getApplicationContext(), R.drawable.bg_red_border_corner_6));
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or by an outside touch, so it is only closed by its
     * two buttons. Both hide the claim section and the passed view before dismissing.
     */
    private void orderNowRewardDialog(FragmentActivity context, ConstraintLayout clClaimRewardMain, View view) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.popupcorner_background);
        dialog.setContentView(R.layout.earn_reward_dialog);
        AppCompatButton btnOrderNow = dialog.findViewById(R.id.btnOrderNow);
        AppCompatImageView imgClosePopup = dialog.findViewById(R.id.imgClosePopupOrderNow);
        imgClosePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clClaimRewardMain.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        btnOrderNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event is logged before the listing screen opens. It carries the user's
                // mobile number and id, and the other fields are empty.
                EventManager.getInstance()
                        .logEvents("Refer&Earn_Ordernow", EventManager.getInstance()
                                .eventData(SharedPrefManager.getInstance()
                                        .getLoggedInUserMobile(), "ReferNEarn", SharedPrefManager.getInstance()
                                        .getLoggedInUserId(), "", "", "", "",
                                        "", "", ""));
                // The extras tell the product listing screen that it was opened from the order-now
                // part of this page.
                startActivity(new Intent(getActivity(), SearchProductListingActivity.class).putExtra("clicked_on_page", "refer_n_earn")
                        .putExtra("page_section", "order_now"));
                clClaimRewardMain.setVisibility(View.GONE);
                view.setVisibility(View.GONE);
                dialog.dismiss();
            }
        });
        dialog.show();
        // The window is sized after show() so the full-width layout applies to the dialog as
        // displayed.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(false);
    }

}
