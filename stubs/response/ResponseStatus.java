// Stand-in (declarations only) for a merged library class; nothing runs it.
package response;

public class ResponseStatus {
}
