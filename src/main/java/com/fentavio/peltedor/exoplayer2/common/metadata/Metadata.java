package com.fentavio.peltedor.exoplayer2.common.metadata;

import java.util.List;

/** Metadata decoded from a stream: its entries in the order they were found. */
public final class Metadata {

    /** One piece of metadata. */
    public interface Entry {}

    public final Entry[] entries;

    public Metadata(Entry... entries) {
        this.entries = entries;
    }

    public Metadata(List<? extends Entry> entries) {
        this.entries = entries.toArray(new Entry[0]);
    }
}
