/*
 * Shows the details of a single coupon offer in a bottom sheet: the discount label, which action
 * buttons appear, an analytics event, and apply or remove requests sent to the view model that
 * fits the host screen. setParameters must run before the view is created, because onViewCreated
 * reads the coupon model and context without null checks. When the dialog is shown,
 * setupFullHeight sizes the sheet and pins the bottom action bar at the peek line. It also records
 * the measurements that onSlide later uses to move the bar as the sheet is dragged.
 */
package com.nordevel.truemeds.mvvm.ui.bottomsheet;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;
import com.nordevel.truemeds.R;
import com.nordevel.truemeds.app.AppController;
import com.nordevel.truemeds.databinding.BottomsheetCouponCodesDetailedInfoBinding;
import com.nordevel.truemeds.model.CouponCodeDataModel;
import com.nordevel.truemeds.mvvm.ui.activity.CouponCodeActivity;
import com.nordevel.truemeds.mvvm.ui.activity.OrderSummaryActivity;
import com.nordevel.truemeds.mvvm.viewmodel.CouponCodeViewModel;
import com.nordevel.truemeds.mvvm.viewmodel.OrderSummaryViewModel;
import com.nordevel.truemeds.sharedPrefStorage.SharedPrefManager;
import com.nordevel.truemeds.utils.Constants;
import com.nordevel.truemeds.utils.MxOfferSheetViewed;

import org.json.JSONException;
import org.json.JSONObject;

public class CouponCodeOfferBottomSheet extends BottomSheetDialogFragment {

    public Context context;
    public BottomsheetCouponCodesDetailedInfoBinding binding;
    public CouponCodeDataModel couponCodeDataModel;
    public CouponCodeViewModel couponCodeViewModel;
    public OrderSummaryViewModel orderSummaryViewModel;
    /**
     * Stays empty when the discount type matches neither the price/value branch nor the percentage
     * branch.
     */
    public String discountValue = "";

    public CouponCodeOfferBottomSheet() {

    }

    //region NOTE: BOTTOM-SHEET-DIALOG & UI EVENT HANDLING
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, restored process), the sheet has lost its parameters: it closes.
        if (savedInstanceState != null && couponCodeDataModel == null) dismiss();
    }

    @Override
    public int getTheme() {
        return R.style.BottomSheetDialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);

        // Sizing waits until the dialog is shown, because it needs the dialog's
        // design_bottom_sheet container and the bar's measured height.
        dialog.setOnShowListener(dialogInterface -> {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialogInterface;
            setupFullHeight(bottomSheetDialog);
        });

        BottomSheetBehavior.BottomSheetCallback mBottomSheetBehaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
             }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Moves the bar linearly from collapsedMargin at the peek position to
                // expandedHeight - buttonHeight when fully expanded. For example, with
                // expandedHeight 1900, buttonHeight 200 and collapsedMargin 1261, an offset of 0.5
                // gives (439 * 0.5 + 1261) = 1480. Zero or negative offsets, such as while hiding,
                // keep the collapsed margin.
                if(slideOffset > 0) {
                    buttonLayoutParams.topMargin = (int)
                            (((expandedHeight - buttonHeight) - collapsedMargin) * slideOffset + collapsedMargin);
                } else
                    buttonLayoutParams.topMargin = collapsedMargin;

                binding.clBottomBarApply.setLayoutParams(buttonLayoutParams);
            }
        };
        ((BottomSheetDialog) dialog).getBehavior().addBottomSheetCallback(mBottomSheetBehaviorCallback);

        // Consuming the back key's up event sends the press through closeBottomSheet instead of
        // the dialog's own key handling; the down event still returns false.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    event.getAction() == KeyEvent.ACTION_UP) {
                closeBottomSheet();
                return true;
            }
            return false;
        });

        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = BottomsheetCouponCodesDetailedInfoBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null ;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Throws if setParameters was not called first, since couponCodeDataModel is dereferenced
        // directly.
        binding.setItem(couponCodeDataModel);
        binding.setLifecycleOwner(getActivity());
        binding.setExpires(Constants.getDaysFromNow(couponCodeDataModel.getCoupon_code_validity()));
        // The case-insensitive "UPTO" check picks "Upto"; any other discount type is labelled
        // "Flat".
        String discountPrefix = couponCodeDataModel.getDiscountTypeValue().toUpperCase().contains("UPTO") ? "Upto" : "Flat";

        if(!couponCodeDataModel.getInfoPanel().equals("")) {
            binding.clOfferApplicable.setVisibility(View.VISIBLE);   //info panel text
            binding.textOfferApplicableInfo.setText(couponCodeDataModel.getInfoPanel());
        }

        // Price and value types are matched case-insensitively and shown with the rupees_symbol
        // string, e.g. "Flat " + symbol + "50". The PERCENTAGE check is case-sensitive, and its
        // number combines the stored base discount with the coupon's own value.
        if(couponCodeDataModel.getDiscountTypeValue().toUpperCase().contains("PRICE")||
                couponCodeDataModel.getDiscountTypeValue().toUpperCase().contains("VALUE"))

            discountValue = discountPrefix + " " + context.getString(R.string.rupees_symbol) + "" + couponCodeDataModel.getDiscountValue();
        else if(couponCodeDataModel.getDiscountTypeValue().contains("PERCENTAGE"))
            discountValue = discountPrefix + " " + (SharedPrefManager.getInstance().getBaseDiscount() + couponCodeDataModel.getDiscountValue()) + "%";

        // There are three states. A required code that is already applied shows remove and "ok got
        // it". A required code that is not yet applied shows only the apply button. A coupon that
        // needs no code hides the whole bottom bar and its shadow.
        if(couponCodeDataModel.isCouponCodeRequired()) {
            if(couponCodeDataModel.getCoupon_code_applied()) {
                binding.btnSaveAndContinue.setVisibility(View.GONE);

                binding.textCouponTitleForAlreadyApplied.setVisibility(View.VISIBLE);   //applied code title text
                binding.btnRemove.setVisibility(View.VISIBLE);                          //remove code btn
                binding.btnOkGotIt.setVisibility(View.VISIBLE);                         //'ok got it' btn
            } else {
                binding.btnSaveAndContinue.setVisibility(View.VISIBLE);                 //apply code btn

                binding.textCouponTitleForAlreadyApplied.setVisibility(View.GONE);      //applied code title text
                binding.btnRemove.setVisibility(View.GONE);                             //remove code btn
                binding.btnOkGotIt.setVisibility(View.GONE);                            //'ok got it' btn
            }
        } else {
            binding.clBottomBarApply.setVisibility(View.GONE);

            binding.btnSaveAndContinue.setVisibility(View.GONE);

            binding.textCouponTitleForAlreadyApplied.setVisibility(View.GONE);
            binding.btnRemove.setVisibility(View.GONE);
            binding.btnOkGotIt.setVisibility(View.GONE);

            binding.bottomShadowView.setVisibility(View.GONE);
        }

        Glide.with(context).load(couponCodeDataModel.getImage()).into(binding.imgPaymentMethod);
        binding.setDiscount(discountValue);

        // The page name comes from the host's type: any host that is not OrderSummaryActivity is
        // reported as the coupon list.
        MxOfferSheetViewed mixPanelEvent=new MxOfferSheetViewed();
        mixPanelEvent.setOffer_name(couponCodeDataModel.getCoupon_code_title());
        mixPanelEvent.setOffer_type(couponCodeDataModel.isCouponCodeRequired()?"coupon":"no_coupon_code");
        mixPanelEvent.setMov(String.valueOf(couponCodeDataModel.getMinCartValue()));
        if (context instanceof OrderSummaryActivity){
            mixPanelEvent.setClicked_on_page("order_summary");
        }else {
            mixPanelEvent.setClicked_on_page("coupon_list");
        }
        // Uses the singular "day" for any count up to 1, including 0 or negative, so 3 gives "3
        // days" and 0 gives "0 day".
        mixPanelEvent.setValid_till(Constants.getDaysFromNow(couponCodeDataModel.getCoupon_code_validity()) >1 ?Constants.getDaysFromNow(couponCodeDataModel.getCoupon_code_validity())+" days":Constants.getDaysFromNow(couponCodeDataModel.getCoupon_code_validity())+" day");
        // The event is serialised with Gson and re-parsed into a JSONObject. Any failure in
        // parsing or sending is only printed, so the sheet still finishes setting up.
        Gson gson = new Gson();
        String data= gson.toJson(mixPanelEvent);
        try {
            AppController.getInstance().mixPanelEvent.sendMixPanelEvent("offer_sheet_viewed",new JSONObject(data));
        }catch (Exception e){
            e.printStackTrace();
        }


        binding.imgClose.setOnClickListener(view1 -> {
            closeBottomSheet();
        });

        binding.btnOkGotIt.setOnClickListener(view2 -> {
            closeBottomSheet();
        });

        // The sheet closes before the apply request goes out. Hosts other than the two known
        // activities get no apply call, and a JSONException from the order-summary path is
        // ignored.
        binding.btnSaveAndContinue.setOnClickListener(view2 -> {
            closeBottomSheet();

            if(context instanceof OrderSummaryActivity) {
                try {
                    orderSummaryViewModel.applyCoupon(couponCodeDataModel);
                } catch (JSONException e) {
                }
            } else if (context instanceof CouponCodeActivity) {
                couponCodeViewModel.applyCoupon(couponCodeDataModel);
            }
        });

        // Order summary removes its current coupon without needing the model, while the coupon
        // list passes the model to identify which coupon to remove.
        binding.btnRemove.setOnClickListener(view2 -> {
            closeBottomSheet();

            if(context instanceof OrderSummaryActivity) {
                orderSummaryViewModel.removeCouponCode();

            } else if (context instanceof CouponCodeActivity) {
                couponCodeViewModel.removeCoupon(couponCodeDataModel);
            }
        });
    }

    public final void closeBottomSheet() {
        // getDialog() is null before the dialog is created, so closing early is a no-op.
        if(getDialog() != null)
            getDialog().dismiss();
    }

    /**
     * These references are plain fields and are not saved in the instance state, which is why
     * onCreate dismisses a recreated sheet. Call this before the sheet is shown.
     */
    public void setParameters(Context context,
                              CouponCodeDataModel couponCodeDataModel,
                              CouponCodeViewModel couponCodeViewModel,
                              OrderSummaryViewModel orderSummaryViewModel) {
        this.context = context;
        this.couponCodeDataModel = couponCodeDataModel;
        this.couponCodeViewModel = couponCodeViewModel;
        this.orderSummaryViewModel = orderSummaryViewModel;
    }

    //endregion

    //region NOTE: BOTTOM-SHEET MANAGEMENT
    public ConstraintLayout.LayoutParams buttonLayoutParams;
    /**
     * Written by setupFullHeight and read by onSlide; all three values stay 0 and the bar's layout
     * params stay null until the sheet is first shown and its container is found.
     */
    public int expandedHeight = 0, collapsedMargin = 0, buttonHeight = 0;

    @SuppressLint("RestrictedApi")
    public final void setupFullHeight(BottomSheetDialog bottomSheetDialog) {
        FrameLayout bottomSheet = (FrameLayout) bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
        // Without the material container, nothing is sized and the shared fields keep their
        // defaults.
        if(bottomSheet == null) return;

        buttonLayoutParams = (ConstraintLayout.LayoutParams) binding.clBottomBarApply.getLayoutParams();
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        int windowHeight;
        // Falls back to 200 px if the activity or display cannot be read.
        try {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            windowHeight = displayMetrics.heightPixels;
        } catch (Exception e) {
            windowHeight = 200;
        }

        // For example, a 2000 px window gives expandedHeight 1900 and a peek height of (int)(1900
        // / 1.3) = 1461.
        expandedHeight = windowHeight * 95 / 100;
        layoutParams.height = expandedHeight;

        int peekTempHeight = (int) ( layoutParams.height / 1.3 );

        bottomSheet.setLayoutParams(layoutParams);
        BottomSheetBehavior.from(bottomSheet).setSkipCollapsed(false);

        BottomSheetBehavior.from(bottomSheet).setPeekHeight
                (peekTempHeight);

        BottomSheetBehavior.from(bottomSheet).setHideable(true);

        // Dragging is enabled only when the terms text spans four or more lines; shorter content
        // keeps the sheet fixed at its peek height.
        if(binding.textTermsAndConditions.getLineCount() >= 4) //allow drag for larger amount of content
            BottomSheetBehavior.from(bottomSheet).setDraggable(true);
        else
            BottomSheetBehavior.from(bottomSheet).setDraggable(false);

        buttonHeight = binding.clBottomBarApply.getHeight();
        // Places the bar's bottom edge on the peek line, e.g. 1461 - 200 = 1261.
        collapsedMargin = peekTempHeight - buttonHeight;
        buttonLayoutParams.topMargin = collapsedMargin;
        binding.clBottomBarApply.setLayoutParams(buttonLayoutParams);

        ConstraintLayout.LayoutParams nestedScrollViewLayoutParams = (ConstraintLayout.LayoutParams) binding.nestedScrollview.getLayoutParams();
        // The expression works out to buttonHeight - 60 up to float rounding, e.g. 200 gives 140.
        // A zero height yields NaN, which the int cast turns into 0.
        nestedScrollViewLayoutParams.bottomMargin = (int) (((float) (buttonHeight - 60) / (float) buttonHeight) * buttonHeight);
        binding.nestedScrollview.setLayoutParams(nestedScrollViewLayoutParams);
    }

    //endregion
}
