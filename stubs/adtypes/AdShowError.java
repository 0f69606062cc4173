// Stand-in for the Mobile Ads AdError passed when a full-screen ad cannot be shown.
package adtypes;

public final class AdShowError {
    public final int code;
    public final String message;

    public AdShowError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError(code=" + code + ", message=" + message + ")";
    }
}
