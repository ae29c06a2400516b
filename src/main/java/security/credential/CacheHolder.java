/*
 * Holds one process-wide concurrent map, shared through a static field.
 */
package security.credential;

import java.util.concurrent.ConcurrentHashMap;

public final class CacheHolder {
    public static final ConcurrentHashMap cache = new ConcurrentHashMap();
}
