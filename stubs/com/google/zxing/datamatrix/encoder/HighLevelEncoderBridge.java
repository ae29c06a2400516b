/*
 * Bridge: the character tests of ZXing 3.5.1's HighLevelEncoder are package-private; these
 * forward to them under their own names.
 */
package com.google.zxing.datamatrix.encoder;

public final class HighLevelEncoderBridge {
    private HighLevelEncoderBridge() {}

    /** Throws for a character no DataMatrix mode can take. */
    public static void illegalCharacter(char c) {
        HighLevelEncoder.illegalCharacter(c);
    }

    public static boolean isDigit(char c) {
        return HighLevelEncoder.isDigit(c);
    }

    public static boolean isExtendedASCII(char c) {
        return HighLevelEncoder.isExtendedASCII(c);
    }

    /** The mode that suits msg best from startpos on, given the current mode. */
    public static int lookAheadTest(CharSequence msg, int startpos, int currentMode) {
        return HighLevelEncoder.lookAheadTest(msg, startpos, currentMode);
    }
}
