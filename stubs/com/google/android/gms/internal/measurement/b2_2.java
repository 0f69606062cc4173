// Stands in for the outlined hash step that R8 merged under this name: data-class hashCode chains
// (BandValue, ResistorCode) call it for each String field.
package com.google.android.gms.internal.measurement;

public final class b2_2 {

    /** (acc + s.hashCode()) * mul */
    public static int g(String s, int acc, int mul) {
        return (acc + s.hashCode()) * mul;
    }

    /** a + b (string concatenation; used by dead library code only) */
    public static String l(String a, String b) {
        return a + b;
    }

    /** new StringBuilder(s) (used by dead library code only) */
    public static StringBuilder o(String s) {
        return new StringBuilder(s);
    }
}
