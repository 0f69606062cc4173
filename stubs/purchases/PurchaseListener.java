// Stand-in for Play Billing's PurchasesUpdatedListener.
package purchases;

import java.util.List;

import q2.g_2;

public interface PurchaseListener {
    void onPurchasesUpdated(g_2 result, List purchases);
}
