/*
 * Maps numeric result codes to symbolic names in a read-only map built once at class load;
 * messageFor returns the name, or for an unmapped code a text built from the code and an
 * unknown-code prefix.
 */
package app.error;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import app.util.Concat;
import app.util.VersionMapFiller;

public final class ErrorCodes {
    public static final Map<Integer, String> codes;

    static {
        HashMap hashMap = new HashMap();
        VersionMapFiller.putPair(0, hashMap, "SUCCESS", 10000, "INTERNAL_ERROR");
        VersionMapFiller.putPair(10100, hashMap, "SCAN_RESULT_ERROR", 11000, "LOCATION_CLOUD_ERROR");
        codes = Collections.unmodifiableMap(hashMap);
    }

    public static String messageFor(int i) {
        String str = ErrorCodes.codes.get(Integer.valueOf(i));
        return str != null ? str : Concat.withInt(i, "unknown error code:");
    }
}
