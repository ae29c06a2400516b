/*
 * Keeps per-stream timing values and a reusable scratch buffer while a stream is read. seek clears
 * the buffered bytes, flags a discontinuity and rewinds the given input's position to 0.
 */
package media.stream;

import app.codec.BuildInfo;
import app.codec.ParsableByteArray;

import androidx.media3.common.util.TimestampAdjuster;

import extractor.SecurityState;

/** Holds timing state and a scratch buffer used while reading a stream. */
public final class SectionState {

    public final TimestampAdjuster timestamp;
    public final ParsableByteArray buffer;

    public boolean firstSampleRead;
    public boolean lastFrameRead;
    public long firstSampleUs;
    public long lastSampleUs;
    public long seekUs;
    public boolean discontinuity;

    public SectionState() {
        timestamp = new TimestampAdjuster(0L);
        // Long.MIN_VALUE + 1 marks a time that is not set.
        firstSampleUs = -9223372036854775807L;
        lastSampleUs = -9223372036854775807L;
        seekUs = -9223372036854775807L;
        buffer = new ParsableByteArray();
    }

    public void seek(SecurityState penSecurityState) {
        final byte[] emptyBytes = BuildInfo.EMPTY_BYTES;
        ParsableByteArray scratch = buffer;
        int dataLength = emptyBytes.length;
        // Points the scratch buffer at BuildInfo.EMPTY_BYTES with that array's length, discarding
        // bytes left over from before the seek.
        scratch.reset(dataLength, emptyBytes);
        // The flag marks that the next data read does not continue from the previous data.
        discontinuity = true;
        penSecurityState.position = 0;
    }
}
