package com.fentavio.peltedor.exoplayer2.extractor.metadata.icy;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;

/** ICY in-stream metadata: the raw bytes and the stream title and URL found in them. */
public final class IcyInfo implements Metadata.Entry {

    public final byte[] rawMetadata;
    public final String title;
    public final String url;

    public IcyInfo(byte[] rawMetadata, String title, String url) {
        this.rawMetadata = rawMetadata;
        this.title = title;
        this.url = url;
    }
}
