/*
 * Runs a two-step flow for replacing cart items with substitutes: a selection fragment where cart
 * items are checked, and a quantity fragment for the checked items. Both fragments are added once
 * to the same container and switched by hiding one and showing the other, with active tracking the
 * one shown. The shared ReplaceSubsViewModel carries the cart, the chosen list and the savings
 * figures between the fragments and this activity. loadNextFragment moves forward, and back
 * navigation or removing the last chosen item steps back. From the selection step, back returns
 * the total saving to the caller and finishes.
 */
package com.nordevel.truemeds.mvvm.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.ActivityReplaceSubsBinding;
import com.nordevel.truemeds.interfaces.UpdateFragment;
import com.nordevel.truemeds.model.ElasticSearchMedicineModel;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.ui.fragments.SubsQuantityUpdateFragment;
import com.nordevel.truemeds.mvvm.ui.fragments.SubsSelectionFragment;
import com.nordevel.truemeds.mvvm.viewmodel.ReplaceSubsViewModel;

import java.util.ArrayList;
import java.util.List;

public class ReplaceAllOrgActivity extends AppCompatActivity implements UpdateFragment {

    /**
     * Both screens live as long as the activity; on recreation, onCreate swaps in the fragment
     * manager's restored instances so these fields point at the attached fragments.
     */
    public Fragment subsSelectionFragment= new SubsSelectionFragment();
    public Fragment subsQuantityUpdateFragment = new SubsQuantityUpdateFragment();
    /**
     * This starts as a third instance that is never added; onCreate replaces it (with the restored
     * quantity fragment on recreation) and loadSelectionFragment then sets subsSelectionFragment.
     */
    public Fragment active = new SubsSelectionFragment();
    public ActivityReplaceSubsBinding binding;
    /**
     * Set in onCreate before anything else runs; every other method assumes it is non-null.
     */
    public ReplaceSubsViewModel viewModel;

    /**
     * Switches to the quantity step, then fills quantitySelectionList with the checked cart items
     * and asks the view model for their substitute data.
     */
    @Override
    public void loadNextFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .hide(active)
                .show(subsQuantityUpdateFragment)
                .commit();
        active = subsQuantityUpdateFragment;

        // Only the checked cart items go on to the quantity screen
        try {
            ArrayList<ElasticSearchMedicineModel> selectedItems = new ArrayList<>();
            List<ElasticSearchMedicineModel> cartItems = viewModel.cartList.getValue();
            if (cartItems != null && cartItems.size() > 0) {
                for (ElasticSearchMedicineModel model : cartItems) {
                    if (model.isChecked()) {
                        selectedItems.add(model);
                    }
                }
            }
            // postValue applies the list later on the main thread, so the delayed task below reads
            // it back rather than this method. A null or empty cart posts an empty list.
            viewModel.quantitySelectionList.postValue(selectedItems);
            viewModel.getSubstituteElasticData(selectedItems);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Send the quantity screen analytics event after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    List<ElasticSearchMedicineModel> cartItems = viewModel.cartList.getValue();
                    List<ElasticSearchMedicineModel> selectedItems = viewModel.quantitySelectionList.getValue();
                    if (cartItems != null && selectedItems != null) {
                        // Example: with 2 of 3 cart items checked, selectedCount is 2 and
                        // cartCount is 3, so the all-selected flag sent is false; with 3 of 3 it
                        // is true.
                        int selectedCount = selectedItems.size();
                        int cartCount = cartItems.size();
                        ArrayList<String> substituteNames = new ArrayList<>();
                        ArrayList<String> originalNames = new ArrayList<>();
                        for (ElasticSearchMedicineModel model : selectedItems) {
                            substituteNames.add(model.getSubstituteMedicineName());
                            originalNames.add(model.getOriginalMedicineName());
                        }
                        viewModel.calculateSubsSavingForMX(cartItems);
                        // selectedSavings covers only the checked items, while
                        // cartPossibleReplaceSavings is the figure taken from the MXP_Savings
                        // extra in onCreate.
                        double selectedSavings = viewModel.calculateSubsSavingForMX(selectedItems);
                        AppController.getInstance().mixPanelEvent
                                .sendSubsQuantityViewedEvent(cartCount == selectedCount, substituteNames, originalNames,
                                        selectedSavings, viewModel.cartPossibleReplaceSavings, selectedCount, cartCount);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 1000);
    }

    /**
     * The reverse of the forward switch: hides whatever active holds and shows the selection step.
     * onCreate also calls it once to set the starting screen.
     */
    public final void loadSelectionFragment(){
        getSupportFragmentManager()
                .beginTransaction()
                .hide(active)
                .show(subsSelectionFragment)
                .commit();
        active = subsSelectionFragment;
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result code of 1 (Activity.RESULT_FIRST_USER) from a started screen closes this one as
        // well.
        if(resultCode==1){
            finish();
        }
    }
    @Override
    public void onBackPressed(){
        // While disableBack is true, or showToolbar is false, back does nothing. On the quantity
        // step, back returns to selection instead of leaving.
        if(viewModel.disableBack.getValue()) return;
        if(viewModel.showToolbar.getValue()){
            if(active==subsQuantityUpdateFragment){
                loadSelectionFragment();
            }else{
                // Leaving from the selection step hands the caller the current totalSaving, with
                // FROM_SCREEN naming this screen.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("FROM_SCREEN", "ReplaceAllOrgActivity");
                resultIntent.putExtra("totalSaving",viewModel.totalSaving.getValue());
                setResult(Activity.RESULT_OK,resultIntent);
                finish();
                super.onBackPressed();
            }
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this,R.layout.activity_replace_subs);
        viewModel = new ViewModelProvider(this).get(ReplaceSubsViewModel.class);
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(this);

        Intent intent = getIntent();
        // Without the MXP_Savings extra, cartPossibleReplaceSavings keeps the view model's own
        // value.
        if(intent.hasExtra("MXP_Savings")){
            viewModel.cartPossibleReplaceSavings = intent.getDoubleExtra("MXP_Savings",0.0);
        }

        // The selection fragment is added under the tag QUANTITY_UPDATE and the quantity fragment
        // under SELECTION_UPDATE, so these lookups pair with the add calls below. Both are found
        // only after recreation, where adding new instances would duplicate the restored ones.
        Fragment restoredSelection = getSupportFragmentManager().findFragmentByTag("QUANTITY_UPDATE");
        Fragment restoredQuantity = getSupportFragmentManager().findFragmentByTag("SELECTION_UPDATE");
        if (restoredSelection != null && restoredQuantity != null) {
            subsSelectionFragment = restoredSelection;
            subsQuantityUpdateFragment = restoredQuantity;
            // Marking the quantity fragment active lets loadSelectionFragment below hide it, so a
            // recreated activity opens on the selection step.
            active = restoredQuantity;
        } else {
            // On a fresh start, two separate transactions attach both fragments to the one
            // container.
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainerView, subsSelectionFragment,"QUANTITY_UPDATE")
                    .hide(subsQuantityUpdateFragment)
                    .commit();

            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fragmentContainerView,subsQuantityUpdateFragment,"SELECTION_UPDATE")
                    .commit();
        }

        try {
            // From API 23, a light status bar on a white background gives dark status icons. Any
            // failure here is ignored.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                //noinspection ObsoleteSdkInt
                this.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                this.getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.white));
            }
        } catch (Exception e) {
        }
        // This makes the selection screen active and hides the fragment that active holds (the
        // spare instance on a fresh start).
        loadSelectionFragment();
        // Each confirm-dialog event carries the position of the item to remove from the quantity
        // list.
        viewModel.eventShowConfirmDialog.observe(this,new EventObserver(position->{
            showConfirmationDialog((int)position);
        }));
        // The toolbar back icon goes through onBackPressed, so it follows the same disable and
        // step rules as the system back button.
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    /**
     * Asks before removing the item at index from quantitySelectionList; No only closes the
     * dialog.
     */
    public final void showConfirmationDialog(int index){
        View confirmationView = LayoutInflater.from(this).inflate(R.layout.reorder_confirmation_dialog,null);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(confirmationView);
        AppCompatTextView tvMessage = confirmationView.findViewById(R.id.tvMessage);
        AppCompatTextView tvYes = confirmationView.findViewById(R.id.tvYes);
        TextView tvNo = (AppCompatTextView) confirmationView.findViewById(R.id.tvNo);

        tvMessage.setText(R.string.sure_to_remove_item_message_from_order);
        tvYes.setText(R.string.yes);
        tvNo.setText(R.string.no);

        tvNo.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        tvYes.setOnClickListener(view -> {
                try {
                    List<ElasticSearchMedicineModel> medications = viewModel.quantitySelectionList.getValue();
                    // The list is edited in place and posted back, then savings are recalculated
                    // for what remains. Example: with two items, removing index 0 leaves one, and
                    // the screen stays. Removing the last item empties the list, calls
                    // onBackPressed (which on the quantity step returns to selection) and resets
                    // totalSaving to tempSavings. Any exception, such as an out-of-range index, is
                    // swallowed and the dialog stays open.
                    medications.remove(index);
                    viewModel.quantitySelectionList.postValue(medications);
                    viewModel.calculateSubsSavingAfterQtyChange(medications);
                    if (medications.size() == 0) {
                        onBackPressed();
                        viewModel.totalSaving.postValue(viewModel.tempSavings);
                    }
                    alertDialog.dismiss();
                } catch (Exception e) {
                }
        });

        alertDialog.show();
    }
    }
