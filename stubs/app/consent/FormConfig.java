// Stand-in for the consent SDK's (UMP) consent form configuration.
package app.consent;

public final class FormConfig {
}
