package app.content2;

import android.os.Handler;

/**
 * Holds the handler that a pending callback was posted to; ContentListUpdater kind 0 takes the
 * callback off it when the wait is cancelled.
 */
public class PlayerListener {
    public final Handler handler;

    public PlayerListener(Handler handler) {
        this.handler = handler;
    }
}
