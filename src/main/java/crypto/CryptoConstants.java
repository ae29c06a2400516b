package crypto;

/**
 * Shared empty byte array, also used as a lock by {@link CellInfoWaiter}.
 */
public final class CryptoConstants {
    /**
     * Arrays are mutable, but zero length leaves nothing to change.
     */
    public static final byte[] EMPTY_BYTES = new byte[0];
}
