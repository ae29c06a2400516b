/*
 * Bridge: the character tests of ZXing 3.5.1's HighLevelEncoder are package-private; these
 * forward to them under the names the app's encoders call.
 */
package com.google.zxing.datamatrix.encoder;

public final class f_2 {
    private f_2() {}

    /** Throws for a character no DataMatrix mode can take. */
    public static void b(char c) {
        HighLevelEncoder.illegalCharacter(c);
    }

    public static boolean c(char c) {
        return HighLevelEncoder.isDigit(c);
    }

    public static boolean d(char c) {
        return HighLevelEncoder.isExtendedASCII(c);
    }

    /** The mode that suits msg best from startpos on, given the current mode. */
    public static int f(CharSequence msg, int startpos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(msg, startpos, currentMode);
    }
}
