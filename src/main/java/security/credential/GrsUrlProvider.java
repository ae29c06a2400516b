/*
 * Builds service URLs by resolving base addresses through a GRS client and appending fixed paths.
 * The JWS URL uses the CDN base of the tsms service and the credentials URL uses its ROOT base.
 * The analytics URL returns the analytics service's ROOT base unchanged.
 */
package security.credential;

import com.huawei.hms.framework.network.grs.GrsClient;

public final class GrsUrlProvider implements UrlProvider {
    public GrsClient grsClient;

    @Override
    public final String getJwsUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.grsClient.synGetGrsUrl("com.huawei.tsms", "CDN"));
        // The appended path has no leading slash, unlike the credentials path below, so it is
        // joined directly to the CDN base as returned.
        stringBuilder.append("tsms/ucscomponent/ucscomponent.jws");
        return stringBuilder.toString();
    }

    @Override
    public final String getCredentialsUrl() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.grsClient.synGetGrsUrl("com.huawei.tsms", "ROOT"));
        stringBuilder.append("/tsms/v2/credentials");
        return stringBuilder.toString();
    }

    @Override
    public final String getAnalyticsUrl() {
        return this.grsClient.synGetGrsUrl("com.huawei.cloud.hianalytics.v2", "ROOT");
    }
}
