// Stand-in for Play Billing's immutable-list helper: x copies a list into an unmodifiable one.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class t2_2 {
    public static final r2_2 t = new r2_2();

    public static List x(ArrayList items) {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }
}
