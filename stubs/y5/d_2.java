// Stand-in for the Play Core review service: c logs, b is the package name, a runs requests.
package y5;

import android.content.Context;

public final class d_2 {
    public static final ReviewLogger c = new ReviewLogger();

    public final Context context;
    public final String b;
    public final ReviewServiceRunner a = new ReviewServiceRunner();

    public d_2(Context context) {
        this.context = context;
        this.b = context.getPackageName();
    }
}
