/*
 * Returns the SDK extension version the device reports for API level 31.
 */
package telmevan;

import android.os.ext.SdkExtensions;

public final class SdkExtensionReader {

    public static int readExtensionVersion() {
        return SdkExtensions.getExtensionVersion(31);
    }

}
