package extractor;

import java.io.EOFException;

/**
 * The input the stream readers consume: bytes read from a position, with a peek position that runs
 * ahead of it. Reading or skipping moves the position and brings the peek position back to it.
 */
public final class SecurityState {

    public final byte[] data;
    public long position;
    public int peekOffset;

    public SecurityState(byte[] data) {
        this.data = data;
    }

    /**
     * Returns false only when allowEndOfInput is set and no byte is left at all; input that ends
     * part way through throws EOFException.
     */
    public boolean readFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException {
        if (!available(0, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) position, target, offset, length);
        position += length;
        peekOffset = 0;
        return true;
    }

    /** Like readFully, from the peek position, which then moves on by length. */
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput)
            throws EOFException {
        if (!available(peekOffset, length, allowEndOfInput)) {
            return false;
        }
        System.arraycopy(data, (int) position + peekOffset, target, offset, length);
        peekOffset += length;
        return true;
    }

    public void skipFully(int length) throws EOFException {
        available(0, length, false);
        position += length;
        peekOffset = 0;
    }

    private boolean available(int from, int length, boolean allowEndOfInput) throws EOFException {
        long left = data.length - position - from;
        if (left >= length) {
            return true;
        }
        if (allowEndOfInput && left == 0) {
            return false;
        }
        throw new EOFException();
    }
}
