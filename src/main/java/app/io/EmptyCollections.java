/*
 * Holds one shared read-only empty list, built once at class load.
 */
package app.io;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public final class EmptyCollections {
    public static final List emptyList;

    static {
        Collections.unmodifiableSet(new HashSet());
        emptyList = Collections.unmodifiableList(new ArrayList());
    }
}
