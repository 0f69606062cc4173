// Stand-in for Play Billing's BillingResult: b is the response code, a the debug message.
package q2;

public final class g_2 {
    public final int b;
    public final String a;

    public g_2(int code, String message) {
        this.b = code;
        this.a = message;
    }

    @Override
    public String toString() {
        return "Response Code: " + b + ", Debug Message: " + a;
    }
}
