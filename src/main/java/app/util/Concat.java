package app.util;

/** String joins with a number. */
public final class Concat {

    private Concat() {}

    /** prefix followed by value: 7 and "code:" give "code:7". */
    public static String withInt(int value, String prefix) {
        return prefix + value;
    }
}
