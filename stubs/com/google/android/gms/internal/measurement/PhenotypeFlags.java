// Stand-in (declarations only) for a Firebase measurement class (phenotype flags and one flag's
// value); no job reaches it.
package com.google.android.gms.internal.measurement;

public abstract class PhenotypeFlags {
    public static PhenotypeFlags flag;

    public abstract Object value();
}
