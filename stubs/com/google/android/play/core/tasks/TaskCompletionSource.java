// Stand-in for a merged class. Kind 25 is the Play Core TaskCompletionSource: task holds its task
// from the start. The (int, Object) form and the font-style methods belong to an unreached
// androidx.core role.
package com.google.android.play.core.tasks;

public class TaskCompletionSource implements corecompat.StyleExtractor {
    public final int kind;
    public Object task;

    public TaskCompletionSource(int kind) {
        this.kind = kind;
        if (kind == 25) {
            task = new Task();
        }
    }

    public TaskCompletionSource(int kind, Object task) {
        this.kind = kind;
        this.task = task;
    }

    @Override
    public int getWeight(Object font) {
        // Always 0 here, and isItalic always false; androidx.core's style extractors read the font
        // entry's own weight and italic flag.
        return 0;
    }

    @Override
    public boolean isItalic(Object font) {
        return false;
    }
}
