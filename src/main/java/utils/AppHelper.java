/*
 * Static state and entry points shared by the helper code. The app hands in the analytics and
 * crash reporter; the billing part keeps the connection, the premium product ids, and the
 * listening screen. processPurchases turns purchases into a premium state stored in
 * PremiumController, refreshPremium saves that state, and savedPremiumState reads it back as a
 * fallback.
 */
package utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.android.billingclient.api.Purchase;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;

import app.review.BillingCallback;
import common.BillingConnection;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import premium.PremiumController;
import premium.PremiumObserver;
import premium.PremiumState;
import purchases.PurchaseListener;

/**
 * The helper library's shared state and calls: analytics and crash reporter handed over by the
 * app, the recents-card description, and the billing helper (init flag, premium product ids,
 * billing client, the screen listening to premium changes).
 */
public final class AppHelper {
    public static FirebaseAnalytics analytics;
    public static FirebaseCrashlytics crashReporter;

    public static boolean initialized;
    /**
     * Set only by the connection callback in refresh.
     */
    public static boolean connected;
    public static List productIds;
    public static BillingConnection billingConnection;
    public static PurchaseListener purchaseListener;
    public static PremiumObserver listener;

    public static void setTaskDescription(Activity activity, int labelRes, int iconRes, int color) {
        activity.setTaskDescription(new ActivityManager.TaskDescription(activity.getString(labelRes), iconRes, color));
    }

    /**
     * Connects the billing client if needed, then hands the setup response code to the callback.
     */
    public static void refresh(Context context, BillingCallback callback) {
        BillingConnection client = billingConnection;
        // When client.a() is true, the callback gets 0 at once and no connection is started.
        if (client.a()) {
            callback.invoke(0);
            return;
        }
        client.startConnection(code -> {
            // A setup code of zero marks the client connected; the code is passed on unchanged
            // either way.
            connected = code == 0;
            callback.invoke(code);
        });
    }

    /**
     * Splits on commas without trimming, so "a, b" gives "a" and " b"; the resulting list is
     * fixed-size.
     */
    public static List parseProductIds(String productId) {
        return Arrays.asList(productId.split(","));
    }

    /**
     * A purchased premium product (purchase state 0) makes the user premium, and is acknowledged
     * once before the state is checked again; a pending one (4) leaves the purchase pending;
     * anything else is not premium.
     */
    public static PremiumState processPurchases(Context context, List purchases, Function0 checkPremiumState) {
        // An empty list, or one with no matching product, stays NOT_PREMIUM; productIds must
        // already be set.
        PremiumState state = PremiumState.NOT_PREMIUM;
        for (Object item : purchases) {
            Purchase purchase = (Purchase) item;
            if (!productIds.contains(purchase.c.optString("productId"))) {
                continue;
            }
            int purchaseState = purchase.c.optInt("purchaseState", -1);
            if (purchaseState == 0) {
                if (!purchase.c.optBoolean("acknowledged")) {
                    // The BillingCallback may run before this method returns, because refresh
                    // invokes it directly on its no-connect path.
                    refresh(context, new BillingCallback(purchase, 4, checkPremiumState));
                }
                state = PremiumState.PREMIUM;
                // The first purchased match wins: [pending, purchased] gives PREMIUM, and
                // [purchased, pending] stops before reaching the pending one.
                break;
            }
            if (purchaseState == 4) {
                state = PremiumState.PENDING_TRANSACTION;
            }

        }
        PremiumController.state = state;
        return state;
    }

    /**
     * Saves the current premium state, which the screen falls back on when a query fails.
     */
    public static void refreshPremium() {
        // Stored by enum name under premium_state; apply writes asynchronously.
        billingPreferences(billingConnection.context).edit()
                .putString("premium_state", PremiumController.state.name()).apply();
    }

    public static PremiumState savedPremiumState(Context context) {
        // Falls back to NOT_PREMIUM when nothing was saved; valueOf throws if the stored text is
        // not an enum name.
        return PremiumState.valueOf(billingPreferences(context)
                .getString("premium_state", PremiumState.NOT_PREMIUM.name()));
    }

    private static SharedPreferences billingPreferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("androidutils_billing_preferences", Context.MODE_PRIVATE);
    }
}
