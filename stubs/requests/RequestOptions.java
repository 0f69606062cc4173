// Stand-in for the Mobile Ads AdRequest.Builder (kind is the merged-class selector, 14).
package requests;

public final class RequestOptions {
    public final int kind;

    public RequestOptions(int kind) {
        this.kind = kind;
    }
}
