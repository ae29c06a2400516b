/*
 * When run, posts a ReaderDeferredAction for the fragment to the main looper with a 500 ms delay.
 * The action always runs on the main thread, whatever thread called run.
 */
package app.listeners;

import android.os.Handler;
import android.os.Looper;

import com.zenmefen.edergi.ui.fragment.reader.ReaderFragment;

public final class ReaderDelayedRunnable implements Runnable {

    public final ReaderFragment fragment;

    public ReaderDelayedRunnable(ReaderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        new Handler(Looper.getMainLooper()).postDelayed(new ReaderDeferredAction(this.fragment), 500L);
    }
}
