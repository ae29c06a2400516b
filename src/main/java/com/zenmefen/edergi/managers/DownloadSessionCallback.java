/*
 * Storage callback that passes a returned list, with the captured session and Fetch instance, to
 * DownloadManager.pauseOthersOnResult, and adds no logic of its own.
 */
package com.zenmefen.edergi.managers;

import com.tonyodev.fetch2.Fetch;

import java.util.List;

import callbacks.KeyValueStorage;

public final class DownloadSessionCallback implements KeyValueStorage {
    public final DownloadManager.PartialSession session;
    public final Fetch fetch;

    public DownloadSessionCallback(Fetch fetch, DownloadManager.PartialSession session) {
        this.session = session;
        this.fetch = fetch;
    }

    @Override
    public final void onResult(Object result) {
        DownloadManager.pauseOthersOnResult(this.session, this.fetch, (List) result);
    }
}
