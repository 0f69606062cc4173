// Stand-in for Play Billing's empty immutable list.
package com.google.android.gms.internal.play_billing;

import java.util.Collections;
import java.util.List;

public final class b_2 {
    public static final List w = Collections.emptyList();
}
