/*
 * Single static slot; each register call replaces the previous holder.
 */
package registry;

/**
 * Keeps the application context handed over when the billing helper starts.
 */
public final class Registry {
    public static Object registered;

    public static void register(Object holder) {
        registered = holder;
    }
}
