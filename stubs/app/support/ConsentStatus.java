// Stand-in for the consent SDK's (UMP) PrivacyOptionsRequirementStatus.
package app.support;

public enum ConsentStatus {
    NOT_REQUIRED,
    REQUIRED,
    UNKNOWN
}
