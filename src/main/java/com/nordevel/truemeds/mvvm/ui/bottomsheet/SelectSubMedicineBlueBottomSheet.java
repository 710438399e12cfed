/*
 * Shows a bottom sheet for choosing a substitute medicine, tied to the activity-scoped
 * SearchViewModel, with a caption and icon that change every 3 seconds. onViewCreated builds four
 * captions from the selected medicine and the substitute's taken count, starts captionRotation and
 * sets up observers. When the dialog shows, setupFullHeight sizes the sheet to its measured
 * content, and it runs again on each addProceedViewVisible change. onDismiss stops the caption
 * loop and tells the view model the sheet closed.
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
import com.nordevel.truemeds.databinding.SearchSelectSubsBottomsheetBlueBinding;
import com.nordevel.truemeds.mvvm.events.EventHandler;
import com.nordevel.truemeds.mvvm.events.EventObserver;
import com.nordevel.truemeds.mvvm.viewmodel.SearchViewModel;
import com.nordevel.truemeds.utils.CommonFunc;

import java.util.Objects;

public class SelectSubMedicineBlueBottomSheet extends BottomSheetDialogFragment {
    public View view;
    public SearchViewModel viewModel;
    public SearchSelectSubsBottomsheetBlueBinding binding;
    public Context mContext;
    /**
     * Runs captionRotation again on the looper of the thread that creates the fragment, so every
     * later caption change happens there.
     */
    public Handler captionHandler = new Handler();
    /**
     * Stays null until the dialog is shown, so until then the addProceedViewVisible observer does
     * not resize the sheet.
     */
    public BottomSheetDialog bottomSheetDialog;

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    /**
     * Set as the dialog's key listener. Only the key-up of Back is consumed, and it dismisses the
     * dialog so that onDismiss runs. Key-down and other keys return false and go on to the
     * dialog's own handling.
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
     * Captions shown in turn by showNextText and filled in onViewCreated. Entry i is paired with
     * the drawable at imageData[i].
     */
    public String[] textfirst;

    public int index = 0;

    /**
     * Icons that match textfirst, so both arrays must keep the same length and order.
     */
    public final Integer[] imageData = new Integer[]{
            R.drawable.ic_user_bought_blue1,
            R.drawable.ic_same_composition_icon,
            R.drawable.ic_received_success,
            R.drawable.ic_shield
    };

    public Runnable captionRotation;

    /**
     * Shows textfirst[index] with its icon, advances index and schedules the next run. When sub is
     * 0 or less, the count caption is skipped. With four captions and sub = 0 the order is 1, 2,
     * 3; then index 4 resets to 0, is bumped to 1, and the cycle repeats. With sub = 300 the order
     * is 0, 1, 2, 3.
     */
    public void showNextText(int sub) {
        if (index >= textfirst.length) {
            index = 0;
        }

        if (index == 0 && sub <= 0) {
            index = index + 1;
        }
        binding.tvUpdatingText.setText(textfirst[index]);
        // mContext is read in onCreate. When it is null, only the text changes and the icon stays
        // as it was.
        if (mContext != null) {
            Glide.with(mContext).load(imageData[index]).into(binding.ivUpdatingText);
        }

        index++;
        slideToTop(binding.tvUpdatingText);
        slideToTop(binding.ivUpdatingText);
        // This keeps the rotation going until onDismiss removes captionRotation from captionHandler.
        captionHandler.postDelayed(captionRotation, 3000);

        slideToTop(binding.tvUpdatingText);
        slideToTop(binding.ivUpdatingText);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Activity scope means this sheet shares one view model with the screen that opened it.
        viewModel = new ViewModelProvider(requireActivity())
                .get(SearchViewModel.class);
        mContext = getContext();
    }



    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The design_bottom_sheet container exists only once the dialog is shown, so sizing waits
        // for the show callback.
        dialog.setOnShowListener(dialog1 -> {
            bottomSheetDialog = (BottomSheetDialog) dialog1;
            setupFullHeight(bottomSheetDialog);
        });
        dialog.setOnKeyListener(this::handleBackKey);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_select_subs_bottomsheet_blue, container, false);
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
        // Stops the 3 second loop; without it captionRotation keeps posting after the view is gone.
        captionHandler.removeCallbacks(captionRotation);
        viewModel.onCloseBottomSheet();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        binding.setViewmodel(viewModel);
        binding.setLifecycleOwner(getActivity());

        try {
            // requireNonNull throws when no medicine is selected. The outer catch then skips the
            // caption setup, and the view-model calls below still run.
            String originalSkuName = Objects.requireNonNull(viewModel.selectedMedicine.getValue()).getOriginalSkuName();
            int userBotherCount = 0;
            try {
                // Rounds down to whole hundreds and caps the result. 12,345 gives 123 and then
                // 12,300. 2,000,000 gives 20,000, capped to 9,990, so 999,000. 50 gives 0, and
                // showNextText then skips the count caption. Any exception here leaves the count
                // at 0.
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
            // Runs the first caption straight away; later ones come from captionHandler.
            captionRotation.run();
        } catch (Exception e) {

        }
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
        // The sheet's height depends on whether the proceed view is visible, so each change runs
        // setupFullHeight again on the shown dialog.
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
     * Slides the view up into place from one of its own heights below, over 500 ms, and keeps the
     * final position. For example, a 48 px tall view starts 48 px lower.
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
     * Sets the sheet to the height of its content and locks it expanded, with dragging turned off.
     */
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {

        FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();

        // Used only when the fragment has no activity.
        int windowHeight = 800;
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (getActivity() != null) {
            // Measures at the parent's exact width with an unbounded height, which gives the
            // height the view needs at that width.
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

            // Adds the two measured heights, one extra pixel and the laid-out height of the scroll
            // content. For example, 120 + 40 + 1 + 900 = 1061 px.
            windowHeight = firstViewHeight + secondViewHeight + 1 + binding.scrollView.getChildAt(0).getHeight();
            // The value is unboxed to boolean, so the LiveData must hold a value here. When it is
            // true, 72 dp are added; at density 2 that is 144 px, giving 1205 px in the example
            // above.
            if (viewModel.addProceedViewVisible.getValue()) {
                windowHeight = windowHeight + CommonFunc.dpToPixel(getActivity(), 72); // extra height while the proceed view is visible
            }

        }
        if (layoutParams != null) {
            layoutParams.height = windowHeight;
        }
        bottomSheet.setLayoutParams(layoutParams);

        // Turning off dragging and forcing the expanded state keeps the sheet at the computed
        // height rather than a peek height.
        behavior.setDraggable(false);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
