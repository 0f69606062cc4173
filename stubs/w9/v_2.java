// Stand-in for Play Billing's log-event builder: reason, operation and result in one entry.
package w9;

import q2.g_2;

public final class v_2 {
    public static Object r(int reason, int operation, g_2 result) {
        return "reason=" + reason + " operation=" + operation + " " + result;
    }
}
