/*
 * Reads variable-length integers whose length is given by the highest set bit of the first byte.
 * readVarint can resume, because state records that the first byte and its length were already
 * taken, so a retry after a failed read skips that byte.
 */
package extractor.ebml;

import extractor.SecurityState;

import java.io.IOException;

public final class VarintReader {
    /**
     * The entry at index n marks a value n+1 bytes long.
     */
    public static final long[] lengthMasks = new long[] {
            0x80L,
            0x40L,
            0x20L,
            0x10L,
            0x08L,
            0x04L,
            0x02L,
            0x01L
    };

    public final byte[] scratch;
    public int state;
    public int size;

    public VarintReader() {
        scratch = new byte[8];
    }

    public static long parseVarint(int length, boolean removeLengthBits, byte[] data) {
        long varint = (long) data[0] & 255L;
        // Clearing the marker bit leaves only the value bits; 0x41 0x02 gives 0x01 and then 258.
        if (removeLengthBits) varint &= ~lengthMasks[length - 1];

        for (int index = 1; index < length; index++)
            varint = varint << 8 | ((long) data[index] & 255L);

        return varint;
    }

    public static int findLength(int headerByte) {
        for (int maskIndex = 0; maskIndex < 8; ++maskIndex) {
            // Scans from the top bit down, so 0x40 gives 2 and 0x01 gives 8, while a zero byte
            // gives -1.
            if ((headerByte & lengthMasks[maskIndex]) != 0L) return maskIndex + 1;
        }

        return -1;
    }

    public final long readVarint(SecurityState input, boolean allowEndOfStream, boolean removeLengthBits, int castIntegerBelow)
            throws IOException {

        if (state == 0) {
            // Returns -1 only when end of stream is allowed and reached before the first byte.
            if (!input.readFully(scratch, 0, 1, allowEndOfStream)) return -1L;

            size = findLength(scratch[0] & 255);
            if (size == -1) throw new IllegalStateException("No valid varint length mask found");

            state = 1;
        }

        // Lengths over castIntegerBelow yield -2 and reset state, leaving the remaining bytes
        // unread.
        if (size > castIntegerBelow) {
            state = 0;
            return -2L;
        }

        if (size != 1) input.readFully(scratch, 1, size - 1, false);

        state = 0;
        return parseVarint(size, removeLengthBits, scratch);
    }
}
