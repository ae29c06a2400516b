/*
 * Static wrappers over two platform calls: one copies an audio focus request into a new builder,
 * and the other registers a broadcast receiver.
 */
package com.bellato.smsconfirmationview;

import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;

public final class ScrollToIssueRunnable {
    public static AudioFocusRequest.Builder copyBuilder(AudioFocusRequest request) {
        return new AudioFocusRequest.Builder(request);
    }

    public static void registerReceiver(Context context, android.content.BroadcastReceiver receiver, IntentFilter filter) {
        // Only senders holding the named permission can deliver to this receiver, and the null
        // handler runs onReceive on the main thread.
        context.registerReceiver(receiver, filter, "com.google.android.gms.auth.api.phone.permission.SEND", null, 2);
    }
}
