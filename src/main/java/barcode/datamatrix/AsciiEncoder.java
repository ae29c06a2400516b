package barcode.datamatrix;

import com.google.zxing.datamatrix.encoder.c_2;
import com.google.zxing.datamatrix.encoder.d_2;
import com.google.zxing.datamatrix.encoder.f_2;

public final class AsciiEncoder implements c_2 {
    public static final int ASCII_MODE = 0;
    public static final int ASCII_PAD = 0;

    @Override
    public void a(d_2 context) {
        int nDigits;
        int startPos;
        String msg = context.a;
        int length = msg.length();
        startPos = context.f;
        nDigits = 0;
        // Count the consecutive digits at the current position.
        while (startPos < length && f_2.c(msg.charAt(startPos))) {
            nDigits++;
            startPos++;
        }
        // Fewer than two digits go out one character at a time; a run of two or more is packed in
        // pairs.
        if (nDigits < 2) {
            int i = context.a();
            int current = f_2.f(context.a, context.f, ASCII_MODE);
            // A non-zero result from f_2.f writes a latch codeword and sets context.g to it
            // without consuming input; only 1 to 5 are accepted.
            if (current != 0) {
                if (current == 1) {
                    context.d((char)'æ');
                    context.g = (1);
                    return;
                } else if (current == 2) {
                    context.d((char)'ï');
                    context.g = (2);
                    return;
                } else if (current == 3) {
                    context.d((char)'î');
                    context.g = (3);
                    return;
                } else if (current == 4) {
                    context.d((char)'ð');
                    context.g = (4);
                    return;
                } else if (current == 5) {
                    context.d((char)'ç');
                    context.g = (5);
                    return;
                }
                throw new IllegalStateException("Illegal mode: " + current);
            }
            // Example: i = 200 gives 'ë' followed by 73; otherwise 'A' (65) becomes 66.
            if (f_2.d((char)i)) {
                context.d((char)'ë');
                context.d((char)(i - 128 + 1));
                context.f++;
            } else {
                context.d((char)(i + 1));
                context.f++;
            }
        } else {
            char c1 = context.a.charAt(context.f);
            char c2 = context.a.charAt(context.f + 1);
            if (f_2.c(c1) && f_2.c(c2)) {
                // Two digits are packed into one codeword.
                context.d((char)((c1 - 48) * 10 + (c2 - 48) + 130));
                context.f += 2;
            } else {
                throw new IllegalArgumentException("not digits: " + c1 + c2);
            }
        }
    }
}
