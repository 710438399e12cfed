/*
 * Gathers many single-argument functions into one Function1 class, drawing them from activities,
 * adapters, a bottom sheet, navigation utilities, a session-replay library, kotlinx.coroutines and
 * kotlinx.serialization. The kind alone picks the target. No receiver is stored, so each route
 * depends only on its argument. invoke casts the argument to the type its route expects and
 * returns that method's result.
 */
package com.nordevel.truemeds.presentation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordevel.salt.models.ChipModel;
import com.nordevel.truemeds.presentation.adapter.AddressListV2Adapter;
import com.nordevel.truemeds.presentation.adapter.DeliveryDetailsAddressAdapter;
import com.nordevel.truemeds.presentation.bottomsheet.orderstatus.CSATCallRatingBottomSheet;
import com.nordevel.truemeds.presentation.utils.NavigationUtilKt;
import com.mixpanel.mixpanel_android_session_replay.models.MPSessionReplayConfig;
import com.mixpanel.mixpanel_android_session_replay.models.SessionEventDataSerializer;
import com.mixpanel.mixpanel_android_session_replay.utils.SessionReplayEncoder;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.debug.internal.DebugProbesImpl;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonElementSerializer;
import kotlinx.serialization.json.JsonObject;

public final class ReferenceInvoker implements Function1 {

    /**
     * Selects the route for every call to invoke, and is the only state the instance holds.
     */
    public final int kind;

    public ReferenceInvoker(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 4 and 11 take a Bundle, 5 and 6 an Intent, 7 a Boolean, 8 and 9 a View, and
        // 10 a ChipModel. Later kinds take library types: 12 and 14 a JsonBuilder, 13 and 18 to 20
        // a ClassSerialDescriptorBuilder, and 17 a DebugProbesImpl.CoroutineOwner. Kind 21 and any
        // value outside the listed cases treat the argument as a Map.Entry for JsonObject.a.
        switch (this.kind) {
            case 0:
                return ChronicPageActivity.M((Bundle) obj);
            case 1:
                return ChronicPageActivity$observeData$5$1.a((Bundle) obj);
            case 2:
                return HealthConcernActivity.U((Bundle) obj);
            case 3:
                return HealthConcernActivity.S((Bundle) obj);
            case 4:
                return HealthConcernActivity$clickListeners$4.a((Bundle) obj);
            case 5:
                return OrderSummaryActivity.q0((Intent) obj);
            case 6:
                return OrderSummaryActivity.X0((Intent) obj);
            case 7:
                return ProductListViewAllActivity.K((Boolean) obj);
            case 8:
                return AddressListV2Adapter.MyViewHolder.a((View) obj);
            case 9:
                return DeliveryDetailsAddressAdapter.b((View) obj);
            case 10:
                return CSATCallRatingBottomSheet.h((ChipModel) obj);
            case 11:
                return NavigationUtilKt.a((Bundle) obj);
            case 12:
                return MPSessionReplayConfig.a((JsonBuilder) obj);
            case 13:
                return SessionEventDataSerializer.a((ClassSerialDescriptorBuilder) obj);
            case 14:
                return SessionReplayEncoder.a((JsonBuilder) obj);
            case 15:
                return ((CoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 16:
                return ((ExecutorCoroutineDispatcher.Key) null).a((CoroutineContext.Element) obj);
            case 17:
                return DebugProbesImpl.b((DebugProbesImpl.CoroutineOwner) obj);
            case 18:
                return SerialDescriptorsKt.a((ClassSerialDescriptorBuilder) obj);
            case 19:
                return SerialDescriptorsKt.b((ClassSerialDescriptorBuilder) obj);
            case 20:
                return JsonElementSerializer.a((ClassSerialDescriptorBuilder) obj);
            default:
                return JsonObject.a((Map.Entry) obj);
        }
    }
}
