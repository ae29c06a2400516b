/*
 * Holds two separate jobs: building HTTP cache validation headers from stored preferences, and
 * encoding a Data Matrix segment in base 256 mode. encode gathers characters until the look-ahead
 * leaves mode 5, fills a length field when needed, and writes every byte through a
 * position-dependent randomization.
 */
package barcode.datamatrix;

import android.content.Context;

import com.google.zxing.datamatrix.encoder.DataMatrixEncoder;
import com.google.zxing.datamatrix.encoder.DataMatrixEncoderContext;
import com.google.zxing.datamatrix.encoder.HighLevelEncoderBridge;

import java.util.HashMap;

import storage.Preferences;

public final class Base256Encoder implements DataMatrixEncoder {
    public static final int ASCII_MODE = 0;

    // Builds the conditional request headers from the stored cache values.
    public static HashMap getCacheHeaders(Context context) {
        // Missing preferences fall back to the default, so both header keys are always present in
        // the map.
        HashMap map = new HashMap<>();
        String eTag = Preferences.get(context).getString("ETag_ucscomponent", "");
        String lastModified = Preferences.get(context).getString("Last-Modified_ucscomponent", "");
        map.put("If-None-Match", eTag);
        map.put("If-Modified-Since", lastModified);
        return map;
    }

    @Override
    public void encode(DataMatrixEncoderContext context) {
        StringBuilder buffer = new StringBuilder();
        // Index 0 reserves room for the length field filled in below.
        buffer.append('\0');
        do {
            if (!context.hasMoreCharacters()) {
                break;
            }
            buffer.append(context.getCurrentChar());
            context.pos++;
            // Stays in this mode while the lookup returns 5; otherwise context.newEncoding is set to 0
            // after the current character is consumed.
            int newMode = HighLevelEncoderBridge.lookAheadTest(context.msg, context.pos, 5);
            if (newMode != 5) {
                context.newEncoding = (0);
                break;
            }
        } while (true);
        // The reserved slot is excluded from the data count.
        int dataCount = buffer.length() - 1;
        StringBuilder codewords = context.codewords;
        // Sizing counts one slot for the length field before its final width is known.
        int currentSize = codewords.length() + dataCount + 1;
        context.updateSymbolInfo(currentSize);
        boolean mustPad = (context.symbolInfo.getDataCapacity() - currentSize) > 0;
        // The length field is filled only when more input follows or the symbol still has spare
        // capacity; otherwise the slot is written as zero.
        if (context.hasMoreCharacters() || mustPad) {
            if (dataCount <= 249) {
                buffer.setCharAt(0, (char) dataCount);
            } else if (dataCount <= 1555) {
                // Lengths above 249 take two bytes, so 300 gives 250 followed by 50.
                buffer.setCharAt(0, (char) (dataCount / 250 + 249));
                buffer.insert(1, (char) (dataCount % 250));
            } else {
                throw new IllegalStateException("Message length not in valid ranges: " + dataCount);
            }
        }
        int length = buffer.length();
        for (int i = 0; i < length; i++) {
            char ch = buffer.charAt(i);
            // Randomize each byte with the 255-state algorithm.
            int value = (codewords.length() + 1) * 149 % 255 + 1 + ch;
            if (value > 255) {
                value -= 256;
            }
            context.writeCodeword((char) value);
        }
    }
}
