// Stand-in for a renamed merged class. Kind 25 is the Play Core TaskCompletionSource: t holds its
// task from the start. The (int, Object) form and the font-style methods belong to an unreached
// androidx.core role.
package f;

import androidx.emoji2.text.s;

public class v_2 implements corecompat.StyleExtractor {
    public final int kind;
    public Object t;

    public v_2(int kind) {
        this.kind = kind;
        if (kind == 25) {
            t = new s();
        }
    }

    public v_2(int kind, Object t) {
        this.kind = kind;
        this.t = t;
    }

    @Override
    public int getWeight(Object font) {
        return 0;
    }

    @Override
    public boolean isItalic(Object font) {
        return false;
    }
}
