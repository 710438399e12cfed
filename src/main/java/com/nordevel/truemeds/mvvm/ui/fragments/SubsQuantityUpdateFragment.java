/*
 * Shows the success screen of the substitute-replacement flow, driven by the activity-scoped
 * ReplaceSubsViewModel it shares with the other fragments of that flow. When the view model fires
 * eventLoadGifActivity, it waits one second, slides in the success panel, strips "Save" from the
 * saving text and locks the screen by hiding loading and the toolbar and disabling back. It then
 * plays the saving image and logs analytics. Three seconds later it returns RESULT_OK with the
 * saving and event data to the calling activity and finishes it.
 */
package com.nordevel.truemeds.mvvm.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.transition.Slide;
import androidx.transition.Transition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.FragmentSubsQuantityUpdateBinding;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;

import org.json.JSONObject;

public class SubsQuantityUpdateFragment extends Fragment {

    public ReplaceSubsViewModel viewModel;
    public FragmentSubsQuantityUpdateBinding binding;

    public SubsQuantityUpdateFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subs_quantity_update, container, false);
        // Scoped to the activity, not the fragment, so this fragment sees the same totalSaving,
        // mxpEventData and price values the earlier selection step filled in.
        viewModel = new ViewModelProvider(getActivity()).get(ReplaceSubsViewModel.class);
        binding.setViewmodel(viewModel);
        // The activity is the lifecycle owner here, so the layout's LiveData bindings keep
        // observing for as long as the activity lives.
        binding.setLifecycleOwner(getActivity());
        View mRoot = binding.getRoot();

        viewModel.eventLoadGifActivity.observe(getActivity(), new EventObserver<Object>(unused -> {
            // The one-second delay gives the view model's event a moment before the success state
            // replaces the current screen.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                //transition effect
                Transition transition = new Slide(Gravity.BOTTOM);
                transition.setDuration(500);
                transition.addTarget(binding.clSuccessReplaced);
                // Must run before the visibility change on the next lines so the panel slides up
                // from the bottom over 500 ms instead of appearing at once.
                TransitionManager.beginDelayedTransition((ViewGroup) binding.clSuccessReplaced.getParent(), transition);
                // Removing "Save" here is what lets the result step three seconds later parse the
                // text as a number after also removing "₹". For example "Save ₹120.50" becomes "
                // ₹120.50" and then parses as 120.5.
                viewModel.totalSaving.postValue(viewModel.totalSaving.getValue().replace("Save", ""));
                binding.clSuccessReplaced.setVisibility(View.VISIBLE);
                viewModel.showLoading.postValue(false);
                viewModel.showToolbar.postValue(false);
                // Back is disabled while the success panel shows, so the user cannot leave before
                // the result is set.
                viewModel.disableBack.postValue(true);
                Glide.with(getActivity())
                        .load(getResources().getDrawable(R.drawable.replace_saving))
                        .into(binding.ivSuccess);

                // Runs four seconds after the event in total; the null check skips the result when
                // the fragment is no longer attached to an activity by then.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    if (getActivity() != null) {
                        Intent intent = new Intent();
                        intent.putExtra("mxpJSON", viewModel.mxpEventData.toString());
                        intent.putExtra("isReplaced", true);
                        intent.putExtra("FROM_SCREEN", "ReplaceAllOrgActivity");
                        // Throws NumberFormatException if the text holds anything besides the "₹"
                        // sign, whitespace and a number, for example if "Save" was not removed in
                        // time.
                        intent.putExtra("totalSaving", Double.parseDouble(viewModel.totalSaving.getValue().replace("₹", "")));
                        // RESULT_OK with isReplaced=true tells the caller the cart was replaced;
                        // the extras carry the analytics JSON and the saving as a double.
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }, 3000);

                // Analytics failures, including a null price value, are swallowed so they cannot
                // stop the success screen or the delayed finish.
                try {
                    JSONObject mxpEventObj = new JSONObject();
                    mxpEventObj.put("order_id", SharedPrefManager.getInstance().getIncompleteOrderId());
                    mxpEventObj.put("selling_price", CommonFunc.getTwoDecimalDoubleValue(viewModel.averageSellingPrice.getValue()));
                    EventManager.getInstance().logSingularConsolidatedEvents("cx_subs_add", mxpEventObj);

                    Bundle bundle = new Bundle();
                    bundle.putDouble("product_selling_price", CommonFunc.getTwoDecimalDoubleValue(viewModel.averageSellingPrice.getValue()));
                    // subsMrp is turned to text and parsed back so any numeric value type ends up
                    // as a double rounded to two decimals.
                    bundle.putDouble("product_mrp", CommonFunc.getTwoDecimalDoubleValue(Double.parseDouble(String.valueOf(viewModel.subsMrp.getValue()))));
                    EventManager.getInstance().logFireBaseEventWithParameters("Subs_added", bundle);
                } catch (Exception ignored) {
                }

            }, 1000);
        }));

        return mRoot;

    }

}
