// Stand-in (declarations only) for a merged library class (shadow values); nothing runs it.
package drawing;

public class ShadowStyle {
    public float radius;
    public float dx;
    public float dy;
    public int color;
}
