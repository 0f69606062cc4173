// Stand-in (declarations only) for a Firebase measurement class (the supplier of the phenotype
// flags); nothing runs it.
package com.google.android.gms.internal.measurement;

public abstract class PhenotypeFlagsSupplier {
    public static PhenotypeFlagsSupplier instance;

    public abstract Object get();
}
