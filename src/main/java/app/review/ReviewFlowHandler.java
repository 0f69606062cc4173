/*
 * Gathers four unrelated callbacks into one class. onComplete handles the in-app review request
 * task, execute does event-store work for CriticalSection, onEvent sends one event to two
 * listeners, and onPurchasesUpdated applies a purchase query result. On success onComplete opens
 * the review dialog through PlayCoreDialogWrapperActivity and attaches kind 8 BillingCallback
 * bookkeeping to the launch task, and on failure it rearms RatingPrompt's static state.
 * onPurchasesUpdated is reached from BillingCallback kind 5 and pushes the processed premium state
 * to AppHelper.listener.
 */
package app.review;

import rating.RatingPrompt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import utils.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.internal.ReviewResultReceiver;
import com.google.android.play.core.tasks.CompletionListenerWrapper;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;
import com.google.android.play.core.tasks.TaskCompletionSource;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.android.play.core.tasks.TaskListenerQueue;
import com.cytabex.resistorcalculator.actividades.Principal;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import datatransport.CriticalSection;
import datatransport.DropReason;
import datatransport.DroppedEventRecord;
import datatransport.EventStore;
import datatransport.Uploader;

import events.Event;
import events.EventListener;

import feedback.ReviewListener;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import listeners.TaggedCallback;

import kotlin.jvm.internal.Ref;

import premium.PremiumObserver;
import premium.PremiumState;

import q2.g_2;

import rating.TimestampCallback;

/**
 * Callback whose behaviour is selected by {@code kind}.
 */
public final class ReviewFlowHandler implements CriticalSection, EventListener, OnCompleteListener {
    /**
     * Only execute() reads kind: 1 deletes events and any other value records counts. The other
     * methods cast owner and payload to fixed types whatever kind holds.
     */
    public final int kind;
    /**
     * Read as ReviewManager in onComplete, Uploader in execute, the first EventListener in onEvent
     * and Context in onPurchasesUpdated.
     */
    public final Object owner;
    /**
     * Read as Activity in onComplete, an Iterable of ids (kind 1) or a Map of counts (other kinds)
     * in execute, the second EventListener in onEvent and a Function0 in onPurchasesUpdated.
     */
    public final Object payload;

    public ReviewFlowHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void onComplete(Task request) {
        ReviewManager reviewManager = (ReviewManager) this.owner;
        Activity activity = (Activity) this.payload;
        Intrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(request, "request");
        // Success launches the review dialog. Failure shows no dialog and only resets the rate-app
        // check and reports the error.
        if (request.isSuccessful()) {
            Ref.BooleanRef flowShown = new Ref.BooleanRef();
            // Taken before the dialog starts and handed to TimestampCallback, so the recorded time
            // is when the request succeeded, not when the review finished.
            long time = new Date().getTime();
            Object result = request.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "request.result");
            ReviewInfo reviewInfoData = (ReviewInfo) result;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfoData.pendingIntent);
            // resultHolder goes into the intent through the result receiver, and its task is the
            // one the listeners below attach to.
            TaskCompletionSource resultHolder = new TaskCompletionSource(25);
            intent.putExtra("result_receiver", new ReviewResultReceiver(reviewManager.handler, resultHolder));
            activity.startActivity(intent);
            Task reviewLaunch = (Task) resultHolder.task;
            Intrinsics.checkNotNullExpressionValue(reviewLaunch, "reviewManager.launchRevi\u2026low(activity, reviewInfo)");
            BillingCallback billingCallback = new BillingCallback(flowShown, 8, activity);
            TaggedCallback taggedCallback = new TaggedCallback(18, billingCallback);
            Executor executor = TaskExecutors.MAIN_THREAD;
            // The three listeners are attached to the same task in this order, each followed by
            // reviewLaunch.flushListeners(): the flow-shown bookkeeping, then ReviewListener, then
            // the timestamp record.
            TaskListenerQueue listeners = reviewLaunch.listeners;
            listeners.add(new CompletionListenerWrapper(executor, taggedCallback));
            reviewLaunch.flushListeners();
            ReviewListener listener = new ReviewListener();
            listeners.add(new CompletionListenerWrapper(executor, listener));
            reviewLaunch.flushListeners();
            TimestampCallback timestampCallback = new TimestampCallback(flowShown, time, 2);
            listeners.add(new CompletionListenerWrapper(executor, timestampCallback));
            reviewLaunch.flushListeners();
        } else {
            // Clearing the flag lets the rate-app check run again on a later resume.
            RatingPrompt.flowChecked = false;
            // The next resume reaches showAtEvent again, so the request is retried then.
            RatingPrompt.resumeCounter = RatingPrompt.showAtEvent - 1;
            Exception exception = request.getException();
            FirebaseCrashlytics reporter = FirebaseCrashlytics.getInstance();

            // Only a non-null exception is passed to Crashlytics.
            if (exception != null) {
                reporter.recordException(exception);
            }
        }
    }

    /**
     * Kind 1 deletes the given ids from the events table in one statement; other kinds record each
     * map entry as dropped events. Both return null.
     */
    @Override
    public final Object execute() {
        int kind = this.kind;
        Object payload = this.payload;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                {
                    Uploader worker = (Uploader) owner;
                    Iterable iterable = (Iterable) payload;
                    EventStore eventStore = (EventStore) worker.eventStore;
                    eventStore.getClass();
                    // With no ids, neither toIdList nor getDatabase is called.
                    if (iterable.iterator().hasNext()) {
                        String sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(iterable);
                        eventStore.getDatabase().compileStatement(sql).execute();
                    }
                    return null;
                }
            default:
                {
                    Uploader worker = (Uploader) owner;
                    Map map = (Map) payload;
                    worker.getClass();
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        // Each entry maps a String key to an Integer count, widened to long; every
                        // entry uses INVALID_PAYLOD as the reason, e.g. {"k": 3} records 3 dropped
                        // events under "k".
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        // Counts go to metricsStore, while kind 1 works on eventStore.
                        EventStore eventStore = (EventStore) worker.metricsStore;
                        eventStore.getClass();
                        eventStore.recordDroppedEvents(new DroppedEventRecord(count, key, reason));
                    }
                    return null;
                }
        }
    }

    /**
     * owner gets the event first, then payload; an exception from the first stops delivery to the
     * second.
     */
    @Override
    public final void onEvent(Event event) {
        EventListener first = (EventListener) this.owner;
        EventListener second = (EventListener) this.payload;
        first.onEvent(event);
        second.onEvent(event);
    }

    /**
     * When billingResult.b is 0 the purchase list becomes a PremiumState passed to the listener;
     * any other value re-reads premium state through checkPremiumState. AppHelper.refreshPremium
     * runs in both cases.
     */
    public final void onPurchasesUpdated(g_2 billingResult, List list) {
        Context context = (Context) this.owner;
        kotlin.jvm.functions.Function0 checkPremiumState = (kotlin.jvm.functions.Function0) this.payload;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(checkPremiumState, "$checkPremiumStateFromPreferences");
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Intrinsics.checkNotNullParameter(list, "purchases");
        list.toString();
        if (billingResult.b == 0) {
            PremiumState processPurchases = AppHelper.processPurchases(context.getApplicationContext(), list, checkPremiumState);
            PremiumObserver premiumListener = AppHelper.listener;
            // The listener is optional and, when set, must be a Principal.
            if (premiumListener != null) {
                ((Principal) premiumListener).onPremiumStateChanged(processPurchases);
            }
        } else {
            checkPremiumState.invoke();
        }
        AppHelper.refreshPremium();

    }
}
