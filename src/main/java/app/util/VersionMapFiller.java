package app.util;

import java.util.Map;

/** Fills a code-to-name map two entries at a time. */
public final class VersionMapFiller {

    private VersionMapFiller() {}

    public static void putPair(int firstKey, Map<Integer, String> map, String firstValue, int secondKey,
            String secondValue) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
    }
}
