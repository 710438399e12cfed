/*
 * Shows a bottom sheet for choosing a substitute medicine, bound to the activity-scoped
 * SearchViewModel, whose caption and icon change every 3 seconds. onViewCreated builds four
 * captions from the selected medicine and the substitute's taken count, starts captionRotation,
 * loads data and registers observers. When the dialog shows, setupFullHeight sizes the sheet to
 * its measured content, and it runs again on each addProceedViewVisible change. onDismiss notifies
 * the view model and clears the pending caption posts.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.databinding.SearchSelectSubsBottomsheetGreenBinding;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

public class SelectSubsMedicineGreenBottomSheet extends BottomSheetDialogFragment {
    public View view;
    public SearchViewModel viewModel;
    public SearchSelectSubsBottomsheetGreenBinding binding;
    /**
     * Runs captionRotation again on the looper of the thread that creates the fragment.
     */
    public Handler captionHandler = new Handler();
    /**
     * Set in the show callback. While it is null, the addProceedViewVisible observer does not
     * resize the sheet.
     */
    public BottomSheetDialog bottomSheetDialog;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Filled in onViewCreated. Caption i is shown with the icon at imageData[i].
     */
    public String[] textfirst;
    public Context mContext;

    public int index = 0;

    /**
     * Must keep the same length and order as textfirst, since both are read with the same index.
     */
    public final Integer[] imageData = new Integer[]{
            R.drawable.ic_user_bought_blue1,
            R.drawable.ic_same_composition_icon,
            R.drawable.ic_received_success,
            R.drawable.ic_shield
    };

    public Runnable captionRotation;

    /**
     * Consumes only the key-up of Back and dismisses the dialog, so onDismiss runs. Everything
     * else returns false and goes on to the dialog's own handling.
     */
    public boolean handleBackKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Handle the back button press here
            if (event.getAction() == KeyEvent.ACTION_UP) {
                // Close the dialog
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Shows the caption at index with its icon, advances index and reposts itself after 3 seconds.
     * With sub 0 or less, index 0 is skipped, so four captions cycle 1, 2, 3, 1. With a positive
     * sub they cycle 0, 1, 2, 3.
     */
    public void showNextText(int sub) {
        if (index >= textfirst.length) {
            index = 0;
        }

        if (index == 0 && sub <= 0) {
            index = index + 1;
        }
        binding.tvUpdatingTextSubGreen.setText(textfirst[index]);
        Glide.with(mContext).load(imageData[index])
                .into(binding.ivUpdatingText);

        index++;
        slideToTop(binding.tvUpdatingTextSubGreen);
        slideToTop(binding.ivUpdatingText);
        captionHandler.postDelayed(captionRotation, 3000);
        slideToTop(binding.tvUpdatingTextSubGreen);
        slideToTop(binding.ivUpdatingText);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope shares this view model with the screen that opened the sheet.
        viewModel = new ViewModelProvider(requireActivity())
                .get(SearchViewModel.class);
        mContext = getContext();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The sheet container exists only after the dialog shows, so sizing is done here.
        dialog.setOnShowListener(dialog1 -> {
            bottomSheetDialog = (BottomSheetDialog) dialog1;
            setupFullHeight(bottomSheetDialog);
        });
        dialog.setOnKeyListener(this::handleBackKey);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_select_subs_bottomsheet_green, container, false);
        view = binding.getRoot();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();

    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        viewModel.onCloseBottomSheet();
        // This ends the caption loop; otherwise captionRotation would keep reposting itself after
        // the sheet is gone.
        captionHandler.removeCallbacksAndMessages(null); // removes all callbacks and messages
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getActivity());

        // selectedMedicine must hold a value when the view is created, since its getter is called
        // directly.
        String originalSkuName = viewModel.selectedMedicine.getValue().getOriginalSkuName();
        int userBotherCount = 0;
        try {
            // Rounds down to hundreds and caps the result. 12,345 gives 12,300, and 2,000,000
            // gives 999,000. Below 100 it is 0, and the count caption is then skipped. Any
            // exception leaves the count at 0.
            int count = viewModel.selectedSubsMedicine.getValue().getSubsTakenCount() / 100;  // taken count divided by 100
            if (count > 9990)  // max value limit is 9990
                count = 9990;
            if (count > 0)
                count = count * 100;       // then multiply by 100 then it always end with double zeroes
            userBotherCount = count;
        } catch (Exception e) {
            e.printStackTrace();
        }

        textfirst = new String[]{userBotherCount + "+ users bought this instead",
                "Has same composition as " + originalSkuName,
                "FDA Approved medicine ",
                "Trusted by doctors"};
        final int takenCount = userBotherCount;
        captionRotation = () -> showNextText(takenCount);
        // The first caption shows at once; captionHandler schedules the rest.
        captionRotation.run();
        viewModel.getCartCount();
        viewModel.getSubsDetail();
        // Dismisses the sheet and hides the keyboard when the view model raises its close event.
        viewModel.eventCloseSheet.observe(this, new EventObserver<>(new EventHandler<Object>() {
            @Override
            public void onEventUnHandled(Object data) {
                dismiss();
                CommonFunc.hideKeyboard(getContext(), binding.getRoot());
            }
        }));
        // Each visibility change of the proceed view resizes the shown sheet, because that view
        // adds to the height.
        viewModel.addProceedViewVisible.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                Boolean addProceedViewVisible = (Boolean) o;
                if (bottomSheetDialog != null)
                    setupFullHeight(bottomSheetDialog);

            }
        });
        CommonFunc.hideKeyboard(view);
    }

    /**
     * Slides the view up from one own-height below into place over 500 ms and holds the end
     * position. For example, a 40 px view starts 40 px lower.
     */
    public void slideToTop(View view) {
        TranslateAnimation animate = new TranslateAnimation(0, 0,
                view.getHeight(), 0);
        animate.setDuration(500);
        animate.setFillAfter(true);
        view.startAnimation(animate);
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Sizes the sheet to its content and locks it expanded and not draggable.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {

        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        // Kept only when the fragment has no activity.
        int windowHeight = 800;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            // Measuring at the parent's exact width with an unbounded height gives the view's
            // natural height at that width.
            int parentWidth = ((View) binding.clClose.getParent()).getWidth();
            int childWidthSpec = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);
            int childHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.clClose.measure(childWidthSpec, childHeightSpec);
            int firstViewHeight = binding.clClose.getMeasuredHeight();

            int parentWidth2 = ((View) binding.tvSelectedMedicineLabel.getParent()).getWidth();
            int childWidthSpec2 = View.MeasureSpec.makeMeasureSpec(parentWidth2, View.MeasureSpec.EXACTLY);
            int childHeightSpec2 = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            binding.tvSelectedMedicineLabel.measure(childWidthSpec2, childHeightSpec2);
            int secondViewHeight = binding.tvSelectedMedicineLabel.getMeasuredHeight();

            // Adds the two measured heights, one pixel and the scroll content's laid-out height.
            // For example, 100 + 50 + 1 + 700 = 851 px.
            windowHeight = firstViewHeight + secondViewHeight + 1 + binding.scrollView.getChildAt(0).getHeight();
            // The value is unboxed, so it must be set. When it is true, 72 dp are added; at
            // density 3 that is 216 px, giving 1067 px.
            if (viewModel.addProceedViewVisible.getValue()) {
                windowHeight = windowHeight + CommonFunc.dpToPixel(getActivity(), 72); // extra height while the proceed view is visible
            }

        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);

        // Forcing the expanded state with dragging off keeps the computed height and avoids a peek
        // height.
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

}
