package app.codec;

import android.os.Build;

/** Platform version and small helpers shared by the media readers. */
public final class BuildInfo {

    public static final int sdkVersion = Build.VERSION.SDK_INT;

    public static final byte[] EMPTY_BYTES = new byte[0];

    private BuildInfo() {}

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }

    /** Microseconds to milliseconds; the unset and end-of-source markers pass unchanged. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }
}
