/*
 * Static holder that stays null until set; readers see whatever was last assigned.
 */
package provider;

/**
 * The authority of the FileProvider that serves shared files.
 */
public final class ProviderConfig {
    public static String authority;

    private ProviderConfig() {
    }
}
