// Stand-in (declarations only) for appcompat's MenuBuilder.Callback, without the two methods whose
// merged bodies read private library fields; no job reaches it.
package appcompat;

public interface MenuBuilderCallback {
}
