// Stand-in (declarations only) for an outlined string step (appends two strings to a builder and
// returns its text); no job reaches it.
package outline;

public final class StringConcat {
    public static String concat(StringBuilder builder, String a, String b) {
        return null;
    }
}
