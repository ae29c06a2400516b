/*
 * Alternates the characters of two strings, starting with the first string.
 */
package app.text;

public final class StringInterleaver {

    public static final int MIN_DIFF = 0;

    public static String interleave(String s1, String s2) {
        final int diff = s1.length() - s2.length();
        // s1 must be as long as s2 or one longer; for "abc" and "de", diff is 1 and the result is
        // "adbec".
        if (diff < 0 || diff > 1)
            throw new IllegalArgumentException("Invalid input received");
        final StringBuilder sb = new StringBuilder(s1.length() + s2.length());
        for (int i = 0; i < s1.length(); i++) {
            sb.append(s1.charAt(i));
            if (s2.length() > i)
                sb.append(s2.charAt(i));
        }
        return sb.toString();
    }
}
