package app.review;

import rating.RatingPrompt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import androidx.emoji2.text.s;

import b6.e_2;
import b6.f_2;

import utils.AppHelper;

import app.support.KotlinIntrinsics;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.cytabex.resistorcalculator.actividades.Principal;

import crash.ErrorReporter;

import datatransport.CriticalSection;
import datatransport.DropReason;
import datatransport.DroppedEventRecord;
import datatransport.EventStore;
import datatransport.Uploader;

import events.Event;
import events.EventListener;

import f.v_2;

import feedback.ReviewListener;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import listeners.TaggedCallback;

import o4.r_2;

import kotlin.jvm.internal.Ref;

import premium.PremiumObserver;
import premium.PremiumState;

import q2.g_2;

import rating.TimestampCallback;

import u3.j_2;

import v4.o_2;

/**
 * Callback whose behaviour is selected by {@code kind}.
 */
public final class ReviewFlowHandler implements CriticalSection, EventListener, b6.a_2 {
    /**
     * Only execute() reads kind: 1 deletes events and any other value records counts. The other
     * methods cast owner and payload to fixed types whatever kind holds.
     */
    public final int kind;
    public final Object owner;
    public final Object payload;

    public ReviewFlowHandler(Object owner, int kind, Object payload) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override
    public final void a(s request) {
        j_2 reviewManager = (j_2) this.owner;
        Activity activity = (Activity) this.payload;
        KotlinIntrinsics.checkNotNullParameter(reviewManager, "$reviewManager");
        KotlinIntrinsics.checkNotNullParameter(activity, "$activity");
        KotlinIntrinsics.checkNotNullParameter(request, "request");
        // Success launches the review dialog. Failure shows no dialog and only resets the rate-app
        // check and reports the error.
        if (request.h()) {
            Ref.BooleanRef flowShown = new Ref.BooleanRef();
            // This is captured before the dialog starts, so TimestampCallback gets the request
            // time rather than the completion time.
            long time = new Date().getTime();
            Object result = request.f();
            KotlinIntrinsics.checkNotNullExpressionValue(result, "request.result");
            y5.a_2 reviewInfoData = (y5.a_2) result;
            Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
            intent.putExtra("confirmation_intent", reviewInfoData.s);
            v_2 resultHolder = new v_2(25);
            intent.putExtra("result_receiver", new y5.b_2((Handler) reviewManager.u, resultHolder));
            activity.startActivity(intent);
            s reviewLaunch = (s) resultHolder.t;
            KotlinIntrinsics.checkNotNullExpressionValue(reviewLaunch, "reviewManager.launchRevi\u2026low(activity, reviewInfo)");
            BillingCallback billingCallback = new BillingCallback(flowShown, 8, activity);
            TaggedCallback taggedCallback = new TaggedCallback(18, billingCallback);
            r_2 executor = e_2.a;
            // The three listeners are attached to the same task in this order, each followed by
            // reviewLaunch.b(): the flow-shown bookkeeping, then ReviewListener, then the
            // timestamp record.
            Object task = reviewLaunch.u;
            ((o_2) task).b(new f_2(executor, taggedCallback));
            reviewLaunch.b();
            ReviewListener listener = new ReviewListener();
            ((o_2) task).b(new f_2(executor, listener));
            reviewLaunch.b();
            TimestampCallback timestampCallback = new TimestampCallback(flowShown, time, 2);
            ((o_2) task).b(new f_2(executor, timestampCallback));
            reviewLaunch.b();
        } else {
            RatingPrompt.flowChecked = false;
            // The next resume reaches showAtEvent again, so the request is retried then.
            RatingPrompt.resumeCounter = RatingPrompt.showAtEvent - 1;
            Exception exception = request.e();
            ErrorReporter reporter = ErrorReporter.getInstance();

            // The failed request may carry no exception, and nothing is reported then.
            if (exception != null) {
                reporter.recordException(exception);
            }
        }
    }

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
                    // An empty iterable issues no statement at all.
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
                        // A null count throws on unboxing. Every entry is recorded under
                        // INVALID_PAYLOD.
                        long count = ((Integer) entry.getValue()).intValue();
                        DropReason reason = DropReason.INVALID_PAYLOD;
                        String key = (String) entry.getKey();
                        EventStore eventStore = (EventStore) worker.metricsStore;
                        eventStore.getClass();
                        eventStore.recordDroppedEvents(new DroppedEventRecord(count, key, reason));
                    }
                    return null;
                }
        }
    }

    @Override
    public final void onEvent(Event event) {
        EventListener first = (EventListener) this.owner;
        EventListener second = (EventListener) this.payload;
        // first runs before second; if first throws, second never sees the event.
        first.onEvent(event);
        second.onEvent(event);
    }

    public final void onPurchasesUpdated(g_2 billingResult, List list) {
        Context context = (Context) this.owner;
        kotlin.jvm.functions.Function0 checkPremiumState = (kotlin.jvm.functions.Function0) this.payload;
        KotlinIntrinsics.checkNotNullParameter(context, "$context");
        KotlinIntrinsics.checkNotNullParameter(checkPremiumState, "$checkPremiumStateFromPreferences");
        KotlinIntrinsics.checkNotNullParameter(billingResult, "billingResult");
        KotlinIntrinsics.checkNotNullParameter(list, "purchases");
        list.toString();
        // Code 0 is the success case. Any other code falls back to the premium state kept in
        // preferences, and refreshPremium runs after either branch.
        if (billingResult.b == 0) {
            PremiumState processPurchases = AppHelper.processPurchases(context.getApplicationContext(), list, checkPremiumState);
            PremiumObserver premiumListener = AppHelper.listener;
            if (premiumListener != null) {
                ((Principal) premiumListener).onPremiumStateChanged(processPurchases);
            }
        } else {
            checkPremiumState.invoke();
        }
        AppHelper.refreshPremium();

    }
}
