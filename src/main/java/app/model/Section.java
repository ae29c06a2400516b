/*
 * Holds a named section as an info record, its entries and its details, all fixed at construction,
 * while the nested Builder exposes the same four values as mutable fields.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Section {
    public static final int DEFAULT_FLAGS = 0;

    public final String name;

    public final SectionInfo info;
    public final List<SectionEntry> entries;
    public final SectionDetails details;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public Section(SectionInfo info, List<SectionEntry> entries, SectionDetails details, String name) {
        this.info = info;
        // The list is stored as passed, so later changes the caller makes to it show through
        // entries.
        this.entries = entries;
        this.details = details;
        this.name = name;
    }

    public static final class Builder {
        public SectionInfo info;
        public ArrayList entries;
        public SectionDetails details;
        public String name;
    }
}
