// Stand-in (declarations only) for a Firebase measurement class (phenotype flags); no job reaches it.
package com.google.android.gms.internal.measurement;

public abstract class n8_2 implements k8_2 {
    public static n8_2 f;

    public abstract Object a();
}
