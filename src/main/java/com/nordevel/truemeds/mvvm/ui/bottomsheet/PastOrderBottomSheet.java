/*
 * Shows one past order item's details in a bottom sheet bound to the activity-scoped
 * HomeViewModel. The caller must assign detail before the view is created, because onCreateView
 * binds it once. Each time the dialog is shown, the sheet is resized to 70% of the screen height,
 * made non-draggable and forced expanded. While the view exists, toast events from the shared view
 * model are shown, and the close icon dismisses the dialog.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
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
import com.nordevel.truemeds.databinding.PastOrderItemBottomsheetBinding;
import com.nordevel.truemeds.model.OrderItemDetails;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.HomeViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

public class PastOrderBottomSheet extends BottomSheetDialogFragment {
  public PastOrderItemBottomsheetBinding binding;
  public HomeViewModel homeViewModel;

  /**
   * Read only in onCreateView, so later assignments do not reach the binding unless it is set
   * again.
   */
  public OrderItemDetails detail;
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The provider is scoped to the hosting activity, so this sheet shares the HomeViewModel
    // instance that other screens of that activity use.
    homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    final Dialog dialog = super.onCreateDialog(savedInstanceState);
    // Sizing runs on every show of the dialog and works on the sheet container inside that dialog.
    dialog.setOnShowListener(dialogInterface -> {
      BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
      setupFullHeight(d);
    });
    return dialog;
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    binding = DataBindingUtil.inflate(inflater, R.layout.past_order_item_bottomsheet, container, false);
    View view = binding.getRoot();
    binding.setViewModel(homeViewModel);
    binding.setItem(detail);
    binding.setLifecycleOwner(getViewLifecycleOwner());

    CommonFunc.hideKeyboard(view);
    binding.ivClose.setOnClickListener(this::onCloseClick);

    // Observing with the view lifecycle registers an observer per view creation. Each one is
    // removed when this sheet's view is destroyed.
    homeViewModel.eventShowToast.observe(getViewLifecycleOwner(), new EventObserver<>(s -> {
      if(s != null){
        CommonFunc.showCustomToastMessage(getActivity(), s.toString());
      }
    }));
    return view;
  }

  @Override
  public void onDetach() {
    super.onDetach();
  }

  public void onCloseClick(View view) {
    if (getDialog() != null) {
      getDialog().dismiss();
    }
  }

  public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
    FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
    // This 800-pixel fallback stays in place if reading the display metrics throws, for example
    // when getActivity() returns null. Otherwise, a 2400-pixel-tall display gives (int)(2400 *
    // 0.7) = 1680.
    int windowHeight = 800;
    try {
      DisplayMetrics displayMetrics = new DisplayMetrics();
      getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
      windowHeight = (int) (displayMetrics.heightPixels * 0.7);
    } catch (Exception e) {
      // keep the default height
    }

    if (layoutParams != null) {
      layoutParams.height = windowHeight;
    }
    bottomSheet.setLayoutParams(layoutParams);
    // Disabling drag and forcing the expanded state holds the sheet at the fixed height. It is
    // closed through ivClose or normal dialog dismissal.
    behavior.setDraggable(false);
    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  @Override
  public int getTheme() {
    return R.style.BottomSheetDialog;
  }

}
