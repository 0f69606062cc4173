// Stand-in (declarations only) for a Firebase measurement class (phenotype flags and one flag's
// value); nothing runs it.
package com.google.android.gms.internal.measurement;

public abstract class PhenotypeFlags {
    public static PhenotypeFlags flag;

    public abstract Object value();
}
