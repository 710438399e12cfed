/*
 * Defers a single call, chosen by an integer kind, across a mixed set of targets: event tracking
 * on SdkEventUseCase, activity and adapter handlers, bottom-sheet actions, view masking helpers
 * and several kotlinx.serialization members. Each instance holds just two untyped values, target
 * and argument, plus the kind. invoke casts both values to the types its branch needs and passes
 * them to one static method. The order in which the two values are handed on differs between
 * branches, so the kind and both values have to be chosen together.
 */
package com.nordevel.truemeds.domain.usecase.analytics;

import android.app.Activity;
import android.view.View;

import com.nordevel.salt.models.ProductInfoModel;
import com.nordevel.truemeds.data.model.home.CashbackStreakResponseData;
import com.nordevel.truemeds.data.model.mixpanel.MxInternalErrorOccurred;
import com.nordevel.truemeds.data.model.mixpanel.MxViewBillClicked;
import com.nordevel.truemeds.mvvm.data.mixpanel.MXFilterClicked;
import com.nordevel.truemeds.presentation.activity.BaseActivity;
import com.nordevel.truemeds.presentation.adapter.CashBackStreakAdapter;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxArticlesCategorySectionViewed;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxItemAdded;
import com.nordevel.truemeds.presentation.analytics.model.mixpanel.MxOrderSummaryViewed;
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsCommonBottomSheet;
import com.nordevel.truemeds.presentation.bottomsheet.orgSubsCommonBottomSheet.OrgSubsSheetData;
import com.nordevel.truemeds.presentation.model.MxSupportMethodsViewed;
import com.nordevel.truemeds.presentation.viewholder.ViewMoreLessViewHolder;
import com.nordevel.truemeds.presentation.viewmodel.SearchViewModel;
import com.nordevel.truemeds.utils.SmartlookHelper;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;

import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.EnumSerializer;
import kotlinx.serialization.internal.ObjectSerializer;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;
import kotlinx.serialization.json.internal.JsonNamesMapKt;

/**
 * Fields are set once in a constructor, so repeated invoke calls repeat the same call with the
 * same two values.
 */
public final class SdkMixedEventInvoker implements Function0 {
    public final Object argument;
    public final int kind;
    /**
     * target is not always passed first. In cases 3 and 15 it is the second argument, and in cases
     * 7, 16 and 18 it holds a String.
     */
    public final Object target;

    /**
     * Fixes kind 3, so the item-added model and the use case reach trackItemAdded, which takes the
     * model first.
     */
    public SdkMixedEventInvoker(MxItemAdded mxItemAdded, SdkEventUseCase sdkEventUseCase) {
        this.kind = 3;
        this.argument = mxItemAdded;
        this.target = sdkEventUseCase;
    }

    /**
     * The first value goes to target and the second to argument. For example, (useCase, an
     * MxSupportMethodsViewed, 0) runs trackSupportMethodsViewed(useCase, that model).
     */
    public SdkMixedEventInvoker(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    /**
     * Every branch stores its result in one local, whose name fits only case 0, and returns it. A
     * value of the wrong type in either field throws ClassCastException here, not at construction.
     */
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object supportMethodsViewed;
        switch (this.kind) {
            case 0:
                supportMethodsViewed = SdkEventUseCase.trackSupportMethodsViewed((SdkEventUseCase) this.target, (MxSupportMethodsViewed) this.argument);
                return supportMethodsViewed;
            case 1:
                supportMethodsViewed = SdkEventUseCase.trackArticlesCategorySectionViewed((SdkEventUseCase) this.target, (MxArticlesCategorySectionViewed) this.argument);
                return supportMethodsViewed;
            case 2:
                supportMethodsViewed = SdkEventUseCase.trackViewBillClicked((SdkEventUseCase) this.target, (MxViewBillClicked) this.argument);
                return supportMethodsViewed;
            case 3:
                supportMethodsViewed = SdkEventUseCase.trackItemAdded((MxItemAdded) this.argument, (SdkEventUseCase) this.target);
                return supportMethodsViewed;
            case 4:
                supportMethodsViewed = SdkEventUseCase.trackFilterClicked((SdkEventUseCase) this.target, (MXFilterClicked) this.argument);
                return supportMethodsViewed;
            case 5:
                supportMethodsViewed = SdkEventUseCase.trackInternalErrorOccurred((SdkEventUseCase) this.target, (MxInternalErrorOccurred) this.argument);
                return supportMethodsViewed;
            case 6:
                supportMethodsViewed = SdkEventUseCase.trackOrderSummaryViewed((SdkEventUseCase) this.target, (MxOrderSummaryViewed) this.argument);
                return supportMethodsViewed;
            case 7:
                // target must hold a String and argument the BaseActivity, and they are passed in
                // that order.
                supportMethodsViewed = BaseActivity.handleMessage((String) this.target, (BaseActivity) this.argument);
                return supportMethodsViewed;
            case 8:
                supportMethodsViewed = CashBackStreakAdapter.ItemViewHolder.handleStreakClick((CashbackStreakResponseData) this.target, (CashBackStreakAdapter.ItemViewHolder) this.argument);
                return supportMethodsViewed;
            case 9:
                supportMethodsViewed = OrgSubsCommonBottomSheet.notifyCompareOpenPdp((OrgSubsSheetData) this.target, (ProductInfoModel) this.argument);
                return supportMethodsViewed;
            case 10:
                supportMethodsViewed = OrgSubsCommonBottomSheet.openOrgPdpFromReplace((OrgSubsSheetData.ReplaceOrgData) this.target, (ProductInfoModel) this.argument);
                return supportMethodsViewed;
            case 11:
                // Cases 10 and 11 both read an OrgSubsSheetData.ReplaceOrgData from target but
                // differ in argument. Case 10 takes a ProductInfoModel, and case 11 takes the
                // bottom sheet itself.
                supportMethodsViewed = OrgSubsCommonBottomSheet.openSubsPdpFromReplace((OrgSubsSheetData.ReplaceOrgData) this.target, (OrgSubsCommonBottomSheet) this.argument);
                return supportMethodsViewed;
            case 12:
                supportMethodsViewed = OrgSubsCommonBottomSheet.updateOptOutStrip((OrgSubsCommonBottomSheet) this.target, (String) this.argument);
                return supportMethodsViewed;
            case 13:
                supportMethodsViewed = ViewMoreLessViewHolder.onViewMoreLessToggled((ViewMoreLessViewHolder) this.target, (SearchViewModel) this.argument);
                return supportMethodsViewed;
            case 14:
                supportMethodsViewed = SmartlookHelper.maskFragmentView((View) this.target, (KClass) this.argument);
                return supportMethodsViewed;
            case 15:
                // The order flips compared with case 14: argument, an Activity, is passed first
                // and target, a View, second.
                supportMethodsViewed = SmartlookHelper.maskActivityViews((Activity) this.argument, (View) this.target);
                return supportMethodsViewed;
            case 16:
                // Cases 16 to 20 hand the two values to kotlinx.serialization members, and only
                // the casts are fixed here. A String goes in target for cases 16 and 18 and in
                // argument for case 17.
                supportMethodsViewed = SealedClassSerializer.c((String) this.target, (SealedClassSerializer) this.argument);
                return supportMethodsViewed;
            case 17:
                supportMethodsViewed = EnumSerializer.a((EnumSerializer) this.target, (String) this.argument);
                return supportMethodsViewed;
            case 18:
                supportMethodsViewed = ObjectSerializer.b((String) this.target, (ObjectSerializer) this.argument);
                return supportMethodsViewed;
            case 19:
                supportMethodsViewed = JsonNamesMapKt.a((SerialDescriptor) this.target, (Json) this.argument);
                return supportMethodsViewed;
            default:
                // Any kind outside 0 to 19 ends here, so for every such kind target must be a
                // SerialDescriptor and argument a JsonNamingStrategy.
                supportMethodsViewed = JsonNamesMapKt.b((SerialDescriptor) this.target, (JsonNamingStrategy) this.argument);
                return supportMethodsViewed;
        }
    }
}
