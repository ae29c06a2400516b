package app.codec;

/** Reads a byte array bit by bit, most significant bit first. */
public final class BitReader {

    public byte[] data;
    public int byteOffset;
    public int bitOffset;
    public int byteLimit;

    public BitReader() {
        this(new byte[0], 0);
    }

    public BitReader(byte[] data, int limit) {
        reset(limit, data);
    }

    /** Reads from the start of data, up to limit bytes. */
    public void reset(int limit, byte[] data) {
        this.data = data;
        byteOffset = 0;
        bitOffset = 0;
        byteLimit = limit;
    }

    public int getBytePosition() {
        // Only whole bytes count: a reader part way into a byte reports that byte.
        return byteOffset;
    }

    /** Sets the position in bits from the start of the data. */
    public void setPosition(int position) {
        byteOffset = position / 8;
        bitOffset = position - byteOffset * 8;
        checkBounds();
    }

    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    /** Reads up to 32 bits as an unsigned value; 32 bits come back as the int's bit pattern. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    public void skipBits(int numBits) {
        int bits = bitOffset + numBits;
        byteOffset += bits / 8;
        bitOffset = bits % 8;
        checkBounds();
    }

    /** Skips whole bytes; the reader must be at a byte boundary. */
    public void skipBytes(int length) {
        checkAligned();
        byteOffset += length;
        checkBounds();
    }

    /** Copies length bytes into target from its start; the reader must be at a byte boundary. */
    public void readBytes(int length, byte[] target) {
        checkAligned();
        System.arraycopy(data, byteOffset, target, 0, length);
        byteOffset += length;
        checkBounds();
    }

    private void checkAligned() {
        if (bitOffset != 0) {
            throw new IllegalStateException("Not at a byte boundary");
        }
    }

    private void checkBounds() {
        if (byteOffset < 0 || byteOffset > byteLimit || (byteOffset == byteLimit && bitOffset != 0)) {
            throw new IllegalStateException("Position out of range: " + byteOffset + "/" + byteLimit);
        }
    }
}
