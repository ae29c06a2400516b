package app.text;

/** StringBuilder starts. */
public final class Strings {

    private Strings() {}

    /** A builder holding first then second. */
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
