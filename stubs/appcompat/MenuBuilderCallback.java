// Stand-in (declarations only) for appcompat's MenuBuilder.Callback, without the two methods whose
// merged bodies read private library fields; nothing runs it.
package appcompat;

public interface MenuBuilderCallback {
}
