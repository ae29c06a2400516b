/*
 * Bridge: ZXing 3.5.1 keeps its DataMatrix EncoderContext package-private, so the app's encoders
 * get this public one, with the fields they read and write under EncoderContext's own names: msg
 * the message, codewords the codewords written, pos the position in the message, newEncoding the
 * mode to switch to (-1 for none), symbolInfo the symbol chosen for the codewords so far,
 * skipAtEnd the characters left out at the end. Symbols come from ZXing's own SymbolInfo table.
 */
package com.google.zxing.datamatrix.encoder;

public final class DataMatrixEncoderContext {
    public final String msg;
    public final StringBuilder codewords;
    public int pos;
    public int newEncoding = -1;
    public SymbolInfo symbolInfo;
    public int skipAtEnd;

    public DataMatrixEncoderContext(String message) {
        msg = message;
        codewords = new StringBuilder(message.length());
    }

    /** The character at the position. */
    public char getCurrentChar() {
        return msg.charAt(pos);
    }

    public boolean hasMoreCharacters() {
        return pos < msg.length() - skipAtEnd;
    }

    /** Picks the smallest symbol that holds len codewords, unless the current one does. */
    public void updateSymbolInfo(int len) {
        if (symbolInfo == null || len > symbolInfo.getDataCapacity()) {
            symbolInfo = SymbolInfo.lookup(len, SymbolShapeHint.FORCE_NONE, null, null, true);
        }
    }

    public void writeCodeword(char codeword) {
        codewords.append(codeword);
    }
}
