/*
 * Builds an immutable set of fetch options step by step. Builder starts from defaults, each setter
 * replaces one value and returns the builder for chaining, and build copies the current values
 * into a new filter through the private constructor. Changing the builder afterwards does not
 * alter a filter already built. RequestSender.sendRequestInboxFetch reads the three getters into
 * the request body.
 */
package com.obsalio;

/**
 * Which inbox items a fetch asks for: the page size, the statuses as a mask of ObsalioInbox.STATUS_*
 * (7 is every status) and whether expired items are included.
 */
public class ObsalioInboxFilter {
    private final int pageSize;
    private final int status;
    private final boolean includeExpiredObjects;

    private ObsalioInboxFilter(Builder builder) {
        this.pageSize = builder.pageSize;
        this.status = builder.status;
        this.includeExpiredObjects = builder.includeExpiredObjects;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStatus() {
        return status;
    }

    public boolean getIncludeExpiredObjects() {
        return includeExpiredObjects;
    }

    public static class Builder {
        private int pageSize = 20;
        /**
         * The default mask is 1 | 2 = 3, so deleted items (4) are left out unless asked for.
         */
        private int status = ObsalioInbox.STATUS_READ | ObsalioInbox.STATUS_UNREAD;
        private boolean includeExpiredObjects = false;

        /**
         * The setters check nothing: zero, negative or unknown values reach the request unchanged.
         */
        public Builder pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public Builder status(int status) {
            this.status = status;
            return this;
        }

        public Builder includeExpiredObjects(boolean includeExpiredObjects) {
            this.includeExpiredObjects = includeExpiredObjects;
            return this;
        }

        public ObsalioInboxFilter build() {
            return new ObsalioInboxFilter(this);
        }
    }
}
