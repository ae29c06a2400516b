/*
 * Bridge: ZXing 3.5.1 keeps its DataMatrix EncoderContext package-private, so the app's encoders
 * get this public one, with the fields they read and write: a the message, e the codewords
 * written, f the position in the message, g the mode to switch to (-1 for none), h the symbol
 * chosen for the codewords so far, i the characters left out at the end. Symbols come from
 * ZXing's own SymbolInfo table.
 */
package com.google.zxing.datamatrix.encoder;

public final class d_2 {
    public final String a;
    public final StringBuilder e;
    public int f;
    public int g = -1;
    public SymbolInfo h;
    public int i;

    public d_2(String message) {
        a = message;
        e = new StringBuilder(message.length());
    }

    /** The character at the position. */
    public char a() {
        return a.charAt(f);
    }

    public boolean b() {
        return f < a.length() - i;
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one does. */
    public void c(int len) {
        if (h == null || len > h.getDataCapacity()) {
            h = SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true);
        }
    }

    public void d(char codeword) {
        e.append(codeword);
    }
}
