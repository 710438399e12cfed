/*
 * Builds the substitute-selection screen from the activity-scoped ReplaceSubsViewModel. It takes
 * the cart's substitutable medicines and marks each one selected. For each it picks a substitute
 * pack count whose total units come near the original units, then publishes the name lists and
 * cart and asks the view model to calculate savings. It sizes the header to a quarter of the
 * screen width and forwards the view model's next-fragment event to the host activity. It also
 * logs a screen-view event and a Mixpanel event listing the original and substitute names.
 */
package com.nordevel.truemeds.mvvm.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.FragmentSubsSelectionBinding;
import com.nordevel.truemeds.interfaces.UpdateFragment;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.CommonFunc;
import com.nordevel.truemeds.utils.EventManager;
import com.nordevel.truemeds.utils.MixPanelEvent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubsSelectionFragment extends Fragment {
    public FragmentSubsSelectionBinding binding;
    public ReplaceSubsViewModel viewModel;

    public SubsSelectionFragment() {
        // Required empty public constructor
    }

    /**
     * Set from the host activity in onAttach; used to move to the next step when the view model
     * asks for it.
     */
    public UpdateFragment updateFragment;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        try {
            // The host activity must implement UpdateFragment; otherwise attaching fails with a
            // ClassCastException naming the activity.
            updateFragment = (UpdateFragment) getActivity();
        } catch (ClassCastException e) {
            throw new ClassCastException(
                    getActivity().toString() + " must implement UpdateFragment");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_subs_selection, container, false);
        // Same activity-scoped instance as the other fragments of this flow, so the quantities set
        // below are visible to later steps.
        viewModel = new ViewModelProvider(getActivity()).get(ReplaceSubsViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getActivity());
        View mRoot = binding.getRoot();

        // Any exception here abandons the rest of the block, so the name lists, cart post and
        // savings calculation are then skipped.
        try {
            List<String> orgMedList = new ArrayList<>();
            List<String> subMedList = new ArrayList<>();
            List<ElasticSearchMedicineModel> cartList = viewModel.getSubsMedList();
            // Both name lists stay in cart order, so index i of each refers to the same cart item.
            for (ElasticSearchMedicineModel med : cartList) {
                orgMedList.add(med.getOriginalMedicineName());
                subMedList.add(med.getSubstituteMedicineName());
            }
            if (cartList.size() > 0) {
                for (ElasticSearchMedicineModel med : cartList) {
                    // Every substitute starts selected.
                    med.setChecked(true);
                    float orgPack = med.getOriginalPackSize();
                    int addedQty = med.getAddedQty();
                    // Total original units, for example 2 packs of 15 give 30.
                    double originalPackSize = addedQty * orgPack;
                    float subsPack = med.getSubstitutePackSize();
                    // Starting estimate from CommonFunc; it is adjusted below only when its total
                    // units differ from the original total.
                    int updatedQty = CommonFunc.getMedicineCount(orgPack, subsPack, addedQty);
                    double substitutePackSize = subsPack * updatedQty;
                    // This is an exact double comparison, so any difference at all leads to the
                    // adjustment.
                    if (originalPackSize != substitutePackSize) {
                        // Too few substitute units. For example 1 original pack of 10 with
                        // substitute packs of 5.5 gives 1 whole pack and 4.5 left over. That is
                        // more than 3.85, so it rounds up to 2. With packs of 6, 4 left over is
                        // not more than 4.2, so it stays at 1.
                        if (originalPackSize > substitutePackSize) {
                            // Whole substitute packs that fit in the original total units (none
                            // for an unknown substitute pack size).
                            int packs = subsPack > 0 ? (int) (originalPackSize / subsPack) : 0;
                            // Rounds up to packs + 1 only when the remaining units are more than
                            // 70% of a substitute pack; otherwise keeps packs.
                            if (originalPackSize % subsPack > subsPack * 0.7) {
                                updatedQty = packs + 1;
                            } else {
                                updatedQty = packs;
                            }
                        } else {
                            // Too many substitute units: one pack is dropped when the excess is
                            // over 30% of an original pack. For example 10 original units against
                            // 2 packs of 8 (16 units) is 6 over, more than 3, so the count becomes
                            // 1.
                            if (substitutePackSize - originalPackSize > (orgPack * 0.3)) {
                                updatedQty--;
                            }
                        }
                    }
                    // The rounding above can reach zero, for example when a substitute pack is far
                    // larger than the original total; at least one pack is always kept.
                    if (updatedQty==0) updatedQty=1;
                    med.setSubsQty(updatedQty);
                }
            }
            viewModel.subMedList = subMedList;
            viewModel.orgMedList = orgMedList;
            // postValue delivers the list on the main thread later, while the savings calculation
            // below gets the same list with its quantities right away.
            viewModel.cartList.postValue(cartList);
            viewModel.calculateSubsSaving(cartList, true);
        } catch (Exception e) {
            e.getMessage();
        }

        // Divide screen with ratio
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // Header height is a quarter of the screen width, for example 270 px on a 1080 px wide
        // display.
        binding.clHeader.getLayoutParams().height = (int) (width * 0.25);

        // Observed with the activity as owner, so the observer is not removed when only this
        // fragment's view is destroyed.
        viewModel.eventLoadNextFragment.observe(getActivity(),
                new EventObserver<Object>(unused -> {
                    updateFragment.loadNextFragment();
                }));

        // screen view event
        EventManager.getInstance().logEvents("substitute_recommendation_screen",
                EventManager.getInstance().eventData(SharedPrefManager.getInstance().getLoggedInUserMobile(), "",
                        SharedPrefManager.getInstance().getLoggedInUserId(), "", "", "", "", "", "", ""));

        double mxTotalSavings = viewModel.mxTotalSavings;
        // subsIds holds the original medicine names and quantity holds the substitute names, both
        // in cart order.
        List<String> subsIds = viewModel.orgMedList;
        List<String> quantity = viewModel.subMedList;
        // The count is the number of cart items read above, that is the size of the original-name
        // list.
        int replaceable_items = subsIds.size();

        // A failure building or sending the Mixpanel event is only printed and does not affect the
        // screen.
        try {
            // Mixpanel event
            MixPanelEvent mixPanelEvent = AppController.getInstance().mixPanelEvent;
            JSONObject mxpEventObj = new JSONObject();
            mxpEventObj.put("replace_all_total_possible_savings", mxTotalSavings);
            mxpEventObj.put("substitutable_items_list", subsIds);
            mxpEventObj.put("substitute_items_list", quantity);
            mxpEventObj.put("replaceable_items_count", replaceable_items);
            mixPanelEvent.sendMixPanelEvent("substitute_recommendation_screen_viewed", mxpEventObj);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mRoot;
    }

}
