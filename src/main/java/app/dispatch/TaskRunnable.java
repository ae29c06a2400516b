/*
 * Runnable that runs one of three deferred calls chosen by kind. Kind 0 reports loaded DRM keys to
 * the listener reached through the target, unpacking an Integer and a MediaSource.PeriodId from
 * the Pair. Kind 1 passes the target and the listener to ActivityHandler.f. Any other kind passes
 * the target and the request to FetchImpl.k. The caller must give a target and an argument of the
 * types the chosen branch casts to.
 */
package app.dispatch;

import analytics.events.MediaSource;

import app.dispatch2.DrmEventListener;

import com.adjust.sdk.ActivityHandler;
import com.adjust.sdk.OnIsEnabledListener;
import com.tonyodev.fetch2.fetch.FetchImpl;

import download.DownloadHandler;
import download.FileDownloaderType;

public final class TaskRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object argument;

    public TaskRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                {
                    DrmEventListener handler = ((androidx.media3.exoplayer.i_2.a_2) target).this$0.h;
                    android.util.Pair pair = (android.util.Pair) argument;
                    handler.onDrmKeysLoaded((Integer) pair.first, (MediaSource.PeriodId) pair.second);
                    return;
                }
            case 1:
                ActivityHandler.f((ActivityHandler) target, (OnIsEnabledListener) argument);
                return;
            // Every kind other than 0 or 1 reaches this branch, negative values included.
            default:
                FetchImpl.k((DownloadHandler) target, (FileDownloaderType.ServerRequest) argument);
                return;
        }
    }
}
