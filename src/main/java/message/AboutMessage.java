/*
 * Immutable carrier of one About-screen message; the content is turned into text elsewhere, while
 * code and duration are passed along unchanged.
 */
package message;

/**
 * A message for the About screen: its content (a string resource id or a String), a code and the
 * Toast duration.
 */
public final class AboutMessage {
    public final int code;
    public final int duration;
    public final Object content;

    public AboutMessage(int code, int duration, Object content) {
        this.code = code;
        this.duration = duration;
        this.content = content;
    }
}
