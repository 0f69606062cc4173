// Stand-in for the Play Core task executors: a runs on the main thread.
package b6;

import o4.r_2;

public final class e_2 {
    public static final r_2 a = new r_2();
}
