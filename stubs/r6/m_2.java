// Stand-in (declarations only) for a renamed Crashlytics runnable; no job reaches it.
package r6;

public final class m_2 implements Runnable {
    public m_2(o_2 controller, long time, String message) {
    }

    @Override
    public void run() {
    }
}
