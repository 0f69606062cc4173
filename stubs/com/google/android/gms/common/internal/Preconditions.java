// Stand-in (declarations only) for Play services' Preconditions; nothing runs it.
package com.google.android.gms.common.internal;

public final class Preconditions {
    /**
     * Does nothing in this stub; the real checkNotNull throws NullPointerException on null.
     */
    public static void checkNotNull(Object value) {
    }
}
