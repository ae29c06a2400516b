package extractor.ebml;

import app.codec.ParsableByteArray;

import extractor.SecurityState;

import java.io.IOException;

/** Reads a variable-length integer whose length is marked by the leading zero bits of its first byte. */
public final class VintValueReader {

    public final ParsableByteArray buffer;

    public VintValueReader() {
        buffer = new ParsableByteArray(8);
    }

    public int bytesRead;

    public final long readVint(SecurityState input) throws IOException {
        input.peekFully(buffer.data, 0, 1, false);
        int firstByte = buffer.data[0] & 0xFF;
        if (firstByte == 0) {
            // Anything with a first byte of 0 is invalid.
            return Long.MIN_VALUE;
        }
        int extraBytes = 0; // Number of bytes following the first one.
        int mask = 0x80;
        // Each leading zero bit adds one byte. Example: first byte 0x41 stops at mask 0x40, so
        // extraBytes is 1.
        while ((firstByte & mask) == 0) {
            mask >>= 1;
            extraBytes++;
        }
        // Clears the length marker. Example: 0x41 0x23 becomes 0x01 then 0x0123, which is 291.
        firstByte &= ~mask;
        input.peekFully(buffer.data, 1, extraBytes, false);
        long value = firstByte;
        for (int i = 1; i <= extraBytes; i++) {
            value = (value << 8) + (buffer.data[i] & 0xFF);
        }
        // bytesRead only grows across calls; this class never resets it.
        bytesRead += extraBytes + 1;
        return value;
    }
}
