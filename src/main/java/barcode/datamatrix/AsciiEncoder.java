/*
 * Encodes the next step of a Data Matrix message in ASCII mode, writing codewords into the shared
 * context and advancing its position. A run of two or more digits is packed two per codeword.
 * Otherwise a look-ahead decides whether to latch to another mode, and failing that the current
 * character alone is written.
 */
package barcode.datamatrix;

import com.google.zxing.datamatrix.encoder.DataMatrixEncoder;
import com.google.zxing.datamatrix.encoder.DataMatrixEncoderContext;
import com.google.zxing.datamatrix.encoder.HighLevelEncoderBridge;

public final class AsciiEncoder implements DataMatrixEncoder {
    public static final int ASCII_MODE = 0;
    public static final int ASCII_PAD = 0;

    @Override
    public void encode(DataMatrixEncoderContext context) {
        int nDigits;
        int startPos;
        String msg = context.msg;
        int length = msg.length();
        startPos = context.pos;
        nDigits = 0;
        // Count the consecutive digits at the current position.
        while (startPos < length && HighLevelEncoderBridge.isDigit(msg.charAt(startPos))) {
            nDigits++;
            startPos++;
        }
        // With fewer than two leading digits only one character is taken; for example, "7A" gives
        // nDigits 1 and lands here.
        if (nDigits < 2) {
            int i = context.getCurrentChar();
            int current = HighLevelEncoderBridge.lookAheadTest(context.msg, context.pos, ASCII_MODE);
            // A non-zero result from lookAheadTest writes a latch codeword and sets
            // context.newEncoding to it without consuming input; only 1 to 5 are accepted.
            if (current != 0) {
                if (current == 1) {
                    context.writeCodeword('æ');
                    context.newEncoding = (1);
                    return;
                } else if (current == 2) {
                    context.writeCodeword('ï');
                    context.newEncoding = (2);
                    return;
                } else if (current == 3) {
                    context.writeCodeword('î');
                    context.newEncoding = (3);
                    return;
                } else if (current == 4) {
                    context.writeCodeword('ð');
                    context.newEncoding = (4);
                    return;
                } else if (current == 5) {
                    context.writeCodeword('ç');
                    context.newEncoding = (5);
                    return;
                }
                // Any non-zero mode outside the five handled latches is rejected.
                throw new IllegalStateException("Illegal mode: " + current);
            }
            // Characters above the ASCII range take two codewords, a prefix and then the value
            // reduced by 128 and raised by one, so 200 gives 73.
            if (HighLevelEncoderBridge.isExtendedASCII((char)i)) {
                context.writeCodeword('ë');
                context.writeCodeword((char)(i - 128 + 1));
                context.pos++;
            } else {
                // Plain characters are written as their value plus one, so 'A' (65) becomes 66.
                context.writeCodeword((char)(i + 1));
                context.pos++;
            }
        } else {
            // nDigits of at least two guarantees that both characters exist and are digits.
            char c1 = context.msg.charAt(context.pos);
            char c2 = context.msg.charAt(context.pos + 1);
            // For example, '4' and '2' give 4*10+2+130 = 172, and the position moves by two.
            if (HighLevelEncoderBridge.isDigit(c1) && HighLevelEncoderBridge.isDigit(c2)) {
                // Two digits are packed into one codeword.
                context.writeCodeword((char)((c1 - 48) * 10 + (c2 - 48) + 130));
                context.pos += 2;
            } else {
                throw new IllegalArgumentException("not digits: " + c1 + c2);
            }
        }
    }
}
