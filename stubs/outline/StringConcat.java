// Stand-in (declarations only) for an outlined string step (appends two strings to a builder and
// returns its text); nothing runs it.
package outline;

public final class StringConcat {
    public static String concat(StringBuilder builder, String a, String b) {
        return null;
    }
}
