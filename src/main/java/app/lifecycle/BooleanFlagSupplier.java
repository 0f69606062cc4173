package app.lifecycle;

import com.google.android.gms.internal.measurement.PhenotypeFlags;
import com.google.android.gms.internal.measurement.PhenotypeFlagsSupplier;

import java.util.List;

/**
 * Supply the value of a boolean flag
 */
public final class BooleanFlagSupplier implements Supplier {

    // Singleton pattern
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    /**
     * Read the flag's current value
     */
    @Override
    public final Object get() {
        // load the config key list
        List flags = ConfigKeys.keys;
        ((PhenotypeFlags) PhenotypeFlagsSupplier.instance.get()).getClass();
        // The getClass() call above throws NullPointerException if the fetched object is null. The
        // unboxed result is boxed again because get() returns Object.
        return ((Boolean) PhenotypeFlags.flag.value()).booleanValue();
    }
}
