/*
 * The account tab binds a view model shared with the host activity to its layout and turns menu
 * events from that view model into activity launches. Six menu entries first check for a stored
 * access token and, when none is stored, post a login bottom-sheet event tagged with the entry's
 * name. Articles and Help open without that check. onCreate must obtain the view model before
 * onCreateView, which wires listeners and observers to the view lifecycle and builds the menu
 * list. onResume rebuilds the menu on every resume after the first, and logout runs only after a
 * non-cancelable confirmation dialog.
 */
package com.nordevel.truemeds.mvvm.bottomtabs;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.View.Articles;
import com.nordevel.truemeds.View.Legals;
import com.nordevel.truemeds.View.referNearn.ReferNEarnActivity;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.FragmentAccountBinding;
import com.nordevel.truemeds.mvvm.events.Event;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.ui.activity.EditProfileActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HelpActivity;
import com.nordevel.truemeds.mvvm.ui.activity.HomePageActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ManageAddressActivity;
import com.nordevel.truemeds.mvvm.ui.activity.ManagePatientActivity;
import com.nordevel.truemeds.mvvm.ui.activity.MyOrdersActivity;
import com.nordevel.truemeds.mvvm.ui.activity.PillReminderActivity;
import com.nordevel.truemeds.mvvm.ui.activity.TmWalletKtActivity;
import com.nordevel.truemeds.mvvm.viewmodel.BaseViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.Constants;

public class AccountFragment extends Fragment {
    public FragmentAccountBinding fragmentAccountBinding;
    /**
     * Scoped to the host activity through ViewModelProvider, so this is the same instance the
     * activity and its other fragments see. onCreateView dereferences it without a check, so it
     * must be set by then.
     */
    public HomeViewModel homeViewModel;
    /**
     * Counts onResume calls on this instance and survives view recreation. It lets onResume skip
     * the first resume, because onCreateView has just built the menu.
     */
    public int resumeCount=0;
    /**
     * Slot 0 is always the page name and slot 1 is overwritten before each login-sheet event.
     * Every Event wraps this same array, not a copy, so an observer reads whatever slot 1 holds at
     * that moment.
     */
    public String[] eventValues = new String[]{"account_page", ""};
    public AccountFragment() {
        // Required empty public constructor
    }


    /**
     * Clears any pending post-login task so a plain login from this screen carries none. It tags
     * the request "login_register".
     */
    public void onLoginClicked(View view) {
        homeViewModel.taskToDoAfterLogin="";
        eventValues[1] = "login_register";
        homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
    }

    /**
     * Matches the object's toString() case-insensitively against fixed keys, and the keys differ,
     * so at most one branch runs. A null object or an unknown key does nothing. Each gated branch
     * clears taskToDoAfterLogin and then either posts the login sheet with its own tag or starts
     * its activity.
     */
    public void onAccountMenuClicked(Object object) {
        if(object!=null) {
            if (object.toString().equalsIgnoreCase("MyOrdersActivity"))
            {
                //My Orders
                homeViewModel.taskToDoAfterLogin="";
                // Only a null token counts as logged out. An empty string is treated as a
                // logged-in user.
                if(SharedPrefManager.getInstance().getLoggedInUserAccessToken()==null) {
                    eventValues[1] = "my_order";
                    homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
                }
                else
                    startActivity(new Intent(getActivity(), MyOrdersActivity.class));
            }
            if (object.toString().equalsIgnoreCase("TmWalletActivity"))
            {
                //TM-Wallet
                homeViewModel.taskToDoAfterLogin="";
                if(SharedPrefManager.getInstance().getLoggedInUserAccessToken()==null) {
                    eventValues[1] = "tm_wallet";
                    homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
                }
                else
                    startActivity(new Intent(getActivity(), TmWalletKtActivity.class));
            }
            if (object.toString().equalsIgnoreCase("ManagePatientActivity"))
            {
                //Manage Patient
                homeViewModel.taskToDoAfterLogin="";
                if(SharedPrefManager.getInstance().getLoggedInUserAccessToken()==null) {
                    eventValues[1] = "manage_patient";
                    homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
                }
                else{
                    // The "clicked_on_page" extra tells the opened screen it was reached from the
                    // account page. The address branch below passes the same value.
                    Intent intent = new Intent(getActivity(), ManagePatientActivity.class);
                    intent.putExtra("clicked_on_page", "account");
                    startActivity(intent);
                }
            }
            if (object.toString().equalsIgnoreCase("ReferNEarnActivity"))
            {
                //Refer N Earn
                homeViewModel.taskToDoAfterLogin="";
                if(SharedPrefManager.getInstance().getLoggedInUserAccessToken()==null)
                {
                    eventValues[1] = "refer_and_earn";
                    homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
                }
                else
                    startActivity(new Intent(getActivity(), ReferNEarnActivity.class));
            }
            if (object.toString().equalsIgnoreCase("Reminder"))//PillReminderActivity
            {
                //Reminder
                homeViewModel.taskToDoAfterLogin="";
                if(SharedPrefManager.getInstance().getLoggedInUserAccessToken()==null) {
                    eventValues[1] = "reminder";
                    homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
                }
                else {
                    Intent intent = new Intent(getActivity(), PillReminderActivity.class);
                    // Sends 1 if there is any past order or the active order count is above zero,
                    // and 0 otherwise. For example, no past orders and 2 active gives 1. Both
                    // LiveData values are dereferenced directly, so they must already hold values
                    // here.
                    intent.putExtra("orderCount", (homeViewModel.pastOrders.getValue().size() > 0 || homeViewModel.activeOrderCount.getValue() > 0)?1:0);
                    startActivity(intent);
                }
            }
            if (object.toString().equalsIgnoreCase("ManageAddressActivity"))
            {
                //Manage Addresses
                homeViewModel.taskToDoAfterLogin="";
                if(SharedPrefManager.getInstance().getLoggedInUserAccessToken()==null) {
                    eventValues[1] = "manage_address";
                    homeViewModel.eventShowLoginBottomSheet.postValue(new Event<>(eventValues));
                }
                else
                    startActivity(new Intent(getActivity(), ManageAddressActivity.class)
                            .putExtra("clicked_on_page", "account"));
            }
            if (object.toString().equalsIgnoreCase("Articles"))
            {
                //Health Articles
                try {
                    AppController.getInstance().mixPanelEvent.sendArticleSectionViewedEventToMixpanel("account");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                startActivity(new Intent(getActivity(), Articles.class));
            }
            if (object.toString().equalsIgnoreCase("Help"))
            {
                //Help
                startActivity(new Intent(getActivity(), HelpActivity.class));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivity() can be null if the fragment is not attached. In that case the view model
        // stays unset.
        if(getActivity() != null) {
            homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);

        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        fragmentAccountBinding = DataBindingUtil.inflate(inflater,R.layout.fragment_account,container,false);
        View mRoot=fragmentAccountBinding.getRoot();
        fragmentAccountBinding.setViewmodel(homeViewModel);
        // Observers are registered with the view lifecycle as owner, so they are removed when
        // this fragment's view is destroyed.
        fragmentAccountBinding.setLifecycleOwner(getViewLifecycleOwner());

        fragmentAccountBinding.lblLogout.setOnClickListener(v->{
            showLogoutConfirmationAlert();
        });

        fragmentAccountBinding.lblTnC.setOnClickListener(v -> startActivity(new Intent(getActivity(), Legals.class)));

        fragmentAccountBinding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A variant id below 1 means none is stored yet. The code then shows the loader
                // and asks the view model for the Firebase user category instead of opening the
                // editor. With an id of 1 or more, the editor opens directly.
                if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1) {
                    ((BaseViewModel)homeViewModel).showLoading.postValue(true);
                    homeViewModel.setUserCategoryWithFirebase("patient_experiment",
                            "patient_experiment");
                }
                else {
                    Intent intent = new Intent(getActivity(), EditProfileActivity.class);
                    startActivity(intent);
                }
            }
        });

        fragmentAccountBinding.clMoreDetails.setOnClickListener(view -> {
            if (SharedPrefManager.getInstance().getPrefPatientExperimentVariantId() < 1) {
                ((BaseViewModel)homeViewModel).showLoading.postValue(true);
                // This path matches the tvEdit listener, except it first makes the progress
                // overlay's background transparent (color 0).
                fragmentAccountBinding.clProgressBar.setBackgroundColor(0);
                homeViewModel.setUserCategoryWithFirebase("patient_experiment",
                        "patient_experiment");
            } else {
                startActivity(new Intent(getActivity(), EditProfileActivity.class));
            }
        });



        // Opens the profile editor each time the view model emits this event.
        homeViewModel.eventOpenEditProfileActivity.observe(getViewLifecycleOwner(), new EventObserver<Object>(o -> {
            startActivity(new Intent(getActivity(), EditProfileActivity.class));
        }));

        // Input that cannot be parsed, including null, which makes parseDouble throw, falls back
        // to 0 and hides the block. For "125.50" the text becomes "You have saved ₹125.50". "saved
        // " is semibold, and "₹125.50" is bold and 1.2× size. The raw string is shown, not the
        // parsed double, so its formatting is kept.
        homeViewModel.savingsTillDate.observe(getViewLifecycleOwner(), s->{
            double amount = 0.0;
            try{
                amount = Double.parseDouble(s);
            }catch (Exception ex){
                amount = 0.0;
            }

            if(amount<=0.0){
                fragmentAccountBinding.clSavingsTillDate.setVisibility(View.GONE);
            }else{
                fragmentAccountBinding.clSavingsTillDate.setVisibility(View.VISIBLE);
                // Both fonts are reloaded from assets on every emission with a positive amount.
                Typeface semiBold = Typeface.createFromAsset(fragmentAccountBinding.tvSavingsTillDate.getContext().getAssets(), "inter_semibold.ttf");
                Typeface bold = Typeface.createFromAsset(fragmentAccountBinding.tvSavingsTillDate.getContext().getAssets(), "inter_bold.ttf");

                SpannableStringBuilder builder = new SpannableStringBuilder();
                builder.append("You have ");
                // endIndex marks where "saved " starts, so only that word gets the semibold span.
                int endIndex = builder.length();
                builder.append("saved ");
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", semiBold), endIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                int startIndex = builder.length();
                builder.append("₹").append(s);
                builder.setSpan(new HomePageActivity.CustomTypefaceSpan("", bold), startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                // Only the currency sign and amount are enlarged.
                builder.setSpan(new RelativeSizeSpan(1.2f), startIndex, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                fragmentAccountBinding.tvSavingsTillDate.setText(builder);
            }
        });


        fragmentAccountBinding.btnLogin.setOnClickListener(this::onLoginClicked);

        // Menu clicks arrive as view model events and are routed to onAccountMenuClicked.
        homeViewModel.accountMenuClicked.observe(getViewLifecycleOwner(), new EventObserver<>(this::onAccountMenuClicked));

        // true makes the loader background transparent and false makes it white, so content behind
        // the loader is either visible or hidden.
        homeViewModel.showLoaderBackground.observe(getViewLifecycleOwner(), aBoolean -> {
            fragmentAccountBinding.clProgressBar.setBackgroundColor(aBoolean ? 0 : Color.WHITE);
        });

        // Runs on every view creation. With resumeCount already above 1, a recreated view also
        // rebuilds in onResume.
        homeViewModel.createNavMenuList();
        return mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume gives 1 and is skipped. Returning from, say, My Orders gives 2, so the
        // menu list is rebuilt.
        resumeCount++;
        if(resumeCount>1) {
            homeViewModel.createNavMenuList();
        }
    }


    public final void showLogoutConfirmationAlert(){
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        // Reuses the reorder confirmation layout and replaces its texts below. A null parent is
        // fine because the dialog supplies its own window.
        View dialogView = inflater.inflate(R.layout.reorder_confirmation_dialog, null);
        AlertDialog dialogBuilder = new AlertDialog.Builder(getActivity()).create();
        dialogBuilder.setView(dialogView);

        TextView tvMessage = (AppCompatTextView)dialogView.findViewById(R.id.tvMessage);
        TextView tvYes =  (AppCompatTextView)dialogView.findViewById(R.id.tvYes);
        TextView tvNo= (AppCompatTextView)dialogView.findViewById(R.id.tvNo);

        tvMessage.setText(R.string.logout_alert_message);
        tvYes.setText(R.string.yes);
        tvNo.setText(R.string.no);
        tvNo.setOnClickListener(v->{
            dialogBuilder.dismiss();
        });

        // The dialog is dismissed before logout runs. Logout receives the activity and an empty
        // string.
        tvYes.setOnClickListener(v->{
            dialogBuilder.dismiss();
            Constants.logout(getActivity(), "");
        });
        // Back presses and outside taps cannot close the dialog, so only Yes or No ends it.
        dialogBuilder.setCancelable(false);
        dialogBuilder.show();
    }


}
