/*
 * Lets one listener class serve twenty click handlers. It keeps a single target object and a type
 * code, and on each click casts the target to the class its case names, then passes it with the
 * clicked view to that class's static handler. Cases 0 and 1 go to AdViewFactory, cases 2 to 10 to
 * dialog, picker, popup, view and view-holder classes from imported libraries, cases 11 to 17 to
 * custom views and cards, case 18 to an adapter, and every other value to
 * BrandingConfigBottomSheet.
 */
package com.ai.osmos.internal;

import android.view.View;
import android.widget.Button;

import com.ai.osmos.ads.views.style.NativeAdCustomStyle;
import com.cashfree.pg.ui.hidden.checkout.dialog.NBAppsBottomSheetDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.QRDialog;
import com.cashfree.pg.ui.hidden.checkout.dialog.UPIAppsBottomSheetDialog;
import com.cashfree.pg.ui.hidden.checkout.subview.payment.EMIView;
import com.cashfree.pg.ui.hidden.seamless.adapter.UPISeamlessAdapter;
import com.facebook.internal.WebDialog;
import com.facebook.login.DeviceAuthDialog;
import com.facebook.login.widget.ToolTipPopup;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.nordevel.salt.views.AlphabetTab;
import com.nordevel.salt.views.DiseaseCard;
import com.nordevel.salt.views.SubstituteSavingsStrip;
import com.nordevel.salt.views.buttons.PrimaryQuantityStepper;
import com.nordevel.salt.views.cards.AddressDetailsCardV2;
import com.nordevel.salt.views.cards.FullWidthProductCardV2;
import com.nordevel.salt.views.edittext.CustomTextInputView;
import com.nordevel.truemeds.presentation.adapter.OtcCategoryAdapter;
import com.nordevel.truemeds.presentation.bottomsheet.branding.BrandingConfigBottomSheet;

// Routes the click to the handler selected by type.
public final class MultiTargetClickListener implements View.OnClickListener {
    /**
     * Case selector. Values 0 to 18 each have their own case, and anything else, including
     * negatives, uses the default.
     */
    public final int type;
    public final Object target;

    /**
     * Target first, then type. The constructor does no checking, so a target that does not match
     * its case throws ClassCastException on the first click rather than here. A null target casts
     * without error and reaches the handler as null.
     */
    public MultiTargetClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // The target is read as a Button and passed along with the clicked view, so the stored
            // button and the tapped view can be different objects.
            case 0: {
                Button button = (Button) this.target;
                AdViewFactory.performOriginalClick(button, view);
                return;
            }
            // Here the target is a NativeAdCustomStyle, a style object rather than a view, handed
            // to AdViewFactory.invokeCtaAction together with the clicked view.
            case 1: {
                NativeAdCustomStyle nativeAdCustomStyle = (NativeAdCustomStyle) this.target;
                AdViewFactory.invokeCtaAction(nativeAdCustomStyle, view);
                return;
            }
            // Cases 2 to 10 each cast to the named class and call its static handler, named by one
            // or two letters, with the target and the view.
            case 2: {
                NBAppsBottomSheetDialog nBAppsBottomSheetDialog = (NBAppsBottomSheetDialog) this.target;
                NBAppsBottomSheetDialog.d(nBAppsBottomSheetDialog, view);
                return;
            }
            case 3: {
                QRDialog qRDialog = (QRDialog) this.target;
                QRDialog.e(qRDialog, view);
                return;
            }
            case 4: {
                UPIAppsBottomSheetDialog uPIAppsBottomSheetDialog = (UPIAppsBottomSheetDialog) this.target;
                UPIAppsBottomSheetDialog.b(uPIAppsBottomSheetDialog, view);
                return;
            }
            case 5: {
                EMIView eMIView = (EMIView) this.target;
                EMIView.a(eMIView, view);
                return;
            }
            // The target must be an instance of the nested UPISeamlessAdapter.UPIMoreViewHolder
            // class, not of the adapter itself.
            case 6: {
                UPISeamlessAdapter.UPIMoreViewHolder uPIMoreViewHolder = (UPISeamlessAdapter.UPIMoreViewHolder) this.target;
                UPISeamlessAdapter.UPIMoreViewHolder.a(uPIMoreViewHolder, view);
                return;
            }
            case 7: {
                WebDialog webDialog = (WebDialog) this.target;
                WebDialog.c(webDialog, view);
                return;
            }
            case 8: {
                DeviceAuthDialog deviceAuthDialog = (DeviceAuthDialog) this.target;
                DeviceAuthDialog.c(deviceAuthDialog, view);
                return;
            }
            case 9: {
                ToolTipPopup toolTipPopup = (ToolTipPopup) this.target;
                ToolTipPopup.b(toolTipPopup, view);
                return;
            }
            case 10: {
                MaterialDatePicker materialDatePicker = (MaterialDatePicker) this.target;
                MaterialDatePicker.a(materialDatePicker, view);
                return;
            }
            // Cases 11 to 17 each pass a specific view instance as the first argument, so one
            // listener object is tied to exactly one view or card.
            case 11: {
                AlphabetTab alphabetTab = (AlphabetTab) this.target;
                AlphabetTab.onTabClick(alphabetTab, view);
                return;
            }
            case 12: {
                DiseaseCard diseaseCard = (DiseaseCard) this.target;
                DiseaseCard.onCardClick(diseaseCard, view);
                return;
            }
            case 13: {
                SubstituteSavingsStrip substituteSavingsStrip = (SubstituteSavingsStrip) this.target;
                SubstituteSavingsStrip.onStripClicked(substituteSavingsStrip, view);
                return;
            }
            case 14: {
                PrimaryQuantityStepper primaryQuantityStepper = (PrimaryQuantityStepper) this.target;
                PrimaryQuantityStepper.onAddToCartClick(primaryQuantityStepper, view);
                return;
            }
            case 15: {
                AddressDetailsCardV2 addressDetailsCardV2 = (AddressDetailsCardV2) this.target;
                AddressDetailsCardV2.onOverflowIconClick(addressDetailsCardV2, view);
                return;
            }
            case 16: {
                FullWidthProductCardV2 fullWidthProductCardV2 = (FullWidthProductCardV2) this.target;
                FullWidthProductCardV2.onPriceChangeClicked(fullWidthProductCardV2, view);
                return;
            }
            // CustomTextInputView also appears in Function0ClickListener case 4, where a callback
            // is passed instead of the view instance.
            case 17: {
                CustomTextInputView customTextInputView = (CustomTextInputView) this.target;
                CustomTextInputView.onBorderClick(customTextInputView, view);
                return;
            }
            case 18: {
                OtcCategoryAdapter otcCategoryAdapter = (OtcCategoryAdapter) this.target;
                OtcCategoryAdapter.handleClick(otcCategoryAdapter, view);
                return;
            }
            // Types 19 and above, and any negative value, land here. For example, new
            // MultiTargetClickListener(sheet, 25) ends in BrandingConfigBottomSheet.onRootClick.
            default: {
                BrandingConfigBottomSheet brandingConfigBottomSheet = (BrandingConfigBottomSheet) this.target;
                BrandingConfigBottomSheet.onRootClick(brandingConfigBottomSheet, view);
                return;
            }
        }
    }
}
