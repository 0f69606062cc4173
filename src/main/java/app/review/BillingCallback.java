/*
 * Turns many unrelated single-argument callbacks into one Kotlin Function1: invoke() reads the
 * kind fixed at construction and hands its argument to invokeOnDatabase, onBillingSetupFinished or
 * completeWith, or handles it inline. The billing kinds depend on the shared
 * AppHelper.billingConnection and chain together. Kind 7 parses product ids and passes a kind 6
 * instance to AppHelper.refresh, which builds an in-app product details query. Kind 4 acknowledges
 * a purchase, and kind 5 queries in-app purchases and feeds the result to
 * ReviewFlowHandler.onPurchasesUpdated. Kind 0 moves a finished coroutine Deferred into a
 * Completer's future, and kind 8 is the bookkeeping that ReviewFlowHandler attaches to the
 * review-launch task.
 */
package app.review;

import rating.RatingPrompt;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.appcompat.widget.j_2;

import app.callbacks.HistorialDataTask;

import utils.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.play_billing.r2_2;
import com.google.android.gms.internal.play_billing.t2_2;
import com.cytabex.resistorcalculator.actividades.Historial;
import com.cytabex.resistorcalculator.actividades.Principal;

import drawing.ShadowStyle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;

import listeners.TaggedCallback;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Deferred;

import org.json.JSONObject;

import premium.PremiumObserver;
import premium.ProductDetailsHandler;

import concurrent.Completer;
import concurrent.SafeFuture;

import q2.g_2;
import q2.k_2;
import q2.m_2;
import q2.p_2;
import q2.t_2;

import tasks.TaskLauncher;

import w9.v_2;

/**
 * kind picks the behaviour in invoke(): 1 and 2 do database work, 3 handles a dialog action, 4 to 7
 * handle billing setup results, 8 does review-flow bookkeeping, 9 sets a paint shadow, and 0 or
 * any other value goes to completeWith. Every branch casts target and extra without checking, so
 * the kind must match the types passed in.
 */
public final class BillingCallback extends Lambda implements Function1 {
    public final int kind;
    /**
     * Primary operand, cast per kind: SQL string (1), statement (2), Purchase (4), Function0 (5),
     * product id List (6), Activity (7), Completer (0), Ref.BooleanRef (8), Paint (9),
     * ValueCallback (other kinds); kind 3 passes it to TaskLauncher.launch uncast.
     */
    public final Object target;
    /**
     * Secondary operand: bind arguments (1), Historial (3), Function0 (4), Context (5), Function2
     * result handler (6), product id string (7), Activity (8), Ref.ObjectRef holding a ShadowStyle
     * (9), Deferred (0), and the value given to ValueCallback.onValue for other kinds.
     */
    public final Object extra;

    public BillingCallback(Object target, int kind, Object extra) {
        // Lambda's arity argument; 1 matches the single-parameter invoke.
        super(1);
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    public final Object invokeOnDatabase(androidx.sqlite.db.SupportSQLiteDatabase db) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 1:
                Intrinsics.checkNotNullParameter(db, "db");
                // extra must be an Object[] whose entries match the placeholders in the SQL string
                // target, in order; the method returns null as the invoke result for kind 1.
                db.execSQL((String) target, (Object[]) extra);
                return null;
            default:
                {
                    Intrinsics.checkNotNullParameter(db, "db");
                    androidx.sqlite.db.SupportSQLiteStatement delegate = (androidx.sqlite.db.SupportSQLiteStatement) target;
                    delegate.getClass();
                    db.compileStatement(null);
                    delegate.getClass();
                    throw null;
                }
        }
    }

    /**
     * Receives the billing setup response code; 0 continues with the kind's request, and any other
     * code takes the kind's fallback: re-reading premium state (4, 5), passing the code on with
     * null details (6), or showing a toast (7).
     */
    public final void onBillingSetupFinished(int i) {
        // Reason code logged when client.e(...) returns null; each local rejection branch
        // overwrites it before logging.
        int reasonCode = 25;
        int kind = this.kind;
        Object target = this.target;
        Object extra = this.extra;
        switch (kind) {
            case 4:
                if (i == 0) {
                    JSONObject purchaseJson = ((Purchase) target).c;
                    // Prefers the "token" key and falls back to "purchaseToken"; org.json
                    // optString yields an empty string rather than null for a missing key, so an
                    // absent token reaches the TextUtils.isEmpty branch below with reason 26.
                    String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
                    if (purchaseToken == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    q2.a_2 acknowledgeParams = new q2.a_2(0);
                    acknowledgeParams.a = purchaseToken;
                    common.BillingConnection client = AppHelper.billingConnection;
                    // AppHelper.billingConnection must be assigned before any billing kind runs;
                    // otherwise Kotlin's uninitialized-property exception names "billingClient".
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    kotlin.jvm.functions.Function0 checkPremiumState = (kotlin.jvm.functions.Function0) extra;
                    TaggedCallback callback = new TaggedCallback(16, checkPremiumState);
                    n4_2 logger;
                    g_2 billingResult;
                    // Rejection branches pair a reason code with a result constant: 2 with p_2.j
                    // when client.a() is false, 26 with p_2.g for an empty token, 27 with p_2.b
                    // when client.l is false.
                    if (!client.a()) {
                        logger = client.f;
                        billingResult = p_2.j;
                        reasonCode = 2;
                    } else if (TextUtils.isEmpty(acknowledgeParams.a)) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Please provide a valid purchase token.");
                        logger = client.f;
                        billingResult = p_2.g;
                        reasonCode = 26;
                    } else if (!client.l) {
                        logger = client.f;
                        billingResult = p_2.b;
                        reasonCode = 27;
                    } else {
                        // When client.e(...) returns non-null the method returns at once, leaving
                        // completion to the t_2 and j_2 objects it was given; on null, client.c()
                        // supplies the result, logged with the default reason 25.
                        if (client.e(new t_2(client, acknowledgeParams, callback, 1), 30000L,
                                new j_2(client, callback, 10), client.b()) != null) {
                            return;
                        }
                        billingResult = client.c();
                        logger = client.f;
                    }
                    logger.k(v_2.r(reasonCode, 3, billingResult));
                    // Reached by every branch that did not return, so the TaggedCallback wrapping
                    // checkPremiumState still gets a result when the request was rejected locally.
                    callback.d(billingResult);
                } else {
                    ((kotlin.jvm.functions.Function0) extra).invoke();
                }
                return;
            case 5:
                if (i == 0) {
                    common.BillingConnection client = AppHelper.billingConnection;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    Context context = (Context) extra;
                    kotlin.jvm.functions.Function0 checkPremiumState = (kotlin.jvm.functions.Function0) target;
                    // onPurchasesUpdated reads owner as the Context and payload as the Function0,
                    // so the constructor order here must stay context, then checkPremiumState.
                    ReviewFlowHandler purchasesHandler = new ReviewFlowHandler(context, 4, checkPremiumState);
                    n4_2 logger;
                    g_2 billingResult;
                    if (!client.a()) {
                        logger = client.f;
                        billingResult = p_2.j;
                        reasonCode = 2;
                    } else if (TextUtils.isEmpty("inapp")) {
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Please provide a valid product type.");
                        logger = client.f;
                        billingResult = p_2.e;
                        reasonCode = 50;
                    } else {
                        if (client.e(new t_2(client, "inapp", purchasesHandler, 3), 30000L,
                                new j_2(client, purchasesHandler, 11), client.b()) != null) {
                            return;
                        }
                        billingResult = client.c();
                        logger = client.f;
                    }
                    // Rejections and null returns from client.e are logged and then reported as an
                    // update with b_2.w as the purchase list, so onPurchasesUpdated runs for them
                    // too.
                    logger.k(v_2.r(reasonCode, 9, billingResult));
                    r2_2 listInstance = t2_2.t;
                    purchasesHandler.onPurchasesUpdated(billingResult, com.google.android.gms.internal.play_billing.b_2.w);
                } else {
                    ((kotlin.jvm.functions.Function0) target).invoke();
                }
                return;
            case 6:
                if (i == 0) {
                    // Builds one product entry per id in target, each typed "inapp"; a null id
                    // throws only after its builder fields are set.
                    ArrayList productList = new ArrayList<>();
                    for (String productId : (List<String>) target) {
                        k_2 productBuilder = new k_2();
                        productBuilder.b = "inapp";
                        productBuilder.a = productId;
                        if (productId == null) {
                            throw new IllegalArgumentException("Product id must be provided.");
                        }
                        productList.add(new q2.l_2(productBuilder));
                    }
                    merged.LibraryRoles paramsBuilder = new merged.LibraryRoles((Void) null);
                    // An empty target list is rejected here, before the billing client is touched.
                    if (productList.isEmpty()) {
                        throw new IllegalArgumentException("Product list cannot be empty.");
                    }
                    // Collects the type of every product except "play_pass_subs"; more than one
                    // distinct type, e.g. "inapp" together with "subs", throws below.
                    HashSet productTypes = new HashSet<>();
                    for (q2.l_2 product : (ArrayList<q2.l_2>) productList) {
                        if (!"play_pass_subs".equals(product.b)) {
                            productTypes.add(product.b);
                        }
                    }
                    if (productTypes.size() > 1) {
                        throw new IllegalArgumentException("All products should be of the same product type.");
                    }
                    paramsBuilder.target = t2_2.x(productList);
                    m_2 queryParams = new m_2(paramsBuilder);
                    common.BillingConnection client = AppHelper.billingConnection;
                    if (client == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                        throw null;
                    }
                    kotlin.jvm.functions.Function2 resultHandler = (kotlin.jvm.functions.Function2) extra;
                    TaggedCallback callback = new TaggedCallback(17, resultHandler);
                    g_2 billingResult;
                    ArrayList details;
                    // When client.a() is false the handler gets p_2.j and an empty list at once,
                    // logged under reason 2.
                    if (!client.a()) {
                        n4_2 logger = client.f;
                        billingResult = p_2.j;
                        logger.k(v_2.r(2, 7, billingResult));
                        details = new ArrayList<>();
                    } else {
                        // With client.p true, a non-null client.e return leaves delivery to the
                        // callback passed in; a null return delivers client.c() with an empty list
                        // under reason 25. In both cases the method returns here.
                        if (client.p) {
                            if (client.e(new t_2(client, queryParams, callback, 0), 30000L,
                                    new j_2(client, callback, 9), client.b()) == null) {
                                g_2 timeoutResult = client.c();
                                client.f.k(v_2.r(25, 7, timeoutResult));
                                callback.f(timeoutResult, new ArrayList<>());
                            }
                            return;
                        }
                        // With client.p false no query is attempted; p_2.o and an empty list go to
                        // the callback, logged under reason 20.
                        com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                                "Querying product details is not supported.");
                        n4_2 logger = client.f;
                        billingResult = p_2.o;
                        logger.k(v_2.r(20, 7, billingResult));
                        details = new ArrayList<>();
                    }
                    callback.f(billingResult, details);
                } else {
                    ((kotlin.jvm.functions.Function2) extra).invoke(i, null);
                }
                return;
            // Kind 7 and any kind other than 4 to 6: on success, extra is parsed into product ids
            // and a kind 6 callback, whose Function2 is a ProductDetailsHandler over the activity,
            // is passed to AppHelper.refresh with the application context.
            default:
                if (i == 0) {
                    Context context = (Activity) target;
                    Context applicationContext = context.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                    List productIds = AppHelper.parseProductIds((String) extra);
                    ProductDetailsHandler detailsHandler = new ProductDetailsHandler(0, context);
                    AppHelper.refresh(applicationContext, new BillingCallback(productIds, 6, detailsHandler));
                } else {
                    PremiumObserver premiumListener = AppHelper.listener;
                    // The listener is optional; when present it is cast to Principal, so any
                    // registered PremiumObserver must be one.
                    if (premiumListener != null) {
                        ((Principal) premiumListener).showToast(i);
                    }
                }
                return;
        }
    }

    /**
     * Kind 0 routes a cancellation to cancel(true) and any other throwable to setException(th); a
     * null throwable completes with the value read from extra. completer.attemptedSetting is set in
     * every branch, but a, future and c are cleared only when future accepted the outcome.
     */
    public final void completeWith(Throwable th) {
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                if (th != null) {
                    if (th instanceof CancellationException) {
                        Completer completer = (Completer) target;
                        completer.attemptedSetting = true;
                        SafeFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.a = null;
                            completer.future = null;
                            completer.c = null;
                        }
                        return;
                    }
                    Completer completer = (Completer) target;
                    completer.attemptedSetting = true;
                    SafeFuture future = completer.future;
                    if (future != null && future.delegate.setException(th)) {
                        completer.a = null;
                        completer.future = null;
                        completer.c = null;
                    }
                    return;
                }
                Completer completer = (Completer) target;
                // getCompleted is read before any completer state changes; a Deferred that has not
                // completed throws here and attemptedSetting stays false.
                Object value = ((Deferred) extra).getCompleted();
                completer.attemptedSetting = true;
                SafeFuture future = completer.future;
                if (future != null && future.delegate.set(value)) {
                    completer.a = null;
                    completer.future = null;
                    completer.c = null;
                }
                return;
            // Kinds other than 0 ignore the throwable and hand extra to target as a ValueCallback.
            default:
                ((events.ValueCallback) target).onValue(extra);
                return;
        }
    }

    /**
     * Single entry point; kinds 0 to 9 are dispatched explicitly and return Unit, except kinds 1
     * and 2 which return invokeOnDatabase's result; every other kind goes to completeWith's
     * ValueCallback branch.
     */
    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        Object extra = this.extra;
        Object target = this.target;
        switch (kind) {
            case 0:
                completeWith((Throwable) obj);
                return unit;
            case 1:
                return invokeOnDatabase((androidx.sqlite.db.SupportSQLiteDatabase) obj);
            case 2:
                return invokeOnDatabase((androidx.sqlite.db.SupportSQLiteDatabase) obj);
            case 3:
                // The dialog argument is only null-checked, and the work is handed to TaskLauncher.launch with
                // target.
                Intrinsics.checkNotNullParameter((DialogInterface) obj, "it");
                TaskLauncher.launch(target, new HistorialDataTask((Historial) extra, 1));
                return unit;
            case 4:
                // Kinds 4 to 7 expect obj to be a Number carrying the setup response code,
                // narrowed with intValue.
                onBillingSetupFinished(((Number) obj).intValue());
                return unit;
            case 5:
                onBillingSetupFinished(((Number) obj).intValue());
                return unit;
            case 6:
                onBillingSetupFinished(((Number) obj).intValue());
                return unit;
            case 7:
                onBillingSetupFinished(((Number) obj).intValue());
                return unit;
            case 8:
                {
                    ((kotlin.jvm.internal.Ref.BooleanRef) target).element = true;
                    // The BooleanRef is the same one ReviewFlowHandler.onComplete passes to
                    // TimestampCallback, so setting element shares this outcome with that later
                    // listener.
                    Activity activity = (Activity) extra;
                    Context applicationContext = activity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "activity.applicationContext");
                    SharedPreferences sharedPreferences = applicationContext.getSharedPreferences("androidutils_rate_app_preferences", 0);
                    // Resets the launch counter to 0, stores the current time in milliseconds and
                    // bumps the shown counter, e.g. 2 becomes 3; apply() writes to disk
                    // asynchronously.
                    int shownCounter = sharedPreferences.getInt("rate_app_flow_shown_counter", 0);
                    SharedPreferences.Editor edit = sharedPreferences.edit();
                    edit.putInt("rate_app_launch_counter", 0);
                    edit.putLong("rate_app_last_show_date", new Date().getTime());
                    edit.putInt("rate_app_flow_shown_counter", shownCounter + 1);
                    edit.apply();
                    RatingPrompt.eventLogger.logEvent(null, "rate_app_review_flow_ok");
                    return unit;
                }
            case 9:
                {
                    // extra must be a Ref.ObjectRef whose element is a non-null ShadowStyle when
                    // this runs; target must be the Paint to modify.
                    Intrinsics.checkNotNullParameter((ShadowStyle) obj, "it");
                    // The shadow is taken from the shared reference, not from the argument.
                    ShadowStyle shadow = (ShadowStyle) ((kotlin.jvm.internal.Ref.ObjectRef) extra).element;
                    ((Paint) target).setShadowLayer(shadow.radius, shadow.dx, shadow.dy, shadow.color);
                    return unit;
                }
            // Kinds outside 0 to 9 end in completeWith's default branch, so target must be a
            // ValueCallback.
            default:
                completeWith((Throwable) obj);
                return unit;
        }
    }
}
