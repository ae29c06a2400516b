/*
 * Empty subclass of NetworkKit's callback that adds no behaviour.
 */
package security.credential;

import com.huawei.hms.network.NetworkKit;

public final class NetworkKitCallback extends NetworkKit.Callback {
}
