// Stand-in (declarations only) for a renamed datatransport class (Uploader); no job reaches it.
package a3;

public class j_2 {
    public Object c;
    public Object i;
}
