// Stand-in for kotlin ContinuationInterceptor.Key: the key under which a context holds its
// dispatcher.
package interception;

public final class ResistorHost {
    public static final ResistorHost KEY = new ResistorHost();
}
