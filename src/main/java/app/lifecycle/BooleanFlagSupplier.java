package app.lifecycle;

import com.google.android.gms.internal.measurement.k8_2;
import com.google.android.gms.internal.measurement.l8_2;
import com.google.android.gms.internal.measurement.n8_2;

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
        ((n8_2) (k8_2) l8_2.t.get()).getClass();
        // The getClass() call above throws NullPointerException if the fetched object is null. The
        // unboxed result is boxed again because get() returns Object.
        return ((Boolean) n8_2.f.a()).booleanValue();
    }
}
