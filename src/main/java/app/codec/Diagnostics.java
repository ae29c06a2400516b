package app.codec;

import android.util.Log;

/** Warnings the media readers log without failing. */
public final class Diagnostics {

    private Diagnostics() {}

    /** An AudioSpecificConfig with frameLengthFlag set, which is read as if it were 0. */
    public static void report() {
        Log.w("AudioSpecificConfig", "Unexpected frameLengthFlag = 1");
    }
}
