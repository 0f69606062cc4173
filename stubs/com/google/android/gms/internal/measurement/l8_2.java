// Stand-in (declarations only) for a Firebase measurement class (phenotype flag supplier); no job reaches it.
package com.google.android.gms.internal.measurement;

public abstract class l8_2 {
    public static l8_2 t;

    public abstract Object get();
}
