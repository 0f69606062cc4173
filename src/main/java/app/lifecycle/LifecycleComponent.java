package app.lifecycle;

/**
 * Track a single component's lifecycle
 */
public abstract class LifecycleComponent extends ComponentBase {

    public boolean initialized;

    /**
     * Construct a lifecycle component
     */
    public LifecycleComponent(AppContext owner) {
        // super(owner) must run first so that context is set before its component count is
        // incremented.
        super(owner);

        // total component count
        super.context.componentCount++;
    }

    /**
     * Returns true to skip marking the component as initialized
     */
    public abstract boolean isDelegated();

    /**
     * Verify that the component is initialized
     */
    public final void ensureInitialized() {
        if (initialized == false) {
            throw new IllegalStateException("Not initialized");
        }
    }

    /**
     * Initialize the component
     */
    public final void initialize() {
        // verify not already initialized
        if (initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }

        // mark the component as initialized
        if (!isDelegated()) {
            super.context.initializedCount.incrementAndGet();
            // Delegated components never reach this, so they stay uninitialized:
            // ensureInitialized() keeps throwing and initialize() can be repeated.
            initialized = true;
        }
    }
}
