/*
 * Supplies the credentials, analytics and JWS endpoint URLs to its users.
 */
package security.credential;

public interface UrlProvider {

    public String getCredentialsUrl();

    public String getAnalyticsUrl();

    public String getJwsUrl();
}
