/*
 * Lets the user choose which patients to filter orders by, working on state held in the
 * activity-scoped OrdersViewModel. Ticked patient ids live in selectedPatientMutable. Proceed
 * copies them into each Patient's selected flag and asks the view model to validate the choice. If
 * that passes, it publishes the name string, re-runs filterOrderList on the list for the first
 * selected status filter, and dismisses. Clear resets the selection, flags every patient as
 * selected, and restores ordersList from selectedOrderStatusFilter. onDetach re-syncs the flags
 * from selectedPatient, and the sheet's height depends on how many patients there are.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.LayoutPatiensBinding;
import com.nordevel.truemeds.model.myorders.Filters;
import com.nordevel.truemeds.model.myorders.Patient;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.OrdersViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.ArrayList;
import java.util.List;

public class PatientsBottomSheet extends BottomSheetDialogFragment {
  public LayoutPatiensBinding binding;
  public OrdersViewModel ordersViewModel;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Activity scope lets the orders screen and this sheet read and write the same lists and
    // LiveData.
    ordersViewModel = new ViewModelProvider(getActivity()).get(OrdersViewModel.class);
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    dialog.setOnShowListener(dialogInterface -> {
      BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
      setupFullHeight(d);
    });
    return dialog;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.layout_patiens, container, false);
    View view = binding.getRoot();
    binding.setViewmodel(ordersViewModel);
    // The activity is the lifecycle owner here, so bound observers stay tied to the activity
    // rather than to this view.
    binding.setLifecycleOwner(getActivity());

    binding.btnProceed.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The ticked rows become the patients' selected flags, which getSelectedPatientForFilter()
        // reads. Proceed only acts when it returns true. Otherwise the sheet stays open.
        for (Patient patient : ordersViewModel.patientList.getValue()) {
          // selectedPatientMutable holds patient ids. For example, with ids [3, 7], patients 3 and
          // 7 become selected and every other patient is deselected.
          patient.setSelected(ordersViewModel.selectedPatientMutable.getValue().contains(patient.getPatientId()));
        }
        if (ordersViewModel.getSelectedPatientForFilter()){
          ordersViewModel.selectedPatientName.postValue(ordersViewModel.getSelectedPatientString());

          // Stays empty when no filter is selected. The empty string then reaches the default
          // case, so no refiltering happens.
          String selectedOrderStatus = "";
          List<Filters> fList = ordersViewModel.filterList.getValue();
          if(fList != null) {
            for (Filters f : fList) {
              if (f.isSelected()) {
                // Only the first selected filter is used, because the loop stops there.
                selectedOrderStatus = f.getName();
                break;
              }
            }


            // Cases must match the Filters names exactly. An unmatched name leaves the current
            // orders untouched but still dismisses the sheet.
            switch (selectedOrderStatus) {
              case "Order Delivered":
                ordersViewModel.filterOrderList(ordersViewModel.deliveredOrdersList);
                break;

              case "Order Cancelled":
                ordersViewModel.filterOrderList(ordersViewModel.cancelOrdersList);
                break;

              case "All Orders":
                ordersViewModel.filterOrderList(ordersViewModel.allOrdersList);
                break;

              case "Order Active":
                ordersViewModel.filterOrderList(ordersViewModel.activeOrdersList);
                break;

              default:
                break;
            }
          }

          // Dismissal also happens when filterList is null, in which case filtering is skipped.
          dismiss();
        }
      }
    });

    binding.txtClose.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        dismiss();
      }
    });

    binding.txtClear.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clear the selected patients
        ordersViewModel.selectedPatient = new ArrayList<>();
        ordersViewModel.selectedPatientName.postValue(ordersViewModel.getSelectedPatientString());
        ordersViewModel.isPatientSelected.postValue(true);
        ordersViewModel.ordersList.postValue(new ArrayList<>());
        // Clearing selects every patient, which means no patient restriction applies.
        List<Patient> pList = ordersViewModel.patientList.getValue();
        if (pList.size() > 0){
          for (Patient user : pList) {
            user.setSelected(true);
          }
          // Posting an empty list and then the mutated list gives observers a new value. Because
          // postValue calls made before the main thread runs are coalesced, observers may receive
          // only pList.
          ordersViewModel.patientList.postValue(new ArrayList<>());
          ordersViewModel.patientList.postValue(pList);
        }
        ordersViewModel.selectedPatient = new ArrayList<>();
        ordersViewModel.selectedPatientMutable.postValue(new ArrayList<>());

        String selectedOrderStatus = ordersViewModel.selectedOrderStatusFilter;

        // This reads the selectedOrderStatusFilter field rather than filterList. Any value other
        // than the three named cases, including "Order Delivered", restores deliveredOrdersList.
        switch (selectedOrderStatus){
          case "Order Active":
            ordersViewModel.ordersList.postValue(ordersViewModel.activeOrdersList);
            if(ordersViewModel.activeOrdersList.size() == 0){
              // True marks an empty result, so the view can show a not-found state.
              ordersViewModel.filterRecordsNotFound.postValue(true);
            }
            else{
              ordersViewModel.filterRecordsNotFound.postValue(false);
            }
            break;

          case "Order Cancelled":
            ordersViewModel.ordersList.postValue(ordersViewModel.cancelOrdersList);
            if(ordersViewModel.cancelOrdersList.size() == 0){
              ordersViewModel.filterRecordsNotFound.postValue(true);
            }
            else{
              ordersViewModel.filterRecordsNotFound.postValue(false);
            }
            break;


          case "All Orders":
            ordersViewModel.ordersList.postValue(ordersViewModel.allOrdersList);
            if(ordersViewModel.allOrdersList.size() == 0){
              ordersViewModel.filterRecordsNotFound.postValue(true);
            }
            else{
              ordersViewModel.filterRecordsNotFound.postValue(false);
            }
            break;


          default:
            ordersViewModel.ordersList.postValue(ordersViewModel.deliveredOrdersList);
            if(ordersViewModel.deliveredOrdersList.size() == 0){
              ordersViewModel.filterRecordsNotFound.postValue(true);
            }
            else{
              ordersViewModel.filterRecordsNotFound.postValue(false);
            }
            break;

        }
      }
    });

    CommonFunc.hideKeyboard(view);
    // Back is consumed whether or not the keyboard is showing, and the sheet closes only when it
    // is hidden.
    binding.clData.setOnKeyListener((v, keyCode, event) -> {
      if (keyCode == KeyEvent.KEYCODE_BACK) {
        if (!CommonFunc.isKeyboardShown(binding.clData)) {
          dismiss();
        }
        return true;
      }
      return false;
    });


    // The fragment itself is the owner, so this observer stays registered until the fragment is
    // destroyed. Each scroll event brings the bottom edge of tvPleaseSelectOption into view.
    ordersViewModel.eventScroll.observe(this, new EventObserver<>(new EventHandler<Object>() {
      @Override
      public void onEventUnHandled(Object t) {
        binding.nestedScrollView.smoothScrollTo(0, binding.tvPleaseSelectOption.getBottom());
      }
    }));

    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
    // Flags are rebuilt from selectedPatient, not selectedPatientMutable. An empty list clears
    // every flag, a non-empty list flags only the ids it contains, and null leaves the flags as
    // they are.
    List<Patient> pList = ordersViewModel.patientList.getValue();


    if(ordersViewModel.selectedPatient != null && ordersViewModel.selectedPatient.size() == 0) {

      for (Patient user : pList) {
        user.setSelected(false);

      }

      ordersViewModel.patientList.postValue(pList);


    }

    if(ordersViewModel.selectedPatient != null && ordersViewModel.selectedPatient.size() > 0) {
      // mark only the patients contained in the selected list
      for (Patient user : pList) {
        int patientId = user.getPatientId();
        user.setSelected(ordersViewModel.selectedPatient.contains(patientId));
        ordersViewModel.patientList.postValue(pList);
      }
    }

    // Posted on every detach, whatever the selection is.
    ordersViewModel.isPatientSelected.postValue(true);
  }

  public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
    FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
    int windowHeight ;

    DisplayMetrics displayMetrics = new DisplayMetrics();
    getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    // More than five patients gives 80% of the screen height, otherwise 50%. On a 2000-pixel
    // display, six patients give 1600 and five give 1000.
    if (ordersViewModel.patientList.getValue().size() > 5) {
      windowHeight = (int) (displayMetrics.heightPixels * 0.8);
    }
    else{
      windowHeight = (int) (displayMetrics.heightPixels * 0.5);
    }

     if (layoutParams != null) {
         layoutParams.height = windowHeight;
     }
    bottomSheet.setLayoutParams(layoutParams);
    // Drag is disabled and the state forced to expanded so the computed height holds, leaving the
    // close, clear and proceed controls or Back to end the sheet.
    behavior.setDraggable(false);
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialog;
  }


}
