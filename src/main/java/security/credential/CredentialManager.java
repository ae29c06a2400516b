/*
 * Creates a credential by first trying a key-store handler and, if that throws anything, switching
 * to a kid handler. The storageType field records which path ran, so after createCredential it
 * reads "AndroidKS" or "Kid". Before the kid handler applies, its component data is refreshed.
 * This comes from the server when the last recorded query is more than five days old, and
 * otherwise from a local file, with a forced server update if the local load fails. Both handlers
 * are given the same credentials URL, package name, type and query content.
 */
package security.credential;

import android.content.Context;

import com.huawei.wisesecurity.ucs.credential.Credential;
import com.huawei.wisesecurity.ucs.credential.CredentialClient;
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability;

import java.text.MessageFormat;

import componentupdate.UpdateCallback;
import ucserror.CredentialException;
import ucslog.LogAdapter;
import ucslog.Logger;
import ucsprefs.PreferenceStore;

public final class CredentialManager {
    public Context context;
    public CredentialClient credentialClient;
    public NetworkCapability networkCapability;
    public String packageName;
    public UrlProvider urlProvider;
    public String storageType;
    public ControllerBinder componentUpdater;

    public final Credential createCredential(String credentialType, String queryUrlContent)
            throws CredentialException {
        KeyStoreHandler keyStoreHandler;
        KidHandler kidHandler;
        String str = packageName;
        UrlProvider provider = this.urlProvider;
        NetworkCapability networkCapability = this.networkCapability;
        Context context = this.context;
        CredentialClient credentialClient = this.credentialClient;
        Credential credential;
        try {
            // Set before the attempt, so it stays "AndroidKS" only when apply returns normally.
            this.storageType = "AndroidKS";
            keyStoreHandler = new KeyStoreHandler(credentialClient, context, networkCapability);
            credential =
                    keyStoreHandler.apply(
                            provider.getCredentialsUrl(), str, credentialType, queryUrlContent);
        } catch (Throwable th) {
            this.storageType = "Kid";
            Logger.error(
                    "CredentialManager",
                    new StringBuilder()
                            .append("applyCredential use KeyStoreHandler get exception: ")
                            .append(th.getMessage())
                            .toString());
            kidHandler = new KidHandler(credentialClient, context, networkCapability);
            kidHandler.forceRefresh = true;
            ControllerBinder controllerBinder = this.componentUpdater;
            kidHandler.controller = controllerBinder;
            UpdateCallback updateCallback = new UpdateCallback();
            Context context2 = controllerBinder.context;
            // A missing preference gives 0, so the age check below passes and a first run queries
            // the server.
            long lastQueryTime =
                    PreferenceStore.getPreferences(context2)
                            .getLong("Last-Query-Time_ucscomponent_ucscomponent.jws", 0L);
            Logger.info("LocalCDNFile", "lastQueryTime is " + lastQueryTime);
            // Query the server again once the last query is older than five days
            if (System.currentTimeMillis() - lastQueryTime > 432000000L) {
                controllerBinder.updateComponent(false, updateCallback);
            } else {
                try {
                    FavoriteCompletionCallback.loadFromLocal(context2);
                } catch (CredentialException e) {
                    // A failed local load is logged as a warning only when a log adapter is
                    // installed, and then the server update is called with true.
                    Object[] args = {e.error.code, e.getMessage()};
                    LogAdapter adapter = Logger.adapter;
                    if (adapter != null) {
                        String tag = "UCS-".concat("KeyComponentManger");
                        String message;
                        try {
                            message = MessageFormat.format(
                                    "Init using local file failed, code = {0}, msg = {1}", args);
                        } catch (Throwable formatError) {
                            formatError.getMessage();
                            message = "return default";
                        }
                        adapter.w(tag, message);
                    }
                    Logger.info("KeyComponentManger", "Try update data = componnet from server");
                    controllerBinder.updateComponent(true, updateCallback);
                }
            }
            // Runs whether or not the component update or the local load succeeded.
            credential =
                    kidHandler.apply(
                            provider.getCredentialsUrl(), str, credentialType, queryUrlContent);
        }
        return credential;
    }
}
