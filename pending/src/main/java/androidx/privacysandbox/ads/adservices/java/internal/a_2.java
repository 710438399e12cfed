/*
 * Bundles two captured objects and an integer selector into one object that implements many
 * unrelated callback interfaces, so a single instance can be handed to an ExoPlayer listener set,
 * a Sentry scope, a Play services task, a view listener and others. Each callback method casts
 * first and second to the types its target expects. It then passes them, with the callback's own
 * arguments, to a static method on another class. Methods that switch use kind to pick the target,
 * and methods without a switch ignore it. The fields are final and set once by the constructor, so
 * an instance forwards to the same pair for its whole life.
 */
package androidx.privacysandbox.ads.adservices.java.internal;

import android.graphics.Rect;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.widget.NestedScrollView;

import com.cashfree.pg.image_caching.ImageCachingService;
import com.cashfree.pg.image_caching.ImageStoreResponse;
import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.codeless.ViewIndexingTrigger;
import com.facebook.appevents.internal.FileDownloadTask;
import com.facebook.appevents.ml.Model;
import com.facebook.appevents.ml.ModelManager;
import com.facebook.internal.FetchedAppSettings;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigRealtimeHttpClient;
import com.nordevel.salt.callbacks.InputFieldCallback;
import com.nordevel.truemeds.databinding.ActivityCouponBinding;
import com.nordevel.truemeds.databinding.FragmentLoginMobileNumberBinding;
import com.nordevel.truemeds.presentation.activity.CouponActivity;
import com.nordevel.truemeds.presentation.fragment.LoginMobileNumberFragment;
import com.nordevel.truemeds.presentation.fragment.ProductDetailFragment;
import com.nordevel.truemeds.utils.SentryHelper;

import io.sentry.IScope;
import io.sentry.ITransaction;
import io.sentry.Scope;
import io.sentry.ScopeCallback;
import io.sentry.android.core.AnrV2Integration;
import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.cache.AndroidEnvelopeCache;
import io.sentry.android.core.internal.gestures.SentryGestureListener;
import io.sentry.util.HintUtils;

import java.io.File;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.Deferred;

// Shared callback holder; "kind" selects which target each callback forwards to.
public final class a_2 implements CallbackToFutureAdapter.Resolver, ImageStoreResponse, ViewIndexingTrigger.OnShakeListener, FileDownloadTask.Callback, SynchronizationGuard.CriticalSection, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, Continuation, InputFieldCallback.TmInputFieldCallbackListener, NestedScrollView.OnScrollChangeListener, ScopeCallback, HintUtils.SentryConsumer, Scope.IWithTransaction {
    /**
     * Picks the forwarding target in methods that switch on it; a value matched by no case falls
     * to that method's default branch, so kind 3 in execute() reaches Uploader.h.
     */
    public final int kind;
    /**
     * First captured argument; its runtime type must match what the chosen kind's branch casts it
     * to, or that cast throws ClassCastException when the callback fires.
     */
    public final Object first;
    /**
     * Second captured argument; like first, it is checked only by a cast when the callback runs,
     * never at construction.
     */
    public final Object second;

    /**
     * Argument order is first, second, kind; nothing is validated here, so a mismatched pairing
     * shows up only when a callback is invoked.
     */
    public a_2(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Passes the Deferred held in first, the second object and the completer supplied by
        // CallbackToFutureAdapter to CoroutineAdapterKt.a, returning whatever that call yields.
        return CoroutineAdapterKt.a((Deferred) this.first, this.second, completer);
    }

    @Override // com.google.android.exoplayer2.trackselection.DefaultTrackSelector.TrackInfo.Factory
    public final List create(int rendererIndex, TrackGroup trackGroup, int[] formatSupports) {
        // Both branches take the same Parameters from first plus the renderer index, group and
        // support flags from the selector; kind 17 treats second as an int[] and calls
        // DefaultTrackSelector.b, while every other kind treats second as a String and calls
        // DefaultTrackSelector.e.
        switch (this.kind) {
            case 17:
                DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.first;
                return DefaultTrackSelector.b(parameters, (int[]) this.second, rendererIndex, trackGroup, formatSupports);
            default:
                DefaultTrackSelector.Parameters parameters2 = (DefaultTrackSelector.Parameters) this.first;
                return DefaultTrackSelector.e(parameters2, (String) this.second, rendererIndex, trackGroup, formatSupports);
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Kind 4 runs Uploader.e with second as an Iterable; any other kind runs Uploader.h with
        // second as a HashMap, and the guard receives that call's return value.
        switch (this.kind) {
            case 4:
                return Uploader.e((Uploader) this.first, (Iterable) this.second);
            default:
                return Uploader.h((Uploader) this.first, (HashMap) this.second);
        }
    }

    @Override // com.nordevel.salt.callbacks.InputFieldCallback.TmInputFieldCallbackListener
    public final void inputFieldData(String str) {
        // Kind 22 sends typed text to the coupon handler with the binding in first and the
        // activity in second; any other kind sends it to the login fragment handler, where the
        // order is reversed, with the fragment in first and the binding in second.
        switch (this.kind) {
            case 22:
                CouponActivity.onCouponInput((ActivityCouponBinding) this.first, (CouponActivity) this.second, str);
                return;
            default:
                LoginMobileNumberFragment.onMobileNumberInput((LoginMobileNumberFragment) this.first, (FragmentLoginMobileNumberBinding) this.second, str);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Called once per registered listener, with that listener as obj; first holds the event
        // time, and kind names the payload type in second. For example, kind 13 casts second to
        // Tracks and calls DefaultAnalyticsCollector.R. Kinds without a case, including 8 and 16,
        // fall to the VideoSize branch.
        switch (this.kind) {
            case 6:
                DefaultAnalyticsCollector.U((AnalyticsListener.EventTime) this.first, (AudioAttributes) this.second, (AnalyticsListener) obj);
                return;
            case 7:
                DefaultAnalyticsCollector.Y((AnalyticsListener.EventTime) this.first, (PlaybackParameters) this.second, (AnalyticsListener) obj);
                return;
            case 9:
                DefaultAnalyticsCollector.d0((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) obj);
                return;
            case 10:
                DefaultAnalyticsCollector.C((AnalyticsListener.EventTime) this.first, (Player.Commands) this.second, (AnalyticsListener) obj);
                return;
            case 11:
                DefaultAnalyticsCollector.i0((AnalyticsListener.EventTime) this.first, (TrackSelectionParameters) this.second, (AnalyticsListener) obj);
                return;
            case 12:
                DefaultAnalyticsCollector.h0((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) obj);
                return;
            case 13:
                DefaultAnalyticsCollector.R((AnalyticsListener.EventTime) this.first, (Tracks) this.second, (AnalyticsListener) obj);
                return;
            case 14:
                DefaultAnalyticsCollector.w((AnalyticsListener.EventTime) this.first, (DeviceInfo) this.second, (AnalyticsListener) obj);
                return;
            case 15:
                DefaultAnalyticsCollector.W((AnalyticsListener.EventTime) this.first, (Metadata) this.second, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.E((AnalyticsListener.EventTime) this.first, (VideoSize) this.second, (AnalyticsListener) obj);
                return;
        }
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent
    public final void invoke(Object obj, FlagSet flagSet) {
        // Runs after a listener-set iteration with the flags collected during it; each listener is
        // cast to AnalyticsListener and passed with the collector in first and the player in
        // second.
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        DefaultAnalyticsCollector.V((DefaultAnalyticsCollector) this.first, (Player) this.second, analyticsListener, flagSet);
    }

    @Override // com.cashfree.pg.image_caching.ImageStoreResponse
    public final void onComplete() {
        // Passes the service in first and the response in second to ImageCachingService.a; kind is
        // not consulted.
        ImageCachingService.a((ImageCachingService) this.first, (ImageStoreResponse) this.second);
    }

    /**
     * Hands the downloaded file to the handler's companion together with the handler in first and
     * the model in second.
     */
    @Override // com.facebook.appevents.internal.FileDownloadTask.Callback
    public final void onComplete(File file) {
        ((ModelManager.TaskHandler.Companion) null).a((ModelManager.TaskHandler) this.first, (Model) this.second, file);
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        // Forwards each scroll change, with new x, new y, old x and old y in the order
        // NestedScrollView supplies them, to the product fragment handler along with the Rect held
        // in second.
        ProductDetailFragment.onProductScrollChange((ProductDetailFragment) this.first, (Rect) this.second, nestedScrollView, i, i2, i3, i4);
    }

    @Override // com.facebook.appevents.codeless.ViewIndexingTrigger.OnShakeListener
    public final void onShake() {
        // On a shake gesture, passes the fetched app settings in first and the String in second to
        // CodelessManager.b.
        CodelessManager.b((FetchedAppSettings) this.first, (String) this.second);
    }

    @Override // io.sentry.ScopeCallback
    public final void run(IScope iScope) {
        // Kind 25 passes two maps to SentryHelper.applyEventDataToScope, and kind 26 passes a
        // String and a map to SentryHelper.applyContextToScope. Any other kind calls
        // SentryGestureListener.a with a different order: scope, then the transaction from second,
        // then the listener from first.
        switch (this.kind) {
            case 25:
                SentryHelper.applyEventDataToScope((Map) this.first, (Map) this.second, iScope);
                return;
            case 26:
                SentryHelper.applyContextToScope((String) this.first, (Map) this.second, iScope);
                return;
            default:
                SentryGestureListener sentryGestureListener = (SentryGestureListener) this.first;
                SentryGestureListener.a(iScope, (ITransaction) this.second, sentryGestureListener);
                return;
        }
    }

    @Override // com.google.android.gms.tasks.Continuation
    public final Object then(Task task) {
        // Kind 19 passes the HashMap in second to ConfigFetchHandler.d, and kind 20 passes a Date
        // to ConfigFetchHandler.c. Any other kind passes the Task held in second, together with
        // the completed task, to ConfigRealtimeHttpClient.a. The value returned becomes the
        // continuation's result.
        switch (this.kind) {
            case 19:
                return ConfigFetchHandler.d((ConfigFetchHandler) this.first, (HashMap) this.second, task);
            case 20:
                return ConfigFetchHandler.c((ConfigFetchHandler) this.first, (Date) this.second, task);
            default:
                return ConfigRealtimeHttpClient.a((ConfigRealtimeHttpClient) this.first, (Task) this.second, task);
        }
    }

    @Override // io.sentry.util.HintUtils.SentryConsumer
    public final void accept(Object obj) {
        // The hint arrives typed only as Object, so a value that is not an AnrV2Hint throws
        // ClassCastException here before AndroidEnvelopeCache.e is reached.
        AnrV2Integration.AnrV2Hint anrV2Hint = (AnrV2Integration.AnrV2Hint) obj;
        AndroidEnvelopeCache.e((AndroidEnvelopeCache) this.first, (SentryAndroidOptions) this.second, anrV2Hint);
    }

    @Override // io.sentry.Scope.IWithTransaction
    public final void accept(ITransaction iTransaction) {
        // Reads the scope from second and the listener from first, the reverse of how first is
        // used in run(), and passes the transaction between them.
        SentryGestureListener.d((IScope) this.second, iTransaction, (SentryGestureListener) this.first);
    }
}
