// Stand-in (declarations only) for a Firebase measurement class (logger); nothing runs it.
package app.lifecycle;

public abstract class Logger {
    public Logger warning;
    public Logger debug;

    public abstract void warn(String message);

    public abstract void log(Object value, String message);
}
