/*
 * Packs a target, a selector and two arguments into a Runnable so that a call can be handed over
 * now and run later. Nothing is checked at construction. Instead, run() reads id, casts target,
 * first and second to the types its branch expects, and forwards them to one static method. The
 * fields are final and only run() reads them here, so every call to run() repeats the same
 * forwarded call.
 */
package androidx.room

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.webkit.WebViewCompat
import androidx.webkit.WebViewStartUpConfig
import androidx.work.WorkRequest
import androidx.work.impl.Processor
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.WorkerUpdater
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.utils.futures.SettableFuture

import com.ai.osmos.ads.views.InAppPIPView
import com.ai.osmos.internal.M0
import com.ai.osmos.internal.d4
import com.ai.osmos.internal.w4
import com.amazon.android.apay.commonlibrary.commonlib.manager.AppConfigManager
import com.appsflyer.internal.AFb1vSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1kSDK
import com.appsflyer.internal.AFi1pSDK
import com.cashfree.pg.base.IAction
import com.cashfree.pg.core.hidden.network.response.models.config.OrderDetails
import com.cashfree.pg.image_caching.database.ImageCachingDatabase
import com.cashfree.pg.ui.hidden.checkout.CashfreeNativeCheckoutActivity
import com.cashfree.pg.ui.hidden.checkout.QuickCheckout
import com.cashfree.pg.ui.hidden.checkout.dialog.UPIAppsBottomSheetDialog
import com.clevertap.android.sdk.pushnotification.fcm.CTFirebaseMessagingReceiver
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.util.Util
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric

import java.util.concurrent.Callable
import java.util.concurrent.Executor

import kotlin.jvm.internal.Ref

/**
 * Runs one of several deferred calls, chosen by [id], on [target] with the arguments [first] and [second].
 */
class DispatchRunnable(@JvmField val target: Any?, @JvmField val id: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    /**
     * Returns nothing, and whatever the forwarded method yields is dropped. Each cast is checked
     * only when its branch runs, so a null or wrongly typed field throws there, on the thread that
     * runs this, and not when the object is built. Generic type arguments, such as those of List
     * or ListenableFuture, are not checked at all.
     */
    public override fun run() {
        // Only the selected branch's casts run. Any id other than 0 to 28, negative ones included,
        // reaches the final branch. That branch casts the fields to TransportManager, GaugeMetric
        // and ApplicationProcessState, so a wrong id shows up as a ClassCastException rather than
        // being skipped.
        when (id) {
            // Cases 0 and 1 share a target type and differ only in the bound arguments: an Array
            // here and a List in case 1, each sent to its own method.
            0 -> QueryInterceptorDatabase.g(target as QueryInterceptorDatabase, first as String, second as Array<Any?>)
            1 -> QueryInterceptorDatabase.d(target as QueryInterceptorDatabase, first as String, second as List<Any?>)
            2 -> WebViewCompat.b(target as WebViewStartUpConfig, first as WebViewCompat.WebViewStartUpCallback, second as Context)
            3 -> Processor.c(target as Processor, first as ListenableFuture<Boolean>, second as WorkerWrapper)
            4 -> WorkerUpdater.b(target as SettableFuture<*>, first as WorkManagerImpl, second as WorkRequest)
            5 -> InAppPIPView.a(target as InAppPIPView, first as d4, second as TextView)
            // This case has the same target and first argument as case 5, but second is cast to a
            // different type and a fixed false is added, so the two ids are not interchangeable.
            6 -> InAppPIPView.a(target as InAppPIPView, first as d4, second as w4, false)
            7 -> M0.a(target as RecyclerView, first as M0, second as LinearLayout)
            // The arguments cross here: second is passed before first. This matches the secondary
            // constructor, which takes the String as its third parameter.
            8 -> AppConfigManager.a(target as AppConfigManager, second as Context, first as String)
            9 -> AFb1vSDK.b(target as AFb1vSDK, first as Context, second as Intent)
            // As in case 8, second comes before first, so the Throwable must be stored in second
            // and the String in first.
            10 -> AFd1fSDK.c(target as AFd1fSDK, second as Throwable, first as String)
            11 -> AFi1kSDK.b(target as AFi1kSDK, first as AFi1pSDK, second as Runnable)
            12 -> ImageCachingDatabase.c(target as ImageCachingDatabase, first as List<Nothing>, second as IAction)
            13 -> ImageCachingDatabase.a(target as ImageCachingDatabase, first as String, second as IAction)
            14 -> CashfreeNativeCheckoutActivity.p(target as CashfreeNativeCheckoutActivity, first as QuickCheckout, second as OrderDetails)
            15 -> UPIAppsBottomSheetDialog.e(target as CoordinatorLayout, first as View, second as FrameLayout)
            16 -> CTFirebaseMessagingReceiver.a(target as CTFirebaseMessagingReceiver, first as Context, second as Bundle)
            17 -> InAppPurchaseAutoLogger.a(target as Ref.ObjectRef<*>, first as InAppPurchaseUtils.BillingClientVersion, second as Context)
            // Here the target is a CancellationToken, not an instance of the class that owns the
            // method, and the call goes through Task's companion.
            18 -> Task.Companion.a(target as CancellationToken, first as TaskCompletionSource<*>, second as Callable<*>)
            19 -> CustomTabLoginMethodHandler.c(target as CustomTabLoginMethodHandler, first as LoginClient.Request, second as Bundle)
            20 -> NativeAppLoginMethodHandler.c(target as NativeAppLoginMethodHandler, first as LoginClient.Request, second as Bundle)
            21 -> AudioRendererEventListener.EventDispatcher.d(target as AudioRendererEventListener.EventDispatcher, first as Format, second as DecoderReuseEvaluation)
            22 -> DrmSessionEventListener.EventDispatcher.e(target as DrmSessionEventListener.EventDispatcher, first as DrmSessionEventListener, second as Exception)
            23 -> MediaSourceEventListener.EventDispatcher.e(target as MediaSourceEventListener.EventDispatcher, first as MediaSourceEventListener, second as MediaLoadData)
            24 -> Util.e(target as ListenableFuture<*>, first as com.google.common.util.concurrent.SettableFuture<*>, second as AsyncFunction<*, *>)
            // Only this second argument is passed without a cast, so any value, null included, is
            // accepted for it.
            25 -> Util.c(target as com.google.common.util.concurrent.SettableFuture<*>, first as Runnable, second)
            26 -> VideoRendererEventListener.EventDispatcher.i(target as VideoRendererEventListener.EventDispatcher, first as Format, second as DecoderReuseEvaluation)
            // This TaskCompletionSource is the Play services tasks type, which is distinct from
            // the bolts type cast in case 18.
            27 -> Utils.e(target as Callable<String?>, first as Executor, second as com.google.android.gms.tasks.TaskCompletionSource<String?>)
            28 -> SessionManager.c(target as SessionManager, first as Context, second as PerfSession)
            else -> TransportManager.f(target as TransportManager, first as GaugeMetric, second as ApplicationProcessState)
        }
    }

    /**
     * In this secondary form, first is typed as String and placed after second, and the call maps
     * it back onto the primary order. For example, DispatchRunnable(manager, context, "key", 8)
     * stores id 8, first "key" and second context, which case 8 then casts back to String and
     * Context.
     */
    constructor(target: Any?, second: Any?, first: String?, id: Int) : this(target, id, first, second)
}
