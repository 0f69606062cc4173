// Stand-in (declarations only) for a Firebase measurement class (phenotype flags); no job reaches it.
package com.google.android.gms.internal.measurement;

public interface k8_2 {
}
