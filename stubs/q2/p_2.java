// Stand-in for Play Billing's table of prepared BillingResults (the letters as the app reads them).
package q2;

public final class p_2 {
    public static final g_2 OK = new g_2(0, "");
    public static final g_2 USER_CANCELED = new g_2(1, "The user canceled the purchase flow.");
    public static final g_2 SERVICE_TIMEOUT = new g_2(-3, "Timeout communicating with service.");
    public static final g_2 j = new g_2(-1, "Service connection is disconnected.");
    public static final g_2 g = new g_2(5, "Invalid purchase token.");
    public static final g_2 b = new g_2(-2, "Client does not support acknowledging purchases.");
    public static final g_2 e = new g_2(5, "Invalid product type.");
    public static final g_2 o = new g_2(-2, "Client does not support product details.");
}
