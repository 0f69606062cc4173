// Stand-in (declarations only) for Play services' Preconditions; no job reaches it.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static void checkNotNull(Object value) {
    }
}
