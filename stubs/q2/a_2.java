// Stand-in (declarations only) for a renamed Play Billing class (AcknowledgePurchaseParams); no job reaches it.
package q2;

public final class a_2 {
    public String a;

    public a_2(int kind) {
    }
}
