/*
 * Runs as a two-argument Kotlin callback for a product details response. A zero code with a
 * non-empty list launches the purchase flow for the first entry, and the flow's result code
 * replaces the incoming one. The final code is then shown as a toast by the screen that is
 * listening.
 */
package premium;

import android.app.Activity;
import android.content.Context;

import com.cytabex.resistorcalculator.actividades.Principal;

import java.util.List;

import q2.g_2;
import utils.AppHelper;

/**
 * Receives the product details of a purchase request (response code, details list). With details
 * the purchase flow is launched; its result, or any other failure code, is shown as a toast on
 * the screen that listens to the billing helper.
 */
public final class ProductDetailsHandler implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Context context;

    public ProductDetailsHandler(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public Object invoke(Object code, Object details) {
        int responseCode = ((Number) code).intValue();
        // Any other case keeps the incoming code; for example, 0 with an empty list launches
        // nothing and still shows a toast for 0.
        if (responseCode == 0 && details != null && !((List) details).isEmpty()) {
            g_2 result = AppHelper.billingConnection.launchBillingFlow((Activity) context, ((List) details).get(0));
            responseCode = result.b;
        }
        PremiumObserver listener = AppHelper.listener;
        // The listener must be a Principal for the cast; when none is registered, nothing is
        // shown.
        if (listener != null) {
            ((Principal) listener).showToast(responseCode);
        }
        return kotlin.Unit.INSTANCE;
    }
}
