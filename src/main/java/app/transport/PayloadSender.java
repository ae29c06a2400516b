package app.transport;

import android.content.Context;

import java.util.Arrays;

import app.crypto.ErrorReporter;

/**
 * Hands a security report (its data, the time it was made and the status of the failed check) to
 * the error reporter.
 */
public final class PayloadSender {

    private PayloadSender() {
    }

    public static void sendPayload(Context context, int[] data, long time, int status) {
        ErrorReporter.INSTANCE.log(1, context.getPackageName(),
                "security status " + status + " at " + time + " " + Arrays.toString(data));
    }
}
