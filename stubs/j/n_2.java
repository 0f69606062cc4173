// Stand-in (declarations only) for a renamed appcompat interface (MenuBuilder.Callback); no job reaches it.
package j;

public interface n_2 {
}
