/*
 * Holds a main URL, a backup URL and a validity time, and reads or writes them per region in the
 * encrypted agc_site preferences. load and saveValidTime both go through the SiteUrlPreference
 * singleton's SharedPrefUtil. The public constructor builds a pair in memory only, since nothing
 * here writes the URLs back. Equality and hashing use just the two URLs, so instances work as map
 * keys whatever their validTime or flags hold.
 */
package com.huawei.agconnect.common.server;

import android.text.TextUtils;

import com.huawei.agconnect.datastore.annotation.DefaultCrypto;
import com.huawei.agconnect.datastore.annotation.SharedPreference;

import java.util.Arrays;

public class SiteUrl {

    private static final String SHARED_PREFERENCE_NAME = "agc_site";

    private static final String MAIN_URL = "main";

    private static final String BACKUP_URL = "backup";

    private static final String VALID_TIME = "validTime";

    @SharedPreference(fileName = SHARED_PREFERENCE_NAME, key = MAIN_URL, isDynamic = true)
    public String mainUrl;

    @SharedPreference(fileName = SHARED_PREFERENCE_NAME, key = BACKUP_URL, isDynamic = true)
    public String backupUrl;

    /**
     * Stays 0 when the region is null or nothing is stored for it.
     */
    @SharedPreference(fileName = SHARED_PREFERENCE_NAME, key = VALID_TIME, isDynamic = true)
    public long validTime = 0;

    /**
     * Set to true by the two-argument constructor when mainUrl is null or empty.
     */
    public Boolean mainMissing = false;

    public String pendingUrl = null;

    private SiteUrl() {
    }

    // Stored keys are the base key suffixed with "_" and the region
    public static SiteUrl load(String region) {
        SiteUrl site = new SiteUrl();
        SiteUrlPreference mainPreference = SiteUrlPreference.getInstance();
        // A null region skips every read, so the result keeps null URLs and validTime 0.
        if (region != null) {
            site.mainUrl = (String) mainPreference.sharedPrefUtil.get(SHARED_PREFERENCE_NAME,
                "main_".concat(region), String.class, null, DefaultCrypto.class);
        }
        SiteUrlPreference backupPreference = SiteUrlPreference.getInstance();
        if (region != null) {
            site.backupUrl = (String) backupPreference.sharedPrefUtil.get(SHARED_PREFERENCE_NAME,
                "backup_".concat(region), String.class, null, DefaultCrypto.class);
        }
        SiteUrlPreference validTimePreference = SiteUrlPreference.getInstance();
        if (region != null) {
            Long storedValidTime = (Long) validTimePreference.sharedPrefUtil.get(SHARED_PREFERENCE_NAME,
                "validTime_".concat(region), Long.class, null, DefaultCrypto.class);
            // A missing entry comes back as null, and unboxing it directly would throw, so it maps
            // to 0.
            site.validTime = storedValidTime == null ? 0 : storedValidTime;
        }
        return site;
    }

    /**
     * Writes only the validity time and leaves the stored URLs for the region as they are; a null
     * region writes nothing.
     */
    public static void saveValidTime(String region, long validTime) {
        SiteUrl site = new SiteUrl();
        site.validTime = validTime;
        SiteUrlPreference preference = SiteUrlPreference.getInstance();
        if (region != null) {
            // Boxed to Long to match the Long.class type passed to put and read back in load.
            Long value = site.validTime;
            preference.sharedPrefUtil.put(SHARED_PREFERENCE_NAME, "validTime_".concat(region), Long.class, value,
                DefaultCrypto.class);
        }
    }

    public SiteUrl(String mainUrl, String backupUrl) {
        this.mainUrl = mainUrl;
        this.backupUrl = backupUrl;
        // TextUtils.isEmpty counts both null and "" as missing, so new SiteUrl("", "b") sets
        // mainMissing to true.
        if (TextUtils.isEmpty(mainUrl)) {
            mainMissing = true;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        }
        SiteUrl siteUrl = (SiteUrl) o;
        // Two nulls count as equal, so new SiteUrl(null, "b") equals another new SiteUrl(null,
        // "b"), and validTime, mainMissing and pendingUrl are ignored.
        return (mainUrl == siteUrl.mainUrl || (mainUrl != null && mainUrl.equals(siteUrl.mainUrl)))
            && (backupUrl == siteUrl.backupUrl || (backupUrl != null && backupUrl.equals(
                siteUrl.backupUrl)));
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal instances give equal hashes.
        return Arrays.hashCode(new Object[]{mainUrl, backupUrl});
    }
}
