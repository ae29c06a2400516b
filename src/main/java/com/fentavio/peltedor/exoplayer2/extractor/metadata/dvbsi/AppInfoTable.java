package com.fentavio.peltedor.exoplayer2.extractor.metadata.dvbsi;

import com.fentavio.peltedor.exoplayer2.common.metadata.Metadata;

/** One application of a DVB application information table: its control code and URL. */
public final class AppInfoTable implements Metadata.Entry {

    public final int controlCode;
    public final String url;

    public AppInfoTable(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }
}
