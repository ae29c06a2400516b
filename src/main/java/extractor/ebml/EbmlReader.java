/*
 * Keeps the parsing state for reading EBML elements: a stack of open elements with their ids and
 * sizes, a varint reader, and a scratch buffer shared by reads.
 */
package extractor.ebml;

import extractor.SecurityState;

import java.io.IOException;
import java.util.ArrayDeque;

public final class EbmlReader {

    public static final class Element {
        public final int id;
        public final long size;

        public Element(int id, long size) {
            this.id = id;
            this.size = size;
        }
    }

    public final byte[] buffer = new byte[8];
    public int sizeLength;
    public long position;
    public final ArrayDeque<Element> elementStack = new ArrayDeque<>();
    public final VarintReader varintReader = new VarintReader();
    public EbmlHandler.ListenerBuilder currentHeader;
    public int state;

    // Reads byteCount bytes as a big-endian unsigned value.
    public final long readBytesAsLong(
            SecurityState input, int byteCount)
            throws IOException {
        // byteCount must not exceed 8, the buffer size; for example, the bytes 0x01 0x02 give 258.
        input.readFully(buffer, 0, byteCount, false);
        long value = 0;
        for (int i = 0; i < byteCount; i++) {
            value <<= 8;
            // Masking with 0xFF stops sign extension of bytes above 0x7F.
            value |= buffer[i] & 0xFF;
        }
        return value;
    }
}
