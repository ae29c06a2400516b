package com.fentavio.peltedor.exoplayer2.extractor.metadata.scte35;

import app.codec.ParsableByteArray;

/** time_signal(): a splice time and its position in the playback timeline. */
public final class TimeSignalCommand extends SpliceCommand {

    public final long ptsTime;
    public final long playbackPositionUs;

    public TimeSignalCommand(long ptsTime, long playbackPositionUs) {
        this.ptsTime = ptsTime;
        this.playbackPositionUs = playbackPositionUs;
    }

    /**
     * Reads a splice_time(): time_specified_flag, 6 reserved bits and a 33-bit pts_time, to which
     * pts_adjustment is added modulo 2^33. Without the flag the time is unset (Long.MIN_VALUE + 1)
     * and only the first byte is read.
     */
    public static long parseSpliceTime(long ptsAdjustment, ParsableByteArray reader) {
        long firstByte = reader.readUnsignedByte();
        if ((firstByte & 0x80) == 0) {
            return -9223372036854775807L;
        }
        long ptsTime = ((firstByte & 0x01) << 32) | reader.readUnsignedInt();
        return (ptsTime + ptsAdjustment) & 0x1FFFFFFFFL;
    }
}
