package com.obsalio;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The server-side push inbox, fetched page by page with one filter. Callbacks run on the main
 * thread. A status change is sent for the given items and, once the server took it, applied to
 * them here as well; deleted items leave the list.
 */
public class ObsalioInbox {
    public static final int STATUS_READ = 1;
    public static final int STATUS_UNREAD = 2;
    public static final int STATUS_DELETED = 4;

    public interface ObsalioInboxFetchCallback {
        void onFetchInbox(ObsalioInbox inbox, ObsalioError error);
    }

    public interface ObsalioInboxStatusCallback {
        void onSetStatusInbox(ObsalioError error);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ObsalioInboxFilter filter;
    private final ArrayList<ObsalioPushObject> pushObjects = new ArrayList<>();
    private String nextPage;
    private boolean hasNextPage = true;

    ObsalioInbox(ObsalioInboxFilter filter) {
        this.filter = filter;
    }

    /** The items fetched so far, in server order. */
    public List<ObsalioPushObject> pushObjects() {
        return pushObjects;
    }

    public boolean hasNextPage() {
        return hasNextPage;
    }

    /** Fetches the following page and appends it; with no page left the callback runs at once. */
    public void fetchNextPage(final ObsalioInboxFetchCallback callback) {
        if (!hasNextPage) {
            mainHandler.post(() -> callback.onFetchInbox(this, null));
            return;
        }
        NMSDKModule.getRequestSender().sendRequestInboxFetch(filter, nextPage, (response, error) -> {
            if (error == null && response instanceof ResponseInboxFetch) {
                ResponseInboxFetch page = (ResponseInboxFetch) response;
                if (page.getPushObjects() != null) pushObjects.addAll(page.getPushObjects());
                nextPage = page.getNextPage();
                hasNextPage = nextPage != null && !nextPage.isEmpty();
            }
            mainHandler.post(() -> callback.onFetchInbox(this, error));
        });
    }

    public void updateStatus(final List<ObsalioPushObject> objects, final int status,
                             final ObsalioInboxStatusCallback callback) {
        List<String> ids = new ArrayList<>();
        for (ObsalioPushObject object : objects) {
            ids.add(object.getPushInstanceId() != null ? object.getPushInstanceId() : object.getPushId());
        }
        NMSDKModule.getRequestSender().sendRequestInboxStatus(ids, status, (response, error) -> {
            if (error == null) {
                for (ObsalioPushObject object : objects) object.setInboxStatus(status);
                if (status == STATUS_DELETED) pushObjects.removeAll(objects);
            }
            mainHandler.post(() -> callback.onSetStatusInbox(error));
        });
    }
}
