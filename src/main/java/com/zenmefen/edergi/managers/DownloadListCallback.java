/*
 * Storage callback that forwards a returned list, with the download identifier and callback
 * captured at construction, to DownloadManager.downloadStatusOnResult.
 */
package com.zenmefen.edergi.managers;

import com.zenmefen.edergi.data.model.request.media.DownloadIdentifier;

import java.util.List;

import callbacks.KeyValueStorage;

import kotlin.jvm.functions.Function1;

public final class DownloadListCallback implements KeyValueStorage {
    public final Function1 callback;
    public final DownloadIdentifier identifier;

    public DownloadListCallback(DownloadIdentifier identifier, Function1 callback) {
        this.callback = callback;
        this.identifier = identifier;
    }

    @Override // callbacks.KeyValueStorage
    public final void onResult(Object result) {
        DownloadIdentifier downloadIdentifier = this.identifier;
        // The result is cast to List without a check, so a non-list result throws
        // ClassCastException before the handler runs.
        DownloadManager.downloadStatusOnResult(this.callback, downloadIdentifier, (List) result);
    }
}
